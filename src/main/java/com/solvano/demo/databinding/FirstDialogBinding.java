/*
 * Finds the dialogText, ty and zBty TextViews under the inflated root and keeps them with the root
 * in final fields. inflate always ends in bind, which builds the holder only after all three
 * lookups succeed. Otherwise bind throws a NullPointerException naming the first view missing.
 */
package com.solvano.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvano.demo.R;

/**
 * Holds the views of R.layout.first_dialog, the agreement dialog: its text and the agree and
 * decline buttons under a LinearLayout root.
 */
public final class FirstDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView ty;

  @NonNull
  public final TextView zBty;

  /**
   * The constructor is reached only from bind, so every field holds a found view.
   */
  private FirstDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogText,
      @NonNull TextView ty, @NonNull TextView zBty) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.ty = ty;
    this.zBty = zBty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.first_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstDialogBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    // dialogText is checked first, then ty, then zBty. If ty and zBty are both missing, ty is
    // named.
    missingId: {
      id = R.id.dialogText;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.ty;
      TextView ty = ViewBindings.findChildViewById(rootView, id);
      if (ty == null) {
        break missingId;
      }

      id = R.id.zBty;
      TextView zBty = ViewBindings.findChildViewById(rootView, id);
      if (zBty == null) {
        break missingId;
      }

      // Any root other than a LinearLayout throws ClassCastException at this cast.
      return new FirstDialogBinding((LinearLayout) rootView, dialogText, ty, zBty);
    }
    // The id of the failed lookup becomes a package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
