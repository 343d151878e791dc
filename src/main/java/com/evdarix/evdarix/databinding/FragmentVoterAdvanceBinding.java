/*
 * Holds typed references to the views of the fragment_voter_advance layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each of the 28 required children by id in a fixed order and calls the
 * private constructor only when all are present, so an instance never holds a null view. The root
 * must be a LinearLayout, and getRoot returns that same root object.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.evdarix.evdarix.R;

public final class FragmentVoterAdvanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; every public view field below was
   * found beneath it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText assembly;

  @NonNull
  public final EditText assemblyl;

  @NonNull
  public final EditText captcha;

  @NonNull
  public final EditText ctxnid;

  @NonNull
  public final EditText epicn2;

  @NonNull
  public final EditText epicno;

  @NonNull
  public final EditText houseno;

  @NonNull
  public final ImageView imagecaptcha;

  @NonNull
  public final EditText partname;

  @NonNull
  public final EditText partnamel;

  @NonNull
  public final EditText partno;

  @NonNull
  public final EditText pdob1;

  @NonNull
  public final EditText pfname1;

  @NonNull
  public final EditText pfnamel;

  @NonNull
  public final EditText pgender;

  @NonNull
  public final EditText pname1;

  @NonNull
  public final EditText pnamel;

  @NonNull
  public final ImageView refress;

  @NonNull
  public final EditText rlntype;

  @NonNull
  public final TextView submitvot;

  @NonNull
  public final TextView submitvoter;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final EditText vaddress;

  @NonNull
  public final EditText vaddressl;

  @NonNull
  public final LinearLayout vanf1;

  @NonNull
  public final LinearLayout vanf2;

  @NonNull
  public final FloatingActionButton vpicimage;

  @NonNull
  public final CircularImageView vpicimgss;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every
   * argument; the constructor just stores them.
   */
  private FragmentVoterAdvanceBinding(@NonNull LinearLayout rootView, @NonNull EditText assembly,
      @NonNull EditText assemblyl, @NonNull EditText captcha, @NonNull EditText ctxnid,
      @NonNull EditText epicn2, @NonNull EditText epicno, @NonNull EditText houseno,
      @NonNull ImageView imagecaptcha, @NonNull EditText partname, @NonNull EditText partnamel,
      @NonNull EditText partno, @NonNull EditText pdob1, @NonNull EditText pfname1,
      @NonNull EditText pfnamel, @NonNull EditText pgender, @NonNull EditText pname1,
      @NonNull EditText pnamel, @NonNull ImageView refress, @NonNull EditText rlntype,
      @NonNull TextView submitvot, @NonNull TextView submitvoter, @NonNull TextView toptext,
      @NonNull EditText vaddress, @NonNull EditText vaddressl, @NonNull LinearLayout vanf1,
      @NonNull LinearLayout vanf2, @NonNull FloatingActionButton vpicimage,
      @NonNull CircularImageView vpicimgss) {
    this.rootView = rootView;
    this.assembly = assembly;
    this.assemblyl = assemblyl;
    this.captcha = captcha;
    this.ctxnid = ctxnid;
    this.epicn2 = epicn2;
    this.epicno = epicno;
    this.houseno = houseno;
    this.imagecaptcha = imagecaptcha;
    this.partname = partname;
    this.partnamel = partnamel;
    this.partno = partno;
    this.pdob1 = pdob1;
    this.pfname1 = pfname1;
    this.pfnamel = pfnamel;
    this.pgender = pgender;
    this.pname1 = pname1;
    this.pnamel = pnamel;
    this.refress = refress;
    this.rlntype = rlntype;
    this.submitvot = submitvot;
    this.submitvoter = submitvoter;
    this.toptext = toptext;
    this.vaddress = vaddress;
    this.vaddressl = vaddressl;
    this.vanf1 = vanf1;
    this.vanf2 = vanf2;
    this.vpicimage = vpicimage;
    this.vpicimgss = vpicimgss;
  }

  /**
   * Returns the LinearLayout given to bind, not a copy, so changes made through it show in the
   * live view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentVoterAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because addView is then
   * called on it; a null parent is fine when attachToParent is false.
   */
  @NonNull
  public static FragmentVoterAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters, while false stops
    // the inflater from attaching; the returned view is therefore always the layout's own root,
    // not the parent, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_voter_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached in the step above stays in parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with views carrying every listed id beneath it; otherwise the
   * lookup chain ends in a NullPointerException or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentVoterAdvanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if assembly and
    // assemblyl are found but captcha is absent, id holds R.id.captcha when the break runs, so the
    // error names captcha and no later view is searched.
    missingId: {
      id = R.id.assembly;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id, which is the only failure these checks test for; a view found with the id but of
      // another class fails at this assignment with ClassCastException.
      EditText assembly = ViewBindings.findChildViewById(rootView, id);
      if (assembly == null) {
        break missingId;
      }

      id = R.id.assemblyl;
      EditText assemblyl = ViewBindings.findChildViewById(rootView, id);
      if (assemblyl == null) {
        break missingId;
      }

      id = R.id.captcha;
      EditText captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.ctxnid;
      EditText ctxnid = ViewBindings.findChildViewById(rootView, id);
      if (ctxnid == null) {
        break missingId;
      }

      id = R.id.epicn2;
      EditText epicn2 = ViewBindings.findChildViewById(rootView, id);
      if (epicn2 == null) {
        break missingId;
      }

      id = R.id.epicno;
      EditText epicno = ViewBindings.findChildViewById(rootView, id);
      if (epicno == null) {
        break missingId;
      }

      id = R.id.houseno;
      EditText houseno = ViewBindings.findChildViewById(rootView, id);
      if (houseno == null) {
        break missingId;
      }

      id = R.id.imagecaptcha;
      ImageView imagecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (imagecaptcha == null) {
        break missingId;
      }

      id = R.id.partname;
      EditText partname = ViewBindings.findChildViewById(rootView, id);
      if (partname == null) {
        break missingId;
      }

      id = R.id.partnamel;
      EditText partnamel = ViewBindings.findChildViewById(rootView, id);
      if (partnamel == null) {
        break missingId;
      }

      id = R.id.partno;
      EditText partno = ViewBindings.findChildViewById(rootView, id);
      if (partno == null) {
        break missingId;
      }

      id = R.id.pdob1;
      EditText pdob1 = ViewBindings.findChildViewById(rootView, id);
      if (pdob1 == null) {
        break missingId;
      }

      id = R.id.pfname1;
      EditText pfname1 = ViewBindings.findChildViewById(rootView, id);
      if (pfname1 == null) {
        break missingId;
      }

      id = R.id.pfnamel;
      EditText pfnamel = ViewBindings.findChildViewById(rootView, id);
      if (pfnamel == null) {
        break missingId;
      }

      id = R.id.pgender;
      EditText pgender = ViewBindings.findChildViewById(rootView, id);
      if (pgender == null) {
        break missingId;
      }

      id = R.id.pname1;
      EditText pname1 = ViewBindings.findChildViewById(rootView, id);
      if (pname1 == null) {
        break missingId;
      }

      id = R.id.pnamel;
      EditText pnamel = ViewBindings.findChildViewById(rootView, id);
      if (pnamel == null) {
        break missingId;
      }

      id = R.id.refress;
      ImageView refress = ViewBindings.findChildViewById(rootView, id);
      if (refress == null) {
        break missingId;
      }

      id = R.id.rlntype;
      EditText rlntype = ViewBindings.findChildViewById(rootView, id);
      if (rlntype == null) {
        break missingId;
      }

      id = R.id.submitvot;
      TextView submitvot = ViewBindings.findChildViewById(rootView, id);
      if (submitvot == null) {
        break missingId;
      }

      id = R.id.submitvoter;
      TextView submitvoter = ViewBindings.findChildViewById(rootView, id);
      if (submitvoter == null) {
        break missingId;
      }

      id = R.id.toptext;
      TextView toptext = ViewBindings.findChildViewById(rootView, id);
      if (toptext == null) {
        break missingId;
      }

      id = R.id.vaddress;
      EditText vaddress = ViewBindings.findChildViewById(rootView, id);
      if (vaddress == null) {
        break missingId;
      }

      id = R.id.vaddressl;
      EditText vaddressl = ViewBindings.findChildViewById(rootView, id);
      if (vaddressl == null) {
        break missingId;
      }

      id = R.id.vanf1;
      LinearLayout vanf1 = ViewBindings.findChildViewById(rootView, id);
      if (vanf1 == null) {
        break missingId;
      }

      id = R.id.vanf2;
      LinearLayout vanf2 = ViewBindings.findChildViewById(rootView, id);
      if (vanf2 == null) {
        break missingId;
      }

      id = R.id.vpicimage;
      FloatingActionButton vpicimage = ViewBindings.findChildViewById(rootView, id);
      if (vpicimage == null) {
        break missingId;
      }

      id = R.id.vpicimgss;
      CircularImageView vpicimgss = ViewBindings.findChildViewById(rootView, id);
      if (vpicimgss == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast here is the one check on the root's
      // own class. Argument order must match the constructor's parameter order, since most
      // arguments are EditText and a swap would still compile.
      return new FragmentVoterAdvanceBinding((LinearLayout) rootView, assembly, assemblyl, captcha,
          ctxnid, epicn2, epicno, houseno, imagecaptcha, partname, partnamel, partno, pdob1,
          pfname1, pfnamel, pgender, pname1, pnamel, refress, rlntype, submitvot, submitvoter,
          toptext, vaddress, vaddressl, vanf1, vanf2, vpicimage, vpicimgss);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
