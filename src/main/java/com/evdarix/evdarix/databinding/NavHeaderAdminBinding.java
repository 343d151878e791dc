/*
 * Gives typed access to the views of the nav_header_admin layout: a LinearLayout root holding the
 * TextViews iconrefres, namedata, rcedata and typedata and the ImageView imagedata. inflate builds
 * the tree and passes it to bind, which looks up the five children in a fixed order and throws a
 * NullPointerException naming the first one missing. Only a complete set reaches the private
 * constructor.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarix.evdarix.R;

public final class NavHeaderAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iconrefres;

  @NonNull
  public final ImageView imagedata;

  @NonNull
  public final TextView namedata;

  @NonNull
  public final TextView rcedata;

  @NonNull
  public final TextView typedata;

  /**
   * Private, so every instance comes from bind with all five views already checked.
   */
  private NavHeaderAdminBinding(@NonNull LinearLayout rootView, @NonNull TextView iconrefres,
      @NonNull ImageView imagedata, @NonNull TextView namedata, @NonNull TextView rcedata,
      @NonNull TextView typedata) {
    this.rootView = rootView;
    this.iconrefres = iconrefres;
    this.imagedata = imagedata;
    this.namedata = namedata;
    this.rcedata = rcedata;
    this.typedata = typedata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root; attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderAdminBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Example: if iconrefres is found but imagedata is absent, id holds R.id.imagedata at the
    // break and the message names that view; namedata, rcedata and typedata are never searched.
    missingId: {
      id = R.id.iconrefres;
      TextView iconrefres = ViewBindings.findChildViewById(rootView, id);
      if (iconrefres == null) {
        break missingId;
      }

      id = R.id.imagedata;
      ImageView imagedata = ViewBindings.findChildViewById(rootView, id);
      if (imagedata == null) {
        break missingId;
      }

      id = R.id.namedata;
      TextView namedata = ViewBindings.findChildViewById(rootView, id);
      if (namedata == null) {
        break missingId;
      }

      id = R.id.rcedata;
      TextView rcedata = ViewBindings.findChildViewById(rootView, id);
      if (rcedata == null) {
        break missingId;
      }

      id = R.id.typedata;
      TextView typedata = ViewBindings.findChildViewById(rootView, id);
      if (typedata == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NavHeaderAdminBinding((LinearLayout) rootView, iconrefres, imagedata, namedata,
          rcedata, typedata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
