package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;

/**
 * Typed holder for the activity_admin_messages views (the admin message window: a title, the
 * message and a close button). Each field is filled once in the constructor.
 */
public abstract class ActivityAdminMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  /**
   * mainLay is the layout root itself (slot 0), so it is the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final TextView messageTxt;

  /**
   * This binding writes no values into any of these views; all text and listeners come from code
   * that holds the fields.
   */
  @NonNull
  public final TextView titleTxt;

  /**
   * The argument order must match the casts in ActivityAdminMessagesBindingImpl. mainLay receives
   * the root at slot 0.
   */
  protected ActivityAdminMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ConstraintLayout mainLay, TextView messageTxt, TextView titleTxt) {
    // The local field count comes from the Impl, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.mainLay = mainLay;
    this.messageTxt = messageTxt;
    this.titleTxt = titleTxt;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root during
   * inflation.
   */
  @NonNull
  public static ActivityAdminMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityAdminMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityAdminMessagesBinding>inflateInternal(inflater, R.layout.activity_admin_messages, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout_* attributes have no container to resolve against, so use
   * the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityAdminMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAdminMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<ActivityAdminMessagesBinding>inflateInternal(inflater, R.layout.activity_admin_messages, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityAdminMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAdminMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_admin_messages layout, or the cast fails.
    return (ActivityAdminMessagesBinding)bind(component, view, R.layout.activity_admin_messages);
  }
}
