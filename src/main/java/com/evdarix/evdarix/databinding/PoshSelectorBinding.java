/*
 * Binds the posh_selector layout, whose root is a LinearLayout, to a typed reference for its one
 * CheckBox, cb_posh. Callers get a binding in one of two ways. They can inflate the layout with an
 * inflate overload, and both overloads end in bind. Or they can pass an already inflated root
 * straight to bind. bind looks up the child view and either builds the binding or throws a
 * NullPointerException that names the missing id.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarix.evdarix.R;

public final class PoshSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPosh;

  private PoshSelectorBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPosh) {
    this.rootView = rootView;
    this.cbPosh = cbPosh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoshSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoshSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only supplies layout parameters. Adding
    // the view to parent is left to the attachToParent branch below.
    View root = inflater.inflate(R.layout.posh_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoshSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives failed lookups one shared error path. id holds the resource number
    // of the lookup that failed, so the message names that view.
    missingId: {
      id = R.id.cb_posh;
      CheckBox cbPosh = ViewBindings.findChildViewById(rootView, id);
      if (cbPosh == null) {
        break missingId;
      }

      // The cast relies on posh_selector having a LinearLayout root. Any other root type throws
      // ClassCastException here.
      return new PoshSelectorBinding((LinearLayout) rootView, cbPosh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
