/*
 * Concrete binding for the captcha sheet: it locates the id-tagged views once, hands them to the
 * parent constructor, and keeps a dirty flag whose only effect is whether a rebind is reported as
 * pending. The layout declares no variables or observed fields. Invalidating therefore schedules a
 * rebind, and running it only clears the flag. The flag starts with every bit set, so
 * hasPendingBindings is true before the first pass.
 */
package com.beldaza.egs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldaza.egs.R;

public class SheetCaptchaVerifyBindingImpl extends SheetCaptchaVerifyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * seven ids fill slots 1 to 7 and the array needs length 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.catName, 1);
        sViewsWithIds.put(R.id.guideline1, 2);
        sViewsWithIds.put(R.id.captchaView, 3);
        sViewsWithIds.put(R.id.captha_input_lay, 4);
        sViewsWithIds.put(R.id.captcha_edt, 5);
        sViewsWithIds.put(R.id.submitBtn, 6);
        sViewsWithIds.put(R.id.reloadBtn, 7);
    }

    public SheetCaptchaVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the 8-slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SheetCaptchaVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not id order. For example, captchaEdt
        // comes from slot 5, and the root ConstraintLayout mainLay comes from slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.jacknkiarie.captchaui.CaptchaView) bindings[3]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        // Clearing mainLay's tag before setRootTag lets the root carry this binding instead, so it
        // can later be looked up from the view.
        this.mainLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the flag to bit 0 and asks for a rebind; executeBindings later resets it to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts any variable id and reports true without storing anything, since the layout has
     * nothing to bind.
     */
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
