/*
 * Binds the head_clock_view layout, whose root must be a LinearLayoutCompat, to three fields: one
 * ClockView and two TextClock views. inflate creates the tree and calls bind. bind either returns
 * a complete binding or throws at the first missing ID.
 */
package com.solvano.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvano.demo.R;
import com.solvano.demo.clock.ClockView;

/**
 * Instances exist only through bind, so all three child fields are set and non-null.
 */
public final class HeadClockViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The type is this project's ClockView, so the view under clockView must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ClockView clockView;

  @NonNull
  public final TextClock textClockBottom;

  @NonNull
  public final TextClock textClockTop;

  /**
   * The constructor stores the references that bind has already checked.
   */
  private HeadClockViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull ClockView clockView,
      @NonNull TextClock textClockBottom, @NonNull TextClock textClockTop) {
    this.rootView = rootView;
    this.clockView = clockView;
    this.textClockBottom = textClockBottom;
    this.textClockTop = textClockTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // getRoot returns the root LinearLayoutCompat, typed concretely so no cast is needed.
    return rootView;
  }

  @NonNull
  public static HeadClockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root has no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadClockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as this layout's root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.head_clock_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadClockViewBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The order is clockView, then text_clock_bottom, then text_clock_top; the first one absent
      // is the one reported.
      id = R.id.clockView;
      // A view under this ID that is not a ClockView causes ClassCastException rather than the
      // missing-view error.
      ClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.text_clock_bottom;
      TextClock textClockBottom = ViewBindings.findChildViewById(rootView, id);
      if (textClockBottom == null) {
        break missingId;
      }

      id = R.id.text_clock_top;
      TextClock textClockTop = ViewBindings.findChildViewById(rootView, id);
      if (textClockTop == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top element is a
      // LinearLayoutCompat.
      return new HeadClockViewBinding((LinearLayoutCompat) rootView, clockView, textClockBottom,
          textClockTop);
    }
    // id still holds the failed lookup, so a missing text_clock_top is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown so bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
