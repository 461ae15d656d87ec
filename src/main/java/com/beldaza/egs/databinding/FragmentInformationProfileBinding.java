/*
 * Declares typed references to the profile-form views and static ways to obtain them. The inflate
 * overloads build R.layout.fragment_information_profile through inflateInternal, and the bind
 * overloads attach to a view already inflated from it. Each path ends in a concrete subclass that
 * passes twelve views to the protected constructor, which stores each in a final field once. The
 * form pairs five edit texts with five input layouts, plus a scroll container and an update
 * button, and overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;
import com.beldaza.egs.utilities.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentInformationProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dateBirthEdt;

  /**
   * Each InputLay field is the app's utilities TextInputLayout, not the Material one, while each
   * Edt field is a Material TextInputEditText.
   */
  @NonNull
  public final TextInputLayout dateBirthInputLay;

  @NonNull
  public final TextInputEditText emailEdt;

  @NonNull
  public final TextInputLayout emailInputLay;

  @NonNull
  public final TextInputEditText gameIdEdt;

  @NonNull
  public final TextInputLayout gameIdInputLay;

  /**
   * The root view of this layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final ScrollView mainScrollLay;

  @NonNull
  public final TextInputEditText phoneEdt;

  @NonNull
  public final TextInputLayout phoneInputLay;

  @NonNull
  public final AppCompatButton updateProfileBtn;

  @NonNull
  public final TextInputEditText userNameEdt;

  @NonNull
  public final TextInputLayout userNameInputLay;

  /**
   * Parameters run alphabetically by field name, so callers must match views to positions by name
   * rather than by screen order.
   */
  protected FragmentInformationProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText dateBirthEdt, TextInputLayout dateBirthInputLay,
      TextInputEditText emailEdt, TextInputLayout emailInputLay, TextInputEditText gameIdEdt,
      TextInputLayout gameIdInputLay, ScrollView mainScrollLay, TextInputEditText phoneEdt,
      TextInputLayout phoneInputLay, AppCompatButton updateProfileBtn,
      TextInputEditText userNameEdt, TextInputLayout userNameInputLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateBirthEdt = dateBirthEdt;
    this.dateBirthInputLay = dateBirthInputLay;
    this.emailEdt = emailEdt;
    this.emailInputLay = emailInputLay;
    this.gameIdEdt = gameIdEdt;
    this.gameIdInputLay = gameIdInputLay;
    this.mainScrollLay = mainScrollLay;
    this.phoneEdt = phoneEdt;
    this.phoneInputLay = phoneInputLay;
    this.updateProfileBtn = updateProfileBtn;
    this.userNameEdt = userNameEdt;
    this.userNameInputLay = userNameInputLay;
  }

  @NonNull
  public static FragmentInformationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root now; root still supplies layout
    // parameters when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationProfileBinding>inflateInternal(inflater, R.layout.fragment_information_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInformationProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the returned root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationProfileBinding>inflateInternal(inflater, R.layout.fragment_information_profile, null, false, component);
  }

  public static FragmentInformationProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class is created for the view.
    return (FragmentInformationProfileBinding)bind(component, view, R.layout.fragment_information_profile);
  }
}
