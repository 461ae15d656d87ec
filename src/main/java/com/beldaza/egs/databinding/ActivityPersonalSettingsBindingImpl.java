/*
 * Maps the personal settings layout's views into the fields of ActivityPersonalSettingsBinding and
 * runs a binding cycle with no data. The constructor fills a six-slot array from the view tree,
 * passes the cast views up, marks itself dirty and requests a rebind. executeBindings only resets
 * the flag that hasPendingBindings reports.
 */
package com.beldaza.egs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;

public class ActivityPersonalSettingsBindingImpl extends ActivityPersonalSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for mapBindings; slot 0 is reserved for the root, so the five ids take 1 to
        // 5 and the array needs 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.mainLay, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.viewPagerTab, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public ActivityPersonalSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mainLayout gets slot 0, the root, while mainLay gets slot 2; both are ConstraintLayout,
        // so the cast cannot catch a swapped order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (com.beldaza.egs.utilities.MyCustomSwipeViewPager) bindings[5]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[4]
            );
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; the field starts with all bits
                // set, so a binding reports pending work until its first executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
