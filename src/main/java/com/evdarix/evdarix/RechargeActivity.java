/*
 * Starts a wallet recharge for the signed-in user: it shows their profile for checking and passes
 * a payment link to another app. onCreate reads the stored uid, wires the pay button, and at once
 * posts fetchprofile to fill the name, email and mobile fields. When the amount is non-zero, the
 * pay button builds a link carrying uid and amount. It opens the link with ACTION_VIEW, so the
 * recharge goes on outside this app.
 */
package com.evdarix.evdarix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evdarix.evdarix.databinding.ActivityRechargeBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wallet recharge. Shows the signed-in user's name, email and mobile from fetchprofile, and opens
 * the portal's recharge page in the browser for the amount entered. The payment is the portal's.
 */
public class RechargeActivity extends AppCompatActivity {
    private ActivityRechargeBinding binding;
    private static final String myurl = "https://portal.example/response.php";
    SessionManager sessionManager;
    String luid;
    /**
     * Made once per onCreate for the single fetchprofile request, and stopped in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.regtool);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.regtool.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getUserDetail("uid");
        // Read before the button and the request are set up, because both carry it.
        luid = user.get(SessionManager.UID);

        binding.ppbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = binding.mfamount.getText().toString().trim();
                // mfamount takes digits only, so "", "0" and "00" are the empty and zero amounts.
                if (amount.matches("0*")) {
                    binding.mfamount.setError("Enter an amount");
                } else {
                    String url = "https://portal.example/admin/pages/rechargeapp.php?uid=" + luid + "&amount=" + amount;
                    // ACTION_VIEW lets the system choose which installed app handles the link, and
                    // this screen stays open behind it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });

        StringRequest myreqs = new StringRequest(Request.Method.POST, myurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A missing key makes getString throw. The trace is printed and the fields
                    // stay empty.
                    JSONObject object = new JSONObject(response);
                    String fname = object.getString("fname");
                    String lname = object.getString("lname");
                    String email = object.getString("email");
                    String mobile = object.getString("mobile");

                    // First and last name are shown together, joined by one space.
                    String fnn = fname + " " + lname;
                    binding.mfname.setText(fnn);
                    binding.mfemail.setText(email);
                    binding.mfmobile.setText(mobile);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(RechargeActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it sends the request, so it reads the luid set in
                // onCreate.
                Map<String, String> param = new HashMap<>();
                param.put("uid", luid);
                param.put("action", "fetchprofile");
                return param;
            }
        };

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
