/*
 * Typed access to the adapter_countries_cards layout views and to the CountriesCardsItems model
 * bound to them. A subclass constructor passes in five views, stored in final fields. The static
 * inflate and bind methods either inflate the layout or attach to an existing view, and the
 * abstract setModel leaves the view updates to the subclass.
 */
package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;
import com.beldaza.egs.models.CountriesCardsItems;

public abstract class AdapterCountriesCardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setModel and returned as-is by getModel.
   */
  @Bindable
  protected CountriesCardsItems mModel;

  /**
   * Views are matched by position, so a subclass must pass them in this exact order.
   */
  protected AdapterCountriesCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg, Guideline guideline2, ImageView itemImg, TextView nameTxt, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.guideline2 = guideline2;
    this.itemImg = itemImg;
    this.nameTxt = nameTxt;
    this.view = view;
  }

  public abstract void setModel(@Nullable CountriesCardsItems Model);

  @Nullable
  public CountriesCardsItems getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterCountriesCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCountriesCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_countries_cards under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AdapterCountriesCardsBinding>inflateInternal(inflater, R.layout.adapter_countries_cards, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCountriesCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCountriesCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving it to the caller to add the view.
    return ViewDataBinding.<AdapterCountriesCardsBinding>inflateInternal(inflater, R.layout.adapter_countries_cards, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from adapter_countries_cards, using the default
   * component.
   */
  public static AdapterCountriesCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCountriesCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCountriesCardsBinding)bind(component, view, R.layout.adapter_countries_cards);
  }
}
