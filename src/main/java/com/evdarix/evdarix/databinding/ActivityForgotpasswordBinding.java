/*
 * Gives typed access to the views of the activity_forgotpassword layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds seven required child views in a fixed
 * order and stores them, with the ConstraintLayout root, in one immutable instance. A failed
 * lookup makes bind throw rather than return a partial binding, so each public view field is
 * non-null whenever an instance exists.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarix.evdarix.R;

public final class ActivityForgotpasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnforgot;

  @NonNull
  public final EditText edotp;

  @NonNull
  public final EditText edusername;

  @NonNull
  public final Button fbtn;

  @NonNull
  public final TextView lastshow;

  @NonNull
  public final TextView loginbtn;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityForgotpasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnforgot, @NonNull EditText edotp, @NonNull EditText edusername,
      @NonNull Button fbtn, @NonNull TextView lastshow, @NonNull TextView loginbtn,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnforgot = btnforgot;
    this.edotp = edotp;
    this.edusername = edusername;
    this.fbtn = fbtn;
    this.lastshow = lastshow;
    this.loginbtn = loginbtn;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, even when attachToParent is true; the addView below does the
    // attaching. Passing parent still lets the inflater make layout params that fit it. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_forgotpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotpasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, on a miss, it still holds the id that was not found.
      // If btnforgot is found but edotp is not, the error names edotp and the later views are
      // never searched.
      id = R.id.btnforgot;
      Button btnforgot = ViewBindings.findChildViewById(rootView, id);
      if (btnforgot == null) {
        break missingId;
      }

      id = R.id.edotp;
      EditText edotp = ViewBindings.findChildViewById(rootView, id);
      if (edotp == null) {
        break missingId;
      }

      id = R.id.edusername;
      EditText edusername = ViewBindings.findChildViewById(rootView, id);
      if (edusername == null) {
        break missingId;
      }

      id = R.id.fbtn;
      Button fbtn = ViewBindings.findChildViewById(rootView, id);
      if (fbtn == null) {
        break missingId;
      }

      id = R.id.lastshow;
      TextView lastshow = ViewBindings.findChildViewById(rootView, id);
      if (lastshow == null) {
        break missingId;
      }

      id = R.id.loginbtn;
      TextView loginbtn = ViewBindings.findChildViewById(rootView, id);
      if (loginbtn == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityForgotpasswordBinding((ConstraintLayout) rootView, btnforgot, edotp,
          edusername, fbtn, lastshow, loginbtn, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
