/*
 * Binds the fragment_aadhaarnew1 layout, a LinearLayout root containing a single WebView exposed
 * as aadhaarview1. Both inflate overloads go through the same detached inflation and then bind.
 * bind fails with a NullPointerException naming the id when the WebView is not found under the
 * root.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarix.evdarix.R;

public final class FragmentAadhaarnew1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView aadhaarview1;

  private FragmentAadhaarnew1Binding(@NonNull LinearLayout rootView,
      @NonNull WebView aadhaarview1) {
    this.rootView = rootView;
    this.aadhaarview1 = aadhaarview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadhaarnew1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAadhaarnew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the view is attached below, so when attachToParent
    // is true parent must not be null.
    View root = inflater.inflate(R.layout.fragment_aadhaarnew1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadhaarnew1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be named in the exception.
    int id;
    // A missing WebView breaks out with id still R.id.aadhaarview1, so the message below names it.
    missingId: {
      id = R.id.aadhaarview1;
      WebView aadhaarview1 = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarview1 == null) {
        break missingId;
      }

      // The cast assumes the root element of fragment_aadhaarnew1 is a LinearLayout; any other
      // type throws ClassCastException.
      return new FragmentAadhaarnew1Binding((LinearLayout) rootView, aadhaarview1);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
