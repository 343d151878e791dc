/*
 * Binds the fragment_aadhaarnew layout: a LinearLayout root holding edit fields, two LinearLayout
 * groups, a circular image, a language AutoCompleteTextView, a GridView, three Spinners, TextViews
 * and a submit Button. The inflate overloads inflate detached, optionally attach to parent, and
 * always finish in bind. bind looks the 23 children up one by one in field order, stops at the
 * first missing one, and throws a NullPointerException naming that id. On success all views are
 * passed positionally to the private constructor and kept in public final fields.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.evdarix.evdarix.R;

public final class FragmentAadhaarnewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aadharn;

  @NonNull
  public final EditText aadob;

  @NonNull
  public final LinearLayout aaf1;

  @NonNull
  public final LinearLayout aaf2;

  @NonNull
  public final EditText aagender;

  @NonNull
  public final EditText aagenderl;

  @NonNull
  public final EditText aanfname;

  @NonNull
  public final EditText aanum;

  /**
   * Typed as CircularImageView from the circularimageview library, so the layout's aapic element
   * must be that class or a subclass for the typed lookup result to match.
   */
  @NonNull
  public final CircularImageView aapic;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText addresslocal;

  @NonNull
  public final AutoCompleteTextView autoLanguage;

  /**
   * Declared as a TextView rather than a Button, so callers get only TextView methods here even
   * though compsubmit below is a Button.
   */
  @NonNull
  public final TextView capturebtn;

  @NonNull
  public final Button compsubmit;

  @NonNull
  public final EditText dobhi;

  @NonNull
  public final GridView gvPosh;

  @NonNull
  public final TextView lblmassage;

  @NonNull
  public final TextView mylog;

  @NonNull
  public final EditText namehi;

  @NonNull
  public final Spinner sFingerCount;

  @NonNull
  public final Spinner sFingerType;

  @NonNull
  public final Spinner sRdService;

  @NonNull
  public final TextView toptext;

  /**
   * Parameters follow the field order; many neighbours share the EditText type, so swapping two of
   * them here or in the call in bind would still compile but bind the wrong views.
   */
  private FragmentAadhaarnewBinding(@NonNull LinearLayout rootView, @NonNull EditText aadharn,
      @NonNull EditText aadob, @NonNull LinearLayout aaf1, @NonNull LinearLayout aaf2,
      @NonNull EditText aagender, @NonNull EditText aagenderl, @NonNull EditText aanfname,
      @NonNull EditText aanum, @NonNull CircularImageView aapic, @NonNull EditText address,
      @NonNull EditText addresslocal, @NonNull AutoCompleteTextView autoLanguage,
      @NonNull TextView capturebtn, @NonNull Button compsubmit, @NonNull EditText dobhi,
      @NonNull GridView gvPosh, @NonNull TextView lblmassage, @NonNull TextView mylog,
      @NonNull EditText namehi, @NonNull Spinner sFingerCount, @NonNull Spinner sFingerType,
      @NonNull Spinner sRdService, @NonNull TextView toptext) {
    this.rootView = rootView;
    this.aadharn = aadharn;
    this.aadob = aadob;
    this.aaf1 = aaf1;
    this.aaf2 = aaf2;
    this.aagender = aagender;
    this.aagenderl = aagenderl;
    this.aanfname = aanfname;
    this.aanum = aanum;
    this.aapic = aapic;
    this.address = address;
    this.addresslocal = addresslocal;
    this.autoLanguage = autoLanguage;
    this.capturebtn = capturebtn;
    this.compsubmit = compsubmit;
    this.dobhi = dobhi;
    this.gvPosh = gvPosh;
    this.lblmassage = lblmassage;
    this.mylog = mylog;
    this.namehi = namehi;
    this.sFingerCount = sFingerCount;
    this.sFingerType = sFingerType;
    this.sRdService = sRdService;
    this.toptext = toptext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadhaarnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAadhaarnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only sets layout params; if attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_aadhaarnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadhaarnewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break from any step leaves id on the view that
    // was missing.
    missingId: {
      id = R.id.aadharn;
      EditText aadharn = ViewBindings.findChildViewById(rootView, id);
      if (aadharn == null) {
        break missingId;
      }

      id = R.id.aadob;
      EditText aadob = ViewBindings.findChildViewById(rootView, id);
      if (aadob == null) {
        break missingId;
      }

      id = R.id.aaf1;
      LinearLayout aaf1 = ViewBindings.findChildViewById(rootView, id);
      if (aaf1 == null) {
        break missingId;
      }

      id = R.id.aaf2;
      LinearLayout aaf2 = ViewBindings.findChildViewById(rootView, id);
      if (aaf2 == null) {
        break missingId;
      }

      id = R.id.aagender;
      EditText aagender = ViewBindings.findChildViewById(rootView, id);
      if (aagender == null) {
        break missingId;
      }

      id = R.id.aagenderl;
      EditText aagenderl = ViewBindings.findChildViewById(rootView, id);
      if (aagenderl == null) {
        break missingId;
      }

      id = R.id.aanfname;
      EditText aanfname = ViewBindings.findChildViewById(rootView, id);
      if (aanfname == null) {
        break missingId;
      }

      id = R.id.aanum;
      EditText aanum = ViewBindings.findChildViewById(rootView, id);
      if (aanum == null) {
        break missingId;
      }

      id = R.id.aapic;
      CircularImageView aapic = ViewBindings.findChildViewById(rootView, id);
      if (aapic == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addresslocal;
      EditText addresslocal = ViewBindings.findChildViewById(rootView, id);
      if (addresslocal == null) {
        break missingId;
      }

      // Snake-case layout ids become camel-case fields: auto_language is stored as autoLanguage,
      // as gv_posh and the s_ ids are below.
      id = R.id.auto_language;
      AutoCompleteTextView autoLanguage = ViewBindings.findChildViewById(rootView, id);
      if (autoLanguage == null) {
        break missingId;
      }

      id = R.id.capturebtn;
      TextView capturebtn = ViewBindings.findChildViewById(rootView, id);
      if (capturebtn == null) {
        break missingId;
      }

      id = R.id.compsubmit;
      Button compsubmit = ViewBindings.findChildViewById(rootView, id);
      if (compsubmit == null) {
        break missingId;
      }

      id = R.id.dobhi;
      EditText dobhi = ViewBindings.findChildViewById(rootView, id);
      if (dobhi == null) {
        break missingId;
      }

      id = R.id.gv_posh;
      GridView gvPosh = ViewBindings.findChildViewById(rootView, id);
      if (gvPosh == null) {
        break missingId;
      }

      id = R.id.lblmassage;
      TextView lblmassage = ViewBindings.findChildViewById(rootView, id);
      if (lblmassage == null) {
        break missingId;
      }

      id = R.id.mylog;
      TextView mylog = ViewBindings.findChildViewById(rootView, id);
      if (mylog == null) {
        break missingId;
      }

      id = R.id.namehi;
      EditText namehi = ViewBindings.findChildViewById(rootView, id);
      if (namehi == null) {
        break missingId;
      }

      // The three Spinner lookups run in the order finger count, finger type, RD service; if more
      // than one is missing, only the first is reported.
      id = R.id.s_finger_count;
      Spinner sFingerCount = ViewBindings.findChildViewById(rootView, id);
      if (sFingerCount == null) {
        break missingId;
      }

      id = R.id.s_finger_type;
      Spinner sFingerType = ViewBindings.findChildViewById(rootView, id);
      if (sFingerType == null) {
        break missingId;
      }

      id = R.id.s_rd_service;
      Spinner sRdService = ViewBindings.findChildViewById(rootView, id);
      if (sRdService == null) {
        break missingId;
      }

      id = R.id.toptext;
      TextView toptext = ViewBindings.findChildViewById(rootView, id);
      if (toptext == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; the cast assumes the root element is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentAadhaarnewBinding((LinearLayout) rootView, aadharn, aadob, aaf1, aaf2,
          aagender, aagenderl, aanfname, aanum, aapic, address, addresslocal, autoLanguage,
          capturebtn, compsubmit, dobhi, gvPosh, lblmassage, mylog, namehi, sFingerCount,
          sFingerType, sRdService, toptext);
    }
    // Example: with every view present except gv_posh, the lookups succeed up to dobhi, the break
    // fires at gv_posh, and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
