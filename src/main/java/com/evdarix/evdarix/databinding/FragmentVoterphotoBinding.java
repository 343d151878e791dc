/*
 * Wraps the fragment_voterphoto layout, whose root must be a FrameLayout; it exposes no child
 * views, so bind only checks and casts the root.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdarix.evdarix.R;

public final class FragmentVoterphotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentVoterphotoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoterphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoterphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voterphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoterphotoBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null test; it throws with the
    // parameter name as its message instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    return new FragmentVoterphotoBinding((FrameLayout) rootView);
  }
}
