/*
 * Creates the profile-form binding from an inflated tree: eleven view ids map to slots 1 to 11,
 * mapBindings fills a twelve-element array whose slot 0 is the root ScrollView, and the private
 * constructor casts the slots into the superclass's twelve fields. With no variables or observed
 * fields, the rebind cycle only raises and clears a pending flag.
 */
package com.beldaza.egs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;

public class FragmentInformationProfileBindingImpl extends FragmentInformationProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are listed as an input layout followed by its edit text, giving each pair adjacent
        // slots, for example email at 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userName_input_lay, 1);
        sViewsWithIds.put(R.id.userName_edt, 2);
        sViewsWithIds.put(R.id.email_input_lay, 3);
        sViewsWithIds.put(R.id.email_edt, 4);
        sViewsWithIds.put(R.id.phone_input_lay, 5);
        sViewsWithIds.put(R.id.phone_edt, 6);
        sViewsWithIds.put(R.id.dateBirth_input_lay, 7);
        sViewsWithIds.put(R.id.dateBirth_edt, 8);
        sViewsWithIds.put(R.id.gameId_input_lay, 9);
        sViewsWithIds.put(R.id.gameId_edt, 10);
        sViewsWithIds.put(R.id.update_profile_btn, 11);
    }

    public FragmentInformationProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentInformationProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Arguments follow the superclass parameter order: dateBirthEdt comes first from slot 8,
        // then its layout from slot 7, and the root ScrollView from slot 0 is seventh.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[1]
            );
        // mainScrollLay is only usable after super() assigns it, so clearing its tag and calling
        // setRootTag come after that call.
        this.mainScrollLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value set by the field initializer; nonzero means
                // a pass is due.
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
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
