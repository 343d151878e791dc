/*
 * Signs a user in: if the stored session already holds a UID, the admin screen is started at once;
 * otherwise both fields must pass a four-character check before Login_user posts them with action
 * login. The reply's statusCode picks the branch. Codes 1, 2 and 3 each store every record of the
 * data array through SessionManager.createSession and start adminActivity, while 101, 102, 103 and
 * any other code only show a message. The progress dialog is shown before the request and
 * dismissed in every reply, parse-error and network-error path. One Volley queue is made on the
 * first attempt and stopped in onDestroy.
 */
package com.evdarix.evdarix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * Preference key that onCreate looks up in sessionManager.sharedPreferences to decide whether
     * a login is already stored.
     */
    public static  final String UID="UID";
    TextView signupbtn;
     private static final String loginurl="https://api.example/response.php";
    SessionManager sessionManager;
    AwesomeValidation awesomeValidation;
    Button btnlogin;
    EditText vuname,pass;
    TextView forgotpassword;
    /**
     * Cannot be closed by touching outside, so every response and error branch must dismiss it or
     * it stays on screen.
     */
    ProgressDialog progressDialog;
    /**
     * Starts false to match the masked field and flips on each tap of the right-hand icon.
     */
    private boolean isPasswordVisible;
    /**
     * Null until the first login attempt, then reused for later attempts on this screen.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Session Manger check user details exit or not.
        sessionManager=new SessionManager(getApplicationContext());
        // A stored UID means a login already happened, so the admin screen is started straight
        // away; the rest of onCreate still runs for this activity.
        if(sessionManager.sharedPreferences.contains(UID)){
            Intent i=new Intent(MainActivity.this,adminActivity.class);
            startActivity(i);
        }

        //Awesome validation object creation.
        awesomeValidation=new AwesomeValidation(ValidationStyle.BASIC);

        vuname=findViewById(R.id.username);
        pass=findViewById(R.id.password);
        btnlogin=findViewById(R.id.btnsignup);
        forgotpassword=findViewById(R.id.forgotpassword);
        progressDialog=new ProgressDialog(MainActivity.this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("logining....");

        signupbtn=findViewById(R.id.signupbtn);

        //awesomvalidation adding id and string
        awesomeValidation.addValidation(this,R.id.username,".{4,}+",R.string.errorusername);
        awesomeValidation.addValidation(this,R.id.password, ".{4,}+",R.string.errorpassword);


        // button is clicked calling loginuser function ...
        btnlogin.setOnClickListener((View v) -> {
            // validate() checks both rules and marks the failing fields; the request is only sent
            // when both pass.
            if (awesomeValidation.validate()){
                // The dialog is shown before the request is queued, so it is already up when any
                // callback dismisses it.
                progressDialog.show();
                Login_user();
            }else{
                Toast.makeText(MainActivity.this, "validation error", Toast.LENGTH_SHORT).show();
            }
        });

        // forget password section .....

        forgotpassword.setOnClickListener((View v)->{
            Intent intent=new Intent(MainActivity.this, forgotpassword.class);
            startActivity(intent);
        });

        //Signup Button redirecting Signup Page
        signupbtn.setOnClickListener((View v)->{
            Intent intent=new Intent(MainActivity.this, SignupActivity.class);
            startActivity(intent);
        });

        //password view.
        pass.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables() is the right-hand drawable, so a right
                    // drawable must be set in the layout. A release within that drawable's width
                    // of the right edge counts as an icon tap: with a 600 px field and a 48 px
                    // icon, any x of 552 or more toggles visibility.
                    if (event.getX() >= (pass.getWidth() - pass.getCompoundDrawables()[2].getBounds().width())) {
                        // Swapping the transformation method moves the cursor, so its position is
                        // saved here and restored after the swap.
                        int selection = pass.getSelectionEnd();
                        if (isPasswordVisible) {
                            // Set drawable image on right
                            pass.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off, 0);
                            pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            isPasswordVisible = false;
                        } else {
                            // Set drawable image on right
                            pass.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_on, 0);
                            pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            isPasswordVisible = true;
                        }

                        pass.setSelection(selection);
                        // Returning true consumes the icon tap; other touches return false and
                        // reach the field as usual.
                        return true;
                    }
                }
                return false;
            }
        });

    }

    // user Login Function..
    private void Login_user(){
        // Trimmed and captured as final so that getParams, which Volley calls later when it builds
        // the body, sends the values entered when the button was pressed.
        final String username=vuname.getText().toString().trim();
        final String passq=pass.getText().toString().trim();
        final String action="login";
        StringRequest newreq=new StringRequest(Request.Method.POST, loginurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object=new JSONObject(response);
                   // org.json's getString also turns a numeric statusCode into text, so a reply
                   // with 1 or "1" both match the comparisons below.
                   String Status= object.getString("statusCode");
                    // 1 for admin response
                   if(Status.equals("1")){
                      progressDialog.dismiss();
                      //get responce data from backend
                       JSONArray data=object.getJSONArray("data");
                       // Each record gets its own createSession call and its own adminActivity
                       // start, so two records start the screen twice; an empty array stores
                       // nothing and starts nothing, yet the toast below still appears.
                       for (int i=0; i<data.length();i++){
                           JSONObject vdata=data.getJSONObject(i);
                           String fname=vdata.getString("fname");
                           String lname=vdata.getString("lname");
                           String uid=vdata.getString("uid");
                           String type=vdata.getString("type");
                           String email=vdata.getString("email");
                           //creating session for the user details..
                           sessionManager.createSession(fname,lname,email,uid,type);
                           Intent i1=new Intent(MainActivity.this, adminActivity.class);
                           startActivity(i1);
                       }
                       // Read only after the loop; if the admin key is absent, getString throws
                       // and the catch shows the parser's message instead.
                       String text=object.getString("admin");
                       Toast.makeText(MainActivity.this, text, Toast.LENGTH_SHORT).show();

                   }else if(Status.equals("2")){
                       progressDialog.dismiss();
                       //users array getting from server
                       JSONArray data=object.getJSONArray("data");
                       for (int i=0; i<data.length();i++){
                           JSONObject vdata=data.getJSONObject(i);
                           String fname=vdata.getString("fname");
                           String lname=vdata.getString("lname");
                           String uid=vdata.getString("uid");
                           String type=vdata.getString("type");
                           String email=vdata.getString("email");
                           //creating session for the user details..
                           sessionManager.createSession(fname,lname,email,uid,type);
                           Intent j = new Intent(MainActivity.this, adminActivity.class);
                           startActivity(j);
                       }
                       String text=object.getString("user");
                       Toast.makeText(MainActivity.this, text, Toast.LENGTH_SHORT).show();
                   }else if(Status.equals("3")) {
                       progressDialog.dismiss();
                       // 3 for teacher response
                       JSONArray data=object.getJSONArray("data");
                       for (int i=0; i<data.length();i++){
                           JSONObject vdata=data.getJSONObject(i);
                           String fname=vdata.getString("fname");
                           String lname=vdata.getString("lname");
                           String uid=vdata.getString("uid");
                           String type=vdata.getString("type");
                           String email=vdata.getString("email");
                           //creating session for the user details..
                           sessionManager.createSession(fname,lname,email,uid,type);
                           Intent t = new Intent(MainActivity.this, adminActivity.class);
                           startActivity(t);
                       }
                       String text=object.getString("teacher");
                       Toast.makeText(MainActivity.this, text, Toast.LENGTH_SHORT).show();
                   }  else if(Status.equals("102")) {
                       progressDialog.dismiss();
                       String text=object.getString("text");
                       Toast.makeText(MainActivity.this, text, Toast.LENGTH_SHORT).show();

                   }
                   else if(Status.equals("103")) {
                       progressDialog.dismiss();
                       String text=object.getString("text");
                       String ip=object.getString("ip");
                       Toast.makeText(MainActivity.this, text+ ip+" )ip try after 120 Seconds or logout before window.", Toast.LENGTH_SHORT).show();

                   }
                   else if(Status.equals("101")) {
                       // 101 for wrong crenditial
                       progressDialog.dismiss();
                       Toast.makeText(MainActivity.this, "you have enter wrong detail", Toast.LENGTH_SHORT).show();

                   }

                   else{

                       //this will show error messages
                       progressDialog.dismiss();
                       // Any code not handled above shows the raw response body as the message.
                       Toast.makeText(MainActivity.this, response, Toast.LENGTH_SHORT).show();
                   }

                } catch (JSONException e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // String.valueOf turns a null error message into the text "null" rather than
                // passing null to makeText.
                Toast.makeText(MainActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params =new HashMap<>();
                params.put("action",action);
                params.put("username",username);
                params.put("password",passq);
                return params;
            }
        };
        //creating request queue once for this screen..
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(newreq);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ends the queue's threads with the screen
        if (requestQueue != null) requestQueue.stop();
    }
}
