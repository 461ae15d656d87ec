/*
 * Typed view holder and factory for the adapter_order_details layout, built on the AndroidX data
 * binding runtime: the inflate and bind methods call into ViewDataBinding with that layout's
 * resource id, and the returned object exposes one final field per named view plus a nullable
 * OrderDetailsItems model. The model is declared here but written only through the abstract
 * setModel, so the subclass that implements it owns dirty tracking and pushing values into the
 * views.
 */
package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;
import com.beldaza.egs.models.OrderDetailsItems;
import com.google.android.material.card.MaterialCardView;

/**
 * All view fields are fixed at construction and never reassigned, so callers can hold onto them
 * for the life of the binding.
 */
public abstract class AdapterOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView qtyTitle;

  @NonNull
  public final TextView qtyTxt;

  @NonNull
  public final AppCompatButton reportProblem;

  @NonNull
  public final AppCompatButton showCodeBtn;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView totalTxt;

  /**
   * Marked Bindable so that setModel can report a change for BR.model to registered property
   * listeners; it holds null until a model is set.
   */
  @Bindable
  protected OrderDetailsItems mModel;

  /**
   * The views arrive already resolved by the caller and are stored in parameter order, so the
   * argument order must match the field list exactly.
   */
  protected AdapterOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ConstraintLayout constraintLayout, Guideline guideline,
      Guideline guideline2, ImageView itemImg, MaterialCardView materialCardView, TextView nameTxt,
      TextView priceTxt, TextView qtyTitle, TextView qtyTxt, AppCompatButton reportProblem,
      AppCompatButton showCodeBtn, TextView totalTitle, TextView totalTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.itemImg = itemImg;
    this.materialCardView = materialCardView;
    this.nameTxt = nameTxt;
    this.priceTxt = priceTxt;
    this.qtyTitle = qtyTitle;
    this.qtyTxt = qtyTxt;
    this.reportProblem = reportProblem;
    this.showCodeBtn = showCodeBtn;
    this.totalTitle = totalTitle;
    this.totalTxt = totalTxt;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and blanks the bound
   * views.
   */
  public abstract void setModel(@Nullable OrderDetailsItems model);

  @Nullable
  public OrderDetailsItems getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component, so custom binding adapters registered that way take
   * effect.
   */
  @NonNull
  public static AdapterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class can only wrap views inflated from
    // adapter_order_details.
    return ViewDataBinding.<AdapterOrderDetailsBinding>inflateInternal(inflater, R.layout.adapter_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a future parent are not applied at
    // inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderDetailsBinding>inflateInternal(inflater, R.layout.adapter_order_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated elsewhere instead of inflating a new one.
   */
  public static AdapterOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's root being tagged for adapter_order_details; the shared bind
    // helper resolves the concrete subclass from that layout id.
    return (AdapterOrderDetailsBinding)bind(component, view, R.layout.adapter_order_details);
  }
}
