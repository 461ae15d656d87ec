/*
 * Concrete binding for adapter_orders that writes an Orders_Items model's date, status, name and
 * payment type into four text views. setModel and invalidateAll record what changed in the
 * mDirtyFlags bit word and request a rebind. executeBindings takes the bits under the lock, clears
 * them, reads the model's getters when the model is non-null, and sets each text. Bit 0x1 means a
 * new model, bit 0x2 means everything must be refreshed, and either bit triggers a full rewrite.
 */
package com.beldaza.egs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldaza.egs.BR;
import com.beldaza.egs.R;

public class AdapterOrdersBindingImpl extends AdapterOrdersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 hold views that have ids but no expressions; slots 0 to 4 hold the root and
        // the four text views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.view2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root, four bound text views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the constructor order; for example, date comes from slot 6
        // while dateTxt comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Removing the tags from the bound views, and tagging the root afterwards, lets this
        // binding be found from the root later without the child tags getting in the way.
        this.dateTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTxt.setTag(null);
        this.paymentTypeTxt.setTag(null);
        this.statusTxt.setTag(null);
        setRootTag(root);
        // Forces one full bind at creation, because the flag word becomes 0x2, which passes the
        // 0x3 mask in executeBindings.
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
            // Reports pending work whenever any flag bit is still set, for example after setModel
            // and before the next rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id except BR.model, leaving the current model unchanged.
        if (BR.model == variableId) {
            setModel((com.beldaza.egs.models.Orders_Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.beldaza.egs.models.Orders_Items Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is ORed so it combines with any pending invalidation; it does not replace
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-level change callbacks never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing in one locked block means an update made during the bind
            // sets a new bit and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldaza.egs.models.Orders_Items model = mModel;
        java.lang.String modelProductsDate = null;
        java.lang.String modelProductsStatus = null;
        java.lang.String modelProductsName = null;
        java.lang.String modelProductsPaymentType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips all reads, so all four texts are set from null and appear
                // empty.
                if (model != null) {
                    // read model.productsDate
                    modelProductsDate = model.getProducts_Date();
                    // read model.productsStatus
                    modelProductsStatus = model.getProducts_Status();
                    // read model.productsName
                    modelProductsName = model.getProductsName();
                    // read model.productsPaymentType
                    modelProductsPaymentType = model.getProducts_Payment_Type();
                }
        }
        // This test repeats the mask above, so the texts are set only in a pass where values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTxt, modelProductsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, modelProductsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentTypeTxt, modelProductsPaymentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTxt, modelProductsStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
