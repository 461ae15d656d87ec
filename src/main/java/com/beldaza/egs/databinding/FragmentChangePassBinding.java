/*
 * Declares the typed view fields for the password-change layout and the static entry points that
 * create them. The inflate overloads inflate R.layout.fragment_change_pass through
 * inflateInternal, and the bind overloads wrap a view already inflated from that layout. Both
 * paths yield a concrete subclass whose constructor supplies every view to the protected
 * constructor, which assigns each final field once. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;
import com.beldaza.egs.utilities.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentChangePassBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout changPassLay;

  @NonNull
  public final AppCompatButton changePassBtn;

  @NonNull
  public final TextInputEditText confPasswordEdt;

  /**
   * This type is the app's own TextInputLayout from the utilities package, while the paired edit
   * texts are the Material TextInputEditText.
   */
  @NonNull
  public final TextInputLayout confPasswordInputLay;

  @NonNull
  public final TextInputEditText newPasswordEdt;

  @NonNull
  public final TextInputLayout newPasswordInputLay;

  @NonNull
  public final TextInputEditText oldPasswordEdt;

  @NonNull
  public final TextInputLayout oldPasswordInputLay;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected FragmentChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout changPassLay, AppCompatButton changePassBtn,
      TextInputEditText confPasswordEdt, TextInputLayout confPasswordInputLay,
      TextInputEditText newPasswordEdt, TextInputLayout newPasswordInputLay,
      TextInputEditText oldPasswordEdt, TextInputLayout oldPasswordInputLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changPassLay = changPassLay;
    this.changePassBtn = changePassBtn;
    this.confPasswordEdt = confPasswordEdt;
    this.confPasswordInputLay = confPasswordInputLay;
    this.newPasswordEdt = newPasswordEdt;
    this.newPasswordInputLay = newPasswordInputLay;
    this.oldPasswordEdt = oldPasswordEdt;
    this.oldPasswordInputLay = oldPasswordInputLay;
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePassBinding>inflateInternal(inflater, R.layout.fragment_change_pass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentChangePassBinding>inflateInternal(inflater, R.layout.fragment_change_pass, null, false, component);
  }

  public static FragmentChangePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePassBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding class to create for the view, and
    // the result is cast to this type.
    return (FragmentChangePassBinding)bind(component, view, R.layout.fragment_change_pass);
  }
}
