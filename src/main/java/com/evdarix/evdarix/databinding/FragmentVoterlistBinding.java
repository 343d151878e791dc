/*
 * Binds the fragment_voterlist layout, whose LinearLayout root must contain a TextView toptext and
 * a RecyclerView vlist. inflate builds the tree and passes it to bind, which looks up both
 * children in that order and throws with the resource name of the first one missing.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarix.evdarix.R;

public final class FragmentVoterlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final RecyclerView vlist;

  private FragmentVoterlistBinding(@NonNull LinearLayout rootView, @NonNull TextView toptext,
      @NonNull RecyclerView vlist) {
    this.rootView = rootView;
    this.toptext = toptext;
    this.vlist = vlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoterlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_voterlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoterlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.toptext;
      TextView toptext = ViewBindings.findChildViewById(rootView, id);
      if (toptext == null) {
        break missingId;
      }

      id = R.id.vlist;
      // vlist is searched only after toptext was found, so when both are absent the error names
      // toptext.
      RecyclerView vlist = ViewBindings.findChildViewById(rootView, id);
      if (vlist == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentVoterlistBinding((LinearLayout) rootView, toptext, vlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
