package com.evdarix.evdarix.ui.home;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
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
import com.evdarix.evdarix.Voterprint;

import java.util.List;

/**
 * Adapter for voter rows with print, delete and PDF download actions. When the list is empty it
 * shows one placeholder row from emptylist.
 */
public class Vadaptor extends RecyclerView.Adapter<Vadaptor.VlistDataViewHolder> {
    // view type of a row holding data
    private static final int VIEW_TYPE_EVENT = 0;

    private Context mCtx;
    private List<VlistData> vlistDataList;
    DownloadManager manager;

    // constructor for the adaptor

    public Vadaptor(Context mCtx, List<VlistData> vlistDataList) {
        this.mCtx = mCtx;
        this.vlistDataList = vlistDataList;

    }



    //the second step in creating an adapter is to override the onCreateViewHolder() method,
    //
    //which creates view holder objects and inflates their item layout.
    //
    //In this method we set the layout for each item in our recycler view
    @Override
    public VlistDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view;

        // Any type other than VIEW_TYPE_EVENT gets the placeholder layout. getItemViewType returns
        // 1 for it.
        if (viewType == VIEW_TYPE_EVENT) {
            // With a null parent, the layout_ attributes on the row's root element are not
            // applied.
            view = inflater.inflate(R.layout.voterlist, null);
        } else {
            view = inflater.inflate(R.layout.emptylist, null);
        }
        return new VlistDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VlistDataViewHolder holder, final int position) {
        // the empty placeholder row has no data to bind
        if (vlistDataList.isEmpty()) {
            return;
        }

        // to get the specific position of the data

        // bind the data with the each data

        VlistData product = vlistDataList.get(position);

        // get the reference of views and set data

        holder.textid.setText(product.getId());
        holder.textepic.setText(product.getEpicno());
        holder.textname.setText(product.getName());
        holder.textfathername.setText(product.getFathername());
        holder.textage.setText(product.getAge());
        holder.textgender.setText(String.valueOf(product.getGender()));
        // A new listener replaces the previous one each time a recycled holder is bound.
        holder.vpop.setOnClickListener(new View.OnClickListener() {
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
                                printaction(vlistDataList.get(position).getName(),vlistDataList.get(position).getEpicno());
                                break;
                            }
                            case R.id.delete:{
                                deleteaction(vlistDataList.get(position).getId(),vlistDataList.get(position).getEpicno());
                                break;
                            }
                            case R.id.download:{
                                // The download is keyed by the row's uid, not by its id.
                                downloadaction(vlistDataList.get(position).getUid(),vlistDataList.get(position).getEpicno());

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

    private void downloadaction(String uid, String epicno) {
        //Download the voter PDF with UID and epic no
        String url="https://docs.example/voternew.php?epicno="+epicno+"&uid="+uid;
        // epicno is both a query value and the file name. For example, "ABC123" is saved as
        // Download/ABC123.pdf.
        downloadpdf(url, epicno);
    }

    private void downloadpdf(String link, String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link));
        request.setTitle("PDF Download");
        request.setDescription("Downloading PDF file");
        // The notification shows while downloading and stays after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes to the shared public Downloads directory, not app-private storage.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name+".pdf");

        DownloadManager manager = (DownloadManager) mCtx.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned download id is not kept. The transfer runs in the system service,
        // independent of this adapter.
        manager.enqueue(request);
    }

    private void printaction(String name, String epicno) {
        Intent in = new Intent(mCtx, Voterprint.class);
        // Both values are URL-encoded so that spaces, '&' or '=' cannot break the query.
        in.putExtra("url","https://app.example/admin/pages/voterprintapp.php?epicno="+Uri.encode(epicno)+"&name="+Uri.encode(name));
        mCtx.startActivity(in);

    }

    private void deleteaction(String id,String epicno) {
        Toast.makeText(mCtx, "this delete epic no is :-"+epicno, Toast.LENGTH_SHORT).show();
    }

    // this method returns the number of data list;
    //if there is nothing in data list / return 1
    @Override
    public int getItemCount() {

        // Reporting 1 for an empty list makes the placeholder row draw. onBindViewHolder returns
        // early for it.
        if (vlistDataList.size() == 0) {
            return 1;
        }
        return vlistDataList.size();
    }

    // show the empty layout when there is nothing in the data list
    @Override
    public int getItemViewType(int position) {
        // 1 is the placeholder type and must match the else branch in onCreateViewHolder.
        if (vlistDataList.size() == 0) {
            return 1;
        }
        return VIEW_TYPE_EVENT;
    }


    //the final step is to initialize our views and in this method
    //
    //we will override the ViewHolder class which allows us to connect our data to our views
    //
    //and use them in our onBindViewHolder() method.
    class VlistDataViewHolder extends RecyclerView.ViewHolder {

        TextView textid,textepic, textname, textfathername,textage,textgender;
        ImageView vpop;

        public VlistDataViewHolder(View itemView) {
            super(itemView);
            // Define the views

            textid = itemView.findViewById(R.id.id);
            textepic = itemView.findViewById(R.id.epic);
            textname = itemView.findViewById(R.id.name);
            textfathername = itemView.findViewById(R.id.fathername);
            textage = itemView.findViewById(R.id.age);
            textgender = itemView.findViewById(R.id.gender);
            vpop = itemView.findViewById(R.id.vpop);

        }
    }

}
