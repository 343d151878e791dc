/*
 * Binds the activity_aadhaarprint layout, a LinearLayout root holding a WebView and a Toolbar, to
 * typed fields. inflate builds the view tree and hands it to bind. bind looks up both children in
 * order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has both fields set.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarix.evdarix.R;

public final class ActivityAadhaarprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView aadhaarview;

  @NonNull
  public final Toolbar aatool;

  private ActivityAadhaarprintBinding(@NonNull LinearLayout rootView, @NonNull WebView aadhaarview,
      @NonNull Toolbar aatool) {
    this.rootView = rootView;
    this.aadhaarview = aadhaarview;
    this.aatool = aatool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAadhaarprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAadhaarprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false gives the root its layout params. The addView call
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aadhaarprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAadhaarprintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.aadhaarview;
      WebView aadhaarview = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarview == null) {
        break missingId;
      }

      id = R.id.aatool;
      Toolbar aatool = ViewBindings.findChildViewById(rootView, id);
      if (aatool == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityAadhaarprintBinding((LinearLayout) rootView, aadhaarview, aatool);
    }
    // id still holds the id whose lookup failed, checked aadhaarview first, then aatool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
