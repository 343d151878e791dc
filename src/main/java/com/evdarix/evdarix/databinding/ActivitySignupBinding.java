/*
 * Holds typed references to the activity_signup layout: five EditTexts, a Button, two TextViews
 * and a CardView under a ConstraintLayout root. inflate builds the tree, and bind finds the nine
 * children in a fixed order and stores them in one immutable instance. bind throws on the first
 * missing view, so a returned binding never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarix.evdarix.R;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountlogin;

  @NonNull
  public final Button btnsignup;

  /**
   * A CardView; the assignment in bind casts the found view to this type, so another view type
   * with this id throws ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edpasswordmain;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstname;

  @NonNull
  public final EditText lastname;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView textView4;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private ActivitySignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountlogin, @NonNull Button btnsignup, @NonNull CardView cardView,
      @NonNull EditText edpasswordmain, @NonNull EditText email, @NonNull EditText firstname,
      @NonNull EditText lastname, @NonNull EditText phone, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.accountlogin = accountlogin;
    this.btnsignup = btnsignup;
    this.cardView = cardView;
    this.edpasswordmain = edpasswordmain;
    this.email = email;
    this.firstname = firstname;
    this.lastname = lastname;
    this.phone = phone;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does that when attachToParent is true, and a null parent
    // then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. With accountlogin, btnsignup and
      // cardView found but edpasswordmain absent, id holds edpasswordmain at the break and the
      // remaining five views are never searched.
      id = R.id.accountlogin;
      TextView accountlogin = ViewBindings.findChildViewById(rootView, id);
      if (accountlogin == null) {
        break missingId;
      }

      id = R.id.btnsignup;
      Button btnsignup = ViewBindings.findChildViewById(rootView, id);
      if (btnsignup == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edpasswordmain;
      EditText edpasswordmain = ViewBindings.findChildViewById(rootView, id);
      if (edpasswordmain == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstname;
      EditText firstname = ViewBindings.findChildViewById(rootView, id);
      if (firstname == null) {
        break missingId;
      }

      id = R.id.lastname;
      EditText lastname = ViewBindings.findChildViewById(rootView, id);
      if (lastname == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivitySignupBinding((ConstraintLayout) rootView, accountlogin, btnsignup,
          cardView, edpasswordmain, email, firstname, lastname, phone, textView4);
    }
    // Converts the failing id into readable resource text, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
