/*
 * Wraps the activity_voterprint layout, holding its LinearLayout root, the voterview WebView and
 * the vottool Toolbar. inflate makes the tree, and bind checks both children in order. bind either
 * returns an immutable binding or throws, naming the first id it did not find.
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

public final class ActivityVoterprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView voterview;

  @NonNull
  public final Toolbar vottool;

  private ActivityVoterprintBinding(@NonNull LinearLayout rootView, @NonNull WebView voterview,
      @NonNull Toolbar vottool) {
    this.rootView = rootView;
    this.voterview = voterview;
    this.vottool = vottool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoterprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoterprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation; addView attaches only on request, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_voterprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterprintBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.voterview;
      WebView voterview = ViewBindings.findChildViewById(rootView, id);
      if (voterview == null) {
        break missingId;
      }

      // Checked only after voterview was found, so a missing vottool is reported by itself.
      id = R.id.vottool;
      Toolbar vottool = ViewBindings.findChildViewById(rootView, id);
      if (vottool == null) {
        break missingId;
      }

      // The cast throws if the root is not a LinearLayout.
      return new ActivityVoterprintBinding((LinearLayout) rootView, voterview, vottool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
