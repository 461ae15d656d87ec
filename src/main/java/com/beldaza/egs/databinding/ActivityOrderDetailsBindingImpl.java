/*
 * Builds the concrete binding for the order details layout. The constructor maps every tagged view
 * in one pass, hands the views to the parent's fields and attaches this binding to the root. The
 * class keeps no variables and observes no fields, so a rebind writes nothing to the views and
 * only clears the dirty flag. mDirtyFlags is read and written under this object's monitor:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports whether it is set, and
 * executeBindings clears it.
 */
package com.beldaza.egs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is left for the root, so the
        // highest slot, 16, calls for an array of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.tesst, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.dateTxt, 5);
        sViewsWithIds.put(R.id.paymentTypeTxt, 6);
        sViewsWithIds.put(R.id.nameTxt, 7);
        sViewsWithIds.put(R.id.statusTxt, 8);
        sViewsWithIds.put(R.id.refCodeTitle, 9);
        sViewsWithIds.put(R.id.refCodeTxt, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.orders_recycle_view, 12);
        sViewsWithIds.put(R.id.no_items, 13);
        sViewsWithIds.put(R.id.priceLay, 14);
        sViewsWithIds.put(R.id.totalPriceTitle, 15);
        sViewsWithIds.put(R.id.totalPriceTxt, 16);
    }

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must be larger than every slot in sViewsWithIds, or the last views would fall
        // outside the array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in sViewsWithIds. For example, date reads slot 4 because
        // R.id.date maps to 4, and the root ConstraintLayout in slot 0 becomes mainLay. The local
        // field count of 0 matches the absence of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            );
        // Drops the plain tag the root carried from the layout. setRootTag then stores this
        // binding on the root, so later bind calls for that view return this instance.
        this.mainLay.setTag(null);

        setRootTag(root);
        // Schedules the first rebind. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to one bit. Any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the class has no variable fields
        // to receive a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change callback never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
