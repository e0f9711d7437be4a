/*
 * Binds the fragment_home layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_home and passes its root to bind. bind looks up twelve child views by ID,
 * stops at the first one that is absent, and otherwise hands all of them to the private
 * constructor. The resulting object keeps the root and every child as final references, so callers
 * read views through fields instead of repeating lookups. Calls go either inflate then bind, or
 * bind alone on an already inflated tree whose root must be a LinearLayoutCompat.
 */
package com.solvano.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.solvano.demo.R;

/**
 * Because it implements ViewBinding, code that only knows the interface can still reach the root
 * through getRoot. Instances come only from bind, since the constructor is private.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed through getRoot with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView centerHomeCardLayout;

  @NonNull
  public final FrameLayout homeTopBar;

  @NonNull
  public final ConstraintLayout lsJlLayout;

  @NonNull
  public final TextView lxjBut;

  /**
   * The type is the QMUI library's progress bar, so bind casts the found view to that class. A
   * view of another class under pbProgressBar fails with ClassCastException.
   */
  @NonNull
  public final QMUIProgressBar pbProgressBar;

  @NonNull
  public final ConstraintLayout topOneLayout;

  @NonNull
  public final TextView userGlNumText;

  @NonNull
  public final TextView userTdScText;

  @NonNull
  public final TextView userXhNlText;

  @NonNull
  public final TextView userYdBsText;

  @NonNull
  public final ConstraintLayout waterJkLayout;

  @NonNull
  public final ConstraintLayout xyDzpLayout;

  /**
   * The constructor only stores references. bind, its sole caller, has already checked every
   * argument for null.
   */
  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView centerHomeCardLayout, @NonNull FrameLayout homeTopBar,
      @NonNull ConstraintLayout lsJlLayout, @NonNull TextView lxjBut,
      @NonNull QMUIProgressBar pbProgressBar, @NonNull ConstraintLayout topOneLayout,
      @NonNull TextView userGlNumText, @NonNull TextView userTdScText,
      @NonNull TextView userXhNlText, @NonNull TextView userYdBsText,
      @NonNull ConstraintLayout waterJkLayout, @NonNull ConstraintLayout xyDzpLayout) {
    this.rootView = rootView;
    this.centerHomeCardLayout = centerHomeCardLayout;
    this.homeTopBar = homeTopBar;
    this.lsJlLayout = lsJlLayout;
    this.lxjBut = lxjBut;
    this.pbProgressBar = pbProgressBar;
    this.topOneLayout = topOneLayout;
    this.userGlNumText = userGlNumText;
    this.userTdScText = userTdScText;
    this.userXhNlText = userXhNlText;
    this.userYdBsText = userYdBsText;
    this.waterJkLayout = waterJkLayout;
    this.xyDzpLayout = xyDzpLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The covariant return type lets callers use the root as a LinearLayoutCompat without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams. Passing false
    // stops the inflater from attaching; attaching is done by hand below, so bind always receives
    // this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so its missing-view failure applies to
    // inflate too.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The last ID looked up is kept so a missing view can be reported by name.
    int id;
    // In this labeled block, each failed lookup breaks out to the throw that follows, while
    // success returns from inside. The code after the block therefore runs only when a view is
    // missing.
    missingId: {
      // Lookups run in this fixed order and only the first absent ID is reported. For example, if
      // both ls_jl_layout and pbProgressBar are missing, the message names ls_jl_layout.
      id = R.id.center_home_card_layout;
      // The found view is cast to the variable's type on assignment. A view of another class under
      // this ID therefore throws ClassCastException instead of breaking out.
      CardView centerHomeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerHomeCardLayout == null) {
        break missingId;
      }

      id = R.id.homeTopBar;
      FrameLayout homeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (homeTopBar == null) {
        break missingId;
      }

      id = R.id.ls_jl_layout;
      ConstraintLayout lsJlLayout = ViewBindings.findChildViewById(rootView, id);
      if (lsJlLayout == null) {
        break missingId;
      }

      id = R.id.lxjBut;
      TextView lxjBut = ViewBindings.findChildViewById(rootView, id);
      if (lxjBut == null) {
        break missingId;
      }

      id = R.id.pbProgressBar;
      QMUIProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.topOneLayout;
      ConstraintLayout topOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (topOneLayout == null) {
        break missingId;
      }

      id = R.id.userGlNumText;
      TextView userGlNumText = ViewBindings.findChildViewById(rootView, id);
      if (userGlNumText == null) {
        break missingId;
      }

      id = R.id.userTdScText;
      TextView userTdScText = ViewBindings.findChildViewById(rootView, id);
      if (userTdScText == null) {
        break missingId;
      }

      id = R.id.userXhNlText;
      TextView userXhNlText = ViewBindings.findChildViewById(rootView, id);
      if (userXhNlText == null) {
        break missingId;
      }

      id = R.id.userYdBsText;
      TextView userYdBsText = ViewBindings.findChildViewById(rootView, id);
      if (userYdBsText == null) {
        break missingId;
      }

      id = R.id.water_jk_layout;
      ConstraintLayout waterJkLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterJkLayout == null) {
        break missingId;
      }

      id = R.id.xy_dzp_layout;
      ConstraintLayout xyDzpLayout = ViewBindings.findChildViewById(rootView, id);
      if (xyDzpLayout == null) {
        break missingId;
      }

      // This cast requires the top element of fragment_home to be a LinearLayoutCompat; otherwise
      // it throws ClassCastException.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, centerHomeCardLayout,
          homeTopBar, lsJlLayout, lxjBut, pbProgressBar, topOneLayout, userGlNumText, userTdScText,
          userXhNlText, userYdBsText, waterJkLayout, xyDzpLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing homeTopBar is reported
    // as the package name followed by :id/homeTopBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull promise, so no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
