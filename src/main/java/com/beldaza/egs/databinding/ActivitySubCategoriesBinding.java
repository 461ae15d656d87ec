package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed holder for the activity_sub_categories views. Each field is filled once in the constructor
 * and never reassigned.
 */
public abstract class ActivitySubCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView countriesRecycleView;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final TextView noItems;

  @NonNull
  public final View view;

  /**
   * The view arguments are in the order the generated implementation passes them. _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  protected ActivitySubCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, RecyclerView countriesRecycleView, ConstraintLayout mainLay,
      TextView noItems, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.countriesRecycleView = countriesRecycleView;
    this.mainLay = mainLay;
    this.noItems = noItems;
    this.view = view;
  }

  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root is used only for
    // layout params.
    return ViewDataBinding.<ActivitySubCategoriesBinding>inflateInternal(inflater, R.layout.activity_sub_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivitySubCategoriesBinding>inflateInternal(inflater, R.layout.activity_sub_categories, null, false, component);
  }

  public static ActivitySubCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySubCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sub_categories layout. The cast assumes
    // the binding returned matches that layout.
    return (ActivitySubCategoriesBinding)bind(component, view, R.layout.activity_sub_categories);
  }
}
