/*
 * Gives typed access to the views of the fragment_dl layout under a LinearLayout root: sixteen
 * EditText fields, two LinearLayout groups, two CircularImageView images and three TextView items.
 * Both inflate overloads end in bind, which looks up each of the twenty-three ids in declaration
 * order. If one is absent, bind throws and names the first missing id; otherwise it passes every
 * reference to the private constructor. The binding keeps only these final references, so text and
 * image state live in the views themselves, and getRoot returns the same View that was passed to
 * bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.evdarix.evdarix.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * in any instance a caller receives.
 */
public final class FragmentDlBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the ViewBinding interface requires; it is typed LinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bgroup;

  @NonNull
  public final EditText daddress;

  @NonNull
  public final LinearLayout danf1;

  @NonNull
  public final LinearLayout danf2;

  @NonNull
  public final EditText ddob;

  @NonNull
  public final EditText dfname;

  @NonNull
  public final EditText dldob;

  @NonNull
  public final EditText dln;

  @NonNull
  public final EditText dlno;

  @NonNull
  public final EditText dname;

  @NonNull
  public final CircularImageView dpicimg;

  @NonNull
  public final CircularImageView dpicsign;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final EditText rto;

  @NonNull
  public final EditText state;

  @NonNull
  public final TextView submitdl;

  @NonNull
  public final TextView submitdt;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final EditText type1;

  @NonNull
  public final EditText type2;

  @NonNull
  public final EditText type3;

  @NonNull
  public final EditText vfrom;

  @NonNull
  public final EditText vupto;

  /**
   * Only stores references, since lookup and null checks already happened in bind.
   */
  private FragmentDlBinding(@NonNull LinearLayout rootView, @NonNull EditText bgroup,
      @NonNull EditText daddress, @NonNull LinearLayout danf1, @NonNull LinearLayout danf2,
      @NonNull EditText ddob, @NonNull EditText dfname, @NonNull EditText dldob,
      @NonNull EditText dln, @NonNull EditText dlno, @NonNull EditText dname,
      @NonNull CircularImageView dpicimg, @NonNull CircularImageView dpicsign,
      @NonNull EditText pincode, @NonNull EditText rto, @NonNull EditText state,
      @NonNull TextView submitdl, @NonNull TextView submitdt, @NonNull TextView toptext,
      @NonNull EditText type1, @NonNull EditText type2, @NonNull EditText type3,
      @NonNull EditText vfrom, @NonNull EditText vupto) {
    this.rootView = rootView;
    this.bgroup = bgroup;
    this.daddress = daddress;
    this.danf1 = danf1;
    this.danf2 = danf2;
    this.ddob = ddob;
    this.dfname = dfname;
    this.dldob = dldob;
    this.dln = dln;
    this.dlno = dlno;
    this.dname = dname;
    this.dpicimg = dpicimg;
    this.dpicsign = dpicsign;
    this.pincode = pincode;
    this.rto = rto;
    this.state = state;
    this.submitdl = submitdl;
    this.submitdt = submitdt;
    this.toptext = toptext;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.vfrom = vfrom;
    this.vupto = vupto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes produce no layout parameters, and the view
   * stays detached until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentDlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build layout parameters for the root,
   * while attaching stays separate. When attachToParent is true, parent must be non-null because
   * parent.addView is called directly.
   */
  @NonNull
  public static FragmentDlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of fragment_dl, because the final cast throws
   * ClassCastException for any other type. The lookups search below rootView for each id.
   */
  @NonNull
  public static FragmentDlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    // Because id is set before each lookup, after a break it still holds the id that failed. If
    // both dname and vupto are absent, only dname is reported, and the later lookups never run.
    missingId: {
      id = R.id.bgroup;
      EditText bgroup = ViewBindings.findChildViewById(rootView, id);
      if (bgroup == null) {
        break missingId;
      }

      id = R.id.daddress;
      EditText daddress = ViewBindings.findChildViewById(rootView, id);
      if (daddress == null) {
        break missingId;
      }

      id = R.id.danf1;
      LinearLayout danf1 = ViewBindings.findChildViewById(rootView, id);
      if (danf1 == null) {
        break missingId;
      }

      id = R.id.danf2;
      LinearLayout danf2 = ViewBindings.findChildViewById(rootView, id);
      if (danf2 == null) {
        break missingId;
      }

      id = R.id.ddob;
      EditText ddob = ViewBindings.findChildViewById(rootView, id);
      if (ddob == null) {
        break missingId;
      }

      id = R.id.dfname;
      EditText dfname = ViewBindings.findChildViewById(rootView, id);
      if (dfname == null) {
        break missingId;
      }

      id = R.id.dldob;
      EditText dldob = ViewBindings.findChildViewById(rootView, id);
      if (dldob == null) {
        break missingId;
      }

      id = R.id.dln;
      EditText dln = ViewBindings.findChildViewById(rootView, id);
      if (dln == null) {
        break missingId;
      }

      id = R.id.dlno;
      EditText dlno = ViewBindings.findChildViewById(rootView, id);
      if (dlno == null) {
        break missingId;
      }

      id = R.id.dname;
      EditText dname = ViewBindings.findChildViewById(rootView, id);
      if (dname == null) {
        break missingId;
      }

      id = R.id.dpicimg;
      CircularImageView dpicimg = ViewBindings.findChildViewById(rootView, id);
      if (dpicimg == null) {
        break missingId;
      }

      id = R.id.dpicsign;
      CircularImageView dpicsign = ViewBindings.findChildViewById(rootView, id);
      if (dpicsign == null) {
        break missingId;
      }

      id = R.id.pincode;
      EditText pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.rto;
      EditText rto = ViewBindings.findChildViewById(rootView, id);
      if (rto == null) {
        break missingId;
      }

      id = R.id.state;
      EditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.submitdl;
      TextView submitdl = ViewBindings.findChildViewById(rootView, id);
      if (submitdl == null) {
        break missingId;
      }

      id = R.id.submitdt;
      TextView submitdt = ViewBindings.findChildViewById(rootView, id);
      if (submitdt == null) {
        break missingId;
      }

      id = R.id.toptext;
      TextView toptext = ViewBindings.findChildViewById(rootView, id);
      if (toptext == null) {
        break missingId;
      }

      id = R.id.type1;
      EditText type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      EditText type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      EditText type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.vfrom;
      EditText vfrom = ViewBindings.findChildViewById(rootView, id);
      if (vfrom == null) {
        break missingId;
      }

      id = R.id.vupto;
      EditText vupto = ViewBindings.findChildViewById(rootView, id);
      if (vupto == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The argument order must match the
      // constructor, since most neighbours are EditText and a swapped pair would compile yet bind
      // the wrong view.
      return new FragmentDlBinding((LinearLayout) rootView, bgroup, daddress, danf1, danf2, ddob,
          dfname, dldob, dln, dlno, dname, dpicimg, dpicsign, pincode, rto, state, submitdl,
          submitdt, toptext, type1, type2, type3, vfrom, vupto);
    }
    // getResourceName renders the int id as package:type/entry, so a missing bgroup gives a
    // message ending in :id/bgroup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
