/*
 * Holds typed references to the views of the order details layout and offers static factories that
 * either inflate R.layout.activity_order_details or attach to a view already inflated from it.
 * Each inflate or bind overload that takes no component fetches
 * DataBindingUtil.getDefaultComponent() and hands it to the overload that does, which then calls
 * into ViewDataBinding to build the binding. A subclass passes every view into the protected
 * constructor once, so the public final fields stay fixed for the life of the binding.
 */
package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.R;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final AppCompatTextView noItems;

  @NonNull
  public final RecyclerView ordersRecycleView;

  @NonNull
  public final TextView paymentTypeTxt;

  @NonNull
  public final ConstraintLayout priceLay;

  @NonNull
  public final TextView refCodeTitle;

  @NonNull
  public final TextView refCodeTxt;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final ConstraintLayout tesst;

  @NonNull
  public final TextView totalPriceTitle;

  @NonNull
  public final TextView totalPriceTxt;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Receives views that a subclass has already looked up. Many parameters share the type TextView,
   * so if the order here and the order of the subclass's arguments drifted apart, the code would
   * still compile but the fields would point at the wrong views.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView dateTxt, ConstraintLayout mainLay, TextView nameTxt,
      AppCompatTextView noItems, RecyclerView ordersRecycleView, TextView paymentTypeTxt,
      ConstraintLayout priceLay, TextView refCodeTitle, TextView refCodeTxt, TextView statusTxt,
      ConstraintLayout tesst, TextView totalPriceTitle, TextView totalPriceTxt, View view, View view1,
      View view2) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateTxt = dateTxt;
    this.mainLay = mainLay;
    this.nameTxt = nameTxt;
    this.noItems = noItems;
    this.ordersRecycleView = ordersRecycleView;
    this.paymentTypeTxt = paymentTypeTxt;
    this.priceLay = priceLay;
    this.refCodeTitle = refCodeTitle;
    this.refCodeTxt = refCodeTxt;
    this.statusTxt = statusTxt;
    this.tesst = tesst;
    this.totalPriceTitle = totalPriceTitle;
    this.totalPriceTxt = totalPriceTxt;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given, so when attachToRoot is true the inflated layout is
    // added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // the inflated view.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout. The cast holds
    // only because the layout id passed is this class's own.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
