/*
 * Typed access to the views of the adapter_cart layout and to the CartItems model bound to them.
 * Final public fields hold nine views, passed in by a subclass constructor, and mModel holds the
 * bound item. The static inflate and bind methods create or attach an instance, while the abstract
 * setModel leaves the actual view updates to the subclass.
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
import com.beldaza.egs.models.CartItems;
import com.google.android.material.card.MaterialCardView;
import com.travijuu.numberpicker.library.NumberPicker;

public abstract class AdapterCartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final ImageView removeCartImg;

  /**
   * Only the subclass's setModel writes this field; getModel returns it without any locking.
   */
  @Bindable
  protected CartItems mModel;

  /**
   * Parameter order is positional, so a subclass must pass each view in exactly this order or the
   * casts it makes will fail.
   */
  protected AdapterCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ConstraintLayout constraintLayout, Guideline guideline,
      ImageView itemImg, MaterialCardView materialCardView, TextView nameTxt,
      NumberPicker numberPicker, TextView priceTxt, ImageView removeCartImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.itemImg = itemImg;
    this.materialCardView = materialCardView;
    this.nameTxt = nameTxt;
    this.numberPicker = numberPicker;
    this.priceTxt = priceTxt;
    this.removeCartImg = removeCartImg;
  }

  public abstract void setModel(@Nullable CartItems Model);

  @Nullable
  public CartItems getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overload below takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_cart under root; with attachToRoot true, the new view is also added to
    // root.
    return ViewDataBinding.<AdapterCartBinding>inflateInternal(inflater, R.layout.adapter_cart, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout params are applied to the inflated root view.
    return ViewDataBinding.<AdapterCartBinding>inflateInternal(inflater, R.layout.adapter_cart, null, false, component);
  }

  /**
   * For a view already inflated from adapter_cart, this returns a binding over it instead of
   * inflating a new one.
   */
  public static AdapterCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCartBinding)bind(component, view, R.layout.adapter_cart);
  }
}
