/*
 * Shows the signed-in user's profile. It takes the stored uid from SessionManager, posts it with
 * the action fetchprofile through a Volley queue, and fills the name, email, phone, date and
 * picture views from the JSON reply. Network and parse failures only show a toast and leave the
 * views as laid out. The edit button opens EditprofileActivity, but the profile is fetched only in
 * onCreate, so edits show here only when this activity is created again.
 */
package com.evdarix.evdarix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends AppCompatActivity {
    private CircularImageView myprofile;
    private TextView mydate,myname,myfname,mylname,myemail,myphone;
    private static final String myurl = "https://portal.example/response.php";
    String codeData;
    Button edbtn;
    SessionManager sessionManager;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        Toolbar toolbar = findViewById(R.id.feftool);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        sessionManager = new SessionManager(this);
        // Reads the uid saved at login; with no stored session the value is null.
        HashMap<String, String> user = sessionManager.getUserDetail("uid");
        String luid = user.get(SessionManager.UID);
        TextView fullname = findViewById(R.id.my_name);
        TextView name1 = findViewById(R.id.myfname);
        TextView name2 = findViewById(R.id.mylname);
        TextView emails = findViewById(R.id.myemail);
        TextView phone = findViewById(R.id.myphone);
        Button edbtn = findViewById(R.id.editbutton);
        TextView dates = findViewById(R.id.mydate);
        CircularImageView image = findViewById(R.id.myprofile);

        edbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProfileActivity.this, EditprofileActivity.class));
            }
        });
        // Volley runs the request off the main thread and delivers onResponse or onErrorResponse
        // back on the main thread, which is why the callbacks can set views directly.
        StringRequest myreqs = new StringRequest(Request.Method.POST, myurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // getString throws JSONException when a key is missing. Every view is set only
                    // after all six reads, so one missing key leaves all fields untouched and
                    // shows the exception message.
                    String fname = object.getString("fname");
                    String lname = object.getString("lname");
                    String email = object.getString("email");
                    String mobile = object.getString("mobile");
                    String date = object.getString("date");
                    String pic = object.getString("pic");

                    // The picture arrives as a data URI; decode the part after the comma
                    if(!pic.equals(""))
                    { byte[] decodedString = Base64.decode(pic.split(",")[1], Base64.DEFAULT);
                        // An empty pic skips decoding and keeps the layout's image.
                        // decodeByteArray returns null for bytes that are not an image, and
                        // setting that null clears the view.
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        image.setImageBitmap(decodedByte);
                    }

                    // Joins the names with one space, e.g. "first" and "last" give "first last".
                    String fnn = fname + " "+ lname;
                    fullname.setText(fnn);
                    name1.setText(fname);
                    name2.setText(lname);
                    emails.setText(email);
                    phone.setText(mobile);
                    dates.setText(date);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ProfileActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // String.valueOf turns a null message into the text "null", so makeText always
                // receives a string.
                Toast.makeText(ProfileActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                String action = "fetchprofile";

                Map<String, String> param = new HashMap<>();


                param.put("uid", luid);

                param.put("action", action);

                return param;
            }
        };

        // Each activity instance gets a new queue, kept in a field so that onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(myreqs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ends the queue's threads with the screen
        if (requestQueue != null) requestQueue.stop();
    }

}
