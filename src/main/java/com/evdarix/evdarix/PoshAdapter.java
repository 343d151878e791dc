/*
 * Shows one checkbox for each entry of the positions array and keeps a list owned by the caller in
 * step with the user's ticks. A click adds or removes that cell's label in the shared list. Every
 * getView call redraws the cell's tick from the same list, so selections survive when cells are
 * reused.
 */
package com.evdarix.evdarix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import java.util.List;

public class PoshAdapter extends BaseAdapter {

    private Context context;
    private final String[] positions;
    /**
     * Changed in place, so the caller reads the selection through its own reference. Labels are
     * stored rather than indexes, so equal labels in positions share one tick state.
     */
    List<String> selectedPositions;

    public PoshAdapter(Context c, String[] positions, List<String> selectedPositions){
        context = c;
        this.positions = positions;
        this.selectedPositions = selectedPositions;
    }

    @Override
    public int getCount() {
        return positions.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View grid;

        if(convertView==null){
            // The listener is attached only to newly inflated cells. It reads the label from the
            // checkbox text at click time, so it stays correct after the cell is reused for
            // another position.
            grid = inflater.inflate(R.layout.posh_selector, null);
            final CheckBox cbPosh = grid.findViewById(R.id.cb_posh);

            cbPosh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox cb = (CheckBox)v;
                    String poshValue = String.valueOf(cb.getText());

                    if(cb.isChecked()){
                        selectedPositions.add(poshValue);
                    } else{
                        selectedPositions.remove(poshValue);
                    }
                }
            });

        }else{
            grid = convertView;
        }
        // a reused cell shows this position's label and whether it is selected
        CheckBox cbPosh = grid.findViewById(R.id.cb_posh);
        cbPosh.setText(positions[position]);
        cbPosh.setChecked(selectedPositions.contains(positions[position]));

        return grid;
    }
}
