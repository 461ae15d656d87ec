/*
 * Shows one Main_Cat_Items model as a category tile with an image and a name. The constructor maps
 * the layout's views into an array and picks out the root, card, image and name. setModel and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings then clears the
 * bits under the same lock and writes the model's name and image string into the views.
 */
package com.beldaza.egs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldaza.egs.BR;
import com.beldaza.egs.R;

public class AdapterMainCatsBindingImpl extends AdapterMainCatsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the card is looked up by id, at index 3. Indexes 0 to 2 are the root, the name and
        // the image, which the constructor reads from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterMainCatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterMainCatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The card keeps its tag. Only the three views that receive values, counting the root, are
        // cleared before setRootTag ties the root to this binding.
        this.itemImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTxt.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned so the first bind pass can reach each view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means update everything. Overwriting drops a pending 0x1 without harm,
                // since the bind pass masks with 0x3.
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
        // Only BR.model is handled. Other ids return false and change nothing.
        if (BR.model == variableId) {
            setModel((com.beldaza.egs.models.Main_Cat_Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.beldaza.egs.models.Main_Cat_Items Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records the new model. notifyPropertyChanged reports BR.model, and
            // requestRebind schedules the pass that applies it.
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
            // Taking and zeroing the flags under the lock lets a change made during this pass set
            // a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProductsName = null;
        java.lang.String modelProductsImg = null;
        com.beldaza.egs.models.Main_Cat_Items model = mModel;

        // Example: setModel on a fresh binding leaves 0x1 or 0x3 set, either of which passes the
        // mask. With a null model, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    modelProductsName = model.getProductsName();
                    modelProductsImg = model.getProducts_img();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name doubles as the image's content description, applied only when
            // getBuildSdkInt() is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.itemImg.setContentDescription(modelProductsName);
            }
            // The image string goes to BindingAdapters.bindImage, and the name is then set on
            // nameTxt.
            com.beldaza.egs.adapters.BindingAdapters.bindImage(this.itemImg, modelProductsImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, modelProductsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
