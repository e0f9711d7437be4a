/*
 * Finds the bottom navigation and the fragment container under the inflated root and keeps them
 * with the root in final fields. inflate builds the view tree and hands it to bind, which either
 * returns a complete holder or throws a NullPointerException naming the missing view.
 */
package com.solvano.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvano.demo.R;

/**
 * Holds the views of R.layout.activity_main: the fragment container and the bottom navigation
 * under a LinearLayout root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView mBottomNav;

  @NonNull
  public final FrameLayout mContainerView;

  /**
   * The constructor is reached only from bind, after both lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView mBottomNav, @NonNull FrameLayout mContainerView) {
    this.rootView = rootView;
    this.mBottomNav = mBottomNav;
    this.mContainerView = mContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply LayoutParams only. The manual addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    // mBottomNav is checked before mContainerView, so if both are missing, mBottomNav is named.
    missingId: {
      id = R.id.mBottomNav;
      BottomNavigationView mBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mBottomNav == null) {
        break missingId;
      }

      id = R.id.mContainerView;
      FrameLayout mContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mContainerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, mBottomNav, mContainerView);
    }
    // The id kept from the failed lookup becomes a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
