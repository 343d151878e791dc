/*
 * Binds the rrlist layout, rooted at a RelativeLayout, to typed fields for its eight required
 * children: six TextViews, one LinearLayout and one ImageView. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first id it could not find. All fields
 * are final and set once in the private constructor, so a binding keeps referring to the same
 * views for its whole life.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarix.evdarix.R;

public final class RrlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final LinearLayout ddddf;

  @NonNull
  public final TextView fhname;

  /**
   * This field is named after the view id it holds. Inside bind the local name id is already used
   * for the resource number, so this view travels as id_ until it reaches the constructor.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rpop;

  @NonNull
  public final TextView teh;

  @NonNull
  public final TextView tno;

  private RrlistBinding(@NonNull RelativeLayout rootView, @NonNull TextView barcode,
      @NonNull LinearLayout ddddf, @NonNull TextView fhname, @NonNull TextView id,
      @NonNull TextView name, @NonNull ImageView rpop, @NonNull TextView teh, @NonNull TextView tno) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.ddddf = ddddf;
    this.fhname = fhname;
    this.id = id;
    this.name = name;
    this.rpop = rpop;
    this.teh = teh;
    this.tno = tno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RrlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RrlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rrlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RrlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its resource number in id and then breaks here if the view is
    // absent. For example, if barcode and ddddf are found but fhname is not, id equals R.id.fhname
    // when the break runs, and the lookups after it are skipped.
    missingId: {
      id = R.id.barcode;
      TextView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.ddddf;
      LinearLayout ddddf = ViewBindings.findChildViewById(rootView, id);
      if (ddddf == null) {
        break missingId;
      }

      id = R.id.fhname;
      TextView fhname = ViewBindings.findChildViewById(rootView, id);
      if (fhname == null) {
        break missingId;
      }

      id = R.id.id;
      // The local id already holds the resource number, so this view is kept in id_ and passed in
      // the constructor's id slot.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rpop;
      ImageView rpop = ViewBindings.findChildViewById(rootView, id);
      if (rpop == null) {
        break missingId;
      }

      id = R.id.teh;
      TextView teh = ViewBindings.findChildViewById(rootView, id);
      if (teh == null) {
        break missingId;
      }

      id = R.id.tno;
      TextView tno = ViewBindings.findChildViewById(rootView, id);
      if (tno == null) {
        break missingId;
      }

      // This point is reached only when all eight lookups returned a view. The cast relies on
      // rrlist having a RelativeLayout root.
      return new RrlistBinding((RelativeLayout) rootView, barcode, ddddf, fhname, id_, name, rpop,
          teh, tno);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
