/*
 * Typed access to the views of the adapter_fav layout and to the FavItems model bound to them. A
 * subclass constructor passes in ten views, stored in final public fields, and mModel holds the
 * current item. The static inflate and bind methods inflate the layout or attach to an existing
 * view, and the abstract setModel leaves the actual view updates to the subclass.
 */
package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;
import com.beldaza.egs.models.FavItems;
import com.google.android.material.card.MaterialCardView;

public abstract class AdapterFavBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView deliveryTimeTxt;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final ImageView removeFavImg;

  /**
   * Holds the current FavItems; getModel returns it and the subclass's setModel writes it.
   */
  @Bindable
  protected FavItems mModel;

  /**
   * The ten views are matched by position, so a subclass must pass them in this order.
   */
  protected AdapterFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ConstraintLayout constraintLayout, TextView deliveryTimeTxt,
      TextView descTxt, Guideline guideline, ImageView itemImg, MaterialCardView materialCardView,
      TextView nameTxt, TextView priceTxt, ImageView removeFavImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.deliveryTimeTxt = deliveryTimeTxt;
    this.descTxt = descTxt;
    this.guideline = guideline;
    this.itemImg = itemImg;
    this.materialCardView = materialCardView;
    this.nameTxt = nameTxt;
    this.priceTxt = priceTxt;
    this.removeFavImg = removeFavImg;
  }

  public abstract void setModel(@Nullable FavItems Model);

  @Nullable
  public FavItems getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_fav under root; it is added to root only if attachToRoot is true.
    return ViewDataBinding.<AdapterFavBinding>inflateInternal(inflater, R.layout.adapter_fav, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<AdapterFavBinding>inflateInternal(inflater, R.layout.adapter_fav, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_fav, using the default component.
   */
  public static AdapterFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFavBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to AdapterFavBinding for the adapter_fav layout id.
    return (AdapterFavBinding)bind(component, view, R.layout.adapter_fav);
  }
}
