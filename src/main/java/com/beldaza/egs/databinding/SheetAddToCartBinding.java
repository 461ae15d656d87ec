/*
 * Holds typed references to the add-to-cart sheet's views and provides static creation paths. The
 * views are two buttons, three text views, a NumberPicker, an image, two cards, two guidelines and
 * two constraint layouts. The inflate overloads build R.layout.sheet_add_to_cart through
 * inflateInternal, and the bind overloads wrap a view already inflated from it. A concrete
 * subclass passes all thirteen views to the protected constructor, which assigns each final field
 * once; overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;
import com.google.android.material.card.MaterialCardView;
import com.travijuu.numberpicker.library.NumberPicker;

public abstract class SheetAddToCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView catName;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Guidelines are exposed like other views, though they draw nothing and only position
   * constraints.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView itemImg;

  /**
   * mainLay is the layout's root; the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView nameTxt;

  /**
   * This control comes from the imported numberpicker library, not the platform NumberPicker
   * widget.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final AppCompatButton submitBtn;

  /**
   * Parameters run in field-name order, so cancelBtn comes first and submitBtn last, regardless of
   * their positions in the layout.
   */
  protected SheetAddToCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelBtn, MaterialCardView cardView, TextView catName,
      ConstraintLayout constraintLayout2, Guideline guideline, Guideline guideline1,
      ImageView itemImg, ConstraintLayout mainLay, MaterialCardView materialCardView,
      TextView nameTxt, NumberPicker numberPicker, TextView priceTxt, AppCompatButton submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cardView = cardView;
    this.catName = catName;
    this.constraintLayout2 = constraintLayout2;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.itemImg = itemImg;
    this.mainLay = mainLay;
    this.materialCardView = materialCardView;
    this.nameTxt = nameTxt;
    this.numberPicker = numberPicker;
    this.priceTxt = priceTxt;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static SheetAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetAddToCartBinding>inflateInternal(inflater, R.layout.sheet_add_to_cart, root, attachToRoot, component);
  }

  @NonNull
  public static SheetAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment, so the caller must add the returned root
    // view.
    return ViewDataBinding.<SheetAddToCartBinding>inflateInternal(inflater, R.layout.sheet_add_to_cart, null, false, component);
  }

  public static SheetAddToCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetAddToCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (SheetAddToCartBinding)bind(component, view, R.layout.sheet_add_to_cart);
  }
}
