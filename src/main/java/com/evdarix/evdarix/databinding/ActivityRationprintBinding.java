/*
 * Wraps the activity_rationprint layout, holding its LinearLayout root, the rationview WebView and
 * the rattool Toolbar. inflate creates the tree, and bind checks both children in turn. It returns
 * an immutable holder, or throws an error naming the first view that is missing.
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

public final class ActivityRationprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView rationview;

  @NonNull
  public final Toolbar rattool;

  private ActivityRationprintBinding(@NonNull LinearLayout rootView, @NonNull WebView rationview,
      @NonNull Toolbar rattool) {
    this.rootView = rootView;
    this.rationview = rationview;
    this.rattool = rattool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRationprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRationprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches only when requested, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_rationprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRationprintBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // rationview is checked before rattool, so if both are absent the reported id is
      // rationview's.
      id = R.id.rationview;
      WebView rationview = ViewBindings.findChildViewById(rootView, id);
      if (rationview == null) {
        break missingId;
      }

      id = R.id.rattool;
      Toolbar rattool = ViewBindings.findChildViewById(rootView, id);
      if (rattool == null) {
        break missingId;
      }

      // The cast fails if the root is not a LinearLayout.
      return new ActivityRationprintBinding((LinearLayout) rootView, rationview, rattool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
