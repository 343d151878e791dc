/*
 * Binds the ddlist layout: a RelativeLayout root with one LinearLayout, one ImageView and six
 * TextViews, exposed as public final fields. inflate inflates detached, attaches only if asked,
 * then delegates to bind. bind looks each child up in declaration order, stops at the first
 * missing one and throws with that id's resource name. The fields are set once in the private
 * constructor, so a binding always holds exactly the views found at bind time.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarix.evdarix.R;

public final class DdlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ddddf;

  @NonNull
  public final TextView dlno;

  @NonNull
  public final TextView dob;

  @NonNull
  public final ImageView dpop;

  @NonNull
  public final TextView fname;

  /**
   * This field shares its name with the local int id in bind, which is why bind keeps the found
   * view in a local named id_.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  private DdlistBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ddddf,
      @NonNull TextView dlno, @NonNull TextView dob, @NonNull ImageView dpop,
      @NonNull TextView fname, @NonNull TextView id, @NonNull TextView name,
      @NonNull TextView state) {
    this.rootView = rootView;
    this.ddddf = ddddf;
    this.dlno = dlno;
    this.dob = dob;
    this.dpop = dpop;
    this.fname = fname;
    this.id = id;
    this.name = name;
    this.state = state;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DdlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent contributes only layout params; with attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.ddlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdlistBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ddddf;
      LinearLayout ddddf = ViewBindings.findChildViewById(rootView, id);
      if (ddddf == null) {
        break missingId;
      }

      id = R.id.dlno;
      TextView dlno = ViewBindings.findChildViewById(rootView, id);
      if (dlno == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.dpop;
      ImageView dpop = ViewBindings.findChildViewById(rootView, id);
      if (dpop == null) {
        break missingId;
      }

      id = R.id.fname;
      TextView fname = ViewBindings.findChildViewById(rootView, id);
      if (fname == null) {
        break missingId;
      }

      id = R.id.id;
      // The local int id already holds the resource id being searched, so the found view takes the
      // name id_ and is passed in the constructor's id position.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The cast assumes the ddlist root is a RelativeLayout; a different root type throws
      // ClassCastException.
      return new DdlistBinding((RelativeLayout) rootView, ddddf, dlno, dob, dpop, fname, id_, name,
          state);
    }
    // Example: if dob is missing, id still equals R.id.dob when the block is left, so the message
    // ends with that id's full resource name in package:id/dob form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
