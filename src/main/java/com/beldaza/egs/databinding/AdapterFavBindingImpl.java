/*
 * Binds one FavItems model to a favourites row. The constructor collects the row's views into an
 * array. setModel and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later reads and clears those bits, then copies the model's description, delivery time, image and
 * name into four views. Every read and write of the flags happens inside synchronized(this), so
 * setting a model and running a rebind see one consistent flag value.
 */
package com.beldaza.egs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldaza.egs.BR;
import com.beldaza.egs.R;

public class AdapterFavBindingImpl extends AdapterFavBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound value are found by id and stored at the index given
        // here. Indexes 0 to 4 are not in this map: the constructor treats 0 as the root layout
        // and 1 to 4 as the four views that receive model values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.priceTxt, 8);
        sViewsWithIds.put(R.id.removeFavImg, 9);
        sViewsWithIds.put(R.id.materialCardView, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterFavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 11 slots because the private constructor reads every index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterFavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // Only the root and the four bound views have their tags cleared. The views looked up by
        // id keep theirs, and setRootTag then links the root to this binding.
        this.deliveryTimeTxt.setTag(null);
        this.descTxt.setTag(null);
        this.itemImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTxt.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, so the first pass of executeBindings finds
        // them all in place. With no model set, that pass writes nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not ORed, so a pending 0x1 is dropped. Nothing is
                // lost, because executeBindings tests both bits together with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value a binding starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false, telling the caller the variable
        // was not applied here.
        if (BR.model == variableId) {
            setModel((com.beldaza.egs.models.FavItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.beldaza.egs.models.FavItems Model) {
        // The field is assigned before the flag is raised, so the rebind that follows reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records a model change. notifyPropertyChanged then tells listeners about
            // BR.model, and requestRebind schedules executeBindings.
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
        // The flags are copied and zeroed under the lock. A setModel that runs during the bind
        // pass sets a fresh bit for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescTxt = null;
        java.lang.String modelDeliveryTimeTxt = null;
        com.beldaza.egs.models.FavItems model = mModel;
        java.lang.String modelItemImg = null;
        java.lang.String modelNameTxt = null;

        // Example: after only setModel, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the
        // getters run. A null model skips them, and all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    modelDescTxt = model.getProducts_desc();
                    modelDeliveryTimeTxt = model.getProducts_deliveryTime();
                    modelItemImg = model.getProducts_Img();
                    modelNameTxt = model.getProducts_Name();
                }
        }
        // Same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTimeTxt, modelDeliveryTimeTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTxt, modelDescTxt);
            // The image string is handed to BindingAdapters.bindImage together with itemImg.
            com.beldaza.egs.adapters.BindingAdapters.bindImage(this.itemImg, modelItemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, modelNameTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
