/*
 * Builds the registration screen's binding by mapping its view tree into a 26-slot array and
 * passing each slot, cast to its type, into the ActivityRegisterBinding constructor. Slot 0 is the
 * root, and the 25 entries in sViewsWithIds fill slots 1 to 25. After construction the binding
 * marks itself dirty and requests a rebind. No variables or observable fields exist, so
 * executeBindings only clears the dirty flag.
 */
package com.beldaza.egs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put links a view id to the slot mapBindings writes that view into; the numbers must
        // stay unique and below the slot count passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collaspe_toolbar, 2);
        sViewsWithIds.put(R.id.main_ad_lay, 3);
        sViewsWithIds.put(R.id.movieImg, 4);
        sViewsWithIds.put(R.id.backImg, 5);
        sViewsWithIds.put(R.id.catName, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.main_reg_lay, 8);
        sViewsWithIds.put(R.id.username_input_lay, 9);
        sViewsWithIds.put(R.id.userName_edt, 10);
        sViewsWithIds.put(R.id.email_input_lay, 11);
        sViewsWithIds.put(R.id.email_edt, 12);
        sViewsWithIds.put(R.id.phone_input_lay, 13);
        sViewsWithIds.put(R.id.phone_edt, 14);
        sViewsWithIds.put(R.id.dateBirth_input_lay, 15);
        sViewsWithIds.put(R.id.dateBirth_edt, 16);
        sViewsWithIds.put(R.id.gameId_input_lay, 17);
        sViewsWithIds.put(R.id.gameId_edt, 18);
        sViewsWithIds.put(R.id.password_input_lay, 19);
        sViewsWithIds.put(R.id.password_edt, 20);
        sViewsWithIds.put(R.id.confPassword_input_lay, 21);
        sViewsWithIds.put(R.id.confPassword_edt, 22);
        sViewsWithIds.put(R.id.legalCheck, 23);
        sViewsWithIds.put(R.id.privacyPolicyTxt, 24);
        sViewsWithIds.put(R.id.registerBtn, 25);
    }

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root's slot 0 plus the 25 mapped ids; adding an id to the table means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example
        // R.id.confPassword_edt maps to 22, so bindings[22] is cast to TextInputEditText and
        // passed as confPasswordEdt, the fifth view argument; the third-to-last argument,
        // bindings[7], becomes scrollview.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.flaviofaria.kenburnsview.KenBurnsView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[13]
            , (com.beldaza.egs.utilities.UnderlinedTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[9]
            );
        // mainLoginLay came from slot 0, the root; its tag is cleared before setRootTag stores
        // this binding on the root view.
        this.mainLoginLay.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones start value before the constructor's
     * invalidateAll.
     */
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
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false: with 0 observable fields passed to the parent, no field change ever calls for
     * a rebind.
     */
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
