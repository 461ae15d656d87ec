/*
 * Typed view holder and factory for the adapter_orders layout: static inflate and bind methods
 * hand the layout id to the AndroidX ViewDataBinding helpers and return a binding that exposes
 * each named view as a final field. A nullable Orders_Items model is stored in mModel and can only
 * be changed through the abstract setModel, which the concrete subclass implements to mark itself
 * dirty and rebind.
 */
package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;
import com.beldaza.egs.models.Orders_Items;

public abstract class AdapterOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView paymentTypeTxt;

  @NonNull
  public final TextView statusTxt;

  /**
   * The two plain View fields are typed only as View, so any view class used for them in the
   * layout fits.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Bindable so that changes made through setModel are reported under BR.model.
   */
  @Bindable
  protected Orders_Items mModel;

  /**
   * The views are stored in the same order as the parameters, so callers must pass them in that
   * order.
   */
  protected AdapterOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView dateTxt, TextView nameTxt, TextView paymentTypeTxt,
      TextView statusTxt, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateTxt = dateTxt;
    this.nameTxt = nameTxt;
    this.paymentTypeTxt = paymentTypeTxt;
    this.statusTxt = statusTxt;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Null is allowed and leaves the bound text views empty after the next rebind.
   */
  public abstract void setModel(@Nullable Orders_Items model);

  @Nullable
  public Orders_Items getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, both using
    // R.layout.adapter_orders.
    return ViewDataBinding.<AdapterOrdersBinding>inflateInternal(inflater, R.layout.adapter_orders, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller can add
    // to a parent later.
    return ViewDataBinding.<AdapterOrdersBinding>inflateInternal(inflater, R.layout.adapter_orders, null, false, component);
  }

  public static AdapterOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view's root belongs to the adapter_orders layout.
    return (AdapterOrdersBinding)bind(component, view, R.layout.adapter_orders);
  }
}
