/*
 * Gives typed access to the views of the panlist layout: a RelativeLayout root holding the
 * TextViews age, fathername, gender, id, name and pan, the LinearLayout ddddf and the ImageView
 * ppop. inflate builds the tree and passes it to bind, which looks up the eight children in a
 * fixed order and builds the binding only when all are present. The first missing child is named
 * in a thrown NullPointerException.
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

public final class PanlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final LinearLayout ddddf;

  @NonNull
  public final TextView fathername;

  @NonNull
  public final TextView gender;

  /**
   * This field shares its name with the int id used inside bind, which is why bind holds the found
   * view in id_.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pan;

  @NonNull
  public final ImageView ppop;

  private PanlistBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull LinearLayout ddddf, @NonNull TextView fathername, @NonNull TextView gender,
      @NonNull TextView id, @NonNull TextView name, @NonNull TextView pan,
      @NonNull ImageView ppop) {
    this.rootView = rootView;
    this.age = age;
    this.ddddf = ddddf;
    this.fathername = fathername;
    this.gender = gender;
    this.id = id;
    this.name = name;
    this.pan = pan;
    this.ppop = ppop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the result the layout's root; attaching happens below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.panlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Example: with age and ddddf present but fathername absent, id equals R.id.fathername at the
    // break and the remaining five views are never searched.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.ddddf;
      LinearLayout ddddf = ViewBindings.findChildViewById(rootView, id);
      if (ddddf == null) {
        break missingId;
      }

      id = R.id.fathername;
      TextView fathername = ViewBindings.findChildViewById(rootView, id);
      if (fathername == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.id;
      // The local int id already holds the lookup id, so the found view is kept in id_ and later
      // passed as the constructor's id argument.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pan;
      TextView pan = ViewBindings.findChildViewById(rootView, id);
      if (pan == null) {
        break missingId;
      }

      id = R.id.ppop;
      ImageView ppop = ViewBindings.findChildViewById(rootView, id);
      if (ppop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PanlistBinding((RelativeLayout) rootView, age, ddddf, fathername, gender, id_,
          name, pan, ppop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
