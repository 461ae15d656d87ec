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
 * Typed holder for the activity_login views (the login screen: email or phone, password, and the
 * three buttons). Each field is filled once in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each non-null mark holds only while activity_login keeps a view with the matching id, because
   * the subclass assigns whatever the lookup found.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView catName;

  @NonNull
  public final TextView createAccBtn;

  @NonNull
  public final TextInputEditText emailEdt;

  /**
   * This is the project's own TextInputLayout, while the edit text inside it is Material's
   * TextInputEditText.
   */
  @NonNull
  public final TextInputLayout emailInputLay;

  /**
   * forgetPassBtn and createAccBtn are TextViews, not buttons. Only loginBtn is a button type.
   */
  @NonNull
  public final TextView forgetPassBtn;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final ConstraintLayout mainLoginLay;

  @NonNull
  public final TextInputEditText passwordEdt;

  @NonNull
  public final TextInputLayout passwordInputLay;

  /**
   * The argument order must match the casts in ActivityLoginBindingImpl. mainLoginLay receives the
   * root at slot 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView catName, TextView createAccBtn, TextInputEditText emailEdt,
      TextInputLayout emailInputLay, TextView forgetPassBtn, AppCompatButton loginBtn,
      ConstraintLayout mainLoginLay, TextInputEditText passwordEdt,
      TextInputLayout passwordInputLay) {
    // The subclass passes 0 for _localFieldCount because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.catName = catName;
    this.createAccBtn = createAccBtn;
    this.emailEdt = emailEdt;
    this.emailInputLay = emailInputLay;
    this.forgetPassBtn = forgetPassBtn;
    this.loginBtn = loginBtn;
    this.mainLoginLay = mainLoginLay;
    this.passwordEdt = passwordEdt;
    this.passwordInputLay = passwordInputLay;
  }

  /**
   * Preferred entry point. With attachToRoot true, the new view is added to root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Preferred entry point when there is no parent view.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * For a view inflated elsewhere. It must be an activity_login root, because the deprecated
   * overload casts the result.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login layout, or the cast fails.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
