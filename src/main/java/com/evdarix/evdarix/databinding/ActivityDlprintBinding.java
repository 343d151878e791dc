/*
 * Binds the activity_dlprint layout, a LinearLayout root with a Toolbar and a WebView, to typed
 * fields. Both inflate overloads end in bind. bind looks up daltool, then dalview, and either
 * builds the binding with both set or throws, naming the missing id.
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

public final class ActivityDlprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar daltool;

  @NonNull
  public final WebView dalview;

  private ActivityDlprintBinding(@NonNull LinearLayout rootView, @NonNull Toolbar daltool,
      @NonNull WebView dalview) {
    this.rootView = rootView;
    this.daltool = daltool;
    this.dalview = dalview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDlprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDlprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dlprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDlprintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the constructor and reaches the throw, with id set to the
    // view that was not found.
    missingId: {
      id = R.id.daltool;
      Toolbar daltool = ViewBindings.findChildViewById(rootView, id);
      if (daltool == null) {
        break missingId;
      }

      id = R.id.dalview;
      WebView dalview = ViewBindings.findChildViewById(rootView, id);
      if (dalview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDlprintBinding((LinearLayout) rootView, daltool, dalview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
