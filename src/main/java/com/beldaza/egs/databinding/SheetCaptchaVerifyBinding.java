/*
 * Holds typed references to the views of the captcha verification sheet layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.sheet_captcha_verify. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final view fields through
 * the protected constructor, so callers read captchaEdt, captchaView, submitBtn and the others
 * directly instead of looking them up by id.
 */
package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;
import com.beldaza.egs.utilities.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.jacknkiarie.captchaui.CaptchaView;

public abstract class SheetCaptchaVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText captchaEdt;

  @NonNull
  public final CaptchaView captchaView;

  @NonNull
  public final TextInputLayout capthaInputLay;

  @NonNull
  public final TextView catName;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final AppCompatButton reloadBtn;

  @NonNull
  public final AppCompatButton submitBtn;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields it tracks, and the subclass passes 0.
   */
  protected SheetCaptchaVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText captchaEdt, CaptchaView captchaView, TextInputLayout capthaInputLay,
      TextView catName, Guideline guideline1, ConstraintLayout mainLay,
      AppCompatButton reloadBtn, AppCompatButton submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaEdt = captchaEdt;
    this.captchaView = captchaView;
    this.capthaInputLay = capthaInputLay;
    this.catName = catName;
    this.guideline1 = guideline1;
    this.mainLay = mainLay;
    this.reloadBtn = reloadBtn;
    this.submitBtn = submitBtn;
  }

  /**
   * Inflates against the given parent. With attachToRoot false, the parent only supplies layout
   * parameters, and the caller adds the returned root itself.
   */
  @NonNull
  public static SheetCaptchaVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetCaptchaVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetCaptchaVerifyBinding>inflateInternal(inflater, R.layout.sheet_captcha_verify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root stays detached until a caller adds
   * getRoot() to a container.
   */
  @NonNull
  public static SheetCaptchaVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetCaptchaVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetCaptchaVerifyBinding>inflateInternal(inflater, R.layout.sheet_captcha_verify, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the sheet layout. The cast relies on that layout
   * resolving to this binding type.
   */
  public static SheetCaptchaVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetCaptchaVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetCaptchaVerifyBinding)bind(component, view, R.layout.sheet_captcha_verify);
  }
}
