/*
 * Shows the signed-in user's voter records as a vertical list. onCreateView sets up the
 * RecyclerView and an empty list, then loaddata fetches a JSON array for the session uid. Each
 * element becomes a VlistData, and the whole list goes to a new Vadaptor once parsing ends. The
 * Volley queue is created on first use and cancelled and stopped in onDestroy.
 */
package com.evdarix.evdarix;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.evdarix.evdarix.ui.home.Vadaptor;
import com.evdarix.evdarix.ui.home.VlistData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoterlistFragment extends Fragment {
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    /**
     * loaddata's response fills this list. Each onCreateView starts it empty, so a rebuilt view
     * does not add rows to a list that already has them.
     */
    List<VlistData> vlistDataList;
    SessionManager sessionManager;
    RequestQueue requestQueue;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voterlist, container, false);
        sessionManager = new SessionManager(getContext());
        recyclerView = view.findViewById(R.id.vlist);
        // Tells the RecyclerView that adapter changes never change its own size, which lets it
        // skip a relayout on updates.
        recyclerView.setHasFixedSize(true);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCanceledOnTouchOutside(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vlistDataList = new ArrayList<>();
        loaddata();
        return view;
    }
    /**
     * Sends a GET to response.php with action=fetchvlist and the session uid in the query string,
     * and expects a top-level JSON array.
     */
    private void loaddata(){
        String luid = sessionManager.getUserDetail("uid").get(SessionManager.UID);
        progressDialog.setMessage("logining....");
        String myurl="https://portal.example/response.php?action=fetchvlist&uid="+luid;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, myurl, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // An element missing any of the seven keys is skipped after its trace is printed,
                // and the rest are still added. For example, a three-element array with one bad
                // entry gives two rows.
                for(int i=0;i<response.length();i++){
                    try{
                        JSONObject responseObj = response.getJSONObject(i);
                        String id = responseObj.getString("id");
                        String uid = responseObj.getString("uid");
                        String epic = responseObj.getString("epicno");
                        String name = responseObj.getString("name");
                        String fname = responseObj.getString("fathername");
                        String gender = responseObj.getString("gender");
                        String age = responseObj.getString("age");
                        // VlistData takes age before gender, the reverse of the order they are
                        // read above.
                        vlistDataList.add(new VlistData(id,uid,epic,name,fname,age,gender));

                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                // The adapter is built once, after the loop, so every parsed row appears together;
                // an empty array gives an empty list.
                Vadaptor vadaptor = new Vadaptor(getActivity(), vlistDataList);
                recyclerView.setAdapter(vadaptor);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a toast appears and no adapter is set, so the list stays blank.
                Toast.makeText(getActivity(), String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
            }
        });
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(jsonArrayRequest);
    }
    private void showMsgDialog(final String messageTxt, final String argTitle) {
        new AlertDialog.Builder(getContext()).setCancelable(false).setTitle(argTitle)
                .setMessage(messageTxt)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        final int id) {
                        dialog.cancel();
                    }
                }).show();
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
