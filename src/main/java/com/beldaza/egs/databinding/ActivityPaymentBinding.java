/*
 * Holds typed references to the 44 views of the payment layout and offers factories that inflate
 * R.layout.activity_payment or bind a view already inflated from it. The views include address
 * inputs, five payment radio buttons with a RadioGroup, a coupon check box, section and button,
 * and price, discount, fee and total text. Factories without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that accept one, which in
 * turn call ViewDataBinding. Each field is set once in the protected constructor, and a subclass
 * supplies the views in the parameter order.
 */
package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;
import com.beldaza.egs.utilities.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressLay;

  /**
   * One of five AppCompatRadioButton fields, next to ahlyBankRadio, amanRadio, fawryRadio,
   * masaryRadio and masterCardRadio. paymentMethodGroup is held separately as a RadioGroup.
   */
  @NonNull
  public final AppCompatRadioButton ahlyBankRadio;

  @NonNull
  public final AppCompatRadioButton amanRadio;

  @NonNull
  public final AppCompatButton checkCouponBtn;

  @NonNull
  public final TextView chosePayment;

  @NonNull
  public final TextInputEditText cityEdt;

  /**
   * Typed as the app's own com.beldaza.egs.utilities.TextInputLayout rather than the Material
   * class, so callers get that class's API. The same type is used for all six input layouts, each
   * paired with a TextInputEditText field: city, country, coupons, fullName, phoneNum and street.
   */
  @NonNull
  public final TextInputLayout cityInputLay;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final TextInputEditText countryEdt;

  @NonNull
  public final TextInputLayout countryInputLay;

  /**
   * A plain CheckBox. The coupon input, its layout, couponsLay and checkCouponBtn are held as
   * separate fields, so any link between them is made by the code that uses this binding.
   */
  @NonNull
  public final CheckBox couponsCheckBox;

  @NonNull
  public final TextInputEditText couponsEdt;

  @NonNull
  public final TextInputLayout couponsInputLay;

  @NonNull
  public final ConstraintLayout couponsLay;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountTxt;

  @NonNull
  public final AppCompatRadioButton fawryRadio;

  @NonNull
  public final TextView feesTitle;

  @NonNull
  public final TextView feesTxt;

  @NonNull
  public final TextInputEditText fullNameEdt;

  @NonNull
  public final TextInputLayout fullNameInputLay;

  /**
   * A Guideline only positions other views, but it is still exposed so that code can reach it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ConstraintLayout headerLay;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final ScrollView mainScrollLay;

  @NonNull
  public final AppCompatRadioButton masaryRadio;

  @NonNull
  public final AppCompatRadioButton masterCardRadio;

  @NonNull
  public final RadioGroup paymentMethodGroup;

  @NonNull
  public final TextInputEditText phoneNumEdt;

  @NonNull
  public final TextInputLayout phoneNumInputLay;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout priceLay;

  @NonNull
  public final TextView priceTxt;

  /**
   * Declared as a TextView although it is used for a button, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView resendBtn;

  @NonNull
  public final AppCompatButton sendBtn;

  @NonNull
  public final TextInputEditText streetEdt;

  @NonNull
  public final TextInputLayout streetInputLay;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceTxt;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Parameters run in alphabetical order of field name, and there are 44 views in all. A subclass
   * has to pass its casts in this same order, and since many parameters share a type, a mismatch
   * compiles but wires the wrong view.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressLay, AppCompatRadioButton ahlyBankRadio, AppCompatRadioButton amanRadio,
      AppCompatButton checkCouponBtn, TextView chosePayment, TextInputEditText cityEdt,
      TextInputLayout cityInputLay, TextView contentTxt, TextInputEditText countryEdt,
      TextInputLayout countryInputLay, CheckBox couponsCheckBox, TextInputEditText couponsEdt,
      TextInputLayout couponsInputLay, ConstraintLayout couponsLay, TextView discount,
      TextView discountTxt, AppCompatRadioButton fawryRadio, TextView feesTitle, TextView feesTxt,
      TextInputEditText fullNameEdt, TextInputLayout fullNameInputLay, Guideline guideline1,
      ConstraintLayout headerLay, ConstraintLayout mainLay, ScrollView mainScrollLay,
      AppCompatRadioButton masaryRadio, AppCompatRadioButton masterCardRadio,
      RadioGroup paymentMethodGroup, TextInputEditText phoneNumEdt, TextInputLayout phoneNumInputLay,
      TextView price, ConstraintLayout priceLay, TextView priceTxt, TextView resendBtn,
      AppCompatButton sendBtn, TextInputEditText streetEdt, TextInputLayout streetInputLay,
      TextView totalPrice, TextView totalPriceTxt, View view, View view2, View view3, View view4,
      View view5) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields with
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLay = addressLay;
    this.ahlyBankRadio = ahlyBankRadio;
    this.amanRadio = amanRadio;
    this.checkCouponBtn = checkCouponBtn;
    this.chosePayment = chosePayment;
    this.cityEdt = cityEdt;
    this.cityInputLay = cityInputLay;
    this.contentTxt = contentTxt;
    this.countryEdt = countryEdt;
    this.countryInputLay = countryInputLay;
    this.couponsCheckBox = couponsCheckBox;
    this.couponsEdt = couponsEdt;
    this.couponsInputLay = couponsInputLay;
    this.couponsLay = couponsLay;
    this.discount = discount;
    this.discountTxt = discountTxt;
    this.fawryRadio = fawryRadio;
    this.feesTitle = feesTitle;
    this.feesTxt = feesTxt;
    this.fullNameEdt = fullNameEdt;
    this.fullNameInputLay = fullNameInputLay;
    this.guideline1 = guideline1;
    this.headerLay = headerLay;
    this.mainLay = mainLay;
    this.mainScrollLay = mainScrollLay;
    this.masaryRadio = masaryRadio;
    this.masterCardRadio = masterCardRadio;
    this.paymentMethodGroup = paymentMethodGroup;
    this.phoneNumEdt = phoneNumEdt;
    this.phoneNumInputLay = phoneNumInputLay;
    this.price = price;
    this.priceLay = priceLay;
    this.priceTxt = priceTxt;
    this.resendBtn = resendBtn;
    this.sendBtn = sendBtn;
    this.streetEdt = streetEdt;
    this.streetInputLay = streetInputLay;
    this.totalPrice = totalPrice;
    this.totalPriceTxt = totalPriceTxt;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given. With attachToRoot true, the inflated tree is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // the new root view.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout. The cast relies on
    // passing this class's own layout id.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
