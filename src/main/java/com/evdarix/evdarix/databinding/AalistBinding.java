/*
 * Holds typed references to the eight child views of the aalist layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind can also be
 * called directly on an existing view. It looks up every child first and only then calls the
 * private constructor, so a binding it returns never holds a null view. If a lookup fails, it
 * throws instead of returning a partial binding.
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

public final class AalistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aadhar;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView apop;

  @NonNull
  public final LinearLayout ddddf;

  @NonNull
  public final TextView fathername;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView name;

  private AalistBinding(@NonNull RelativeLayout rootView, @NonNull TextView aadhar,
      @NonNull TextView age, @NonNull ImageView apop, @NonNull LinearLayout ddddf,
      @NonNull TextView fathername, @NonNull TextView gender, @NonNull TextView id,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.age = age;
    this.apop = apop;
    this.ddddf = ddddf;
    this.fathername = fathername;
    this.gender = gender;
    this.id = id;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AalistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AalistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.aalist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AalistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding that
    // view's id. The first missing view in this order, aadhar through name, is the one reported.
    missingId: {
      id = R.id.aadhar;
      TextView aadhar = ViewBindings.findChildViewById(rootView, id);
      if (aadhar == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.apop;
      ImageView apop = ViewBindings.findChildViewById(rootView, id);
      if (apop == null) {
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
      // Named id_ because id already holds the int being looked up.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new AalistBinding((RelativeLayout) rootView, aadhar, age, apop, ddddf, fathername,
          gender, id_, name);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
