/*
 * Shows the signed-in user's saved records in a RecyclerView. onCreateView sets up the list with
 * an empty backing list and calls loaddata straight away. loaddata sends a GET with the session
 * uid through a Volley queue created on first use. Each element of the returned JSON array becomes
 * a DlistData row, and the full list is passed to a new Dadapter in one step. onDestroy cancels
 * any pending request and stops the queue.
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
import com.evdarix.evdarix.ui.home.Dadapter;
import com.evdarix.evdarix.ui.home.DlistData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class dlprintFragment extends Fragment {
    RecyclerView recyclerView;
    List<DlistData> dlistDataList;
    ProgressDialog progressDialog;
    SessionManager sessionManager;
    RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_dlprint, container, false);
        sessionManager=new SessionManager(getContext());
        recyclerView = view.findViewById(R.id.dlist);
        recyclerView.setHasFixedSize(true);
        progressDialog= new ProgressDialog(getContext());
        progressDialog.setCanceledOnTouchOutside(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new list is made for each view, so rows from an earlier view are not carried over;
        // loaddata only appends to it.
        dlistDataList=new ArrayList<>();
        loaddata();
        return view;
    }
    private void loaddata(){

        HashMap<String, String> user = sessionManager.getUserDetail("uid");
        String luid = user.get(SessionManager.UID);

        progressDialog.setMessage("logining....");

     // The uid travels in the query string of a GET, unlike the form POSTs used elsewhere.
     String myurl="https://app.backend.example/response.php?action=fetchdlist&uid="+luid;
        JsonArrayRequest jsonArrayRequest= new JsonArrayRequest(
                Request.Method.GET,
                myurl,
                null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Each element is parsed separately: one missing any of the six keys is logged and
                // skipped while the others still appear, and an empty array gives an adapter with
                // no rows.
                for (int i =0 ; i<response.length();i++)
                {
                    JSONObject responseObj;
                    try{
                        responseObj= response.getJSONObject(i);
                        String id =responseObj.getString("id");
                        String dlno =responseObj.getString("dlno");
                        String name =responseObj.getString("name");
                        String fname =responseObj.getString("fname");
                        String dob =responseObj.getString("dob");
                        String state =responseObj.getString("state");

                        dlistDataList.add(new DlistData(id,dlno,name,fname,dob,state));
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                // The adapter is set once, after the loop, so all rows appear together.
                Dadapter adapter= new Dadapter(getActivity(),dlistDataList);
                recyclerView.setAdapter(adapter);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure no adapter is set, so the list stays blank and only this toast
                // appears.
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
