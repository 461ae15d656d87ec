package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

/**
 * Typed holder for the activity_countries_cards views (the countries of one sub category, under its
 * own header with back and cart). Each field is filled once in the constructor.
 */
public abstract class ActivityCountriesCardsBinding extends ViewDataBinding {
  /**
   * Each field is final and filled once from the view array built in
   * ActivityCountriesCardsBindingImpl. mainLay is the root view.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final TextView catName;

  @NonNull
  public final RecyclerView countriesRecycleView;

  @NonNull
  public final ConstraintLayout mainLay;

  /**
   * The Impl casts slot 1 to KenBurnsView, so the view with id movieImg in the layout must be that
   * class.
   */
  @NonNull
  public final KenBurnsView movieImg;

  @NonNull
  public final TextView noItems;

  /**
   * The argument order must match the casts in ActivityCountriesCardsBindingImpl. mainLay receives
   * the root at slot 0.
   */
  protected ActivityCountriesCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, ImageView cartImg, TextView catName,
      RecyclerView countriesRecycleView, ConstraintLayout mainLay, KenBurnsView movieImg,
      TextView noItems) {
    // The Impl passes 0 as _localFieldCount because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.cartImg = cartImg;
    this.catName = catName;
    this.countriesRecycleView = countriesRecycleView;
    this.mainLay = mainLay;
    this.movieImg = movieImg;
    this.noItems = noItems;
  }

  /**
   * This is the preferred entry point. With attachToRoot true, the inflated views are added to
   * root.
   */
  @NonNull
  public static ActivityCountriesCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityCountriesCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityCountriesCardsBinding>inflateInternal(inflater, R.layout.activity_countries_cards, root, attachToRoot, component);
  }

  /**
   * The result has no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityCountriesCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCountriesCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<ActivityCountriesCardsBinding>inflateInternal(inflater, R.layout.activity_countries_cards, null, false, component);
  }

  /**
   * This wraps views already inflated from activity_countries_cards and creates no new ones.
   */
  public static ActivityCountriesCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCountriesCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_countries_cards layout, or the cast fails.
    return (ActivityCountriesCardsBinding)bind(component, view, R.layout.activity_countries_cards);
  }
}
