/*
 * Builds the concrete binding for the payment layout. The static table maps 43 view ids to slots,
 * the constructor has mapBindings fill a 44-slot array from the root, and the views are passed to
 * the parent in its parameter order. The class holds no variables and observes no fields, so a
 * rebind writes nothing to the views. mDirtyFlags, guarded by this object's monitor, is the only
 * state: invalidateAll sets it and requests a rebind, hasPendingBindings checks it, and
 * executeBindings clears it.
 */
package com.beldaza.egs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 43 in the order the views appear in the table, leaving slot 0 for the
        // root. Ids with underscores map to camel-case fields, so R.id.coupons_edt goes to slot
        // 31, which later becomes couponsEdt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.mainScrollLay, 2);
        sViewsWithIds.put(R.id.headerLay, 3);
        sViewsWithIds.put(R.id.resend_btn, 4);
        sViewsWithIds.put(R.id.contentTxt, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.addressLay, 7);
        sViewsWithIds.put(R.id.fullName_input_lay, 8);
        sViewsWithIds.put(R.id.fullName_edt, 9);
        sViewsWithIds.put(R.id.country_input_lay, 10);
        sViewsWithIds.put(R.id.country_edt, 11);
        sViewsWithIds.put(R.id.city_input_lay, 12);
        sViewsWithIds.put(R.id.city_edt, 13);
        sViewsWithIds.put(R.id.street_input_lay, 14);
        sViewsWithIds.put(R.id.street_edt, 15);
        sViewsWithIds.put(R.id.phoneNum_input_lay, 16);
        sViewsWithIds.put(R.id.phoneNum_edt, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.chosePayment, 19);
        sViewsWithIds.put(R.id.view4, 20);
        sViewsWithIds.put(R.id.paymentMethodGroup, 21);
        sViewsWithIds.put(R.id.masterCardRadio, 22);
        sViewsWithIds.put(R.id.ahlyBankRadio, 23);
        sViewsWithIds.put(R.id.fawryRadio, 24);
        sViewsWithIds.put(R.id.amanRadio, 25);
        sViewsWithIds.put(R.id.masaryRadio, 26);
        sViewsWithIds.put(R.id.couponsCheckBox, 27);
        sViewsWithIds.put(R.id.couponsLay, 28);
        sViewsWithIds.put(R.id.guideline1, 29);
        sViewsWithIds.put(R.id.coupons_input_lay, 30);
        sViewsWithIds.put(R.id.coupons_edt, 31);
        sViewsWithIds.put(R.id.checkCouponBtn, 32);
        sViewsWithIds.put(R.id.priceLay, 33);
        sViewsWithIds.put(R.id.price, 34);
        sViewsWithIds.put(R.id.priceTxt, 35);
        sViewsWithIds.put(R.id.discount, 36);
        sViewsWithIds.put(R.id.discountTxt, 37);
        sViewsWithIds.put(R.id.view5, 38);
        sViewsWithIds.put(R.id.feesTitle, 39);
        sViewsWithIds.put(R.id.feesTxt, 40);
        sViewsWithIds.put(R.id.totalPrice, 41);
        sViewsWithIds.put(R.id.totalPriceTxt, 42);
        sViewsWithIds.put(R.id.sendBtn, 43);
    }

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 44 is one more than the highest slot, 43, held by R.id.sendBtn. A new
        // view needs a new slot, and this count has to rise with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot from the table. For example, resendBtn reads slot 4 from
        // R.id.resend_btn, sendBtn reads slot 43, and mainLay reads slot 0, the root. If a view's
        // type in the layout changed without its cast changing, construction would fail with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[10]
            , (android.widget.CheckBox) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[38]
            );
        // Drops the plain tag the root carried from the layout. setRootTag then attaches this
        // binding to the root, so bind calls on that view return this same instance.
        this.mainLay.setTag(null);

        setRootTag(root);
        // Requests the first rebind. hasPendingBindings returns true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. Only zero versus nonzero
                // matters to hasPendingBindings.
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
        // Reports success for any id without storing the value, because the class declares no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change callback never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the rebind, since nothing is bound to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
