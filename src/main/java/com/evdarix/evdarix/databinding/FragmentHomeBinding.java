/*
 * Gives typed access to the views of the fragment_home layout, whose root is a ConstraintLayout
 * rather than a LinearLayout: the RecyclerView hlist, three LinearLayout containers and four
 * TextView items, main1 to main4. Inflating always goes through bind, which checks the eight ids
 * in declaration order and stops at the first one it cannot find. On success the private
 * constructor stores the references, and the object holds nothing else.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarix.evdarix.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot hands callers the root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hlist;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView main1;

  @NonNull
  public final TextView main2;

  @NonNull
  public final TextView main3;

  @NonNull
  public final TextView main4;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView hlist,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView main1, @NonNull TextView main2,
      @NonNull TextView main3, @NonNull TextView main4) {
    this.rootView = rootView;
    this.hlist = hlist;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.main1 = main1;
    this.main2 = main2;
    this.main3 = main3;
    this.main4 = main4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout parameters, and the view
    // stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it build the root's layout parameters. The
    // explicit addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    // After a break, id holds the first id that failed. With both hlist and main4 absent, only
    // hlist is named.
    missingId: {
      id = R.id.hlist;
      RecyclerView hlist = ViewBindings.findChildViewById(rootView, id);
      if (hlist == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.main1;
      TextView main1 = ViewBindings.findChildViewById(rootView, id);
      if (main1 == null) {
        break missingId;
      }

      id = R.id.main2;
      TextView main2 = ViewBindings.findChildViewById(rootView, id);
      if (main2 == null) {
        break missingId;
      }

      id = R.id.main3;
      TextView main3 = ViewBindings.findChildViewById(rootView, id);
      if (main3 == null) {
        break missingId;
      }

      id = R.id.main4;
      TextView main4 = ViewBindings.findChildViewById(rootView, id);
      if (main4 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The ConstraintLayout cast throws
      // ClassCastException for a root of another type. Three arguments are LinearLayout and four
      // are TextView, so their order must match the constructor exactly.
      return new FragmentHomeBinding((ConstraintLayout) rootView, hlist, linearLayout, linearLayout2,
          linearLayout3, main1, main2, main3, main4);
    }
    // getResourceName gives the id in package:type/entry form, so a missing main3 yields a message
    // ending in :id/main3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
