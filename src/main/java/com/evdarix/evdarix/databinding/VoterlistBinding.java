/*
 * Binds the voterlist layout, rooted at a RelativeLayout, to typed fields for its eight required
 * children: six TextViews, one LinearLayout and one ImageView. The inflate overloads inflate the
 * layout and always hand the root to bind. bind checks the children one after another and either
 * builds the binding or throws a NullPointerException naming the first id that is absent. The
 * fields are final and set only by the private constructor, so a binding cannot be pointed at
 * other views later.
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

public final class VoterlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final LinearLayout ddddf;

  @NonNull
  public final TextView epic;

  @NonNull
  public final TextView fathername;

  @NonNull
  public final TextView gender;

  /**
   * This field carries the view id's name. In bind the local id already holds resource numbers, so
   * the view travels as id_ until construction.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView vpop;

  private VoterlistBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull LinearLayout ddddf, @NonNull TextView epic, @NonNull TextView fathername,
      @NonNull TextView gender, @NonNull TextView id, @NonNull TextView name,
      @NonNull ImageView vpop) {
    this.rootView = rootView;
    this.age = age;
    this.ddddf = ddddf;
    this.epic = epic;
    this.fathername = fathername;
    this.gender = gender;
    this.id = id;
    this.name = name;
    this.vpop = vpop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoterlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the inflated root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoterlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.voterlist, parent, false);
    // attachToParent only matters when a parent was supplied; the view is added here, after
    // inflating, instead of by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoterlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks to the shared error path below. id keeps the resource number of
    // that lookup. For example, if age, ddddf and epic are found but fathername is missing, the
    // message names fathername, and the later lookups never run.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.ddddf;
      LinearLayout ddddf = ViewBindings.findChildViewById(rootView, id);
      if (ddddf == null) {
        break missingId;
      }

      id = R.id.epic;
      TextView epic = ViewBindings.findChildViewById(rootView, id);
      if (epic == null) {
        break missingId;
      }

      id = R.id.fathername;
      TextView fathername = ViewBindings.findChildViewById(rootView, id);
      if (fathername == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.id;
      // The local id already holds the resource number, so this view is kept in id_ and placed in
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

      id = R.id.vpop;
      ImageView vpop = ViewBindings.findChildViewById(rootView, id);
      if (vpop == null) {
        break missingId;
      }

      // Runs only when all eight children were found. The cast relies on voterlist having a
      // RelativeLayout root.
      return new VoterlistBinding((RelativeLayout) rootView, age, ddddf, epic, fathername, gender,
          id_, name, vpop);
    }
    // The numeric id of the failed lookup is turned into its full resource name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
