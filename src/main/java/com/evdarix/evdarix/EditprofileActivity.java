/*
 * Lets the signed-in user change their profile and picture through one portal endpoint, where the
 * action field picks the operation. onCreate reads the stored uid, wires the pick, picture and
 * save buttons, and then loadprofile fills the form. A picked gallery image is shown at once and
 * kept in newimg as a JPEG data URI, which updatepic sends; updateprofile sends the text fields.
 * Both go through update, which closes the screen on success. A single request queue, made on
 * first use, serves every request and is stopped in onDestroy.
 */
package com.evdarix.evdarix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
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
import com.evdarix.evdarix.databinding.ActivityEditprofileBinding;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits the signed-in user's profile. The form is filled from fetchprofile; the picture is sent
 * with updatepic and the other fields with updateprofile.
 */
public class EditprofileActivity extends AppCompatActivity {
    private ActivityEditprofileBinding binding;
    /**
     * Every request posts form fields to this one address. The action field chooses fetchprofile,
     * updatepic or updateprofile.
     */
    private static final String myurl = "https://portal.example/response.php";
    /**
     * Request code for the gallery pick. onActivityResult acts only on results that carry this
     * value.
     */
    private static int LOAD_IMAGE_RESULTS = 1;
    SessionManager sessionManager;
    String luid;
    Bitmap bitmap;
    /**
     * JPEG data URI of the last picked image, and the value updatepic posts as pic. It is null
     * until onActivityResult has encoded a picture.
     */
    String newimg;
    /**
     * Shared by loadprofile and update, so all requests from this screen go through one queue.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditprofileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.fevtool);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.fevtool.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getUserDetail("uid");
        // luid must be read before loadprofile runs or any button is pressed, because every
        // request sends it as uid.
        luid = user.get(SessionManager.UID);

        binding.pikerimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickimage();
            }
        });

        binding.uppicbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatepic();
            }
        });

        binding.updatebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateprofile();
            }
        });

        loadprofile();
    }

    private void pickimage() {
        // ACTION_PICK on the external images store lets the user choose one picture, and the
        // answer comes back to onActivityResult.
        Intent j = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(j, LOAD_IMAGE_RESULTS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result other than RESULT_OK, so the shown picture and newimg
        // stay as they were.
        if (requestCode == LOAD_IMAGE_RESULTS && RESULT_OK == resultCode && null != data) {
            Uri resultUri = data.getData();
            //getting bitmap object from uri
            try {
                // If the content can't be opened, FileNotFoundException is printed, and neither
                // the shown picture nor newimg changes.
                InputStream inputStream = getContentResolver().openInputStream(resultUri);
                bitmap = BitmapFactory.decodeStream(inputStream);
                //displaying selected image to imageview
                binding.edprofile.setImageBitmap(bitmap);
                encodeBitmapImage(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    // this switch image to base64 format
    private void encodeBitmapImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail at the largest size. The picture is re-encoded as JPEG
        // whatever format was picked.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        byte[] bytesofimage = byteArrayOutputStream.toByteArray();

        // Base64.DEFAULT wraps its output in lines, so the stored string holds newlines after the
        // prefix. The prefix and comma give the same form that loadprofile splits when reading a
        // picture back.
        newimg = "data:image/jpeg;base64," + Base64.encodeToString(bytesofimage, Base64.DEFAULT);
    }

    private void loadprofile() {
        StringRequest myreqs = new StringRequest(Request.Method.POST, myurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A missing key makes getString throw. The whole form then stays unfilled, and
                    // the trace is only printed.
                    JSONObject object = new JSONObject(response);
                    String fname = object.getString("fname");
                    String lname = object.getString("lname");
                    String email = object.getString("email");
                    String mobile = object.getString("mobile");
                    String date = object.getString("date");
                    String pic = object.getString("pic");

                    // The picture arrives as a data URI; decode the part after the comma
                    if (!pic.equals("")) {
                        byte[] decodedString = Base64.decode(pic.split(",")[1], Base64.DEFAULT);
                        // decodeByteArray gives null for bytes it can't read, and
                        // setImageBitmap(null) then leaves the view without a picture.
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        binding.edprofile.setImageBitmap(decodedByte);
                    }

                    // The header shows first and last name joined by one space, while the edit
                    // fields get them separately.
                    String fnn = fname + " " + lname;
                    binding.myName.setText(fnn);
                    binding.edfname.setText(fname);
                    binding.edlname.setText(lname);
                    binding.edemail.setText(email);
                    binding.edphone.setText(mobile);
                    binding.eddate.setText(date);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(EditprofileActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                // Volley calls getParams when it sends the request, so luid is read at that
                // moment.
                param.put("uid", luid);
                param.put("action", "fetchprofile");
                return param;
            }
        };

        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(myreqs);
    }

    private void updatepic() {
        // The pic field carries newimg as built by encodeBitmapImage, and uid says whose picture
        // to replace.
        Map<String, String> param = new HashMap<>();
        param.put("uid", luid);
        param.put("action", "updatepic");
        param.put("pic", newimg);
        update(param, "Profile picture updated");
    }

    private void updateprofile() {
        Map<String, String> param = new HashMap<>();
        param.put("uid", luid);
        param.put("action", "updateprofile");
        // The fields are read when the button is pressed, so the posted values are what the form
        // shows at that moment.
        param.put("fname", binding.edfname.getText().toString());
        param.put("lname", binding.edlname.getText().toString());
        param.put("email", binding.edemail.getText().toString());
        param.put("mobile", binding.edphone.getText().toString());
        // an empty password leaves the current one unchanged
        param.put("password", binding.ednewpass.getText().toString());
        update(param, "Profile updated");
    }

    // posts an update; statusCode "1" toasts done and closes the screen, any other reply is shown as it came
    private void update(final Map<String, String> param, final String done) {
        StringRequest myreqs = new StringRequest(Request.Method.POST, myurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // A reply without statusCode, or one that isn't JSON, throws JSONException. It
                    // is printed and no toast is shown.
                    if (object.getString("statusCode").equals("1")) {
                        Toast.makeText(EditprofileActivity.this, done, Toast.LENGTH_SHORT).show();
                        // finish runs only on success, so after a failure the screen stays open
                        // and the user can correct the form and press again.
                        finish();
                    } else {
                        Toast.makeText(EditprofileActivity.this, response, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(EditprofileActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The caller's map is sent unchanged. It is final so the anonymous request can
                // hold it.
                return param;
            }
        };

        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(myreqs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ends the queue's threads with the screen
        if (requestQueue != null) requestQueue.stop();
    }
}
