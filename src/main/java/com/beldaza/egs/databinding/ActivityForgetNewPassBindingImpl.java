/*
 * Builds ActivityForgetNewPassBinding from an inflated activity_forget_new_pass tree. mapBindings
 * places the root at slot 0 and eleven form views at slots 1 to 11, and the private constructor
 * casts them in the parent's argument order. The screen binds no variables, so mDirtyFlags only
 * records whether a rebind is pending.
 */
package com.beldaza.egs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;

public class ActivityForgetNewPassBindingImpl extends ActivityForgetNewPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must agree with the bindings indices cast in the private constructor; for
        // example code_edt at 6 becomes codeEdt.
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.logoImg, 2);
        sViewsWithIds.put(R.id.titleTxt, 3);
        sViewsWithIds.put(R.id.descTxt, 4);
        sViewsWithIds.put(R.id.code_input_lay, 5);
        sViewsWithIds.put(R.id.code_edt, 6);
        sViewsWithIds.put(R.id.newPassword_input_lay, 7);
        sViewsWithIds.put(R.id.newPassword_edt, 8);
        sViewsWithIds.put(R.id.confPassword_input_lay, 9);
        sViewsWithIds.put(R.id.confPassword_edt, 10);
        sViewsWithIds.put(R.id.confirm_btn, 11);
    }

    public ActivityForgetNewPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root at slot 0 plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForgetNewPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order. The three input
        // layouts at slots 5, 7 and 9 are cast to the app's own TextInputLayout class, so the
        // layout must declare that class there or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mainLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending bit under the lock; requestRebind then schedules
                // executeBindings.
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

    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only resets the flags, since the layout binds no expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No observed fields exist, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
