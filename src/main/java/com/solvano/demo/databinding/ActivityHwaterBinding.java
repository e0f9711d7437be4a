/*
 * Finds the five views of the drink water layout under the inflated root and keeps them with the
 * root in final fields. Both inflate variants funnel into bind, and the private constructor runs
 * only after every lookup succeeds. When a view is absent, bind throws a NullPointerException
 * naming the first missing one, in the order the lookups are written.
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
 * Holds the views of R.layout.activity_hwater, the drink water page, under a LinearLayout root.
 */
public final class ActivityHwaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dkHsBut;

  @NonNull
  public final LinearLayout drinkWStutus;

  @NonNull
  public final RecyclerView hsDkList;

  @NonNull
  public final TextView retDrinkW;

  @NonNull
  public final TextView waterTitText;

  /**
   * The constructor only receives views that bind has already found, so no field is ever null.
   */
  private ActivityHwaterBinding(@NonNull LinearLayout rootView, @NonNull TextView dkHsBut,
      @NonNull LinearLayout drinkWStutus, @NonNull RecyclerView hsDkList,
      @NonNull TextView retDrinkW, @NonNull TextView waterTitText) {
    this.rootView = rootView;
    this.dkHsBut = dkHsBut;
    this.drinkWStutus = drinkWStutus;
    this.hsDkList = hsDkList;
    this.retDrinkW = retDrinkW;
    this.waterTitText = waterTitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHwaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHwaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only shapes the LayoutParams. The addView below
    // attaches by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hwater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHwaterBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups go dkHsBut, drinkWStutus, hsDkList, retDrinkW, water_tit_text. If hsDkList and
    // water_tit_text are both missing, hsDkList is the one named.
    missingId: {
      id = R.id.dkHsBut;
      TextView dkHsBut = ViewBindings.findChildViewById(rootView, id);
      if (dkHsBut == null) {
        break missingId;
      }

      id = R.id.drinkWStutus;
      LinearLayout drinkWStutus = ViewBindings.findChildViewById(rootView, id);
      if (drinkWStutus == null) {
        break missingId;
      }

      id = R.id.hsDkList;
      RecyclerView hsDkList = ViewBindings.findChildViewById(rootView, id);
      if (hsDkList == null) {
        break missingId;
      }

      id = R.id.retDrinkW;
      TextView retDrinkW = ViewBindings.findChildViewById(rootView, id);
      if (retDrinkW == null) {
        break missingId;
      }

      id = R.id.water_tit_text;
      TextView waterTitText = ViewBindings.findChildViewById(rootView, id);
      if (waterTitText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHwaterBinding((LinearLayout) rootView, dkHsBut, drinkWStutus, hsDkList,
          retDrinkW, waterTitText);
    }
    // The id still holds the failed lookup, so the message names that view as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
