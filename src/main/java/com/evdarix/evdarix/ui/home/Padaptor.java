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

import com.evdarix.evdarix.Panprint;
import com.evdarix.evdarix.PlistData;
import com.evdarix.evdarix.R;

import java.util.List;

/**
 * Adapter for PAN rows. When the list is empty it shows one placeholder row from emptylist instead
 * of nothing.
 */
public class Padaptor extends RecyclerView.Adapter<Padaptor.PlistDataViewHolder> {
    // view type of a row holding data
    private static final int VIEW_TYPE_EVENT = 0;

    private Context mCtx;
    private List<PlistData> plistDataList;

    // constructor for the adaptor

    public Padaptor(Context mCtx, List<PlistData> plistDataList) {
        this.mCtx = mCtx;
        this.plistDataList = plistDataList;

    }

    //the second step in creating an adapter is to override the onCreateViewHolder() method,
    //
    //which creates view holder objects and inflates their item layout.
    //
    //In this method we set the layout for each item in our recycler view
    @Override
    public PlistDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view;

        // Any type other than VIEW_TYPE_EVENT gets the placeholder layout. getItemViewType returns
        // 1 for it.
        if (viewType == VIEW_TYPE_EVENT) {
            // With a null parent, the layout_ attributes on the row's root element are not
            // applied.
            view = inflater.inflate(R.layout.panlist, null);
        } else {
            view = inflater.inflate(R.layout.emptylist, null);
        }
        return new PlistDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlistDataViewHolder holder, final int position) {
        // the empty placeholder row has no data to bind
        if (plistDataList.isEmpty()) {
            return;
        }

        // to get the specific position of the data

        // bind the data with the each data

        PlistData product = plistDataList.get(position);

        // get the reference of views and set data

        holder.textid.setText(product.getId());
        holder.textpan.setText(product.getPanno());
        holder.textname.setText(product.getName());
        holder.textfathername.setText(product.getFathername());
        holder.textage.setText(product.getAge());
        holder.textgender.setText(String.valueOf(product.getGender()));
        // A new listener replaces the previous one each time a recycled holder is bound.
        holder.ppop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(mCtx, v);
                popupMenu.getMenuInflater().inflate(R.menu.popupmenu, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()){
                            case R.id.print:{
                                // position is fixed at bind time, but the list is read at click
                                // time, so the list must not change in between.
                                printaction(plistDataList.get(position).getName(),plistDataList.get(position).getPanno());
                                break;
                            }
                            case R.id.delete:{
                                deleteaction(plistDataList.get(position).getId(),plistDataList.get(position).getPanno());
                                break;
                            }
                        }
                        // false reports the click as not consumed.
                        return false;
                    }
                });
            }
        });

    }

    private void printaction(String name,String panno) {
        Intent in = new Intent(mCtx, Panprint.class);
        // Both values are URL-encoded so that spaces, '&' or '=' cannot break the query.
        in.putExtra("url","https://app.example/admin/pages/panprintapp.php?panno="+Uri.encode(panno)+"&name="+Uri.encode(name));
        mCtx.startActivity(in);
    }

    private void deleteaction(String id,String panno) {
        Toast.makeText(mCtx, "this delete pan no is :-"+panno, Toast.LENGTH_SHORT).show();
    }

    // this method returns the number of data list;
    //if there is nothing in data list / return 1
    @Override
    public int getItemCount() {

        // Reporting 1 for an empty list makes the placeholder row draw. onBindViewHolder returns
        // early for it.
        if (plistDataList.size() == 0) {
            return 1;
        }
        return plistDataList.size();
    }

    // show the empty layout when there is nothing in the data list
    @Override
    public int getItemViewType(int position) {
        // 1 is the placeholder type and must match the else branch in onCreateViewHolder.
        if (plistDataList.size() == 0) {
            return 1;
        }
        return VIEW_TYPE_EVENT;
    }


    //the final step is to initialize our views and in this method
    //
    //we will override the ViewHolder class which allows us to connect our data to our views
    //
    //and use them in our onBindViewHolder() method.
    class PlistDataViewHolder extends RecyclerView.ViewHolder {

        TextView textid,textpan, textname, textfathername,textage,textgender;
        ImageView ppop;

        public PlistDataViewHolder(View itemView) {
            super(itemView);
            // Define the views

            textid = itemView.findViewById(R.id.id);
            textpan = itemView.findViewById(R.id.pan);
            textname = itemView.findViewById(R.id.name);
            textfathername = itemView.findViewById(R.id.fathername);
            textage = itemView.findViewById(R.id.age);
            textgender = itemView.findViewById(R.id.gender);
            ppop = itemView.findViewById(R.id.ppop);

        }
    }

}
