/*
 * Binds one AllProductsItems model to a product card: its name and price, description, delivery
 * time, image and a heart icon for the favourite state. The constructor locates the views through
 * mapBindings into an 11-slot array and then calls invalidateAll to schedule the first bind.
 * setModel and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits, reads every model getter once, and pushes the
 * values into the views.
 */
package com.beldaza.egs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.BR;
import com.beldaza.egs.R;

public class AdapterAllProductsBindingImpl extends AdapterAllProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 hold views that have ids but no bound values; mapBindings fills slots 0 to
        // 5 with the bound views.
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.qtyTxt, 9);
        sViewsWithIds.put(R.id.materialCardView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterAllProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, slots 0 through 10, matching the highest index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterAllProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has work
        // to do; each cast picks the slot for the matching superclass parameter.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag is free again
        // once binding has begun.
        this.deliveryTimeTxt.setTag(null);
        this.descTxt.setTag(null);
        this.favImg.setTag(null);
        this.itemImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTxt.setTag(null);
        setRootTag(root);
        // Sets the dirty bits so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 0x2 alone is enough to pass the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setModel or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false, and a value of the
        // wrong type fails at the cast with a ClassCastException.
        if (BR.model == variableId) {
            setModel((com.beldaza.egs.models.AllProductsItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.beldaza.egs.models.AllProductsItems Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so a flag set on another thread is
            // not lost between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Several setModel calls before the scheduled pass are merged into a single
        // executeBindings.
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
            // Takes and clears the flags in one locked step; a setModel made during this bind sets
            // the flags again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String modelProductsName = null;
        boolean modelProductsIsFav = false;
        java.lang.String modelProductsDesc = null;
        java.lang.String modelProductsPrice = null;
        com.beldaza.egs.models.AllProductsItems Model = mModel;
        java.lang.String modelProductsDeliveryTime = null;
        android.graphics.drawable.Drawable favImgAndroidDrawableRedHeartIconFavImgAndroidDrawableBlurHeartIcon = null;
        java.lang.String modelProductsImg = null;

        // 0x3 covers both a new model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the strings stay null and isFav stays false, so the blur
                // heart drawable is chosen.
                if (Model != null) {
                    // read Model.productsName
                    modelProductsName = Model.getProducts_Name();
                    // read Model.productsIsFav
                    modelProductsIsFav = Model.getProducts_isFav();
                    // read Model.productsDesc
                    modelProductsDesc = Model.getProducts_desc();
                    // read Model.productsPrice
                    modelProductsPrice = Model.getProducts_price();
                    // read Model.productsDeliveryTime
                    modelProductsDeliveryTime = Model.getProducts_deliveryTime();
                    // read Model.productsImg
                    modelProductsImg = Model.getProducts_Img();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelProductsIsFav) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Model.productsIsFav ? @drawable/red_heart_icon : @drawable/blur_heart_icon
                favImgAndroidDrawableRedHeartIconFavImgAndroidDrawableBlurHeartIcon = modelProductsIsFav ? AppCompatResources.getDrawable(favImg.getContext(), R.drawable.red_heart_icon) : AppCompatResources.getDrawable(favImg.getContext(), R.drawable.blur_heart_icon);
            // read Model.productsName + Model.productsPrice
            modelProductsName = modelProductsName + modelProductsPrice;
        }
        // Every bound view is rewritten whenever either bit is set; no view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTimeTxt, modelProductsDeliveryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTxt, modelProductsDesc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favImg, favImgAndroidDrawableRedHeartIconFavImgAndroidDrawableBlurHeartIcon);
            // Loading the image is left to BindingAdapters.bindImage, which gets the raw string
            // from getProducts_Img.
            com.beldaza.egs.adapters.BindingAdapters.bindImage(this.itemImg, modelProductsImg);
            // The name text is the name joined directly to the price, for example "Tea" and "5"
            // give "Tea5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, modelProductsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
