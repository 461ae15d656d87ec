package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.R;

/**
 * Typed holder for the activity_cart views (the cart list and the bottom bar with the total and the
 * check-out button). Each field is filled once in the constructor.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardsRecycleView;

  /**
   * The view with id checkOutBtn must be an AppCompatButton or a subclass, or the cast in the Impl
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton checkOutBtn;

  /**
   * mainLay is the layout root (slot 0), so it is the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final TextView noItems;

  /**
   * payLay has the same type as mainLay, so swapping their slots in the Impl still compiles.
   * payLay must get slot 3 and mainLay slot 0.
   */
  @NonNull
  public final ConstraintLayout payLay;

  @NonNull
  public final TextView totalTitle;

  /**
   * totalTitle and totalTxt are both TextViews (slots 4 and 5), so a slot mix-up between them is
   * not caught by any cast.
   */
  @NonNull
  public final TextView totalTxt;

  /**
   * The argument order must match the casts in ActivityCartBindingImpl. mainLay receives the root
   * at slot 0.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardsRecycleView, AppCompatButton checkOutBtn, ConstraintLayout mainLay,
      TextView noItems, ConstraintLayout payLay, TextView totalTitle, TextView totalTxt) {
    // The local field count comes from the Impl, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsRecycleView = cardsRecycleView;
    this.checkOutBtn = checkOutBtn;
    this.mainLay = mainLay;
    this.noItems = noItems;
    this.payLay = payLay;
    this.totalTitle = totalTitle;
    this.totalTxt = totalTxt;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root during
   * inflation.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout_* attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_cart layout, or the cast fails.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
