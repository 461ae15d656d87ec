/*
 * Exposes the views of the transaction code sheet (a name label, the code text, and copy and close
 * buttons inside nested constraint layouts) as final typed fields. It also provides static entry
 * points to inflate R.layout.sheet_transaction_code or bind an existing view of it. Each entry
 * point without a component argument forwards with DataBindingUtil.getDefaultComponent(), and the
 * component-taking overloads do the actual work through ViewDataBinding. Only the concrete
 * subclass constructs instances, supplying the views it has already found.
 */
package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;

public abstract class SheetTransactionCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatButton copyBtn;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final TextView sheetNameTxt;

  @NonNull
  public final TextView transactionCodeTxt;

  /**
   * The view arguments arrive in alphabetical field order, and the subclass must pass them in
   * exactly this order.
   */
  protected SheetTransactionCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton closeBtn, ConstraintLayout constraintLayout2, AppCompatButton copyBtn,
      Guideline guideline1, ConstraintLayout mainLay, TextView sheetNameTxt,
      TextView transactionCodeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.copyBtn = copyBtn;
    this.guideline1 = guideline1;
    this.mainLay = mainLay;
    this.sheetNameTxt = sheetNameTxt;
    this.transactionCodeTxt = transactionCodeTxt;
  }

  /**
   * Passing a parent with attachToRoot false resolves the root's layout parameters without adding
   * it to that parent.
   */
  @NonNull
  public static SheetTransactionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetTransactionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetTransactionCodeBinding>inflateInternal(inflater, R.layout.sheet_transaction_code, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment; the caller must place getRoot() in a container.
   */
  @NonNull
  public static SheetTransactionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetTransactionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetTransactionCodeBinding>inflateInternal(inflater, R.layout.sheet_transaction_code, null, false, component);
  }

  /**
   * Attaches to a view already inflated from sheet_transaction_code rather than inflating a new
   * one.
   */
  public static SheetTransactionCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetTransactionCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetTransactionCodeBinding)bind(component, view, R.layout.sheet_transaction_code);
  }
}
