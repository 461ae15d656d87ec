/*
 * Binds one CartItems model to a cart row: name, image, quantity in a NumberPicker, and a price
 * formatted from a string resource. mapBindings collects the views into a 10-slot array, and
 * mDirtyFlags records pending work. setModel sets 0x1 and invalidateAll sets 0x2, each under a
 * lock, then requests a rebind. executeBindings takes and clears the flags and rewrites all four
 * bound views when either bit is set.
 */
package com.beldaza.egs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.BR;
import com.beldaza.egs.R;
import com.beldaza.egs.models.CartItems;

public class AdapterCartBindingImpl extends AdapterCartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 5);
    sViewsWithIds.put(R.id.constraintLayout, 6);
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.removeCartImg, 8);
    // removeCartImg sits in slot 8 with the other id-only views; the model puts nothing into it,
    // so it only receives the typed field.
    sViewsWithIds.put(R.id.materialCardView, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public AdapterCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size for slots 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AdapterCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (com.travijuu.numberpicker.library.NumberPicker) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        );
    // Clears the tags used to locate the four bound views and the root container.
    this.itemImg.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTxt.setTag(null);
    this.numberPicker.setTag(null);
    this.priceTxt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2, which alone satisfies the 0x3 check in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than model returns false; a value that is not a CartItems fails at the cast.
    if (BR.model == variableId) {
      setModel((com.beldaza.egs.models.CartItems) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CartItems Model) {
    this.mModel = Model;
    synchronized(this) {
      // Locked together with the read-and-reset in executeBindings, so a concurrent change is
      // never dropped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Any setModel made after this point sets the flags again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.beldaza.egs.models.CartItems Model = mModel;
    // These defaults are what a null model produces: a quantity of 0 and a price of 0.0 passed to
    // the format string.
    double modelProductsPrice = 0;
    int modelProductsQty = 0;
    java.lang.String priceTxtResourcesGetStringRPricePriceStr1 = null;
    java.lang.String modelProductsImg = null;
    java.lang.String modelProductsName = null;

    if ((dirtyFlags & 0x3L) != 0) {



    // When the model is null, the name and image stay null while price and quantity keep the zero
    // defaults.
    if (Model != null) {
      // read Model.productsPrice
      modelProductsPrice = Model.getProducts_price();
      // read Model.productsQty
      modelProductsQty = Model.getProducts_qty();
      // read Model.productsImg
      modelProductsImg = Model.getProducts_Img();
      // read Model.productsName
      modelProductsName = Model.getProducts_Name();
    }


        // read @string/price_str
        priceTxtResourcesGetStringRPricePriceStr1 = priceTxt.getResources().getString(R.string.price_str, modelProductsPrice);
    }
    // Every bound view is refreshed together whenever 0x3 matches.
    if ((dirtyFlags & 0x3L) != 0) {

      com.beldaza.egs.adapters.BindingAdapters.bindImage(this.itemImg, modelProductsImg);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, modelProductsName);
      // The quantity goes straight into the NumberPicker, so a null model sets it to 0.
      this.numberPicker.setValue(modelProductsQty);
      // The price double is the format argument to R.string.price_str, so 12.5 is formatted by
      // that resource's pattern.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTxt, priceTxtResourcesGetStringRPricePriceStr1);
    }
  }
}
