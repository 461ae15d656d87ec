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
 * Typed holder for the activity_forget_pass views (the forgotten-password screen: one email or
 * phone field and the send button). Each field is filled once in the constructor.
 */
public abstract class ActivityForgetPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView catName;

  @NonNull
  public final TextInputEditText emailEdt;

  /**
   * This field is the project's own com.beldaza.egs.utilities.TextInputLayout, not the Material
   * class, so the layout must use that class.
   */
  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final AppCompatButton sendForgetBtn;

  /**
   * The argument order must match the casts in ActivityForgetPassBindingImpl. mainLay receives the
   * root at slot 0.
   */
  protected ActivityForgetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView catName, TextInputEditText emailEdt,
      TextInputLayout emailInputLayout, ConstraintLayout mainLay, AppCompatButton sendForgetBtn) {
    // A subclass passes the count of observed fields here. It is 0 when the layout declares no
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.catName = catName;
    this.emailEdt = emailEdt;
    this.emailInputLayout = emailInputLayout;
    this.mainLay = mainLay;
    this.sendForgetBtn = sendForgetBtn;
  }

  /**
   * This is the preferred entry point. With attachToRoot true, the inflated views are added to
   * root.
   */
  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityForgetPassBinding>inflateInternal(inflater, R.layout.activity_forget_pass, root, attachToRoot, component);
  }

  /**
   * The result has no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<ActivityForgetPassBinding>inflateInternal(inflater, R.layout.activity_forget_pass, null, false, component);
  }

  /**
   * This wraps views already inflated from activity_forget_pass and creates no new ones.
   */
  public static ActivityForgetPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityForgetPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_forget_pass layout, or the cast fails.
    return (ActivityForgetPassBinding)bind(component, view, R.layout.activity_forget_pass);
  }
}
