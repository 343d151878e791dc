/*
 * Holds typed references to the fourteen views of the activity_profile layout: a Toolbar, a
 * Button, eleven TextViews and a CircularImageView from the circularimageview library. inflate
 * builds the tree, and bind finds each view under the LinearLayout root in a fixed order and
 * stores them all in one immutable instance. Any missing view makes bind throw, so callers can use
 * every field without null checks.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.evdarix.evdarix.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editbutton;

  @NonNull
  public final TextView emailti;

  @NonNull
  public final Toolbar feftool;

  @NonNull
  public final TextView fti;

  @NonNull
  public final TextView jointi;

  @NonNull
  public final TextView lti;

  @NonNull
  public final TextView mobiletii;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView mydate;

  @NonNull
  public final TextView myemail;

  @NonNull
  public final TextView myfname;

  @NonNull
  public final TextView mylname;

  @NonNull
  public final TextView myphone;

  /**
   * Typed as CircularImageView, so the assignment in bind casts the found view and throws
   * ClassCastException if a view of another type carries this id.
   */
  @NonNull
  public final CircularImageView myprofile;

  /**
   * Private; only bind calls it, after all fourteen lookups succeed.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull Button editbutton,
      @NonNull TextView emailti, @NonNull Toolbar feftool, @NonNull TextView fti,
      @NonNull TextView jointi, @NonNull TextView lti, @NonNull TextView mobiletii,
      @NonNull TextView myName, @NonNull TextView mydate, @NonNull TextView myemail,
      @NonNull TextView myfname, @NonNull TextView mylname, @NonNull TextView myphone,
      @NonNull CircularImageView myprofile) {
    this.rootView = rootView;
    this.editbutton = editbutton;
    this.emailti = emailti;
    this.feftool = feftool;
    this.fti = fti;
    this.jointi = jointi;
    this.lti = lti;
    this.mobiletii = mobiletii;
    this.myName = myName;
    this.mydate = mydate;
    this.myemail = myemail;
    this.myfname = myfname;
    this.mylname = mylname;
    this.myphone = myphone;
    this.myprofile = myprofile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then attached with addView only when asked; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order and id is refreshed first each time, so the first absent view
      // decides the error. With editbutton and emailti present and feftool missing, the message
      // names feftool and nothing after it is searched.
      id = R.id.editbutton;
      Button editbutton = ViewBindings.findChildViewById(rootView, id);
      if (editbutton == null) {
        break missingId;
      }

      id = R.id.emailti;
      TextView emailti = ViewBindings.findChildViewById(rootView, id);
      if (emailti == null) {
        break missingId;
      }

      id = R.id.feftool;
      Toolbar feftool = ViewBindings.findChildViewById(rootView, id);
      if (feftool == null) {
        break missingId;
      }

      id = R.id.fti;
      TextView fti = ViewBindings.findChildViewById(rootView, id);
      if (fti == null) {
        break missingId;
      }

      id = R.id.jointi;
      TextView jointi = ViewBindings.findChildViewById(rootView, id);
      if (jointi == null) {
        break missingId;
      }

      id = R.id.lti;
      TextView lti = ViewBindings.findChildViewById(rootView, id);
      if (lti == null) {
        break missingId;
      }

      id = R.id.mobiletii;
      TextView mobiletii = ViewBindings.findChildViewById(rootView, id);
      if (mobiletii == null) {
        break missingId;
      }

      // The resource id is my_name, while the local and the field use myName. It is the only view
      // whose field name differs from its id.
      id = R.id.my_name;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.mydate;
      TextView mydate = ViewBindings.findChildViewById(rootView, id);
      if (mydate == null) {
        break missingId;
      }

      id = R.id.myemail;
      TextView myemail = ViewBindings.findChildViewById(rootView, id);
      if (myemail == null) {
        break missingId;
      }

      id = R.id.myfname;
      TextView myfname = ViewBindings.findChildViewById(rootView, id);
      if (myfname == null) {
        break missingId;
      }

      id = R.id.mylname;
      TextView mylname = ViewBindings.findChildViewById(rootView, id);
      if (mylname == null) {
        break missingId;
      }

      id = R.id.myphone;
      TextView myphone = ViewBindings.findChildViewById(rootView, id);
      if (myphone == null) {
        break missingId;
      }

      id = R.id.myprofile;
      CircularImageView myprofile = ViewBindings.findChildViewById(rootView, id);
      if (myprofile == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, editbutton, emailti, feftool, fti,
          jointi, lti, mobiletii, myName, mydate, myemail, myfname, mylname, myphone, myprofile);
    }
    // Resolves the failing id to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
