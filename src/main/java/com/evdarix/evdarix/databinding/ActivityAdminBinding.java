/*
 * View binding for activity_admin. The inflate methods inflate the layout without attaching it,
 * add it to the parent only when asked, and pass the root to bind. bind looks up the included app
 * bar and then the navigation view, and wraps the app bar in its own binding. It throws
 * NullPointerException naming the first id it can't find.
 */
package com.evdarix.evdarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarix.evdarix.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the views of the activity_admin layout. The root must be a DrawerLayout that contains the
 * included app_bar_admin layout with id app_bar_admin and a NavigationView with id nav_view.
 */
public final class ActivityAdminBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarAdminBinding appBarAdmin;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityAdminBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarAdminBinding appBarAdmin, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarAdmin = appBarAdmin;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so a break out of this block leaves the missing one for the
    // message below.
    missingId: {
      id = R.id.app_bar_admin;
      View appBarAdmin = ViewBindings.findChildViewById(rootView, id);
      if (appBarAdmin == null) {
        break missingId;
      }
      AppBarAdminBinding binding_appBarAdmin = AppBarAdminBinding.bind(appBarAdmin);

      // The root is cast, not looked up. A root that isn't a DrawerLayout throws
      // ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityAdminBinding((DrawerLayout) rootView, binding_appBarAdmin, drawerLayout,
          navView);
    }
    // Example: with nav_view absent, the message ends in the full resource name,
    // com.evdarix.evdarix:id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
