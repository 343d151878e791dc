/*
 * Shows the fragment_raton layout with no logic of its own; onCreateView inflates it unattached
 * and the fragment manager attaches it.
 */
package com.evdarix.evdarix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ratonFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_raton, container, false);
    }
}
