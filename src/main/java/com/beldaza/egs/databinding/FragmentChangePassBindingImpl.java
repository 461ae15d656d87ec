/*
 * Builds the password-change binding from an inflated view tree: seven view ids get slots 1 to 7,
 * mapBindings fills an eight-element array with slot 0 as the root ConstraintLayout, and the
 * private constructor casts the slots into the superclass fields. The layout declares no
 * variables, so the binding cycle only sets and clears a pending flag.
 */
package com.beldaza.egs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;

public class FragmentChangePassBindingImpl extends FragmentChangePassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oldPassword_input_lay, 1);
        sViewsWithIds.put(R.id.oldPassword_edt, 2);
        sViewsWithIds.put(R.id.newPassword_input_lay, 3);
        sViewsWithIds.put(R.id.newPassword_edt, 4);
        sViewsWithIds.put(R.id.confPassword_input_lay, 5);
        sViewsWithIds.put(R.id.confPassword_edt, 6);
        sViewsWithIds.put(R.id.change_pass_btn, 7);
    }

    public FragmentChangePassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is seven mapped ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentChangePassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Arguments follow the superclass field order, not slot order, so changPassLay takes slot
        // 0 and changePassBtn takes slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[1]
            );
        // Runs after super() because changPassLay is assigned there; setRootTag then stores this
        // binding on that same root view.
        this.changPassLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass pending; hasPendingBindings reads it under the
                // same lock.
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
            // No variable is stored, whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only marks bindings as current.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
