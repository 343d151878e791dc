/*
 * Binds the activity_editprofile layout to one public field per child view. Its root is a
 * LinearLayout whose children include EditText fields, TextViews, a Toolbar, a CircularImageView,
 * a FloatingActionButton and a Button. inflate hands the fresh tree to bind. bind looks up all
 * eighteen children in declared order and calls the private constructor only after each one is
 * found. If any is absent, the whole binding fails with a NullPointerException naming that id, so
 * callers never get a binding with some fields null.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.evdarix.evdarix.R;

public final class ActivityEditprofileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eddate;

  @NonNull
  public final EditText edemail;

  @NonNull
  public final EditText edfname;

  @NonNull
  public final EditText edlname;

  @NonNull
  public final EditText ednewpass;

  @NonNull
  public final EditText edphone;

  /**
   * The view with id edprofile must really be a CircularImageView; the generic lookup in bind is
   * unchecked, so a different class throws ClassCastException when assigned there.
   */
  @NonNull
  public final CircularImageView edprofile;

  @NonNull
  public final TextView emailti;

  @NonNull
  public final Toolbar fevtool;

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
  public final TextView passtii;

  @NonNull
  public final FloatingActionButton pikerimg;

  @NonNull
  public final Button updatebutton;

  @NonNull
  public final TextView uppicbtn;

  /**
   * Private, so instances only come from bind, which checks every argument for null before calling
   * this.
   */
  private ActivityEditprofileBinding(@NonNull LinearLayout rootView, @NonNull TextView eddate,
      @NonNull EditText edemail, @NonNull EditText edfname, @NonNull EditText edlname,
      @NonNull EditText ednewpass, @NonNull EditText edphone,
      @NonNull CircularImageView edprofile, @NonNull TextView emailti, @NonNull Toolbar fevtool,
      @NonNull TextView fti, @NonNull TextView jointi, @NonNull TextView lti,
      @NonNull TextView mobiletii, @NonNull TextView myName, @NonNull TextView passtii,
      @NonNull FloatingActionButton pikerimg, @NonNull Button updatebutton,
      @NonNull TextView uppicbtn) {
    this.rootView = rootView;
    this.eddate = eddate;
    this.edemail = edemail;
    this.edfname = edfname;
    this.edlname = edlname;
    this.ednewpass = ednewpass;
    this.edphone = edphone;
    this.edprofile = edprofile;
    this.emailti = emailti;
    this.fevtool = fevtool;
    this.fti = fti;
    this.jointi = jointi;
    this.lti = lti;
    this.mobiletii = mobiletii;
    this.myName = myName;
    this.passtii = passtii;
    this.pikerimg = pikerimg;
    this.updatebutton = updatebutton;
    this.uppicbtn = uppicbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens below through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_editprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditprofileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from eddate through uppicbtn. id is updated before each one, so a break carries
    // the failing id out of the block to the message below.
    missingId: {
      id = R.id.eddate;
      TextView eddate = ViewBindings.findChildViewById(rootView, id);
      if (eddate == null) {
        break missingId;
      }

      id = R.id.edemail;
      EditText edemail = ViewBindings.findChildViewById(rootView, id);
      if (edemail == null) {
        break missingId;
      }

      id = R.id.edfname;
      EditText edfname = ViewBindings.findChildViewById(rootView, id);
      if (edfname == null) {
        break missingId;
      }

      id = R.id.edlname;
      EditText edlname = ViewBindings.findChildViewById(rootView, id);
      if (edlname == null) {
        break missingId;
      }

      id = R.id.ednewpass;
      EditText ednewpass = ViewBindings.findChildViewById(rootView, id);
      if (ednewpass == null) {
        break missingId;
      }

      id = R.id.edphone;
      EditText edphone = ViewBindings.findChildViewById(rootView, id);
      if (edphone == null) {
        break missingId;
      }

      id = R.id.edprofile;
      CircularImageView edprofile = ViewBindings.findChildViewById(rootView, id);
      if (edprofile == null) {
        break missingId;
      }

      id = R.id.emailti;
      TextView emailti = ViewBindings.findChildViewById(rootView, id);
      if (emailti == null) {
        break missingId;
      }

      id = R.id.fevtool;
      Toolbar fevtool = ViewBindings.findChildViewById(rootView, id);
      if (fevtool == null) {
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

      // The layout id is my_name, while the local and field are myName.
      id = R.id.my_name;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.passtii;
      TextView passtii = ViewBindings.findChildViewById(rootView, id);
      if (passtii == null) {
        break missingId;
      }

      id = R.id.pikerimg;
      FloatingActionButton pikerimg = ViewBindings.findChildViewById(rootView, id);
      if (pikerimg == null) {
        break missingId;
      }

      id = R.id.updatebutton;
      Button updatebutton = ViewBindings.findChildViewById(rootView, id);
      if (updatebutton == null) {
        break missingId;
      }

      id = R.id.uppicbtn;
      TextView uppicbtn = ViewBindings.findChildViewById(rootView, id);
      if (uppicbtn == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many arguments share a type
      // (TextView, EditText), so a swap would still compile and silently bind the wrong view to a
      // field.
      return new ActivityEditprofileBinding((LinearLayout) rootView, eddate, edemail, edfname,
          edlname, ednewpass, edphone, edprofile, emailti, fevtool, fti, jointi, lti, mobiletii,
          myName, passtii, pikerimg, updatebutton, uppicbtn);
    }
    // getResourceName gives the id's full package:type/name form, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
