/*
 * Finds the history_top_bar TextView and the rvList RecyclerView under the inflated root and keeps
 * them, with the root, in final fields. Both inflate variants end in bind. bind throws a
 * NullPointerException naming the first view it cannot find, so every instance holds all of its
 * views.
 */
package com.solvano.demo.databinding;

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

import com.solvano.demo.R;

/**
 * Holds the views of R.layout.activity_history_step: the back bar and the history list under a
 * LinearLayout root.
 */
public final class ActivityHistoryStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyTopBar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The constructor is private, so bind is the only way to build one, and only after every lookup
   * has succeeded.
   */
  private ActivityHistoryStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyTopBar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.historyTopBar = historyTopBar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryStepBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only supplies LayoutParams. The attach is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryStepBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    // history_top_bar is looked up first, so when both views are missing its name is the one
    // reported.
    missingId: {
      id = R.id.history_top_bar;
      TextView historyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (historyTopBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException here.
      return new ActivityHistoryStepBinding((LinearLayout) rootView, historyTopBar, rvList);
    }
    // getResourceName returns a package:type/entry name, which ends in id/rvList when only rvList
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
