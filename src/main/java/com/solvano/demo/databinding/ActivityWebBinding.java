/*
 * Finds the WebView and its ProgressBar under the inflated root and keeps them with the root in
 * final fields. inflate always goes through bind. bind returns a holder only when both views exist
 * and otherwise throws a NullPointerException naming the missing one.
 */
package com.solvano.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvano.demo.R;

/**
 * Holds the views of R.layout.activity_web: the web view and its progress bar under a
 * LinearLayout root.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView myWeb;

  @NonNull
  public final ProgressBar webPro;

  /**
   * This is private, so an instance exists only after bind has found both views.
   */
  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull WebView myWeb,
      @NonNull ProgressBar webPro) {
    this.rootView = rootView;
    this.myWeb = myWeb;
    this.webPro = webPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies LayoutParams. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    // myWeb is looked up before webPro, so if both are missing, myWeb is named.
    missingId: {
      id = R.id.myWeb;
      WebView myWeb = ViewBindings.findChildViewById(rootView, id);
      if (myWeb == null) {
        break missingId;
      }

      id = R.id.webPro;
      ProgressBar webPro = ViewBindings.findChildViewById(rootView, id);
      if (webPro == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and another root type throws ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, myWeb, webPro);
    }
    // The id from the failed lookup is turned into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
