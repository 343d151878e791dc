/*
 * Gives typed access to the activity_recharge layout: one EditText, five TextViews, a Toolbar and
 * the LinearLayout root. bind finds the children in a fixed order and returns an immutable
 * instance, or throws naming the first missing id. mirech is not looked up: it is the root itself,
 * so mirech and getRoot return the same object.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarix.evdarix.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mfamount;

  @NonNull
  public final TextView mfemail;

  @NonNull
  public final TextView mfmobile;

  @NonNull
  public final TextView mfname;

  /**
   * Same object as rootView, not a separate child, so changes made through mirech apply to the
   * root layout.
   */
  @NonNull
  public final LinearLayout mirech;

  @NonNull
  public final TextView ppbtn;

  @NonNull
  public final Toolbar regtool;

  @NonNull
  public final TextView textView;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull EditText mfamount,
      @NonNull TextView mfemail, @NonNull TextView mfmobile, @NonNull TextView mfname,
      @NonNull LinearLayout mirech, @NonNull TextView ppbtn, @NonNull Toolbar regtool,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.mfamount = mfamount;
    this.mfemail = mfemail;
    this.mfmobile = mfmobile;
    this.mfname = mfname;
    this.mirech = mirech;
    this.ppbtn = ppbtn;
    this.regtool = regtool;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below; a true value with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.mfamount;
      EditText mfamount = ViewBindings.findChildViewById(rootView, id);
      if (mfamount == null) {
        break missingId;
      }

      id = R.id.mfemail;
      TextView mfemail = ViewBindings.findChildViewById(rootView, id);
      if (mfemail == null) {
        break missingId;
      }

      id = R.id.mfmobile;
      TextView mfmobile = ViewBindings.findChildViewById(rootView, id);
      if (mfmobile == null) {
        break missingId;
      }

      id = R.id.mfname;
      TextView mfname = ViewBindings.findChildViewById(rootView, id);
      if (mfname == null) {
        break missingId;
      }

      // mirech is taken as the root itself, so there is no lookup or null check here. id keeps the
      // mfname value until the ppbtn lookup.
      LinearLayout mirech = (LinearLayout) rootView;

      id = R.id.ppbtn;
      TextView ppbtn = ViewBindings.findChildViewById(rootView, id);
      if (ppbtn == null) {
        break missingId;
      }

      id = R.id.regtool;
      Toolbar regtool = ViewBindings.findChildViewById(rootView, id);
      if (regtool == null) {
        break missingId;
      }

      // textView is checked last; if only it is missing, all earlier views were found and the
      // error names textView.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is passed as both the root and mirech.
      return new ActivityRechargeBinding((LinearLayout) rootView, mfamount, mfemail, mfmobile,
          mfname, mirech, ppbtn, regtool, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
