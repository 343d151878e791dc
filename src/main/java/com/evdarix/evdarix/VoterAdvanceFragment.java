/*
 * Runs a two-step voter-card form: the first panel (vanf1) takes an EPIC number and a captcha, and
 * the second (vanf2) shows the record the server returns so it can be edited and sent.
 * onCreateView wires the views and validators and requests a captcha at once. The captcha reply
 * leaves an id in the hidden ctxnid field, and fetchdata posts that id back with the typed code. A
 * successful fetch fills the vanf2 fields, which submitvoter then posts along with the session uid
 * and the optional photo that onActivityResult and encodeBitmapImage leave in newimg. All three
 * requests share one Volley queue, created on first use and cancelled and stopped in onDestroy.
 */
package com.evdarix.evdarix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VoterAdvanceFragment extends Fragment {
    /**
     * Used only by fetchdata; the captcha request and the form submission both go to myurls.
     */
    private static final String myurl = "https://portal.example/getvoterad.php";
    private static final String myurls = "https://portal.example/response.php";
    /**
     * Holds the last photo decoded from the gallery in onActivityResult, which also shows it in
     * vpicimg and encodes it into newimg.
     */
    Bitmap bitmaps;
    ImageView vcapimg,refress;
    CircularImageView vpicimg;
    // empty until a photo is picked, so the form can be posted without one
    String newimg = "";
    FloatingActionButton vpicbtn;
    private ProgressDialog progressDialog;
    AwesomeValidation awesomeValidation;
    /**
     * Each field ending in l holds the value submitvoter sends under the matching "local" key.
     * epicn and captcha belong to the lookup panel, and fetchdata fills the rest.
     */
    EditText vname,vnamel,epicn,ctxnid,vgender,vfname,vfnamel,vdob,epicno,vaddress,vaddressl,partname,partnamel,houseno,assembly,assemblyl,partno,rlntype,captcha;
    TextView subtn,subtnv;
    /**
     * Callbacks switch these as a pair, setting one VISIBLE and the other GONE, so the user sees
     * either the lookup panel or the form.
     */
    LinearLayout vanf1,vanf2;
    private String imagePath;
    /**
     * Request code for the gallery pick; onActivityResult ignores results that carry any other
     * code.
     */
    private static int LOAD_IMAGE_RESULTS = 1;
    private SessionManager sessionManager;
    /**
     * Null until the first request of any kind; that request creates the queue and every later
     * request reuses it.
     */
    RequestQueue requestQueue;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voter_advance, container, false);
        // Called before the views below are looked up. This works because Volley hands the reply
        // to the main thread only after onCreateView has returned, by which time vcapimg and
        // ctxnid are assigned.
        loadcaptcha();
        sessionManager = new SessionManager(getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCanceledOnTouchOutside(false);
        refress = view.findViewById(R.id.refress);
        vcapimg =view.findViewById(R.id.imagecaptcha) ;
        vpicbtn =view.findViewById(R.id.vpicimage);
        vpicimg =view.findViewById(R.id.vpicimgss);
        captcha = view.findViewById(R.id.captcha);
        ctxnid = view.findViewById(R.id.ctxnid);
        epicn = view.findViewById(R.id.epicn2);
        epicno = view.findViewById(R.id.epicno);
        subtn = view.findViewById(R.id.submitvot);
        subtnv = view.findViewById(R.id.submitvoter);
        vname = view.findViewById(R.id.pname1);
        vnamel =view.findViewById(R.id.pnamel);
        vgender = view.findViewById(R.id.pgender);
        rlntype = view.findViewById(R.id.rlntype);
        vfname = view.findViewById(R.id.pfname1);
        vfnamel= view.findViewById(R.id.pfnamel);
        vanf2 = view.findViewById(R.id.vanf2);
        vanf1 = view.findViewById(R.id.vanf1);
        vdob = view.findViewById(R.id.pdob1);
        vaddress =view.findViewById(R.id.vaddress);
        vaddressl =view.findViewById(R.id.vaddressl);
        partname = view.findViewById(R.id.partname);
        partnamel = view.findViewById(R.id.partnamel);
        partno = view.findViewById(R.id.partno);
        houseno = view.findViewById(R.id.houseno);
        assembly = view.findViewById(R.id.assembly);
        assemblyl = view.findViewById(R.id.assemblyl);
        // Each rule needs at least four characters of any kind, so a three-letter value such as
        // "abc" fails. The trailing + only makes the quantifier possessive. vgender, epicn and
        // captcha get no rule here.
        awesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        awesomeValidation.addValidation(getActivity(), R.id.epicno, ".{4,}+", R.string.epicerror);
        awesomeValidation.addValidation(getActivity(),R.id.pname1,".{4,}+", R.string.erroname);
        awesomeValidation.addValidation(getActivity(),R.id.pnamel,".{4,}+", R.string.errorlocalname);
        awesomeValidation.addValidation(getActivity(),R.id.rlntype,".{4,}+", R.string.errorrelation);
        awesomeValidation.addValidation(getActivity(),R.id.pfname1,".{4,}+", R.string.errorrelativname);
        awesomeValidation.addValidation(getActivity(),R.id.pfnamel,".{4,}+", R.string.errorrelativnamel);
        awesomeValidation.addValidation(getActivity(),R.id.pdob1,".{4,}+", R.string.errordob);
        awesomeValidation.addValidation(getActivity(),R.id.houseno,".{4,}+", R.string.errorhouseno);
        awesomeValidation.addValidation(getActivity(),R.id.assembly,".{4,}+", R.string.errorassembly);
        awesomeValidation.addValidation(getActivity(),R.id.assemblyl,".{4,}+", R.string.errorassemblyl);
        awesomeValidation.addValidation(getActivity(),R.id.partno,".{4,}+", R.string.errorpartno);
        awesomeValidation.addValidation(getActivity(),R.id.partname,".{4,}+", R.string.errorpartname);
        awesomeValidation.addValidation(getActivity(),R.id.partnamel,".{4,}+", R.string.errorpartnamel);
        awesomeValidation.addValidation(getActivity(),R.id.vaddress,".{4,}+", R.string.erroraddress);
        awesomeValidation.addValidation(getActivity(),R.id.vaddressl,".{4,}+", R.string.erroraddressl);

        subtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only checks that the EPIC field is non-empty; a blank captcha still goes to the
                // server.
                if(epicn.length()<1){
                    epicn.setError("Please enter epic no");
                }else{
                    fetchdata();
                }
            }
        });
        // A fresh reply replaces both the image and the hidden cid, so the next fetch sends the
        // new id with whatever code is typed.
        refress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadcaptcha();
            }
        });
        subtnv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown after the request is queued, yet before any reply, because
                // Volley posts responses to the main thread only after this click handler returns.
                // Every outcome in submitvoter's listeners dismisses it.
                if(awesomeValidation.validate()){
                    submitvoter();
                    progressDialog.setMessage("Inserting....");
                    progressDialog.show();
                }else {
                    // With the BASIC style, failing fields also show the error strings registered
                    // above; the toast is a general hint on top of that.
                    Toast.makeText(getActivity(), "complete all field required", Toast.LENGTH_SHORT).show();
                }
            }
        });
        vpicbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickFromGallery();
            }
        });
        return view;
    }
    /**
     * Opens the picker on external images; the chosen item comes back to onActivityResult under
     * LOAD_IMAGE_RESULTS.
     */
    private void pickFromGallery(){
        //Create an Intent with action as ACTION_PICK
        Intent i=new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, LOAD_IMAGE_RESULTS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled pick, another request code or a null intent falls through, leaving the
        // preview, bitmaps and newimg as they were.
        if (requestCode == LOAD_IMAGE_RESULTS && resultCode == Activity.RESULT_OK
                && data != null) {
            try {
                Uri imageUri = data.getData();
                InputStream imageStream = getActivity().getContentResolver().openInputStream(imageUri);
                // Decodes the full-size image, then closes the stream straight away so the content
                // provider handle is not kept.
                bitmaps = BitmapFactory.decodeStream(imageStream);
                imageStream.close();
                vpicimg.setImageBitmap(bitmaps);
                // Produces the JPEG data URI that submitvoter later sends as image_data.
                encodeBitmapImage(bitmaps);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Posts action=vcaptcha to myurls. Only a statusCode of exactly "200" updates the screen: it
     * shows the returned image and stores cid in the hidden ctxnid field for fetchdata. Any other
     * status leaves the last captcha in place.
     */
    private void loadcaptcha(){
        StringRequest captchareq = new StringRequest(Request.Method.POST, myurls,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.getString("statusCode").equals("200")) {
                                String cid = object.getString("cid");
                                // The captcha arrives as a data URI, so the text after the first
                                // comma is the Base64 payload; for example "header,payload" yields
                                // "payload". A value with no comma throws
                                // ArrayIndexOutOfBoundsException, which the catch below reports.
                                byte[] decodedString = Base64.decode(object.getString("captcha").split(",")[1], Base64.DEFAULT);
                                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                vcapimg.setImageBitmap(decodedByte);
                                ctxnid.setText(cid);
                                // Hiding the field keeps the id off screen while fetchdata can
                                // still read it with getText.
                                ctxnid.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            // This broad catch covers JSON errors and the index error above and
                            // shows the message in a toast; String.valueOf turns a null message
                            // into the text "null".
                            e.printStackTrace();
                            Toast.makeText(getActivity(), String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getActivity(), String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final String action = "vcaptcha";
                Map<String, String> params = new HashMap<>();
                params.put("action",action);
                return params;
            }
        };
        // getContext() must be non-null here, which holds while the fragment is attached.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(captchareq);
    }
    /**
     * Compresses at JPEG quality 100 and adds a data URI header, so the server receives the same
     * "header,payload" form that loadcaptcha splits.
     */
    private void encodeBitmapImage(Bitmap bitmap){
        ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,byteArrayOutputStream);
        byte[] bytesofimage=byteArrayOutputStream.toByteArray();
        // Base64.DEFAULT inserts a line break after every 76 output characters, so the payload
        // spans several lines.
        newimg= "data:image/jpeg;base64,"+Base64.encodeToString(bytesofimage, Base64.DEFAULT);
    }

    /**
     * Copies every form field, trimmed, into finals when the button is pressed, so getParams sends
     * those values even if the user edits the form while the request waits. It posts them to
     * myurls with action submitvoterapp, the session uid and newimg.
     */
    private void submitvoter(){
        final String epicValue = epicno.getText().toString().trim();
        final String nameValue = vname.getText().toString().trim();
        final String localNameValue = vnamel.getText().toString().trim();
        final String dobValue = vdob.getText().toString().trim();
        final String genderValue = vgender.getText().toString().trim();
        final String relationValue = rlntype.getText().toString().trim();
        final String fatherNameValue = vfname.getText().toString().trim();
        final String fatherLocalNameValue = vfnamel.getText().toString().trim();
        final String assemblyValue = assembly.getText().toString().trim();
        final String assemblyLocalValue = assemblyl.getText().toString().trim();
        final String partNoValue = partno.getText().toString().trim();
        final String partNameValue = partname.getText().toString().trim();
        final String partNameLocalValue = partnamel.getText().toString().trim();
        final String houseNoValue = houseno.getText().toString().trim();
        final String addressValue = vaddress.getText().toString().trim();
        final String addressLocalValue = vaddressl.getText().toString().trim();
        final String action = "submitvoterapp";
        // Reads the uid that SessionManager keeps for the logged-in user; it is sent as the uid
        // parameter.
        final String luid = sessionManager.getUserDetail("uid").get(SessionManager.UID);

        Response.Listener< String > listener = new Response.Listener < String > (){
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);

                    String status = object.getString("statusCode");
                    // Statuses "1" and "2" both close the form and return to the lookup panel,
                    // differing only in the toast. "3" keeps the filled form open so it can be
                    // sent again. Any other status shows the raw response text.
                    if (status.equals("1")) {
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(), "Insert " + " successfully: ", Toast.LENGTH_SHORT).show();
                        vanf1.setVisibility(View.VISIBLE);
                        vanf2.setVisibility(View.GONE);
                    }else  if (status.equals("2")){
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(), "Voter Card Already Exist", Toast.LENGTH_SHORT).show();
                        vanf1.setVisibility(View.VISIBLE);
                        vanf2.setVisibility(View.GONE);
                    }else  if (status.equals("3")){
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(), "Insufiicient Wallet Balance", Toast.LENGTH_SHORT).show();

                    }else{
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(),response, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON closes the dialog without a message and leaves the
                    // form as it was.
                    progressDialog.dismiss();
                    e.printStackTrace();
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(getContext(), String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
            }
        };

        StringRequest votsubmit = new StringRequest(Request.Method.POST, myurls, listener, errorListener){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this when it builds the form body. The captured finals are sent as
                // they are, while newimg is read at that moment and stays "" if no photo was
                // picked.
                Map<String, String> params = new HashMap<>();
                params.put("action",action);
                params.put("uid",luid);
                params.put("epicno",epicValue);
                params.put("name",nameValue);
                params.put("namelocal",localNameValue);
                params.put("dobadhar",dobValue);
                params.put("gender",genderValue);
                params.put("reltype",relationValue);
                params.put("fathername",fatherNameValue);
                params.put("fathernamelocal",fatherLocalNameValue);
                params.put("assemblyconnameno",assemblyValue);
                params.put("assemblyconnamenolocal",assemblyLocalValue);
                params.put("partno",partNoValue);
                params.put("partname",partNameValue);
                params.put("partnamelocal",partNameLocalValue);
                params.put("houseno",houseNoValue);
                params.put("address",addressValue);
                params.put("addresslocal",addressLocalValue);
                params.put("image_data",newimg);
                return params;
            }
        };
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(votsubmit);
    }
    /**
     * Posts the typed EPIC number, the typed captcha and the hidden cid to myurl. On status "200"
     * it hides the lookup panel, shows the form and fills it from the reply. The button label
     * tracks progress: "Please wait.." while the request is pending, then Submit, Resubmit or
     * Retry.
     */
    private void fetchdata() {
        subtn.setText("Please wait..");
        StringRequest votfetch = new StringRequest(Request.Method.POST, myurl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.getString("statusCode").equals("200")) {
                                subtn.setText("Submit");
                                vanf1.setVisibility(View.GONE);
                                vanf2.setVisibility(View.VISIBLE);
                                // Every key is read with getString, so one missing key throws
                                // JSONException and the catch below shows the mismatch toast; by
                                // then the panels have already been swapped.
                                String epic = object.getString("epicno");
                                String name = object.getString("name");
                                String gender = object.getString("gender");
                                String namel = object.getString("namelocal");
                                String rlntyp = object.getString("reltype");
                                String fname = object.getString("fname");
                                String fnamel = object.getString("fnamelocal");
                                String age = object.getString("age");
                                String house = object.getString("house");
                                String assemblyName = object.getString("assconame");
                                String assemblyNameLocal = object.getString("assconamelocal");
                                String assemblyNo = object.getString("asscono");
                                String partNo = object.getString("partno");
                                String partName = object.getString("partname");
                                String partNameLocal = object.getString("partnamelocal");
                                String add = object.getString("address");
                                String addl = object.getString("addresslocal");
                                // Joins the number and the name with a hyphen; for example asscono
                                // "45" and assconame "North" give "45-North". The local field gets
                                // the same number in front of the local name.
                                String assemblyr = assemblyNo+"-"+assemblyName;
                                String assemblylr = assemblyNo+"-"+assemblyNameLocal;
                                //settext
                                epicno.setText(epic);
                                vnamel.setText(namel);
                                vname.setText(name);
                                rlntype.setText(rlntyp);
                                vfname.setText(fname);
                                vfnamel.setText(fnamel);
                                houseno.setText(house);
                                assembly.setText(assemblyr);
                                assemblyl.setText(assemblylr);
                                partno.setText(partNo);
                                partname.setText(partName);
                                partnamel.setText(partNameLocal);
                                vaddress.setText(add);
                                vaddressl.setText(addl);
                                // The date-of-birth field receives the reply's age value.
                                vdob.setText(age);
                                vgender.setText(gender);
                            } else {
                                subtn.setText("Resubmit");
                                Toast.makeText(getActivity(), "Data not match or server error", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            subtn.setText("Resubmit");
                            Toast.makeText(getActivity(), "Data not match or server error", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or HTTP failure keeps the lookup panel in place and relabels
                        // the button Retry.
                        Toast.makeText(getActivity(), String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                        subtn.setText("Retry");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Unlike submitvoter, these values are read when Volley builds the body rather
                // than at the click, and they are not trimmed.
                final String epic = epicn.getText().toString();
                final String cid = ctxnid.getText().toString();
                final String cap = captcha.getText().toString();
                Map<String, String> params = new HashMap<>();
                params.put("epicno",epic);
                params.put("captcha",cap);
                params.put("cid",cid);
                return params;
            }
        };
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(votfetch);
    }

    /**
     * Runs when the fragment itself is destroyed, not just its view, so the queue survives view
     * rebuilds until then.
     */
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
