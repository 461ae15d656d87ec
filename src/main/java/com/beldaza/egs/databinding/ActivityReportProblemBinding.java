/*
 * Holds typed references to the report-problem layout's views and the static calls that inflate
 * R.layout.activity_report_problem or bind an existing tree built from it. The inflate overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones, which
 * call inflateInternal. bind casts the general result of ViewDataBinding's bind to this type, and
 * the constructor stores each view as passed.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;
import com.beldaza.egs.utilities.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityReportProblemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner codeSpinner;

  @NonNull
  public final TextView contentTxt;

  /**
   * Email entry paired with emailInputLay, whose type is the project's utilities TextInputLayout
   * rather than the material one.
   */
  @NonNull
  public final TextInputEditText emailEdt;

  @NonNull
  public final TextInputLayout emailInputLay;

  @NonNull
  public final AppCompatSpinner errorSpinner;

  /**
   * firstImg and secondImg each have a ConstraintLayout held beside them, firstImgLay and
   * secondImgLay, and imagesLay is a further ConstraintLayout among the fields.
   */
  @NonNull
  public final ImageView firstImg;

  @NonNull
  public final ConstraintLayout firstImgLay;

  /**
   * A Guideline only positions constrained views in a ConstraintLayout and is not drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout imagesLay;

  @NonNull
  public final ConstraintLayout mainLay;

  /**
   * Order number entry paired with orderNumInputLay of the same utilities type.
   */
  @NonNull
  public final TextInputEditText orderNumEdt;

  @NonNull
  public final TextInputLayout orderNumInputLay;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView resendBtn;

  @NonNull
  public final ImageView secondImg;

  @NonNull
  public final ConstraintLayout secondImgLay;

  @NonNull
  public final AppCompatButton sendBtn;

  @NonNull
  public final AppCompatImageView spinnerIcon1;

  @NonNull
  public final AppCompatImageView spinnerIcon2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Plain View, not a subclass, so only View methods apply.
   */
  @NonNull
  public final View view;

  /**
   * View parameters arrive in field name order; each is stored as passed with no null check, so
   * callers must supply all 21 views.
   */
  protected ActivityReportProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner codeSpinner, TextView contentTxt,
      TextInputEditText emailEdt, TextInputLayout emailInputLay, AppCompatSpinner errorSpinner,
      ImageView firstImg, ConstraintLayout firstImgLay, Guideline guideline,
      ConstraintLayout imagesLay, ConstraintLayout mainLay, TextInputEditText orderNumEdt,
      TextInputLayout orderNumInputLay, TextView resendBtn, ImageView secondImg,
      ConstraintLayout secondImgLay, AppCompatButton sendBtn, AppCompatImageView spinnerIcon1,
      AppCompatImageView spinnerIcon2, TextView textView1, TextView textView2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeSpinner = codeSpinner;
    this.contentTxt = contentTxt;
    this.emailEdt = emailEdt;
    this.emailInputLay = emailInputLay;
    this.errorSpinner = errorSpinner;
    this.firstImg = firstImg;
    this.firstImgLay = firstImgLay;
    this.guideline = guideline;
    this.imagesLay = imagesLay;
    this.mainLay = mainLay;
    this.orderNumEdt = orderNumEdt;
    this.orderNumInputLay = orderNumInputLay;
    this.resendBtn = resendBtn;
    this.secondImg = secondImg;
    this.secondImgLay = secondImgLay;
    this.sendBtn = sendBtn;
    this.spinnerIcon1 = spinnerIcon1;
    this.spinnerIcon2 = spinnerIcon2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.view = view;
  }

  /**
   * With attachToRoot true the tree joins root; with false root only provides layout parameters.
   */
  @NonNull
  public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportProblemBinding>inflateInternal(inflater, R.layout.activity_report_problem, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to add the returned root view.
   */
  @NonNull
  public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportProblemBinding>inflateInternal(inflater, R.layout.activity_report_problem, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_report_problem.
   */
  public static ActivityReportProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportProblemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportProblemBinding)bind(component, view, R.layout.activity_report_problem);
  }
}
