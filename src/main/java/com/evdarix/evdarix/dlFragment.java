/*
 * Looks up a record by a number and a date of birth, then fills an editable form with what the
 * server returns. onCreateView binds the views of two panels, registers field rules and hooks the
 * lookup button. A click where both inputs are non-empty calls fetchdata, which posts them through
 * a Volley queue created on first use. A reply with statusCode 200 swaps the first panel for the
 * second and copies every field, including two Base64 images, into it; any other outcome only
 * relabels the button and shows a toast. onDestroy cancels pending requests and then stops the
 * queue.
 */
package com.evdarix.evdarix;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class dlFragment extends Fragment{
    private static final String myurl = "https://app.backend.example/appapi.php";
    private static final String myurls = "https://app.backend.example/response.php";

    private static int LOAD_IMAGE_RESULTS=1;
    private String imagePath;
    private String signPath;
    private SessionManager sessionManager;
    AwesomeValidation awesomeValidation;
    EditText dln,dname,dlno,dldob,type1,type2,type3,dfname,ddob,state,pincode,rto,vfrom,address,bgroup,dupto;
    /**
     * danf1 is the panel visible before a successful lookup and danf2 the one visible after it.
     */
    LinearLayout danf1,danf2;
    TextView submitdl,submitdt;
    CircularImageView dpicimg,dpicsign;
    Bitmap bitmaps,bitmapss;
    private ProgressDialog progressDialog;
    /**
     * Raw image strings from the latest successful reply, still including the header before the
     * comma.
     */
    String sign,img;
    RequestQueue requestQueue;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_dl, container, false);
        sessionManager = new SessionManager(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCanceledOnTouchOutside(false);
        danf2=view.findViewById(R.id.danf2);
        danf1=view.findViewById(R.id.danf1);

        dln=view.findViewById(R.id.dln);
        dname=view.findViewById(R.id.dname);
        dlno=view.findViewById(R.id.dlno);
        dldob=view.findViewById(R.id.dldob);
        type1=view.findViewById(R.id.type1);
        type2=view.findViewById(R.id.type2);
        type3=view.findViewById(R.id.type3);
        dfname=view.findViewById(R.id.dfname);
        ddob=view.findViewById(R.id.ddob);
        state=view.findViewById(R.id.state);
        pincode=view.findViewById(R.id.pincode);
        rto=view.findViewById(R.id.rto);
        vfrom=view.findViewById(R.id.vfrom);
        dupto=view.findViewById(R.id.vupto);
        address=view.findViewById(R.id.daddress);
        dpicsign=view.findViewById(R.id.dpicsign);
        bgroup=view.findViewById(R.id.bgroup);
        dpicimg=view.findViewById(R.id.dpicimg);
        submitdt=view.findViewById(R.id.submitdt);
        submitdl=view.findViewById(R.id.submitdl);
        awesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        // Each rule needs four or more characters, so a three-character value would fail with the
        // linked message.
        awesomeValidation.addValidation(getActivity(), R.id.dln, ".{4,}+", R.string.dlerror);
        awesomeValidation.addValidation(getActivity(), R.id.dlno, ".{4,}+", R.string.dlerror);
        awesomeValidation.addValidation(getActivity(), R.id.dldob, ".{4,}+", R.string.doberror);
        awesomeValidation.addValidation(getActivity(), R.id.ddob, ".{4,}+", R.string.doberror);
        awesomeValidation.addValidation(getActivity(), R.id.dname, ".{4,}+", R.string.erroname);
        awesomeValidation.addValidation(getActivity(), R.id.dfname, ".{4,}+", R.string.errorfathername);
        awesomeValidation.addValidation(getActivity(), R.id.type1, ".{4,}+", R.string.errortype1);
        awesomeValidation.addValidation(getActivity(), R.id.state, ".{4,}+", R.string.errorstate);
        awesomeValidation.addValidation(getActivity(), R.id.pincode, ".{4,}+", R.string.errorpincode);
        awesomeValidation.addValidation(getActivity(), R.id.rto, ".{4,}+", R.string.errorrto);
        awesomeValidation.addValidation(getActivity(), R.id.vfrom, ".{4,}+", R.string.errorfrom);
        awesomeValidation.addValidation(getActivity(), R.id.vupto, ".{4,}+", R.string.errorupto);
        awesomeValidation.addValidation(getActivity(), R.id.daddress, ".{4,}+", R.string.erroraddress);
        awesomeValidation.addValidation(getActivity(), R.id.bgroup, ".{4,}+", R.string.errorbgroup);
        // Only the number and the date are checked here, each for at least one character. The
        // number is checked first, so when both are empty only its error is set.
        submitdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dln.length() < 1) {
                    dln.setError("Please enter dl no");
                } else if (dldob.length() < 1) {
                    dldob.setError("Please enter dob");
                } else {
                    fetchdata();
                }
            }
        });
        return view;
    }
    /**
     * Posts the number in upper case along with the date of birth. The button text follows the
     * request: Please wait.. while it is pending, then Submit, Resubmit or Retry.
     */
    private void fetchdata() {
        submitdt.setText("Please wait..");
        StringRequest dlfetch = new StringRequest(Request.Method.POST, myurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {


                try {
                    JSONObject object = new JSONObject(response);
                    // Only the string 200 counts as success; any other code leaves the form
                    // untouched and asks for a resubmit.
                    if (object.getString("statusCode").equals("200")) {
                    submitdt.setText("Submit");

                        // The panels are swapped before the keys are read, so if a key below is
                        // missing, the catch runs with the second panel already showing.
                        danf1.setVisibility(View.GONE);
                        danf2.setVisibility(View.VISIBLE);

                       // Every value is read before any field is set, so a missing key stops the
                       // method before the form changes.
                       String dlnos=object.getString("dlno");
                         img=object.getString("img");
                         sign=object.getString("si");

                    String drto=object.getString("rto");
                    String name=object.getString("name");
                    String father=object.getString("father");
                    String dtype1=object.getString("type1");
                    String dtype2=object.getString("type2");
                    String dtype3=object.getString("type3");
                    String dbgroup=object.getString("bgroup");
                    String dob=object.getString("dob");
                    String daddress=object.getString("address");
                    String dstate=object.getString("state");
                    String dpincode=object.getString("pincode");
                    String from=object.getString("from");
                    String upto=object.getString("upto");
                    dlno.setText(dlnos);
                        // Same rule as the header picture: an empty value keeps the current image,
                        // and otherwise only the text after the first comma is Base64-decoded.
                        if (!img.equals("")){
                            String base64Image = img.split(",")[1];

                            byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
                            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            dpicimg.setImageBitmap(decodedByte);
                        }
                        // The signature image is decoded separately from the photo, so either one
                        // can be empty without affecting the other.
                        if (!sign.equals("")){
                           String base64Image = sign.split(",")[1];
                            byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
                            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            dpicsign.setImageBitmap(decodedByte);

                        }
                        rto.setText(drto);
                        dname.setText(name);
                        dfname.setText(father);
                        type1.setText(dtype1);
                        type2.setText(dtype2);
                        type3.setText(dtype3);
                        bgroup.setText(dbgroup);
                        ddob.setText(dob);
                        address.setText(daddress);
                        state.setText(dstate);
                        pincode.setText(dpincode);
                        vfrom.setText(from);
                        dupto.setText(upto);



                    } else {
                      submitdt.setText("Resubmit");
                        Toast.makeText(getActivity(), "Data not match or server error", Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    submitdt.setText("Resubmit");
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures come here instead of the response listener; the panels
                // stay as they were.
                Toast.makeText(getActivity(), String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                submitdt.setText("Retry");

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //Creating parameters
                String dlnn=dln.getText().toString().toUpperCase();
                String ddobn=dldob.getText().toString();
                // DLn carries the upper-cased number, so ab12 is sent as AB12, while dob is sent
                // exactly as typed.
                Map<String, String> params = new HashMap<>();
                //Adding parameters
                params.put("DLn", dlnn);
                params.put("dob", ddobn);
                // return the params
                return params;
            }

        };
        // One queue per fragment instance, created on the first lookup and reused by later clicks.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(dlfetch);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // drops the answers still on their way and ends the queue's threads with the screen
        if (requestQueue != null) {
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }
}
