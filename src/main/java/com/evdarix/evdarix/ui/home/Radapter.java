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

import com.evdarix.evdarix.R;
import com.evdarix.evdarix.RationprintActivity;

import java.util.List;

/**
 * Adapter for ration card rows. When the list is empty it shows one placeholder row from emptylist
 * instead of nothing.
 */
public class Radapter extends RecyclerView.Adapter<Radapter.RlistDataViewHolder> {
    // view type of a row holding data
    private static final int VIEW_TYPE_EVENT = 0;

    private Context mCtx;
    private List<RlistData> rlistDataList;

    // constructor for the adaptor

    public Radapter(Context mCtx, List<RlistData> rlistDataList) {
        this.mCtx = mCtx;
        this.rlistDataList = rlistDataList;

    }

    //the second step in creating an adapter is to override the onCreateViewHolder() method,
    //
    //which creates view holder objects and inflates their item layout.
    //
    //In this method we set the layout for each item in our recycler view
    @Override
    public RlistDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view;

        // Any type other than VIEW_TYPE_EVENT gets the placeholder layout. getItemViewType returns
        // 1 for it.
        if (viewType == VIEW_TYPE_EVENT) {
            // With a null parent, the layout_ attributes on the row's root element are not
            // applied.
            view = inflater.inflate(R.layout.rrlist, null);
        } else {
            view = inflater.inflate(R.layout.emptylist, null);
        }
        return new RlistDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RlistDataViewHolder holder, final int position) {
        // the empty placeholder row has no data to bind
        if (rlistDataList.isEmpty()) {
            return;
        }

        // to get the specific position of the data

        // bind the data with the each data

        RlistData product = rlistDataList.get(position);

        // get the reference of views and set data

        holder.textid.setText(product.getId());
        holder.textbarcode.setText(product.getBarcode());
        holder.textname.setText(product.getName());
        holder.textfhname.setText(product.getFhname());
        holder.texttno.setText(product.getTno());
        holder.textteh.setText(String.valueOf(product.getTeh()));
        // A new listener replaces the previous one each time a recycled holder is bound.
        holder.rpop.setOnClickListener(new View.OnClickListener() {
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
                                printaction(rlistDataList.get(position).getName(),rlistDataList.get(position).getBarcode());
                                break;
                            }
                            case R.id.delete:{
                                deleteaction(rlistDataList.get(position).getId(),rlistDataList.get(position).getBarcode());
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

    private void printaction(String name, String barcode) {
        Intent in = new Intent(mCtx, RationprintActivity.class);
        // Both values are URL-encoded so that spaces, '&' or '=' cannot break the query.
        in.putExtra("url","https://app.example/admin/pages/rationapp.php?barcode="+Uri.encode(barcode)+"&name="+Uri.encode(name));
        mCtx.startActivity(in);
    }

    private void deleteaction(String id,String barcode) {
        Toast.makeText(mCtx, "this delete Ration card no is :-"+barcode, Toast.LENGTH_SHORT).show();

    }

    // this method returns the number of data list;
    //if there is nothing in data list / return 1
    @Override
    public int getItemCount() {

        // Reporting 1 for an empty list makes the placeholder row draw. onBindViewHolder returns
        // early for it.
        if (rlistDataList.size() == 0) {
            return 1;
        }
        return rlistDataList.size();
    }

    // show the empty layout when there is nothing in the data list
    @Override
    public int getItemViewType(int position) {
        // 1 is the placeholder type and must match the else branch in onCreateViewHolder.
        if (rlistDataList.size() == 0) {
            return 1;
        }
        return VIEW_TYPE_EVENT;
    }


    //the final step is to initialize our views and in this method
    //
    //we will override the ViewHolder class which allows us to connect our data to our views
    //
    //and use them in our onBindViewHolder() method.
    class RlistDataViewHolder extends RecyclerView.ViewHolder {

        TextView textid,textbarcode, textname, textfhname,texttno,textteh;
        ImageView rpop;

        public RlistDataViewHolder(View itemView) {
            super(itemView);
            // Define the views

            textid = itemView.findViewById(R.id.id);
            textbarcode = itemView.findViewById(R.id.barcode);
            textname = itemView.findViewById(R.id.name);
            textfhname = itemView.findViewById(R.id.fhname);
            texttno = itemView.findViewById(R.id.tno);
            textteh = itemView.findViewById(R.id.teh);
            rpop = itemView.findViewById(R.id.rpop);

        }
    }

}
