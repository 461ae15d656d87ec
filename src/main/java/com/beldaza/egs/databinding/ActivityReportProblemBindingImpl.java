/*
 * Concrete data-binding class for the report-problem screen. Its public constructor has
 * mapBindings walk the inflated view tree once into a 21-slot array, and the private constructor
 * passes those views to the abstract base as typed fields before marking the binding dirty. The
 * layout declares no variables and no observed fields. So invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test the mDirtyFlags word under the instance lock, and a
 * rebind writes no view property.
 */
package com.beldaza.egs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;

public class ActivityReportProblemBindingImpl extends ActivityReportProblemBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null and creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
     * 20 ids fill slots 1 to 20 and the array size passed below is 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.resend_btn, 2);
        sViewsWithIds.put(R.id.contentTxt, 3);
        sViewsWithIds.put(R.id.orderNum_input_lay, 4);
        sViewsWithIds.put(R.id.orderNum_edt, 5);
        sViewsWithIds.put(R.id.codeSpinner, 6);
        sViewsWithIds.put(R.id.spinnerIcon1, 7);
        sViewsWithIds.put(R.id.errorSpinner, 8);
        sViewsWithIds.put(R.id.spinnerIcon2, 9);
        sViewsWithIds.put(R.id.email_input_lay, 10);
        sViewsWithIds.put(R.id.email_edt, 11);
        sViewsWithIds.put(R.id.imagesLay, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.firstImgLay, 14);
        sViewsWithIds.put(R.id.textView1, 15);
        sViewsWithIds.put(R.id.firstImg, 16);
        sViewsWithIds.put(R.id.secondImgLay, 17);
        sViewsWithIds.put(R.id.textView2, 18);
        sViewsWithIds.put(R.id.secondImg, 19);
        sViewsWithIds.put(R.id.sendBtn, 20);
    }

    public ActivityReportProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so each view is looked up only once; a
        // slot whose id is never found reaches the base constructor as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityReportProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order, not the slot order;
        // mainLay takes bindings[0], the root. Each cast throws ClassCastException if the layout
        // gives that id a different view type, and the 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.beldaza.egs.utilities.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[1]
            );
        // Clears the plain tag that marked the root for mapBindings, which leaves the view's
        // ordinary tag free.
        this.mainLay.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Forces the first binding pass even though nothing has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; a single bit is enough because there is
                // only one thing to rebind.
                mDirtyFlags = 1;
            }
        // Schedules executeBindings through the framework rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings take when they write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only resets the dirty word to 0, so hasPendingBindings returns false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * With zero observed fields registered, no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
