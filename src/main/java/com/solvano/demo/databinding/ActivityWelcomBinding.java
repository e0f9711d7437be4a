/*
 * Wraps only the root of the welcome layout, since there are no child views to look up. inflate
 * builds the tree and bind just checks for null and casts the root.
 */
package com.solvano.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvano.demo.R;

/**
 * Holds the root of R.layout.activity_welcom, a LinearLayout; the layout has no views with IDs.
 */
public final class ActivityWelcomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWelcomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes LayoutParams. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only NullPointerException bind raises. A root that
    // is not a LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityWelcomBinding((LinearLayout) rootView);
  }
}
