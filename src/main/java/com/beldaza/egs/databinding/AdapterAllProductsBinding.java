/*
 * Abstract binding for the all-products item layout, combining ten typed view references with one
 * bindable model of type AllProductsItems. Callers create it through the static inflate or bind
 * factories, and each of them reaches inflateInternal or ViewDataBinding.bind with
 * R.layout.adapter_all_products. The caller then hands it an item through setModel. Because that
 * setter is abstract, a subclass decides how the model reaches the views, while getModel reads
 * back the protected mModel field, which only this package or a subclass can assign.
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
import com.beldaza.egs.models.AllProductsItems;
import com.google.android.material.card.MaterialCardView;

public abstract class AdapterAllProductsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView deliveryTimeTxt;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView qtyTxt;

  @Bindable
  protected AllProductsItems mModel;

  /**
   * Stores the ten views in final fields, in this parameter order, after the base constructor has
   * recorded the component, root and observed-field count.
   */
  protected AdapterAllProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ConstraintLayout constraintLayout, TextView deliveryTimeTxt,
      TextView descTxt, ImageView favImg, Guideline guideline, ImageView itemImg,
      MaterialCardView materialCardView, TextView nameTxt, TextView qtyTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.deliveryTimeTxt = deliveryTimeTxt;
    this.descTxt = descTxt;
    this.favImg = favImg;
    this.guideline = guideline;
    this.itemImg = itemImg;
    this.materialCardView = materialCardView;
    this.nameTxt = nameTxt;
    this.qtyTxt = qtyTxt;
  }

  public abstract void setModel(@Nullable AllProductsItems model);

  @Nullable
  public AllProductsItems getModel() {
    // Returns null until some code assigns mModel.
    return mModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated row is added to root or
   * only sized against it.
   */
  @NonNull
  public static AdapterAllProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AdapterAllProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding already typed as AdapterAllProductsBinding through the
    // explicit type argument.
    return ViewDataBinding.<AdapterAllProductsBinding>inflateInternal(inflater, R.layout.adapter_all_products, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAllProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no container layout parameters at this point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AdapterAllProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null root and attachToRoot set to false.
    return ViewDataBinding.<AdapterAllProductsBinding>inflateInternal(inflater, R.layout.adapter_all_products, null, false, component);
  }

  /**
   * Binds a view tree that was inflated without data binding; the view should be the root of
   * adapter_all_products.
   */
  public static AdapterAllProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterAllProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this layout id and narrows the result with
    // a cast.
    return (AdapterAllProductsBinding)bind(component, view, R.layout.adapter_all_products);
  }
}
