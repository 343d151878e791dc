/*
 * Gives typed access to the views of the fragment_pan layout under a LinearLayout root: six
 * EditText fields, the Spinner pangender, two LinearLayout groups, two CircularImageView images
 * and five TextView items. Both inflate overloads finish in bind, which looks up the sixteen ids
 * in declaration order. If one is absent, bind throws and names the first missing id; otherwise it
 * passes every reference to the private constructor. The binding holds only these final
 * references, so entered text and the spinner's selection live in the views themselves.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.evdarix.evdarix.R;

/**
 * The private constructor means instances come only from bind, so every public field below is
 * non-null in any instance a caller sees.
 */
public final class FragmentPanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText pandob;

  @NonNull
  public final LinearLayout panf1;

  @NonNull
  public final LinearLayout panf2;

  @NonNull
  public final EditText panfname;

  /**
   * The only Spinner here, so its value comes from the selected item of its adapter rather than
   * from text.
   */
  @NonNull
  public final Spinner pangender;

  @NonNull
  public final EditText pann;

  @NonNull
  public final EditText panname;

  @NonNull
  public final EditText pdob;

  @NonNull
  public final EditText ppano;

  @NonNull
  public final CircularImageView ppicimgss;

  @NonNull
  public final TextView ppick;

  @NonNull
  public final TextView psick;

  @NonNull
  public final CircularImageView psign;

  @NonNull
  public final TextView submitpan;

  @NonNull
  public final TextView submitpans;

  @NonNull
  public final TextView toptext;

  /**
   * Stores references only. Six parameters are EditText and five are TextView, so a swapped pair
   * would compile yet bind the wrong view; the order must mirror the call in bind.
   */
  private FragmentPanBinding(@NonNull LinearLayout rootView, @NonNull EditText pandob,
      @NonNull LinearLayout panf1, @NonNull LinearLayout panf2, @NonNull EditText panfname,
      @NonNull Spinner pangender, @NonNull EditText pann, @NonNull EditText panname,
      @NonNull EditText pdob, @NonNull EditText ppano, @NonNull CircularImageView ppicimgss,
      @NonNull TextView ppick, @NonNull TextView psick, @NonNull CircularImageView psign,
      @NonNull TextView submitpan, @NonNull TextView submitpans, @NonNull TextView toptext) {
    this.rootView = rootView;
    this.pandob = pandob;
    this.panf1 = panf1;
    this.panf2 = panf2;
    this.panfname = panfname;
    this.pangender = pangender;
    this.pann = pann;
    this.panname = panname;
    this.pdob = pdob;
    this.ppano = ppano;
    this.ppicimgss = ppicimgss;
    this.ppick = ppick;
    this.psick = psick;
    this.psign = psign;
    this.submitpan = submitpan;
    this.submitpans = submitpans;
    this.toptext = toptext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its layout_ attributes and
    // remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it produce layout parameters, while the addView
    // below does the attaching. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    // Since id is assigned before each lookup, after a break it holds the first missing id. With
    // both ppick and toptext absent, only ppick is reported.
    missingId: {
      id = R.id.pandob;
      EditText pandob = ViewBindings.findChildViewById(rootView, id);
      if (pandob == null) {
        break missingId;
      }

      id = R.id.panf1;
      LinearLayout panf1 = ViewBindings.findChildViewById(rootView, id);
      if (panf1 == null) {
        break missingId;
      }

      id = R.id.panf2;
      LinearLayout panf2 = ViewBindings.findChildViewById(rootView, id);
      if (panf2 == null) {
        break missingId;
      }

      id = R.id.panfname;
      EditText panfname = ViewBindings.findChildViewById(rootView, id);
      if (panfname == null) {
        break missingId;
      }

      id = R.id.pangender;
      Spinner pangender = ViewBindings.findChildViewById(rootView, id);
      if (pangender == null) {
        break missingId;
      }

      id = R.id.pann;
      EditText pann = ViewBindings.findChildViewById(rootView, id);
      if (pann == null) {
        break missingId;
      }

      id = R.id.panname;
      EditText panname = ViewBindings.findChildViewById(rootView, id);
      if (panname == null) {
        break missingId;
      }

      id = R.id.pdob;
      EditText pdob = ViewBindings.findChildViewById(rootView, id);
      if (pdob == null) {
        break missingId;
      }

      id = R.id.ppano;
      EditText ppano = ViewBindings.findChildViewById(rootView, id);
      if (ppano == null) {
        break missingId;
      }

      id = R.id.ppicimgss;
      CircularImageView ppicimgss = ViewBindings.findChildViewById(rootView, id);
      if (ppicimgss == null) {
        break missingId;
      }

      id = R.id.ppick;
      TextView ppick = ViewBindings.findChildViewById(rootView, id);
      if (ppick == null) {
        break missingId;
      }

      id = R.id.psick;
      TextView psick = ViewBindings.findChildViewById(rootView, id);
      if (psick == null) {
        break missingId;
      }

      id = R.id.psign;
      CircularImageView psign = ViewBindings.findChildViewById(rootView, id);
      if (psign == null) {
        break missingId;
      }

      id = R.id.submitpan;
      TextView submitpan = ViewBindings.findChildViewById(rootView, id);
      if (submitpan == null) {
        break missingId;
      }

      id = R.id.submitpans;
      TextView submitpans = ViewBindings.findChildViewById(rootView, id);
      if (submitpans == null) {
        break missingId;
      }

      id = R.id.toptext;
      TextView toptext = ViewBindings.findChildViewById(rootView, id);
      if (toptext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new FragmentPanBinding((LinearLayout) rootView, pandob, panf1, panf2, panfname,
          pangender, pann, panname, pdob, ppano, ppicimgss, ppick, psick, psign, submitpan,
          submitpans, toptext);
    }
    // A missing pangender gives a message ending in :id/pangender, following the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
