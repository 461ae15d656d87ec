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
 * Typed holder for the activity_contact_us views: the message form.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTxt;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ConstraintLayout mainLay;

  /**
   * The view with id message_edt must be a TextInputEditText or a subclass, or the cast in the
   * Impl throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText messageEdt;

  /**
   * This is the TextInputLayout from com.beldaza.egs.utilities, not the Material class. The layout
   * must declare that class under message_input_lay, or the cast fails.
   */
  @NonNull
  public final TextInputLayout messageInputLay;

  @NonNull
  public final AppCompatButton sendBtn;

  /**
   * The argument order must match the casts in ActivityContactUsBindingImpl. mainLay receives the
   * root at slot 0, so it is the same view that getRoot() returns.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descTxt, ImageView logoImg, ConstraintLayout mainLay, TextInputEditText messageEdt,
      TextInputLayout messageInputLay, AppCompatButton sendBtn) {
    // The local field count comes from the Impl, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.descTxt = descTxt;
    this.logoImg = logoImg;
    this.mainLay = mainLay;
    this.messageEdt = messageEdt;
    this.messageInputLay = messageInputLay;
    this.sendBtn = sendBtn;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root during
   * inflation.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout_* attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_contact_us layout, or the cast fails.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
