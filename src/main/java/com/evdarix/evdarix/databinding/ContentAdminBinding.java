/*
 * Wraps the root ConstraintLayout of the content_admin layout and exposes no child views. The
 * inflate overloads inflate detached, optionally attach the result to parent, then pass it to
 * bind, which only null-checks and casts the root.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdarix.evdarix.R;

public final class ContentAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentAdminBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdminBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this check is the only guard, because casting null
    // succeeds and would otherwise yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentAdminBinding((ConstraintLayout) rootView);
  }
}
