/*
 * Runs the admin screen: a navigation drawer whose header shows the signed-in user's name, type,
 * wallet balance and picture, and an options menu for recharge, profile, logout and scan. onCreate
 * reads the user's details from SessionManager and sends a balance request. It then inflates the
 * layout and wires the drawer and toolbar to the navigation controller. The balance and logout
 * requests are both form POSTs to the same endpoint, sent through one Volley queue that is created
 * when first needed and stopped in onDestroy. Their replies arrive on the main thread, where they
 * update the header, show toasts, open RechargeActivity or clear the session.
 */
package com.evdarix.evdarix;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.navigation.NavigationView;
import com.evdarix.evdarix.databinding.ActivityAdminBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class adminActivity extends AppCompatActivity {

    /**
     * Holds the top-level destinations and the drawer; onSupportNavigateUp needs this same object
     * so the toolbar button opens the drawer on those screens instead of going back.
     */
    private AppBarConfiguration mAppBarConfiguration;
    private ActivityAdminBinding binding;
    SessionManager sessionManager;
    TextView refresh,name,type;
    /**
     * The user id is read once in onCreate and reused by the refresh click and by
     * onCreateOptionsMenu, which needs it to be non-null.
     */
    String luid;
    /**
     * Created by the first request and shared by loadbalance and logsession, so both go through
     * the one queue that onDestroy stops.
     */
    RequestQueue requestQueue;
    private static final String URLs = "https://app.backend.example/response.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionManager = new SessionManager(this);
        // Name, type and uid all come from this one map; a missing key gives null, and string
        // joining then shows the text null in the header.
        HashMap<String, String> user = sessionManager.getUserDetail("uid");
        String lfname=user.get(SessionManager.FNAME);
        String llname = user.get(SessionManager.LNAME);
          String   ltype= user.get(SessionManager.TYPE);
                luid = user.get(SessionManager.UID);
        String fullname=lfname+" "+llname;
        // This runs before binding is assigned, which works because Volley delivers the reply
        // later on the main thread, after onCreate has returned.
        loadbalance(luid);
        binding = ActivityAdminBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.appBarAdmin.toolbar);
        DrawerLayout drawer = binding.drawerLayout;
        NavigationView navigationView = binding.navView;
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        View navView = navigationView.getHeaderView(0);
        name =  navView.findViewById(R.id.namedata);
        type =  navView.findViewById(R.id.typedata);
        refresh =  navView.findViewById(R.id.iconrefres);
        name.setText(fullname);
        type.setText(ltype);
        // Each tap sends a new balance request for the same uid, and each reply overwrites the
        // header again.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadbalance(luid);
            }
        });
        // These 13 ids are treated as top-level, so they show the drawer icon; a destination left
        // out of this list gets an up arrow instead.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home,R.id.advance_pan,R.id.pan_list,R.id.advance_aadhar,R.id.advance_aadhar1,R.id.aadhar_list,
                R.id.advance_photo,R.id.advance_voter,R.id.voter_list,R.id.ration_auto,R.id.ration_list,R.id.dl_auto,
                R.id.dl_list)
                .setOpenableLayout(drawer)
                .build();
        // The nav host is looked up only after setContentView, because the fragment container
        // lives in the inflated layout.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_admin);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.admin, menu);
        // The scan item is shown only when the stored uid equals this one fixed id and is hidden
        // for every other user.
        if (luid.equals("TPP20200000"))
            menu.findItem(R.id.action_scan).setVisible(true);
        else
            menu.findItem(R.id.action_scan).setVisible(false);
        return true;
    }
    /**
     * Posts action=fetchpoint with the given uid. A statusCode of 101 fills in the header balance
     * and picture, 102 shows the server's text in a toast, and any other code changes nothing.
     */
    private void loadbalance(final String uid) {
        StringRequest balancereq = new StringRequest(Request.Method.POST, URLs, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Header views are looked up again on each reply because this callback keeps no
                // references to them.
                View navView = binding.navView.getHeaderView(0);
                TextView rupee =  navView.findViewById(R.id.rcedata);
                ImageView picture = navView.findViewById(R.id.imagedata);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String  status=jsonObject.getString("statusCode");
                    if (status.equals("101"))
                    {
                        String point=jsonObject.getString("point");
                        String pic= jsonObject.getString("pic");
                        // An empty pic leaves the current image as it is. Otherwise the value must
                        // have a header before its first comma, as a data URI does, and only the
                        // Base64 text after that comma is decoded.
                        if (!pic.equals("")){
                            String base64Image = pic.split(",")[1];

                            byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
                            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            picture.setImageBitmap(decodedByte);

                        }

                        // Worked example: point 15 shows Rs.:15 and, because 15 is below 20, opens
                        // RechargeActivity with a low-balance toast; a point of 20 or more only
                        // updates the text.
                        String  ru="Rs.:"+point;
                        rupee.setText(ru);
                        int rs= Integer.parseInt(point);
                        int minbalance = 20;
                        if (rs<minbalance){
                            Context context = adminActivity.this;
                            // Every reply below the minimum, including replies to refresh taps,
                            // starts another RechargeActivity.
                            Intent it = new Intent(context, RechargeActivity.class);
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(it);
                                Toast.makeText(adminActivity.this, "Your wallet Balance is low", Toast.LENGTH_SHORT).show();

                        }
                    }else  if (status.equals("102"))
                    {
                        String textr=jsonObject.getString("text");
                        Toast.makeText(adminActivity.this, textr, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // Invalid JSON or a missing statusCode, point or pic key lands here; the
                    // parser's message is shown and the header keeps its earlier values.
                    e.printStackTrace();
                    Toast.makeText(adminActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // String.valueOf turns an error that carries no message into the text null, so the
                // toast always has something to show.
                Toast.makeText(adminActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("action", "fetchpoint");
                params.put("uid", uid);
                return params;
            }
        };
        // The queue is created only the first time and reused after that; logsession uses the same
        // check.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(balancereq);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // After each case starts its screen or logout, control still reaches super, so the method
        // returns whatever the base class reports.
        switch (item.getItemId()){
            case R.id.action_tcmain:{
                Intent i=new Intent(this, RechargeActivity.class);
                startActivity(i);
                break;
            }
            case R.id.action_settings:{
                Intent i=new Intent(this, ProfileActivity.class);
                startActivity(i);
                break;
            }
            case R.id.action_logout:{
                // Logout is not purely local: the session is cleared only after the server
                // replies.
                logsession();
                break;
            }
            case R.id.action_scan:{
                Intent i=new Intent(this, Scaner.class);
                startActivity(i);
                break;
            }



        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Posts action=logout for the stored uid. Only a statusCode of 101 calls
     * sessionManager.logout(); any other reply is shown raw in a toast and the user stays signed
     * in.
     */
    private void logsession() {

                StringRequest logoutreq = new StringRequest(Request.Method.POST, URLs, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String  status=jsonObject.getString("statusCode");
                            if (status.equals("101"))
                            {
                                 Toast.makeText(adminActivity.this, "you loging again", Toast.LENGTH_SHORT).show();
                                      sessionManager.logout();

                            }else {
                                Toast.makeText(adminActivity.this, response, Toast.LENGTH_SHORT).show();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(adminActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(adminActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                }) {

                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        String action="logout";
                        // The uid is read from the session again when Volley builds the body,
                        // rather than taken from the field, so it matches the session at send
                        // time.
                        HashMap<String, String> user = sessionManager.getUserDetail("uid");
                        String luid = user.get(SessionManager.UID);

                        Map<String, String> params = new HashMap<>();
                        params.put("action",action);
                        params.put("uid", luid);
                        return params;
                    }
                };
                if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
                requestQueue.add(logoutreq);

            }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ends the queue's threads with the screen
        if (requestQueue != null) requestQueue.stop();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // navigateUp opens the drawer on a top-level destination and pops the back stack
        // elsewhere; if neither applies, the activity's default up handling runs.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_admin);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }
}
