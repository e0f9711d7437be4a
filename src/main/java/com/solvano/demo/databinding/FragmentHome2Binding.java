/*
 * Finds the add_sq_but TextView, the h2_top_bar FrameLayout and the js_clock RecyclerView under
 * the inflated root and keeps them with the root in final fields. Unlike the activity bindings,
 * the root type here is LinearLayoutCompat. inflate always passes through bind, which throws a
 * NullPointerException naming the first missing view.
 */
package com.solvano.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvano.demo.R;

/**
 * Holds the views of R.layout.fragment_home2, the events page, under a LinearLayoutCompat root.
 */
public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addSqBut;

  @NonNull
  public final FrameLayout h2TopBar;

  @NonNull
  public final RecyclerView jsClock;

  /**
   * This is private and is called from bind only after all three lookups have succeeded.
   */
  private FragmentHome2Binding(@NonNull LinearLayoutCompat rootView, @NonNull TextView addSqBut,
      @NonNull FrameLayout h2TopBar, @NonNull RecyclerView jsClock) {
    this.rootView = rootView;
    this.addSqBut = addSqBut;
    this.h2TopBar = h2TopBar;
    this.jsClock = jsClock;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent set LayoutParams only. The manual addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    // The lookup order is add_sq_but, h2_top_bar, js_clock. If h2_top_bar and js_clock are both
    // missing, h2_top_bar is named.
    missingId: {
      id = R.id.add_sq_but;
      TextView addSqBut = ViewBindings.findChildViewById(rootView, id);
      if (addSqBut == null) {
        break missingId;
      }

      id = R.id.h2_top_bar;
      FrameLayout h2TopBar = ViewBindings.findChildViewById(rootView, id);
      if (h2TopBar == null) {
        break missingId;
      }

      id = R.id.js_clock;
      RecyclerView jsClock = ViewBindings.findChildViewById(rootView, id);
      if (jsClock == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. A plain LinearLayout root would throw
      // ClassCastException here.
      return new FragmentHome2Binding((LinearLayoutCompat) rootView, addSqBut, h2TopBar, jsClock);
    }
    // The id from the failed lookup is turned into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
