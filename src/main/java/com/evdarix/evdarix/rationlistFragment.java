/*
 * Shows a list of records fetched for the logged-in user. onCreateView sets up the RecyclerView
 * and an empty list, then loaddata reads the uid from SessionManager and GETs a JSON array from
 * the server. Each array element becomes one RlistData, and the adapter is built once the whole
 * array is parsed. The fragment keeps its own Volley queue, created on first use and shut down in
 * onDestroy.
 */
package com.evdarix.evdarix;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.evdarix.evdarix.ui.home.Radapter;
import com.evdarix.evdarix.ui.home.RlistData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class rationlistFragment extends Fragment {
    RecyclerView recyclerView;
    List<RlistData> rlistDataList;
    SessionManager sessionManager;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rationlist, container, false);
        sessionManager = new SessionManager(getContext());
        recyclerView = view.findViewById(R.id.rlist);
        // Declares that adapter changes don't alter the RecyclerView's own size, letting it skip a
        // full relayout on updates.
        recyclerView.setHasFixedSize(true);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCanceledOnTouchOutside(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh list each time the view is created, so a recreated view doesn't keep rows from
        // the previous one.
        rlistDataList = new ArrayList<>();
        loaddata();
        return view;
    }

    private void loaddata() {
        HashMap<String, String> user = sessionManager.getUserDetail("uid");
        String luid = user.get(SessionManager.UID);
        progressDialog.setMessage("logining....");
        // uid is appended as is; if the session map has no UID entry, luid is null and the URL
        // ends in uid=null.
        String myurl="https://portal.example/response.php?action=fetchrlist&uid="+luid;
        // The null body makes this a plain GET; Volley parses the reply as a JSONArray and
        // delivers it on the main thread.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, myurl, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                for (int i = 0; i < response.length(); i++) {
                    // The try sits inside the loop, so an element missing any of the six keys is
                    // skipped while the rest still load. For example, 3 elements with the second
                    // lacking teh give 2 rows.
                    try {
                        JSONObject responseObj = response.getJSONObject(i);
                        String id = responseObj.getString("id");
                        String barcode = responseObj.getString("barcode");
                        String name = responseObj.getString("name");
                        String fhname = responseObj.getString("fhname");
                        String tno = responseObj.getString("tno");
                        String teh = responseObj.getString("teh");
                        rlistDataList.add(new RlistData(id,barcode,name,fhname,tno,teh));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The adapter is set only after the loop, so all rows appear at once; an empty
                // array gives an empty list rather than an error.
                Radapter radapter = new Radapter(getActivity(), rlistDataList);
                recyclerView.setAdapter(radapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure nothing is added and no adapter is set.
                Toast.makeText(getActivity(), String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
            }
        });
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(jsonArrayRequest);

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
