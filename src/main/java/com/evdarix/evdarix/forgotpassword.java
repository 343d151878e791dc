/*
 * Runs a password reset in two posts to one server endpoint. Sending the username requests a code;
 * on success the screen swaps to a code field and verify button. Verifying posts that code and, on
 * success, swaps back and shows the server's text. Both requests share one lazily created Volley
 * queue and one progress dialog, which every response, error and parse-failure path dismisses.
 * Only the send step's success reveals the code field, so the steps run in that order.
 */
package com.evdarix.evdarix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two-step reset screen: btnforgot asks the server to send a code for the entered username, then
 * btnverify submits that code. Both requests post to furl and branch on the returned statusCode.
 */
public class forgotpassword extends AppCompatActivity {
    private EditText fusername,edotp;
    ProgressDialog progressDialog;
    private Button btnforgot,btnverify  ;
    private TextView loginbtn;
    private  TextView show;
    /**
     * Both steps post to this single URL and are told apart by their action parameter, sandotp or
     * verifyotp.
     */
    private static final String furl="https://portal.example/response.php";
    AwesomeValidation awesomeValidation;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpassword);
        fusername=findViewById(R.id.edusername);
        btnforgot=findViewById(R.id.btnforgot);
        loginbtn=findViewById(R.id.loginbtn);
        show=findViewById(R.id.lastshow);
        edotp=findViewById(R.id.edotp);
        // The verify button's layout id is fbtn and the text view held in show has the id
        // lastshow; neither matches its field name.
        btnverify=findViewById(R.id.fbtn);
        awesomeValidation=new AwesomeValidation(ValidationStyle.BASIC);
        progressDialog=new ProgressDialog(this);
        // A tap outside no longer closes the dialog; the response and error handlers dismiss it.
        progressDialog.setCanceledOnTouchOutside(false);
        // Pattern .{10,}+ needs at least ten characters of any kind; for example, a nine-character
        // username fails and shows errorforgot.
        awesomeValidation.addValidation(this,R.id.edusername,".{10,}+",R.string.errorforgot);
        // Same form with six, so the code needs at least six characters to pass.
        awesomeValidation.addValidation(this,R.id.edotp,".{6,}+",R.string.errorotp);

        btnforgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validate() runs every rule added above and marks failing fields; the request is
                // sent only if all pass.
                if (awesomeValidation.validate()){
                    progressDialog.setMessage("sanding otp to mail.");
                    progressDialog.show();
                    Send_otp();
                }
            }
        });
        loginbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity without finishing this screen, so Back returns here.
                Intent intent=new Intent(forgotpassword.this,MainActivity.class);
                startActivity(intent);
            }
        });
        btnverify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.setMessage("Verifying...");
                progressDialog.show();
                Verify_otp();
            }
        });

    }

    private void Verify_otp() {
        // The code is read and trimmed once, when the button is pressed. getParams sends this
        // captured value, so later edits to the field don't change the request.
        String otp=edotp.getText().toString().trim();
        String action="verifyotp";
        // POST sends the getParams map as a form body; Volley delivers the reply as a raw string
        // on the main thread.
        StringRequest verifyreq=new StringRequest(Request.Method.POST, furl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object=new JSONObject(response);
                    // statusCode is matched as text ("1", "101"). A missing key throws
                    // JSONException, which closes the dialog and shows its message.
                    String status =object.getString("statusCode");
                    if (status.equals("1")){
                        progressDialog.dismiss();
                        // On success the screen returns to its first step: code field and verify
                        // button hidden, send button shown, username editable again, and the
                        // server's text placed in show.
                        btnverify.setVisibility(View.GONE);
                        btnforgot.setVisibility(View.VISIBLE);
                        edotp.setVisibility(View.GONE);
                        show.setVisibility(View.VISIBLE);
                        fusername.setEnabled(true);
                        // A success reply without a text key throws JSONException here, after the
                        // dialog is already dismissed.
                        String text=object.getString("text");
                        show.setText(text);
                        Toast.makeText(forgotpassword.this, text, Toast.LENGTH_SHORT).show();


                    }
                    else if (status.equals("101")) {
                        progressDialog.dismiss();
                        Toast.makeText(forgotpassword.this, "otp incorrect", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        progressDialog.dismiss();
                        // Any other status toasts the whole raw reply; for example, a body with
                        // statusCode "0" is shown as its full JSON text.
                        Toast.makeText(forgotpassword.this, response, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(forgotpassword.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // getMessage can be null; String.valueOf then shows the word null rather than
                // passing null to makeText.
                Toast.makeText(forgotpassword.this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("action", action);
                params.put("otp-submit", "");
                params.put("otp", otp);
                return params;
            }
        };
        // Both steps share one request queue, made on first use.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(verifyreq);
    }

    private void Send_otp() {
        String username=fusername.getText().toString().trim();
        String action="sandotp";
        StringRequest sendreq=new StringRequest(Request.Method.POST, furl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object=new JSONObject(response);
                    // Same statusCode matching as in Verify_otp; here 101 shows a fixed message
                    // about the email or mobile.
                    String status =object.getString("statusCode");
                    if (status.equals("1")){
                        progressDialog.dismiss();
                        // On success the screen moves to the code step: verify button and code
                        // field shown, send button hidden, and the username field locked until
                        // Verify_otp succeeds.
                        btnverify.setVisibility(View.VISIBLE);
                        btnforgot.setVisibility(View.GONE);
                        edotp.setVisibility(View.VISIBLE);
                        fusername.setEnabled(false);
                        String text = object.getString("text");
                        Toast.makeText(forgotpassword.this, text, Toast.LENGTH_SHORT).show();

                    }
                    else if (status.equals("101")) {
                        progressDialog.dismiss();
                        Toast.makeText(forgotpassword.this, "Email or Mobile incorrect", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        progressDialog.dismiss();
                        Toast.makeText(forgotpassword.this, response, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(forgotpassword.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(forgotpassword.this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("forgot-submit", " ");
                params.put("action", action);
                // The username is sent under the key useremail.
                params.put("useremail", username);
                return params;
            }
        };
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(sendreq);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ends the queue's threads with the screen
        if (requestQueue != null) requestQueue.stop();
    }
}
