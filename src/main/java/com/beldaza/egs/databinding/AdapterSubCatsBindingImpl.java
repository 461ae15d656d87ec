/*
 * Concrete binding for adapter_sub_cats that shows a Sub_Cat_Items model's image and name.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * reads and clears those bits under the lock before writing to the views. When either bit 0x1 (new
 * model) or bit 0x2 (full refresh) is set, the name becomes both the text and the image's content
 * description, and the image URL goes to the app's bindImage adapter.
 */
package com.beldaza.egs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldaza.egs.BR;
import com.beldaza.egs.R;

public class AdapterSubCatsBindingImpl extends AdapterSubCatsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is an id-only view, at slot 3; slots 1 and 2 hold the name and image,
        // which receive values.
        sViewsWithIds.put(R.id.card_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterSubCatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root, name, image and card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSubCatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The bound views' tags are cleared and the root is then tagged, so the root view leads
        // back to this binding.
        this.itemImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTxt.setTag(null);
        setRootTag(root);
        // Sets the flag word to 0x2 so the first pass binds everything, even with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views do not yet reflect the latest model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.model; any other variable id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.beldaza.egs.models.Sub_Cat_Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.beldaza.egs.models.Sub_Cat_Items Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps an earlier invalidation bit, so a model set right after construction
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable model fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock ensures that changes made
            // during this pass are not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldaza.egs.models.Sub_Cat_Items model = mModel;
        java.lang.String modelProductsImg = null;
        java.lang.String modelProductsName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Getters run only for a non-null model; otherwise both values stay null.
                if (model != null) {
                    // read model.productsImg
                    modelProductsImg = model.getProducts_img();
                    // read model.productsName
                    modelProductsName = model.getProductsName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Guards setContentDescription behind a minimum SDK level of 4, the API level at which
            // this binding treats content descriptions as available.
            if (getBuildSdkInt() >= 4) {
                // The image's content description reuses the name, so accessibility services read
                // the same text that is shown.
                this.itemImg.setContentDescription(modelProductsName);
            }
            com.beldaza.egs.adapters.BindingAdapters.bindImage(this.itemImg, modelProductsImg);
            // Runs after the image is bound, and in the same pass, so both views reflect the same
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, modelProductsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
