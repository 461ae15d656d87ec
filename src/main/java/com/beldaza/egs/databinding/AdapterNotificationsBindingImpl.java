/*
 * Shows one Notifications_Items model as a row with a title, message and date. The constructor
 * pulls the views from a mapped array. setModel and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings clears those bits under the same lock and copies the three
 * strings from the model into the text views.
 */
package com.beldaza.egs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldaza.egs.BR;
import com.beldaza.egs.R;

public class AdapterNotificationsBindingImpl extends AdapterNotificationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only view2 is found by id, at index 4. It gets no value from the model. Indexes 0 to 3
        // are the root and the three text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4 as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the date, 2 the message and 1 the title's view. The mapping is reversed
        // against the order of the constructor parameters, so a layout change must keep these
        // indexes in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // view2 keeps its tag. Only the root and the three text views are cleared, and setRootTag
        // then links the root to this binding.
        this.dateTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTxt.setTag(null);
        this.nameTxt.setTag(null);
        setRootTag(root);
        // Placed after every field assignment so that the first bind pass finds all views set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full update. Replacing rather than ORing is fine because the
                // bind pass tests 0x3 as one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The starting all-ones value also reads as pending until the first pass clears
                // it.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model returns false without touching the model.
        if (BR.model == variableId) {
            setModel((com.beldaza.egs.models.Notifications_Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.beldaza.egs.models.Notifications_Items Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records the change. notifyPropertyChanged reports BR.model, and
            // requestRebind schedules executeBindings.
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
            // Snapshotting and zeroing under the lock means changes during this pass raise bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProductsMessage = null;
        java.lang.String modelProductsDate = null;
        java.lang.String modelProductsTitle = null;
        com.beldaza.egs.models.Notifications_Items model = mModel;

        // Example: invalidateAll with no model gives 0x2 & 0x3 = 0x2, which is non-zero, so this
        // block runs. The null check then leaves all three strings null, and the views receive
        // nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    modelProductsMessage = model.getProducts_Message();
                    modelProductsDate = model.getProducts_Date();
                    modelProductsTitle = model.getProducts_Title();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title getter feeds nameTxt, while the date and message go to views of matching
            // names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTxt, modelProductsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTxt, modelProductsMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, modelProductsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
