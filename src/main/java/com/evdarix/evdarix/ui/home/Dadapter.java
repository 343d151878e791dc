/*
 * Feeds a RecyclerView from a list of DlistData records, one row per record. When the list is
 * empty it shows a single emptylist placeholder row. getItemCount, getItemViewType and
 * onBindViewHolder all check the list size, so the one-item count, the empty view type and the
 * skipped binding stay in step. Each record row's dpop image opens a popup menu. Delete shows a
 * toast with the record's dlno. Print starts DlprintActivity with a url extra built from the
 * record's state, dlno and name. The adapter holds the caller's list object, not a copy.
 */
package com.evdarix.evdarix.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarix.evdarix.DlprintActivity;
import com.evdarix.evdarix.R;

import java.util.List;

public class Dadapter extends RecyclerView.Adapter<Dadapter.DlistDataViewHolder> {

    //this context we will use to inflate the layout
    private Context mCtx;
    private List<DlistData> dlistDataList;
    /**
     * These are the view type values passed between getItemViewType and onCreateViewHolder.
     * Anything other than VIEW_TYPE_EVENT is given the placeholder layout.
     */
    private static final int VIEW_TYPE_EVENT = 0;
    private static final int VIEW_TYPE_EMPTY = 1;

    public Dadapter(Context mCtx, List<DlistData> productList) {
        this.mCtx = mCtx;
        this.dlistDataList = productList;
    }

    @Override
    public int getItemViewType(int position) {
        // The result ignores position: with no records the only row is the placeholder, otherwise
        // every row is a record.
        if (dlistDataList.size() == 0)
            return VIEW_TYPE_EMPTY;
        return VIEW_TYPE_EVENT;
    }

    @Override
    public DlistDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        if (viewType == VIEW_TYPE_EVENT) {
            // A null parent means the row root gets no layout parameters from the RecyclerView.
            view = inflater.inflate(R.layout.ddlist, null);
        } else {
            view = inflater.inflate(R.layout.emptylist, null);
        }
        return new DlistDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DlistDataViewHolder holder, int position) {
        // the placeholder row of an empty list has nothing to bind
        if (dlistDataList.size() == 0)
            return;

        //getting the product of the specified position
        DlistData product = dlistDataList.get(position);

        //binding the data with the viewholder views
        holder.textid.setText(product.getId());
        // getDlno returns a String, so String.valueOf resolves to the Object overload. A null dlno
        // therefore shows as the text null rather than an empty field.
        holder.textdlno.setText(String.valueOf(product.getDlno()));
        holder.textname.setText(product.getName());
        holder.textfname.setText(product.getFname());
        holder.textdob.setText(product.getDob());
        holder.textstate.setText(String.valueOf(product.getState()));
        // A fresh listener is set on every bind, replacing the one from the holder's previous
        // position.
        holder.dpop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(mCtx,v);
                popupMenu.getMenuInflater().inflate(R.menu.popupmenu,popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()){
                            case R.id.delete:
                                // The record is read again from the list at the bound position
                                // when the menu item is chosen.
                                deleteaction(dlistDataList.get(position).getId(),dlistDataList.get(position).getDlno());
                                break;
                            case R.id.print:
                                printaction(dlistDataList.get(position).getName(),dlistDataList.get(position).getState(),dlistDataList.get(position).getDlno());
                                break;
                        }
                        // False tells PopupMenu the click was not consumed.
                        return false;
                    }
                });
            }
        });
    }

    private void deleteaction(String id, String dlno) {
        Toast.makeText(mCtx,"this delete Ration card no is :-"+dlno,Toast.LENGTH_SHORT).show();
    }

    private void printaction(String name, String state, String dlno) {
        Intent nm =new Intent(mCtx, DlprintActivity.class);
        // state forms part of the page path and so picks which page opens: a state of xy gives a
        // path ending in xyapp.php. dlno and name are encoded into the query string.
        nm.putExtra("url","https://service.example/admin/pages/"+state+"app.php?dlno="+Uri.encode(dlno)+"&name="+Uri.encode(name));

        mCtx.startActivity(nm);

    }

    @Override
    public int getItemCount() {
        // Reports one item for an empty list so the placeholder is shown; otherwise one item per
        // record.
        if(dlistDataList.size()==0)
            return 1;
        return dlistDataList.size();
    }

    class DlistDataViewHolder extends RecyclerView.ViewHolder {
        /**
         * These views are found once when the holder is created and reused on each bind.
         */
        TextView textid, textdlno, textname, textfname,textdob,textstate;
        ImageView dpop;
        public DlistDataViewHolder(View itemView) {
            super(itemView);
            textid = itemView.findViewById(R.id.id);
            textdlno = itemView.findViewById(R.id.dlno);
            textname = itemView.findViewById(R.id.name);
            textfname = itemView.findViewById(R.id.fname);
            textdob = itemView.findViewById(R.id.dob);
            textstate = itemView.findViewById(R.id.state);
            dpop = itemView.findViewById(R.id.dpop);
        }
    }
}
