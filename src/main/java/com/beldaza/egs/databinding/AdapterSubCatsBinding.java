/*
 * Typed view holder for the adapter_sub_cats layout, exposing its card, image and name views and a
 * nullable Sub_Cat_Items model. The static inflate and bind overloads pass
 * R.layout.adapter_sub_cats to the ViewDataBinding helpers, and the versions without a component
 * use the default binding component. Model updates go through the abstract setModel, which the
 * concrete binding implements with dirty flags and a rebind.
 */
package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;
import com.beldaza.egs.models.Sub_Cat_Items;
import com.google.android.material.card.MaterialCardView;

/**
 * Views are public final fields, set once when the binding is constructed.
 */
public abstract class AdapterSubCatsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView nameTxt;

  /**
   * Bindable, so setModel can notify listeners that observe BR.model.
   */
  @Bindable
  protected Sub_Cat_Items mModel;

  /**
   * Arguments are stored in parameter order; subclasses must pass the card, image and name views
   * in that order.
   */
  protected AdapterSubCatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView itemImg, TextView nameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.itemImg = itemImg;
    this.nameTxt = nameTxt;
  }

  /**
   * A null model clears the name and image on the next bind.
   */
  public abstract void setModel(@Nullable Sub_Cat_Items model);

  @Nullable
  public Sub_Cat_Items getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterSubCatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is looked up on each call and then passed to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSubCatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads fix the layout to adapter_sub_cats, so the result type always
    // matches that layout.
    return ViewDataBinding.<AdapterSubCatsBinding>inflateInternal(inflater, R.layout.adapter_sub_cats, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSubCatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSubCatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<AdapterSubCatsBinding>inflateInternal(inflater, R.layout.adapter_sub_cats, null, false, component);
  }

  public static AdapterSubCatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSubCatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from adapter_sub_cats; the view's root must belong to that layout for
    // the cast to hold.
    return (AdapterSubCatsBinding)bind(component, view, R.layout.adapter_sub_cats);
  }
}
