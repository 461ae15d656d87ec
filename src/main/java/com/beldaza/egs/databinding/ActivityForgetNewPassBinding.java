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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;
import com.beldaza.egs.utilities.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Typed holder for the activity_forget_new_pass views: the reset code and new password form.
 */
public abstract class ActivityForgetNewPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextInputEditText codeEdt;

  /**
   * This field is the project's own com.beldaza.egs.utilities.TextInputLayout, not the Material
   * class. The layout must use that class or the cast in the Impl fails.
   */
  @NonNull
  public final TextInputLayout codeInputLay;

  @NonNull
  public final TextInputEditText confPasswordEdt;

  @NonNull
  public final TextInputLayout confPasswordInputLay;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final TextInputEditText newPasswordEdt;

  @NonNull
  public final TextInputLayout newPasswordInputLay;

  @NonNull
  public final TextView titleTxt;

  /**
   * The arguments come in name order, while the slots follow the map in
   * ActivityForgetNewPassBindingImpl. For example, codeEdt is the second view argument but slot 6,
   * and mainLay is slot 0, the root.
   */
  protected ActivityForgetNewPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextInputEditText codeEdt, TextInputLayout codeInputLay,
      TextInputEditText confPasswordEdt, TextInputLayout confPasswordInputLay,
      AppCompatButton confirmBtn, TextView descTxt, ImageView logoImg, ConstraintLayout mainLay,
      TextInputEditText newPasswordEdt, TextInputLayout newPasswordInputLay, TextView titleTxt) {
    // The Impl passes 0 as _localFieldCount because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.codeEdt = codeEdt;
    this.codeInputLay = codeInputLay;
    this.confPasswordEdt = confPasswordEdt;
    this.confPasswordInputLay = confPasswordInputLay;
    this.confirmBtn = confirmBtn;
    this.descTxt = descTxt;
    this.logoImg = logoImg;
    this.mainLay = mainLay;
    this.newPasswordEdt = newPasswordEdt;
    this.newPasswordInputLay = newPasswordInputLay;
    this.titleTxt = titleTxt;
  }

  /**
   * This is the preferred entry point. With attachToRoot true, the inflated views are added to
   * root.
   */
  @NonNull
  public static ActivityForgetNewPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityForgetNewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityForgetNewPassBinding>inflateInternal(inflater, R.layout.activity_forget_new_pass, root, attachToRoot, component);
  }

  /**
   * The result has no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityForgetNewPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityForgetNewPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<ActivityForgetNewPassBinding>inflateInternal(inflater, R.layout.activity_forget_new_pass, null, false, component);
  }

  /**
   * This wraps views already inflated from activity_forget_new_pass and creates no new ones.
   */
  public static ActivityForgetNewPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityForgetNewPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_forget_new_pass layout, or the cast fails.
    return (ActivityForgetNewPassBinding)bind(component, view, R.layout.activity_forget_new_pass);
  }
}
