/*
 * Binds the fragment_adharlist layout: a LinearLayout root with a RecyclerView exposed as alist
 * and a TextView exposed as toptext. The inflate overloads inflate detached, optionally attach to
 * parent, then call bind. bind finds alist first and toptext second, throwing a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentAdharlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alist;

  /**
   * R.id.toptext is also looked up by the fragment_aadhaarnew binding; there is no clash because
   * each bind searches only under the root it is given.
   */
  @NonNull
  public final TextView toptext;

  private FragmentAdharlistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView alist,
      @NonNull TextView toptext) {
    this.rootView = rootView;
    this.alist = alist;
    this.toptext = toptext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdharlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdharlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_adharlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdharlistBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be named in the exception.
    int id;
    // If both children are missing, only alist is reported, because the block exits at the first
    // failed lookup.
    missingId: {
      id = R.id.alist;
      RecyclerView alist = ViewBindings.findChildViewById(rootView, id);
      if (alist == null) {
        break missingId;
      }

      id = R.id.toptext;
      TextView toptext = ViewBindings.findChildViewById(rootView, id);
      if (toptext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentAdharlistBinding((LinearLayout) rootView, alist, toptext);
    }
    // The numeric id still held in id is turned into its resource name so the exception says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
