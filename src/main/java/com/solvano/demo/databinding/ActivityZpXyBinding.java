/*
 * Finds the five views of the activity_zp_xy layout under the inflated root and keeps them with
 * the root in final fields. Every path goes through bind. bind either returns a holder with all
 * views present or throws a NullPointerException naming the first missing view, in lookup order.
 */
package com.solvano.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvano.demo.R;

/**
 * Holds the views of R.layout.activity_zp_xy, the lucky wheel, under a LinearLayout root.
 */
public final class ActivityZpXyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cjZpNzView;

  @NonNull
  public final TextView jbYeTextBut;

  @NonNull
  public final TextView retXyZp;

  @NonNull
  public final LinearLayout xyZpStutus;

  @NonNull
  public final TextView zpGo;

  /**
   * The constructor is private and is called only from bind once every lookup has found its view.
   */
  private ActivityZpXyBinding(@NonNull LinearLayout rootView, @NonNull ImageView cjZpNzView,
      @NonNull TextView jbYeTextBut, @NonNull TextView retXyZp, @NonNull LinearLayout xyZpStutus,
      @NonNull TextView zpGo) {
    this.rootView = rootView;
    this.cjZpNzView = cjZpNzView;
    this.jbYeTextBut = jbYeTextBut;
    this.retXyZp = retXyZp;
    this.xyZpStutus = xyZpStutus;
    this.zpGo = zpGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpXyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root stays detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false leaves attaching to the addView below. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zp_xy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpXyBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups go cj_zp_nz_view, jb_ye_text_but, retXyZp, xyZpStutus, zp_go. If retXyZp and zp_go
    // are both missing, only retXyZp is named.
    missingId: {
      id = R.id.cj_zp_nz_view;
      ImageView cjZpNzView = ViewBindings.findChildViewById(rootView, id);
      if (cjZpNzView == null) {
        break missingId;
      }

      id = R.id.jb_ye_text_but;
      TextView jbYeTextBut = ViewBindings.findChildViewById(rootView, id);
      if (jbYeTextBut == null) {
        break missingId;
      }

      id = R.id.retXyZp;
      TextView retXyZp = ViewBindings.findChildViewById(rootView, id);
      if (retXyZp == null) {
        break missingId;
      }

      id = R.id.xyZpStutus;
      LinearLayout xyZpStutus = ViewBindings.findChildViewById(rootView, id);
      if (xyZpStutus == null) {
        break missingId;
      }

      id = R.id.zp_go;
      TextView zpGo = ViewBindings.findChildViewById(rootView, id);
      if (zpGo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityZpXyBinding((LinearLayout) rootView, cjZpNzView, jbYeTextBut, retXyZp,
          xyZpStutus, zpGo);
    }
    // The id is left at the failed lookup, so the message carries that view's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
