/*
 * Runs the registration screen. Five fields are checked against regex rules with
 * AwesomeValidation, and only when all of them pass is a progress dialog shown and Register_user
 * called, which posts the trimmed values with the action signin through a Volley queue. The
 * reply's statusCode picks the message: 200 shows the new uid and password, 201 names what already
 * exists, and anything else shows the raw reply. A tap on the password field's trailing icon
 * switches it between masked and plain text.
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

import org.json.JSONException;
import org.json.JSONObject;

public class SignupActivity extends AppCompatActivity {
    private EditText fname,lname,email,phone,password;
    private TextView login;
    private Button btnsignup;
    private static final String sandurl = "https://portal.example/response.php";
    AwesomeValidation awesomeValidation;
    ProgressDialog progressDialog;
    /**
     * Stays false until the first icon tap, so that first tap switches the field to plain text.
     */
    private boolean isPasswordVisible;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        fname = findViewById(R.id.firstname);
        lname = findViewById(R.id.lastname);
        email = findViewById(R.id.email);
        phone=findViewById(R.id.phone);
        password=findViewById(R.id.edpasswordmain);
        login=findViewById(R.id.accountlogin);

        btnsignup=findViewById(R.id.btnsignup);
        awesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Please Wait..");

        String regpass = ".{6,}+";
        String regphone = "[0-9]{10}";
        String regx = "[a-zA-Z]+";
        String regemail = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

        awesomeValidation.addValidation(this, R.id.firstname, regx, R.string.errorfirstname);
        awesomeValidation.addValidation(this, R.id.lastname, regx, R.string.errorlastname);
        awesomeValidation.addValidation(this, R.id.email, regemail, R.string.erroremail);
        awesomeValidation.addValidation(this, R.id.phone, regphone, R.string.errorphone);
        awesomeValidation.addValidation(this, R.id.edpasswordmain, regpass,R.string.errorpassword);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });


        btnsignup.setOnClickListener(new View.OnClickListener() {
        @Override
         public void onClick(View view) {


        // validate checks every registered field and marks each failing one with its error string;
        // the toast is only a summary.
        if (awesomeValidation.validate()) {
        progressDialog.show();
        Register_user();
        }
        else {
        Toast.makeText(SignupActivity.this, "All Field Madantery", Toast.LENGTH_SHORT).show();
        }

        }
        });

        // Toggle password visibility when the trailing icon is tapped
        password.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {

                if(motionEvent.getAction() == MotionEvent.ACTION_UP)
                {
                    // Index 2 of getCompoundDrawables is the right-hand drawable. A release within
                    // that drawable's width of the right edge counts as an icon tap; e.g. a 600 px
                    // field with a 48 px icon accepts x from 552 up.
                    if(motionEvent.getX() >= (password.getWidth() - password.getCompoundDrawables(

                    )[2].getBounds().width()))
                    {
                        // Changing the transformation method resets the cursor, so the selection
                        // end is saved here and restored afterwards.
                        int selection = password.getSelectionEnd();
                        if(isPasswordVisible)
                        {
                            password.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off, 0);
                            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            isPasswordVisible = false;
                        }
                        else
                        {
                            password.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_on, 0);
                            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            isPasswordVisible = true;
                        }
                        password.setSelection(selection);
                        // Returning true consumes the release so the field does not handle it as
                        // well. Any other touch returns false and gets normal EditText handling.
                        return true;
                    }
                }
                return false;
            }
        });



    }


    private void Register_user() {
        // The values are read and trimmed now, so getParams sends what was typed at the tap, even
        // though the reply clears the fields.
        String name1= fname.getText().toString().trim();
        String name2= lname.getText().toString().trim();
        String mail = email.getText().toString().trim();
        String mobile = phone.getText().toString().trim();
        String pass = password.getText().toString().trim();
        String action = "signin";

        StringRequest request = new StringRequest(Request.Method.POST, sandurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Any reply, including a failure reported inside the JSON, closes the dialog and
                // clears all five fields before the status is read.
                progressDialog.dismiss();
                fname.setText("");
                lname.setText("");
                email.setText("");
                phone.setText("");
                password.setText("");
                try {
                    JSONObject object = new JSONObject(response);
                    // The status is compared as a string; getString turns a numeric 200 into
                    // "200", so that form also matches.
                    String Status = object.getString("statusCode");
                    if (Status.equals("200")) {
                        String uid = object.getString("uid");
                        String pass = object.getString("pass");

                        Toast.makeText(SignupActivity.this, "Registration Successfully with TPP :"+ uid + "and Pass : " + pass, Toast.LENGTH_LONG).show();

                    } else if (Status.equals("201")) {
                        String text = object.getString("text");
                        String mr = object.getString("mr");
                        Toast.makeText(SignupActivity.this, text + " Already Exist " + mr, Toast.LENGTH_LONG).show();
                    } else {

                        // Any other status, e.g. 500, shows the whole raw reply.
                        Toast.makeText(SignupActivity.this, response, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(SignupActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure the typed values stay in the fields, unlike the reply path,
                // so the user can tap again.
                progressDialog.dismiss();
                Toast.makeText(SignupActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("action", action);
                param.put("fname", name1);
                param.put("lname", name2);
                param.put("email", mail);
                param.put("mobile", mobile );
                param.put("password", pass);
                return param;
            }
        };
        // The queue is made on the first signup attempt and reused for later taps; onDestroy stops
        // it.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(SignupActivity.this);
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ends the queue's threads with the screen
        if (requestQueue != null) requestQueue.stop();
    }
}
