/*
 * Runs a two-step PAN form. On the first panel, a number and date of birth are posted by loaddata
 * to a lookup endpoint; statusCode 200 hides that panel, shows the second and fills its fields and
 * gender spinner from the reply. The second panel is validated, and submitform posts its fields,
 * the session uid and the optional photo and signature as base64 JPEG data strings; status 1
 * switches back to the first panel. The photo and signature come from the gallery through
 * startActivityForResult and are encoded in onActivityResult. Both requests share one queue, made
 * on first use, which onDestroy cancels and stops.
 */
package com.evdarix.evdarix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PanFragment extends Fragment {
    private SessionManager sessionManager;
    private ProgressDialog progressDialog;
    /**
     * Request codes that let onActivityResult tell the two pickers apart: 1 for the photo, 2 for
     * the signature.
     */
    private static int LOAD_IMAGE_RESULTS = 1;
    private static int LOAD_SIGN_RESULTS = 2;
    Spinner pangender;
    EditText pann, pandob,ppanno,panname, panfname, pdob;
    TextView submitpan, ppick, psick;
    CircularImageView ppicimages,psign;
    String Selgender;
    AwesomeValidation awesomeValidation;
    /**
     * Kept as a field so that loaddata can map the gender text from the server to a spinner
     * position.
     */
    ArrayAdapter<CharSequence> adapter;
    /**
     * bitmap holds the decoded photo and bitmaps the decoded signature.
     */
    Bitmap bitmap,bitmaps;
    TextView submitpans;
    /**
     * panf1 is the lookup panel and panf2 the detail form; a successful lookup or submit shows one
     * and hides the other.
     */
    LinearLayout panf1,panf2;
    RequestQueue requestQueue;
    /**
     * Endpoint used by submitform; myurl below is the one loaddata posts the lookup to.
     */
    private static final String myurls = "https://api.example/response.php";

    private static final String myurl = "https://api.example/getpandataapp.php";


    // empty until a photo or signature is picked, so the form can be posted without them
    String newimg = "", newsign = "";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pan, container, false);

        sessionManager = new SessionManager(getContext());
        progressDialog = new ProgressDialog(getContext());
        // Touching outside does not close the dialog, so it stays until a submit response or error
        // dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);

        //this is gender line

        pangender = view.findViewById(R.id.pangender);

        pann = view.findViewById(R.id.pann);
        pandob = view.findViewById(R.id.pandob);

        //all edittex
        ppanno = view.findViewById(R.id.ppano);
        panname = view.findViewById(R.id.panname);
        panfname = view.findViewById(R.id.panfname);
        pdob = view.findViewById(R.id.pdob);

        //all buttons..
        submitpan = view.findViewById(R.id.submitpan);
        ppick = view.findViewById(R.id.ppick);
        psick = view.findViewById(R.id.psick);

        //all imageview ...
        ppicimages = view.findViewById(R.id.ppicimgss);
        psign=view.findViewById(R.id.psign);
        submitpans= view.findViewById(R.id.submitpans);
        panf1 =view.findViewById(R.id.panf1);
        panf2= view.findViewById(R.id.panf2);

        //Awesomevalidation Object ..

        awesomeValidation=new AwesomeValidation(ValidationStyle.BASIC);
        //Adding validations
        awesomeValidation.addValidation(getActivity(),R.id.ppano,".{4,}+",R.string.panerror);
        awesomeValidation.addValidation(getActivity(),R.id.panname,".{4,}+",R.string.erroname);
        awesomeValidation.addValidation(getActivity(),R.id.panfname,".{4,}+",R.string.errorfathername);
        awesomeValidation.addValidation(getActivity(),R.id.pdob,".{4,}+",R.string.errordob);





        adapter = ArrayAdapter.createFromResource(getContext(), R.array.gender, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pangender.setAdapter(adapter);
        Selgender = pangender.getSelectedItem().toString();


        // this is click to load data summbit pan
        submitpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lookup needs a non-empty number and a date of at least four characters; the
                // first field that fails gets an error and no request is sent.
                if(pann.length()<1){
                    pann.setError("Please Enter Panno");
                }
                else if(pandob.length()<4){
                    pandob.setError("Enter dob");

                }else{
                    loaddata(pann.getText().toString(),pandob.getText().toString());
                }
            }
        });

        submitpans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // submitform only queues the request, and Volley delivers its callbacks later on
                // the main thread, so the dialog shown after the call is already up when a
                // callback dismisses it.
                if (awesomeValidation.validate()) {
                    //submit process started ....
                    submitform();
                    progressDialog.setMessage("Inserting....");
                    progressDialog.show();

                } else {
                    Toast.makeText(getActivity(), "complete all field required", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // image pick work .........
        ppick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickimage();

            }
        });

        //sign
        psick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picksign();
            }
        });

        return view;
    }

    // lets pick sign photo ....

    private void picksign(){
        // Opens the gallery picker; the chosen image comes back to onActivityResult under
        // LOAD_SIGN_RESULTS.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, LOAD_SIGN_RESULTS);
    }

    private void pickimage() {
        Intent j = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(j, LOAD_IMAGE_RESULTS);
    }

    //onactivityresult for photo and sign .....

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Runs only for code 1 with RESULT_OK and a non-null intent, so a cancelled pick keeps the
        // earlier photo and newimg unchanged.
        if (requestCode == LOAD_IMAGE_RESULTS && Activity.RESULT_OK == resultCode &&
                null != data) {

            Uri resultUri = data.getData();
            //getting bitmap object from uri
            try {
                InputStream inputStream = getActivity().getContentResolver().openInputStream(resultUri);
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                //displaying selected image to imageview
                ppicimages.setImageBitmap(bitmap);
                // Stores the encoded photo in newimg right away, and getParams reads it when the
                // form is submitted.
                encodeBitmapImage(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        //Sign..

        if (requestCode == LOAD_SIGN_RESULTS && Activity.RESULT_OK == resultCode &&
                null != data) {

            Uri resultUri = data.getData();
            //getting bitmap object from uri
            try {
                InputStream inputStream = getActivity().getContentResolver().openInputStream(resultUri);
                bitmaps = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                //displaying selected image to imageview
                psign.setImageBitmap(bitmaps);
                encodeBitmapSign(bitmaps);
            } catch (IOException e) {
                e.printStackTrace();
            }


        }


    }


    //data post to backend server..

    private void submitform(){

        StringRequest pansubmit = new StringRequest(Request.Method.POST, myurls, new Response.Listener<String>() {
            @Override
            public void onResponse(String  response) {

                try {
                    JSONObject object = new JSONObject(response);
                    String status=object.getString("statusCode");
                    // Status 1 sets the lookup button label back and returns to the lookup panel
                    // for another number; the detail fields keep their text.
                    if(status.equals("1")){
                        submitpan.setText("Submit");
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(), "Insert  successfully: ", Toast.LENGTH_SHORT).show();
                        // enable other form
                        panf1.setVisibility(View.VISIBLE);
                        panf2.setVisibility(View.GONE);

                    }else if(status.equals("2")){
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(),"Insufiicient Wallet Balance", Toast.LENGTH_SHORT).show();
                    }


                    else{

                        progressDialog.dismiss();
                        Toast.makeText(getActivity(), response, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(getActivity(), response, Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progressDialog.dismiss();
                // Network failures show a dialog that only OK closes and set the lookup button
                // label to Retry.
                showMsgDialog(error.getMessage(),"Error");
                submitpan.setText("Retry");

            }
        }) {
            @Override
            protected Map<String, String>getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                // The uid is read from the stored session, under SessionManager.UID, each time the
                // body is built.
                HashMap<String, String> user = sessionManager.getUserDetail("uid");
                String luid = user.get(SessionManager.UID);
                //Calling APi
                String action="submitnewpanapp";
                String type="nsdl";
                String pann=ppanno.getText().toString();
                String name=panname.getText().toString();
                String fname=panfname.getText().toString();
                String pdate=pdob.getText().toString();
                // Takes whatever the spinner shows at send time, whether the user chose it or
                // loaddata set it.
                String gender=String.valueOf(pangender.getSelectedItem());

                // Post request ..

                params.put("uid",luid);
                params.put("action", action);
                params.put("utin", pann);
                params.put("type", type);
                params.put("name",name);
                params.put("fname", fname);
                params.put("dob", pdate);
                params.put("gender", gender);
                // Without a pick, both image fields are posted as empty strings.
                params.put("imagedata",newimg);
                params.put("signdata",newsign);
                return params;
            }

        };
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(pansubmit);

    }

    // this switch image to base64 format
    private void encodeBitmapImage(Bitmap bitmap){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 keeps full JPEG quality, and base64 grows the data by a third: a 300 KB JPEG
        // becomes about 400 KB of text. Base64.DEFAULT also inserts line breaks into the output.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        byte[] bytesofimage = byteArrayOutputStream.toByteArray();

        // The prefix turns the base64 text into a data URI string, so the server receives
        // "data:image/jpeg;base64," followed by the encoded bytes.
        newimg = "data:image/jpeg;base64,"+Base64.encodeToString(bytesofimage, Base64.DEFAULT);

    }

    /**
     * Same encoding as encodeBitmapImage, with the result stored in newsign.
     */
    private void encodeBitmapSign(Bitmap bitmaps){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        byte[] bytesofimage = byteArrayOutputStream.toByteArray();

        newsign = "data:image/jpeg;base64,"+Base64.encodeToString(bytesofimage, Base64.DEFAULT);


    }


    // load data .....
    private void loaddata(final String panp, final String dobp){

        // The button label serves as the progress indicator; every outcome below replaces it with
        // Submit, Resubmit or Retry.
        submitpan.setText("Please wait..");
        StringRequest panfetch = new StringRequest(Request.Method.POST, myurl, new Response.Listener<String>() {



            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Only statusCode 200 counts as a match; if any of the five keys read next is
                    // absent, getString throws and the catch shows the mismatch dialog.
                    if(object.getString("statusCode").equals("200")){
                        submitpan.setText("Submit");
                        panf1.setVisibility(View.GONE);
                        panf2.setVisibility(View.VISIBLE);

                        String pann=object.getString("no");
                        String dob=object.getString("dob");
                        String name=object.getString("name");
                        String fname=object.getString("fname");
                        String gender=object.getString("gender");

                        ppanno.setText(pann);
                        panname.setText(name);
                        pdob.setText(dob);
                        panfname.setText(fname);


                        if (gender != null) {
                            // getPosition compares the reply's text with the spinner entries using
                            // equals, so the text must match an entry exactly, case included.
                            int spinnerPosition = adapter.getPosition(gender);
                            pangender.setSelection(spinnerPosition);
                        }



                    }else{
                        submitpan.setText("Resubmit");
                        showMsgDialog("Data Not Match /n Server Error","Some Error");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    submitpan.setText("Resubmit");
                    showMsgDialog("Data Not Match /n Server Error","Some Error");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                showMsgDialog(error.getMessage(),"Error");
                submitpan.setText("Retry");

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                // Sends the values passed in when the button was pressed, not values read again
                // from the fields.
                params.put("pannnumber",panp);
                params.put("dob", dobp);

                return params;
            }

        };
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(panfetch);
    }


    /**
     * Because setCancelable(false) blocks the back key and outside touches, only the OK button
     * closes this dialog.
     */
    private void showMsgDialog(String messageTxt,String argTitle){
        new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setTitle(argTitle)
                .setMessage(messageTxt)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // drops the answers still on their way and ends the queue's threads with the screen
        if (requestQueue != null) {
            // The filter matches every request, so both a pending lookup and a pending submit are
            // dropped.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }
}
