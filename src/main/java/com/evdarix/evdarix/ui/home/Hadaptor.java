package com.evdarix.evdarix.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarix.evdarix.R;

import java.util.List;

/**
 * Shows HlistData rows with the history layout. It has no placeholder row, so an empty list shows
 * no rows.
 */
public class Hadaptor extends RecyclerView.Adapter<Hadaptor.HlistDataViewHolder> {
    //this context we will use to inflate the layout
    private Context mCtx;

    //we are storing all the products in a list
    private List<HlistData> hlistDataList;
    private static final int VIEW_TYPE_EVENT = 0;
    //getting the context and product list with constructor
    public Hadaptor(Context mCtx, List<HlistData> productList) {
        this.mCtx = mCtx;
        this.hlistDataList = productList;
      }

    /**
     * getItemViewType is not overridden, so viewType is the default 0, which equals
     * VIEW_TYPE_EVENT.
     */
    @Override
    public HlistDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        View view;
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        if (viewType == VIEW_TYPE_EVENT) {
            view = inflater.inflate(R.layout.history, null);
        } else {
            view = inflater.inflate(R.layout.emptylist, null);
        }
        return new HlistDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HlistDataViewHolder holder, int position) {
        //getting the product of the specified position
        HlistData product = hlistDataList.get(position);

        //binding the data with the viewholder views
        holder.hname.setText(product.getHname());
        holder.hnumber.setText(product.getHnumber());
        holder.hremark.setText(product.getHremark());
        holder.hamount.setText(product.getHamount());
        holder.hdate.setText(product.getHdate());
    }

    @Override
    public int getItemCount() {
        // No placeholder is added, so an empty list gives 0 rows.
        return hlistDataList.size();
    }

    //the class is holding the list view objects
    class HlistDataViewHolder extends RecyclerView.ViewHolder {
        TextView hname, hnumber, hremark, hamount,hdate;
        public HlistDataViewHolder(View itemView) {
            super(itemView);
            hname = itemView.findViewById(R.id.hname);
            hnumber = itemView.findViewById(R.id.hnumber);
            hremark = itemView.findViewById(R.id.hremark);
            hamount = itemView.findViewById(R.id.hamount);
            hdate = itemView.findViewById(R.id.hdate);
        }
    }
}
