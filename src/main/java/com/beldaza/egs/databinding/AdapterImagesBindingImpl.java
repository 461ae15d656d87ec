/*
 * Shows one Images_Items model in a card holding a single image. The constructor maps the two
 * views. setModel and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and passes the model's image string to the image
 * view. Flag access is guarded by synchronized(this).
 */
package com.beldaza.egs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldaza.egs.BR;

public class AdapterImagesBindingImpl extends AdapterImagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views in this layout are reached through the bindings array, so no id lookup table is
     * needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AdapterImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is cast to the card view, and index 1 to the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.cardView.setTag(null);
        this.itemImg.setTag(null);
        setRootTag(root);
        // Called last so that both view fields are set before the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 rather than ORing, which is harmless because the
                // bind pass tests 0x3 as a whole.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.model leaves the binding unchanged and returns false.
        if (BR.model == variableId) {
            setModel((com.beldaza.egs.models.Images_Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.beldaza.egs.models.Images_Items Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the new model, and requestRebind schedules executeBindings to apply
            // it.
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
            // Copying and zeroing under the lock means a setModel that arrives mid-pass sets a new
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProductsImg = null;
        com.beldaza.egs.models.Images_Items model = mModel;

        // Example: a fresh binding holds 0x2 from invalidateAll. With no model set,
        // modelProductsImg stays null, and null reaches both calls below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    modelProductsImg = model.getProducts_img();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image string also becomes the content description, but only when
            // getBuildSdkInt() is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.itemImg.setContentDescription(modelProductsImg);
            }
            // The same string goes to BindingAdapters.bindImage along with itemImg.
            com.beldaza.egs.adapters.BindingAdapters.bindImage(this.itemImg, modelProductsImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
