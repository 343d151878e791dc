/*
 * Wraps the activity_scaner layout, pairing its LinearLayout root with the stool Toolbar and the
 * weview WebView. inflate builds the tree, and bind resolves both children. bind returns an
 * immutable binding, or throws an exception naming the first id it could not find.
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

public final class ActivityScanerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar stool;

  @NonNull
  public final WebView weview;

  private ActivityScanerBinding(@NonNull LinearLayout rootView, @NonNull Toolbar stool,
      @NonNull WebView weview) {
    this.rootView = rootView;
    this.stool = stool;
    this.weview = weview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView, never inside inflate; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scaner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.stool;
      Toolbar stool = ViewBindings.findChildViewById(rootView, id);
      if (stool == null) {
        break missingId;
      }

      // Reached only when stool was found, so a weview that is missing on its own is reported
      // here.
      id = R.id.weview;
      WebView weview = ViewBindings.findChildViewById(rootView, id);
      if (weview == null) {
        break missingId;
      }

      return new ActivityScanerBinding((LinearLayout) rootView, stool, weview);
    }
    // Builds the message from the resource name, such as package:id/weview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
