/*
 * Gives typed access to the views of the history layout: a RelativeLayout root with the
 * LinearLayout ddrf and the TextViews hamount, hdate, hname, hnumber and hremark. inflate builds
 * the tree and passes it to bind, which looks up the six children in that order and builds the
 * binding only when all exist. The first missing child ends the search and is named in the thrown
 * NullPointerException.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarix.evdarix.R;

public final class HistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ddrf;

  @NonNull
  public final TextView hamount;

  @NonNull
  public final TextView hdate;

  @NonNull
  public final TextView hname;

  @NonNull
  public final TextView hnumber;

  @NonNull
  public final TextView hremark;

  private HistoryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ddrf,
      @NonNull TextView hamount, @NonNull TextView hdate, @NonNull TextView hname,
      @NonNull TextView hnumber, @NonNull TextView hremark) {
    this.rootView = rootView;
    this.ddrf = ddrf;
    this.hamount = hamount;
    this.hdate = hdate;
    this.hname = hname;
    this.hnumber = hnumber;
    this.hremark = hremark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root, attached to parent afterwards
    // only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Example: with ddrf and hamount present but hdate absent, the break leaves id equal to
    // R.id.hdate, and hname, hnumber and hremark are never searched.
    missingId: {
      id = R.id.ddrf;
      LinearLayout ddrf = ViewBindings.findChildViewById(rootView, id);
      if (ddrf == null) {
        break missingId;
      }

      id = R.id.hamount;
      TextView hamount = ViewBindings.findChildViewById(rootView, id);
      if (hamount == null) {
        break missingId;
      }

      id = R.id.hdate;
      TextView hdate = ViewBindings.findChildViewById(rootView, id);
      if (hdate == null) {
        break missingId;
      }

      id = R.id.hname;
      TextView hname = ViewBindings.findChildViewById(rootView, id);
      if (hname == null) {
        break missingId;
      }

      id = R.id.hnumber;
      TextView hnumber = ViewBindings.findChildViewById(rootView, id);
      if (hnumber == null) {
        break missingId;
      }

      id = R.id.hremark;
      TextView hremark = ViewBindings.findChildViewById(rootView, id);
      if (hremark == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new HistoryBinding((RelativeLayout) rootView, ddrf, hamount, hdate, hname, hnumber,
          hremark);
    }
    // The id is turned into its resource name so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
