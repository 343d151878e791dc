/*
 * Shows a Home screen with four document counts and a history list, both fetched from one server
 * through Volley. onCreateView inflates the binding, shows a progress dialog and starts two
 * requests on one shared queue. loaddata posts action "totalcount" with the session uid and writes
 * the four counts into text views. loadhist fetches a JSON array and fills the RecyclerView
 * through Hadaptor. onDestroyView clears the binding so late answers skip the views, and onDestroy
 * cancels pending requests and stops the queue.
 */
package com.evdarix.evdarix.ui.home;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evdarix.evdarix.SessionManager;
import com.evdarix.evdarix.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    /**
     * Endpoint for the POST in loaddata; loadhist declares a local of the same name, so there this
     * field is shadowed.
     */
    private static final String myurl = "https://app.example/response.php";
    /**
     * Non-null only between onCreateView and onDestroyView; loaddata's success path checks it
     * before writing to the views.
     */
    private FragmentHomeBinding binding;
    SessionManager sessionManager;
    private ProgressDialog pDialog;
    RecyclerView recyclerView;
    /**
     * loadhist only appends to this list, and it is recreated empty on each onCreateView.
     */
    List<HlistData> hlistDataList;
    String luid;
    private HomeViewModel homeViewModel;
    /**
     * Created lazily by whichever loader runs first and shared by both, so the two requests use
     * one set of network threads.
     */
    RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
         // ViewModelProvider scoped to this fragment returns the same HomeViewModel across
         // configuration changes.
         homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        sessionManager = new SessionManager(getContext());
        homeViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });

        pDialog = new ProgressDialog(getActivity());
        //getting recyclerview from xml

        recyclerView = binding.hlist;
        recyclerView.setHasFixedSize(true);

        //initializing the history list
        hlistDataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The uid is read from the session map, then passed to loaddata for its POST parameters.
        luid = sessionManager.getUserDetail("uid").get(SessionManager.UID);
        //these methods fetch and parse json
        //to display it in the views and the recyclerview
        pDialog.setMessage("Loading...");
        // Only loaddata dismisses this dialog, on any answer or error.
        pDialog.show();
        // The two requests share the fragment's queue, and their responses can arrive in either order.
        loaddata(luid);
        // loadhist takes no argument and reads the uid from the session again itself.
        loadhist();
        return root;
    }

    private void loadhist() {
        String luid = sessionManager.getUserDetail("uid").get(SessionManager.UID);
        String myurl = "https://app.example/response.php?action=fetchhlist&uid="+luid;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, myurl, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        // Each element is parsed on its own, so one element missing a key is
                        // skipped while the rest are still added.
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject responseObj = response.getJSONObject(i);

                                // getString throws JSONException when a key is absent, which sends
                                // control to the catch below.
                                String hname = responseObj.getString("hname");
                                String hnumber = responseObj.getString("hnumber");
                                String hremark = responseObj.getString("hremark");
                                String hamount = responseObj.getString("hamount");
                                String hdate = responseObj.getString("hdate");

                                HlistData hlistData = new HlistData(hname, hnumber, hremark, hamount, hdate);

                                hlistDataList.add(hlistData);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // This runs inside the loop, so a 3-element array sets three new
                            // adapters in turn, and the last holds every parsed row; an empty
                            // array sets no adapter at all.
                            Hadaptor hadaptor = new Hadaptor(getActivity(), hlistDataList);
                            recyclerView.setAdapter(hadaptor);

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // getMessage can be null, and String.valueOf turns that into the text "null"
                // rather than throwing.
                Toast.makeText(getActivity(), String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
            }
        });
        // The queue is made on first use and kept while the fragment lives.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(jsonArrayRequest);
    }

    private void loaddata(final String luid) {
        StringRequest myreqs = new StringRequest(Request.Method.POST, myurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before parsing, so the dialog also closes when the JSON is malformed.
                pDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    String status = object.getString("statusCode");
                    // "101" fills the counts and "102" shows the server's text; any other status
                    // code changes nothing on screen.
                    if (status.equals("101")) {
                        String aadhaar = object.getString("aadhaar");
                        String pan = object.getString("pan");
                        String voter = object.getString("voter");
                        String ration = object.getString("ration");

                        // Each count sits above its label, e.g. aadhaar "5" becomes "5 \n Aadhar
                        // Print".
                        String atotal = aadhaar +" \n Aadhar Print";
                        String ptotal = pan +" \n Pan Print";
                        String vtotal = voter +" \n Voter print";
                        String rtotal = ration +" \n Ration print";
                        // onDestroyView sets binding to null when the user has left Home.
                        if (binding == null) return;
                        binding.main1.setText(atotal);
                        binding.main2.setText(ptotal);
                        binding.main3.setText(vtotal);
                        binding.main4.setText(rtotal);

                    } else if (status.equals("102")) {
                        // if the server returned the error
                        String textr= object.getString("text");
                        // showing the message received from the server
                        Toast.makeText(getActivity(), textr, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // errors in parsing the response
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                Toast.makeText(getContext(), String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley sends this map as the form-encoded body of the POST: action=totalcount
                // and the uid.
                String action = "totalcount";
                Map<String, String> params = new HashMap<>();
                params.put("action", action);
                // luid is the final parameter captured from loaddata's call, not the field.
                params.put("uid", luid);
                return params;
            }
        };
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(myreqs);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree; answers that arrive later then see null.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // drops the answers still on their way and ends the queue's threads with the screen
        if (requestQueue != null) {
            // The predicate matches every request, so both loaders' pending calls are cancelled
            // before the queue stops.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }
}
