/*
 * Binds the item_water_top_jk layout to a TextView and two plain View fields under a
 * LinearLayoutCompat root. inflate creates the tree and hands it to bind. bind checks dhs_icon,
 * hs_tit_text and yhs_icon in turn and throws at the first one that is absent.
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
 * Created only by bind, so all fields hold views found in the tree.
 */
public final class ItemWaterTopJkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so any view class under dhs_icon is accepted; only its absence can fail.
   */
  @NonNull
  public final View dhsIcon;

  @NonNull
  public final TextView hsTitText;

  @NonNull
  public final View yhsIcon;

  /**
   * The constructor stores references in parameter order and performs no checks.
   */
  private ItemWaterTopJkBinding(@NonNull LinearLayoutCompat rootView, @NonNull View dhsIcon,
      @NonNull TextView hsTitText, @NonNull View yhsIcon) {
    this.rootView = rootView;
    this.dhsIcon = dhsIcon;
    this.hsTitText = hsTitText;
    this.yhsIcon = yhsIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterTopJkBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterTopJkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_water_top_jk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterTopJkBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dhs_icon;
      // The lookup uses View as its target type, so the assignment adds no cast that could throw.
      View dhsIcon = ViewBindings.findChildViewById(rootView, id);
      if (dhsIcon == null) {
        break missingId;
      }

      id = R.id.hs_tit_text;
      // hs_tit_text must be a TextView or a subclass, or the assignment throws ClassCastException.
      TextView hsTitText = ViewBindings.findChildViewById(rootView, id);
      if (hsTitText == null) {
        break missingId;
      }

      id = R.id.yhs_icon;
      View yhsIcon = ViewBindings.findChildViewById(rootView, id);
      if (yhsIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemWaterTopJkBinding((LinearLayoutCompat) rootView, dhsIcon, hsTitText, yhsIcon);
    }
    // For example, if only yhs_icon is missing, id is R.id.yhs_icon here and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
