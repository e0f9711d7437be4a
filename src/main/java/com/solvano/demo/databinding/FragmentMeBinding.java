/*
 * Binds the fragment_me layout to typed fields. inflate builds the tree from R.layout.fragment_me
 * and gives its root to bind. bind looks up twelve children by ID and either passes them all to
 * the private constructor or throws at the first one that is absent. The root must be a
 * ConstraintLayout, and bind can also be called alone on a tree inflated elsewhere.
 */
package com.solvano.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.solvano.demo.R;

/**
 * The private constructor makes bind the only way to obtain an instance, so every public field is
 * non-null once an instance exists.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * The root is held as a ConstraintLayout and returned by getRoot; the child fields never include
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat goAccountLayout;

  @NonNull
  public final TextView mbBsBut;

  @NonNull
  public final TextView mbDkhsBut;

  @NonNull
  public final TextView mbXyzpBut;

  @NonNull
  public final TextView mbYhxyBut;

  @NonNull
  public final LinearLayoutCompat meIconAndOtherLayout;

  @NonNull
  public final ImageView meTopBack;

  /**
   * Declared as QMUI's QMUIRadiusImageView2, so the view under meUserIcon must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView2 meUserIcon;

  @NonNull
  public final TextView meYszcBut;

  @NonNull
  public final FrameLayout topMeSBar;

  @NonNull
  public final TextView topTitText;

  @NonNull
  public final TextView userNickName;

  /**
   * The constructor only assigns fields, in the same order as the parameters; it has no checks of
   * its own.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat goAccountLayout, @NonNull TextView mbBsBut,
      @NonNull TextView mbDkhsBut, @NonNull TextView mbXyzpBut, @NonNull TextView mbYhxyBut,
      @NonNull LinearLayoutCompat meIconAndOtherLayout, @NonNull ImageView meTopBack,
      @NonNull QMUIRadiusImageView2 meUserIcon, @NonNull TextView meYszcBut,
      @NonNull FrameLayout topMeSBar, @NonNull TextView topTitText, @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.goAccountLayout = goAccountLayout;
    this.mbBsBut = mbBsBut;
    this.mbDkhsBut = mbDkhsBut;
    this.mbXyzpBut = mbXyzpBut;
    this.mbYhxyBut = mbYhxyBut;
    this.meIconAndOtherLayout = meIconAndOtherLayout;
    this.meTopBack = meTopBack;
    this.meUserIcon = meUserIcon;
    this.meYszcBut = meYszcBut;
    this.topMeSBar = topMeSBar;
    this.topTitText = topTitText;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot returns the same ConstraintLayout instance on every call; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until some container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and it throws NullPointerException if
      // parent is null.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws even though the view is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block; only when all twelve views are found does the
    // return inside it run.
    missingId: {
      id = R.id.go_account_layout;
      LinearLayoutCompat goAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (goAccountLayout == null) {
        break missingId;
      }

      // IDs must match the layout exactly, including case; this layout mixes mb_bs_But with
      // me_yszc_but.
      id = R.id.mb_bs_But;
      TextView mbBsBut = ViewBindings.findChildViewById(rootView, id);
      if (mbBsBut == null) {
        break missingId;
      }

      id = R.id.mb_dkhs_But;
      TextView mbDkhsBut = ViewBindings.findChildViewById(rootView, id);
      if (mbDkhsBut == null) {
        break missingId;
      }

      id = R.id.mb_xyzp_But;
      TextView mbXyzpBut = ViewBindings.findChildViewById(rootView, id);
      if (mbXyzpBut == null) {
        break missingId;
      }

      id = R.id.mb_yhxy_But;
      TextView mbYhxyBut = ViewBindings.findChildViewById(rootView, id);
      if (mbYhxyBut == null) {
        break missingId;
      }

      id = R.id.meIconAndOtherLayout;
      LinearLayoutCompat meIconAndOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (meIconAndOtherLayout == null) {
        break missingId;
      }

      id = R.id.meTopBack;
      ImageView meTopBack = ViewBindings.findChildViewById(rootView, id);
      if (meTopBack == null) {
        break missingId;
      }

      id = R.id.meUserIcon;
      // Lookup order decides the error: if meUserIcon and user_nick_name are both absent, only
      // meUserIcon is named.
      QMUIRadiusImageView2 meUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (meUserIcon == null) {
        break missingId;
      }

      // Each lookup overwrites id before the null check, so at the break, id holds the ID that
      // failed.
      id = R.id.me_yszc_but;
      TextView meYszcBut = ViewBindings.findChildViewById(rootView, id);
      if (meYszcBut == null) {
        break missingId;
      }

      id = R.id.topMeSBar;
      FrameLayout topMeSBar = ViewBindings.findChildViewById(rootView, id);
      if (topMeSBar == null) {
        break missingId;
      }

      id = R.id.topTitText;
      TextView topTitText = ViewBindings.findChildViewById(rootView, id);
      if (topTitText == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the top element of fragment_me is not a
      // ConstraintLayout.
      return new FragmentMeBinding((ConstraintLayout) rootView, goAccountLayout, mbBsBut,
          mbDkhsBut, mbXyzpBut, mbYhxyBut, meIconAndOtherLayout, meTopBack, meUserIcon, meYszcBut,
          topMeSBar, topTitText, userNickName);
    }
    // The resource name is looked up only on the failure path, so successful binds never touch
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example :id/topMeSBar after the package
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
