/*
 * Abstract binding for the verification layout. It holds eleven typed view references and offers
 * static factories that either inflate the layout or bind a view that is already inflated. Each
 * non-deprecated factory supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_verfication, and the runtime then builds a subclass such as
 * ActivityVerficationBindingImpl, whose constructor fills these fields. The layout declares no
 * variables, so these fields are the class's whole public surface.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.poovam.pinedittextfield.SquarePinField;

public abstract class ActivityVerficationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView catName;

  @NonNull
  public final CollapsingToolbarLayout collaspeToolbar;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final ConstraintLayout mainAdLay;

  @NonNull
  public final ConstraintLayout mainForgetLay;

  @NonNull
  public final KenBurnsView movieImg;

  @NonNull
  public final TextView resendBtn;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SquarePinField verifyCodeField;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityVerficationBindingImpl passes 0. The views are passed in this fixed order, and a
   * subclass must match it.
   */
  protected ActivityVerficationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backImg, TextView catName,
      CollapsingToolbarLayout collaspeToolbar, AppCompatButton confirmBtn,
      ConstraintLayout mainAdLay, ConstraintLayout mainForgetLay, KenBurnsView movieImg,
      TextView resendBtn, NestedScrollView scrollview, SquarePinField verifyCodeField) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once in a final field, so the reference cannot be replaced for the life
    // of the binding.
    this.appBarLayout = appBarLayout;
    this.backImg = backImg;
    this.catName = catName;
    this.collaspeToolbar = collaspeToolbar;
    this.confirmBtn = confirmBtn;
    this.mainAdLay = mainAdLay;
    this.mainForgetLay = mainForgetLay;
    this.movieImg = movieImg;
    this.resendBtn = resendBtn;
    this.scrollview = scrollview;
    this.verifyCodeField = verifyCodeField;
  }

  /**
   * Standard LayoutInflater rule: attachToRoot true adds the inflated tree to root, while false
   * uses root only to build layout parameters.
   */
  @NonNull
  public static ActivityVerficationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data-binding runtime and returns the binding typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityVerficationBinding>inflateInternal(inflater, R.layout.activity_verfication, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view gets no layout parameters from a container until it is
   * attached somewhere.
   */
  @NonNull
  public static ActivityVerficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, which matches the single-argument
    // LayoutInflater call.
    return ViewDataBinding.<ActivityVerficationBinding>inflateInternal(inflater, R.layout.activity_verfication, null, false, component);
  }

  /**
   * Use this for a view tree inflated without data binding; the view passed in should be the root
   * of activity_verfication.
   */
  public static ActivityVerficationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityVerficationBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this layout id; the cast narrows the
    // result to this class.
    return (ActivityVerficationBinding)bind(component, view, R.layout.activity_verfication);
  }
}
