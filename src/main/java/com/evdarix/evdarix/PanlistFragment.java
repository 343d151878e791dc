/*
 * Lists the PAN records of the logged-in user. onCreateView sets up a vertical RecyclerView, and
 * loaddata sends a GET with the session uid in the query string and expects a JSON array back.
 * Each element becomes a PlistData, and after the loop a Padaptor over the whole list is set on
 * the RecyclerView. The queue is made on first use and is cancelled and stopped in onDestroy.
 */
package com.evdarix.evdarix;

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
import com.evdarix.evdarix.ui.home.Padaptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PanlistFragment extends Fragment {
    List<PlistData> plistDataList;
    RecyclerView recyclerView;
    SessionManager sessionManager;
    RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_panlist, container, false);
        sessionManager = new SessionManager(getContext());

        //Initilazation of root variable..
        recyclerView=view.findViewById(R.id.plist);
        // Tells the RecyclerView that changes to its items do not change its own size, so it can
        // skip some layout passes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list starts empty, and an adapter is attached only once the response arrives.
        plistDataList = new ArrayList<>();
        loaddata();

        return view;
    }

    private void loaddata(){
        HashMap<String, String> user = sessionManager.getUserDetail("uid");
        String luid = user.get(SessionManager.UID);
        // The uid is appended to the query string as it is read from the session.
        String myurl="https://api.example/response.php?action=fetchplist&uid="+luid;

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, myurl, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        for (int i = 0; i < response.length(); i++) {
                            // The try wraps each element, so a record missing one of its six keys
                            // is skipped and the others are still added.
                            try {
                                JSONObject responseObj = response.getJSONObject(i);
                                String id = responseObj.getString("id");
                                String panno = responseObj.getString("panno");
                                String name = responseObj.getString("name");
                                String fname = responseObj.getString("fathername");
                                String gender = responseObj.getString("gender");
                                String age=responseObj.getString("age");
                                // The constructor takes age before gender, the reverse of the
                                // order the keys are read above.
                                plistDataList.add(new PlistData(id, panno,name, fname, age, gender));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Builds a new adapter over the full list for each response; an empty
                        // array still sets an adapter with no rows.
                        Padaptor padaptor = new Padaptor(getActivity(), plistDataList);
                        recyclerView.setAdapter(padaptor);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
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
