/*
 * Wraps the activity_panprint layout. inflate builds the tree, and bind looks up the pantool
 * Toolbar and the panview WebView beneath the LinearLayout root. bind returns an immutable holder
 * only when both views are present and throws otherwise.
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

public final class ActivityPanprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar pantool;

  @NonNull
  public final WebView panview;

  private ActivityPanprintBinding(@NonNull LinearLayout rootView, @NonNull Toolbar pantool,
      @NonNull WebView panview) {
    this.rootView = rootView;
    this.pantool = pantool;
    this.panview = panview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_panprint, parent, false);
    // The view is inflated detached and is added here only on request, so parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanprintBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // pantool is searched before panview, so when both are absent the error names pantool.
      id = R.id.pantool;
      Toolbar pantool = ViewBindings.findChildViewById(rootView, id);
      if (pantool == null) {
        break missingId;
      }

      id = R.id.panview;
      WebView panview = ViewBindings.findChildViewById(rootView, id);
      if (panview == null) {
        break missingId;
      }

      return new ActivityPanprintBinding((LinearLayout) rootView, pantool, panview);
    }
    // Turns the failing id into its resource name, in the form package:id/panview, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
