/*
 * Binds the wheel_list layout to eight child fields under a ConstraintLayout root. The children
 * are two Buttons, a nested ConstraintLayout, a ListView, a LinearLayout and three plain Views.
 * inflate creates the tree and calls bind. bind checks each ID in order and throws at the first
 * one that is missing, so a returned binding always has every field set.
 */
package com.solvano.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvano.demo.R;

/**
 * bind is the only way to get an instance, since the constructor is private.
 */
public final class WheelListBinding implements ViewBinding {
  /**
   * This is the layout's own root, which is distinct from the constraintLayout field found under
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  /**
   * This is a child found by R.id.constraintLayout; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The line1, line2 and top2 fields are typed as plain View, so any view class under those IDs is
   * accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * The field is filled from R.id.list_view and must be a ListView or a subclass.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final View top2;

  private WheelListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btOk, @NonNull ConstraintLayout constraintLayout, @NonNull View line1,
      @NonNull View line2, @NonNull ListView listView, @NonNull LinearLayout top,
      @NonNull View top2) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.constraintLayout = constraintLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.listView = listView;
    this.top = top;
    this.top2 = top2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams; attachToRoot false keeps the return value as
    // this layout's root.
    View root = inflater.inflate(R.layout.wheel_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelListBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    // Each of the eight checks breaks out on null; the return inside runs only if all succeed.
    missingId: {
      id = R.id.btCancel;
      // A view under btCancel that is not a Button throws ClassCastException on this assignment
      // rather than being reported as missing.
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btOk;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // The search starts at rootView, and this nested ConstraintLayout is a separate view found
      // under it.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.list_view;
      // If list_view and top are both absent, list_view is reported because it is checked first.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top2;
      View top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the top element of wheel_list is a
      // ConstraintLayout.
      return new WheelListBinding((ConstraintLayout) rootView, btCancel, btOk, constraintLayout,
          line1, line2, listView, top, top2);
    }
    // id still holds the ID whose lookup returned null, so its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return of bind, so callers never see a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
