/*
 * Binds the activity_cart views (the cards list, the empty text and the pay bar with total title,
 * total amount and check-out button) to typed fields. mapBindings walks the inflated tree into a
 * seven-slot array indexed by the id map. The private constructor casts each slot into the
 * matching superclass field, slot 0 being the root mainLay. With no variables, the binding cycle
 * only tracks mDirtyFlags under the instance lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, executeBindings clears it.
 */
package com.beldaza.egs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;

public class ActivityCartBindingImpl extends ActivityCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here must agree with the bindings indices cast in the private
        // constructor. Slot 0 is the root.
        sViewsWithIds.put(R.id.cards_recycle_view, 1);
        sViewsWithIds.put(R.id.no_items, 2);
        sViewsWithIds.put(R.id.payLay, 3);
        sViewsWithIds.put(R.id.totalTitle, 4);
        sViewsWithIds.put(R.id.totalTxt, 5);
        sViewsWithIds.put(R.id.checkOutBtn, 6);
    }

    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root plus the ids in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical field order, so checkOutBtn reads slot 6
        // before mainLay reads slot 0; payLay in slot 3 is a ConstraintLayout like the root.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's inflation tag before setRootTag stores this binding on the root.
        this.mainLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending rebind; requestRebind below schedules executeBindings to clear
                // it.
                mDirtyFlags = 1;
            }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read see the latest invalidateAll or executeBindings write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables to store; any id is reported as set.
            return variableSet;
    }

    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so this only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change triggers a rebind.
        return false;
    }
}
