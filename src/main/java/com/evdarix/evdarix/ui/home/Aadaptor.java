/*
 * Feeds a RecyclerView from a list of AlistData records, one row per record. When the list is
 * empty it shows a single placeholder row from the emptylist layout instead. getItemCount,
 * getItemViewType and onBindViewHolder each test the list size, so the count of one, the empty
 * view type and the skipped binding agree with each other. Each record row has an apop image that
 * opens a popup menu. Its delete entry shows a toast with the record's number. Its print entry
 * starts the Aadhaarprint activity with a url extra built from the record's name and number. The
 * adapter keeps the caller's list object itself rather than a copy.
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

import com.evdarix.evdarix.Aadhaarprint;
import com.evdarix.evdarix.R;

import java.util.List;

public class Aadaptor extends RecyclerView.Adapter<Aadaptor.AlistDataViewHolder> {

    //this context we will use to inflate the layout
    private Context mCtx;

    //we are storing all the products in a list
    private List<AlistData> alistDataList;
    /**
     * These are the view type values returned by getItemViewType and tested in onCreateViewHolder.
     * Any value other than VIEW_TYPE_EVENT gets the placeholder layout.
     */
    private static final int VIEW_TYPE_EVENT = 0;
    private static final int VIEW_TYPE_EMPTY = 1;

    //getting the context and product list with constructor
    public Aadaptor(Context mCtx, List<AlistData> productList) {
        this.mCtx = mCtx;
        this.alistDataList = productList;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list size, not on position. So either every row is a record
        // or the single row is the placeholder.
        if (alistDataList.size() == 0)
            return VIEW_TYPE_EMPTY;
        return VIEW_TYPE_EVENT;
    }

    @Override
    public AlistDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        View view;
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        if (viewType == VIEW_TYPE_EVENT) {
            // Inflated with a null parent, so the row's root gets no layout parameters from the
            // RecyclerView.
            view = inflater.inflate(R.layout.aalist, null);
        } else {
            view = inflater.inflate(R.layout.emptylist, null);
        }
        // One holder type serves both layouts. Its view fields are only read when a record row was
        // inflated, because binding returns early for an empty list.
        return new AlistDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlistDataViewHolder holder, int position) {
        // the placeholder row of an empty list has nothing to bind
        if (alistDataList.size() == 0)
            return;

        //getting the product of the specified position
        AlistData product = alistDataList.get(position);

        //binding the data with the viewholder views
        holder.textid.setText(product.getId());
        holder.textaadhar.setText(product.getAadhar());
        holder.textname.setText(product.getName());
        holder.textfathername.setText(product.getFathername());
        holder.textage.setText(product.getAge());
        holder.textgender.setText(String.valueOf(product.getGender()));
        // Each bind sets a new listener, replacing the one left on a recycled holder. The menu
        // therefore acts on the position this holder was last bound to.
        holder.apop.setOnClickListener(new View.OnClickListener() {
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
                                // The handler reads the record again from the list at the bound
                                // position rather than using the product local.
                                deleteaction(alistDataList.get(position).getId(),alistDataList.get(position).getAadhar());
                                break;
                            case R.id.print:
                                printaction(alistDataList.get(position).getName(),alistDataList.get(position).getAadhar());
                                break;
                        }
                        // Returning false reports the menu click as not consumed.
                        return false;
                    }
                });
            }
        });



    }

    private void printaction(String name, String aadhaarno) {
        Intent nm =new Intent(mCtx,Aadhaarprint.class);
        // Both values go through Uri.encode, so spaces or reserved characters cannot break the
        // query string. For example, a name of A B is sent as A%20B.
        nm.putExtra("url","https://service.example/admin/pages/aaprintapp.php?aadhaarno="+Uri.encode(aadhaarno)+"&name="+Uri.encode(name));
        mCtx.startActivity(nm);

    }

    private void deleteaction(String Id, String aadhar) {
        // Shows a short toast containing the number.
        Toast.makeText(mCtx,"this delete aadhaar no is :-"+aadhar,Toast.LENGTH_SHORT).show();

    }

    @Override
    public int getItemCount() {
        // Reports one item for an empty list so the placeholder row is drawn; otherwise there is
        // one item per record.
        if(alistDataList.size()==0)
            return 1;
        return alistDataList.size();
    }
    //the class is holding the list view objects
    class AlistDataViewHolder extends RecyclerView.ViewHolder {
        /**
         * These views are looked up once per holder in the constructor, so binding a recycled row
         * does not repeat findViewById.
         */
        TextView textid, textaadhar, textname, textfathername,textage,textgender;
        ImageView apop;

        public AlistDataViewHolder(View itemView) {
            super(itemView);
            textid = itemView.findViewById(R.id.id);
            textaadhar = itemView.findViewById(R.id.aadhar);
            textname = itemView.findViewById(R.id.name);
            textfathername = itemView.findViewById(R.id.fathername);
            textage = itemView.findViewById(R.id.age);
            textgender = itemView.findViewById(R.id.gender);
            apop = itemView.findViewById(R.id.apop);
        }

    }
}
