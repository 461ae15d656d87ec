/*
 * Binds a CountriesCardsItems model to a card row that shows a circular image and a name, and uses
 * the name as the image's content description. The constructor maps the views into a 6-slot array
 * and calls invalidateAll. setModel and invalidateAll mark mDirtyFlags under a lock and request a
 * rebind. executeBindings then takes the flags and updates the views when 0x1 or 0x2 is set.
 */
package com.beldaza.egs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.BR;
import com.beldaza.egs.R;
import com.beldaza.egs.models.CountriesCardsItems;

public class AdapterCountriesCardsBindingImpl extends AdapterCountriesCardsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The guideline, arrow image and divider view take slots 3 to 5 and get no bound values; slots
    // 1 and 2 hold the image and the name.
    sViewsWithIds.put(R.id.guideline2, 3);
    sViewsWithIds.put(R.id.arrowImg, 4);
    sViewsWithIds.put(R.id.view, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public AdapterCountriesCardsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array size covering slots 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdapterCountriesCardsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks a slot for the matching superclass parameter, which is matched by position.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        );
    this.itemImg.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTxt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x2 is enough for the 0x3 test in executeBindings to rebind every view.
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
    // Only the model id is handled; other ids return false.
    if (BR.model == variableId) {
      setModel((com.beldaza.egs.models.CountriesCardsItems) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CountriesCardsItems Model) {
    this.mModel = Model;
    synchronized(this) {
      // The lock pairs with executeBindings' read-and-clear, so this bit survives a concurrent
      // bind.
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
      // Flags are taken and reset in one locked step, so a setModel made during the bind triggers
      // a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.beldaza.egs.models.CountriesCardsItems Model = mModel;
    java.lang.String modelProductImg = null;
    java.lang.String modelProductsName = null;

    if ((dirtyFlags & 0x3L) != 0) {



    // A null model leaves both strings null, which clears the text and passes null to the image
    // adapter.
    if (Model != null) {
      // read Model.productsImg
      modelProductImg = Model.getProducts_img();
      // read Model.productsName
      modelProductsName = Model.getProductsName();
    }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Setting the content description depends on the build SDK level reported by getBuildSdkInt
      // being at least 4.
      if (getBuildSdkInt() >= 4) {
        // The image's accessibility description is the same string as the visible name.
        itemImg.setContentDescription(modelProductsName);
      }
      // The image string is handed to BindingAdapters.bindImageCircle rather than bindImage.
      com.beldaza.egs.adapters.BindingAdapters.bindImageCircle(this.itemImg, modelProductImg);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, modelProductsName);
    }
  }
}
