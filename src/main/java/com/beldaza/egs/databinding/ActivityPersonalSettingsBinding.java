/*
 * Declares the typed view fields for the personal settings layout and the static entry points that
 * create or attach a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_personal_settings, and each bind overload looks up an existing view tree by
 * that same layout id. The overloads without a component pass DataBindingUtil's default one.
 */
package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;
import com.beldaza.egs.utilities.MyCustomSwipeViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActivityPersonalSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLay;

  /**
   * Set from slot 0 in ActivityPersonalSettingsBindingImpl, so this is the root view, not mainLay.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final MyCustomSwipeViewPager viewPager;

  @NonNull
  public final SmartTabLayout viewPagerTab;

  protected ActivityPersonalSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainLay, ConstraintLayout mainLayout, View view,
      View view2, MyCustomSwipeViewPager viewPager, SmartTabLayout viewPagerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLay = mainLay;
    this.mainLayout = mainLayout;
    this.view = view;
    this.view2 = view2;
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * tree is added to it.
   */
  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalSettingsBinding>inflateInternal(inflater, R.layout.activity_personal_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalSettingsBinding>inflateInternal(inflater, R.layout.activity_personal_settings, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_personal_settings; the result is
   * cast to this type.
   */
  public static ActivityPersonalSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalSettingsBinding)bind(component, view, R.layout.activity_personal_settings);
  }
}
