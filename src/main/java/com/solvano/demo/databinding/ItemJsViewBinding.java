/*
 * Binds the item_js_view layout to five TextView fields under a LinearLayoutCompat root. inflate
 * builds the tree and calls bind. bind looks up day, hour, month, top_tit_text and year in that
 * order, then either builds the binding or throws, naming the first ID it could not find.
 */
package com.solvano.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvano.demo.R;

/**
 * Only bind constructs instances, so every field is non-null after binding.
 */
public final class ItemJsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView month;

  /**
   * This field comes from R.id.top_tit_text, which is a different ID from R.id.topTitText used by
   * FragmentMeBinding, even though both fields are named topTitText.
   */
  @NonNull
  public final TextView topTitText;

  @NonNull
  public final TextView year;

  private ItemJsViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView day,
      @NonNull TextView hour, @NonNull TextView month, @NonNull TextView topTitText,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.month = month;
    this.topTitText = topTitText;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned View is this layout's root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.item_js_view, parent, false);
    if (attachToParent) {
      // parent is dereferenced here only when attachToParent is true; a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJsViewBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this block through the break, skipping the return.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // If both top_tit_text and year are absent, the message names top_tit_text because it is
      // looked up first.
      id = R.id.top_tit_text;
      TextView topTitText = ViewBindings.findChildViewById(rootView, id);
      if (topTitText == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat and throws ClassCastException
      // otherwise.
      return new ItemJsViewBinding((LinearLayoutCompat) rootView, day, hour, month, topTitText,
          year);
    }
    // id holds the last ID tried, which is always the missing one when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
