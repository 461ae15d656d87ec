/*
 * Holds typed references to every view of the registration layout and offers the static calls that
 * inflate it or bind an existing tree. The inflate overloads all end in inflateInternal with
 * R.layout.activity_register, while bind looks up a view by that layout id and casts the result.
 * ActivityRegisterBindingImpl fills the fields. Form entries come in pairs of a TextInputEditText
 * and a wrapper of the project's own TextInputLayout type.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;
import com.beldaza.egs.utilities.TextInputLayout;
import com.beldaza.egs.utilities.UnderlinedTextView;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * backImg and catName sit in slots 5 and 6, after movieImg in 4, in the mapping of
   * ActivityRegisterBindingImpl.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView catName;

  @NonNull
  public final CollapsingToolbarLayout collaspeToolbar;

  @NonNull
  public final TextInputEditText confPasswordEdt;

  /**
   * Typed as the utilities TextInputLayout rather than the material class imported for the edit
   * fields.
   */
  @NonNull
  public final TextInputLayout confPasswordInputLay;

  @NonNull
  public final TextInputEditText dateBirthEdt;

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
   * Fields are declared in name order, and the constructor's view parameters follow that same
   * order.
   */
  @NonNull
  public final AppCompatCheckBox legalCheck;

  @NonNull
  public final ConstraintLayout mainAdLay;

  /**
   * Filled from slot 0 in ActivityRegisterBindingImpl, so this is the layout's root; mainRegLay
   * and mainAdLay are views inside it.
   */
  @NonNull
  public final ConstraintLayout mainLoginLay;

  @NonNull
  public final ConstraintLayout mainRegLay;

  /**
   * Held as KenBurnsView so that type's own methods can be called without a cast.
   */
  @NonNull
  public final KenBurnsView movieImg;

  @NonNull
  public final TextInputEditText passwordEdt;

  @NonNull
  public final TextInputLayout passwordInputLay;

  @NonNull
  public final TextInputEditText phoneEdt;

  @NonNull
  public final TextInputLayout phoneInputLay;

  @NonNull
  public final UnderlinedTextView privacyPolicyTxt;

  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextInputEditText userNameEdt;

  @NonNull
  public final TextInputLayout usernameInputLay;

  /**
   * Stores each argument as given with no null check; the subclass supplies them from mapBindings,
   * cast to these exact types.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backImg, TextView catName,
      CollapsingToolbarLayout collaspeToolbar, TextInputEditText confPasswordEdt,
      TextInputLayout confPasswordInputLay, TextInputEditText dateBirthEdt,
      TextInputLayout dateBirthInputLay, TextInputEditText emailEdt, TextInputLayout emailInputLay,
      TextInputEditText gameIdEdt, TextInputLayout gameIdInputLay, AppCompatCheckBox legalCheck,
      ConstraintLayout mainAdLay, ConstraintLayout mainLoginLay, ConstraintLayout mainRegLay,
      KenBurnsView movieImg, TextInputEditText passwordEdt, TextInputLayout passwordInputLay,
      TextInputEditText phoneEdt, TextInputLayout phoneInputLay,
      UnderlinedTextView privacyPolicyTxt, AppCompatButton registerBtn, NestedScrollView scrollview,
      TextInputEditText userNameEdt, TextInputLayout usernameInputLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backImg = backImg;
    this.catName = catName;
    this.collaspeToolbar = collaspeToolbar;
    this.confPasswordEdt = confPasswordEdt;
    this.confPasswordInputLay = confPasswordInputLay;
    this.dateBirthEdt = dateBirthEdt;
    this.dateBirthInputLay = dateBirthInputLay;
    this.emailEdt = emailEdt;
    this.emailInputLay = emailInputLay;
    this.gameIdEdt = gameIdEdt;
    this.gameIdInputLay = gameIdInputLay;
    this.legalCheck = legalCheck;
    this.mainAdLay = mainAdLay;
    this.mainLoginLay = mainLoginLay;
    this.mainRegLay = mainRegLay;
    this.movieImg = movieImg;
    this.passwordEdt = passwordEdt;
    this.passwordInputLay = passwordInputLay;
    this.phoneEdt = phoneEdt;
    this.phoneInputLay = phoneInputLay;
    this.privacyPolicyTxt = privacyPolicyTxt;
    this.registerBtn = registerBtn;
    this.scrollview = scrollview;
    this.userNameEdt = userNameEdt;
    this.usernameInputLay = usernameInputLay;
  }

  /**
   * With attachToRoot true the tree is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is handed to inflateInternal along with the layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment: the caller adds the returned root view to a container itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_register, found through DataBindingUtil's
   * default component.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The static bind of ViewDataBinding returns the general type; the cast here relies on the id
   * being R.layout.activity_register.
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
