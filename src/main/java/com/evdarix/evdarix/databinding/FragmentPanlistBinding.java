/*
 * Gives typed access to the RecyclerView plist and the TextView toptext of the fragment_panlist
 * layout, whose root must be a LinearLayout. Both inflate overloads feed the inflated root to
 * bind. bind checks plist first, then toptext, and either constructs the binding or throws with
 * the first id it could not find.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarix.evdarix.R;

public final class FragmentPanlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView plist;

  @NonNull
  public final TextView toptext;

  private FragmentPanlistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView plist,
      @NonNull TextView toptext) {
    this.rootView = rootView;
    this.plist = plist;
    this.toptext = toptext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout parameters. The addView below does the
    // attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_panlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanlistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    missingId: {
      id = R.id.plist;
      RecyclerView plist = ViewBindings.findChildViewById(rootView, id);
      if (plist == null) {
        break missingId;
      }

      id = R.id.toptext;
      TextView toptext = ViewBindings.findChildViewById(rootView, id);
      if (toptext == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root of any type other than LinearLayout makes
      // this cast throw ClassCastException.
      return new FragmentPanlistBinding((LinearLayout) rootView, plist, toptext);
    }
    // If both views are absent, only plist is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
