/*
 * Builds the add-to-cart sheet binding: twelve view ids get slots 1 to 12, mapBindings fills a
 * thirteen-element array with the root ConstraintLayout at slot 0, and the private constructor
 * casts each slot into its superclass field. The layout has no variables or observed fields, so
 * the binding cycle only sets a pending flag in invalidateAll and clears it in executeBindings.
 */
package com.beldaza.egs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;

public class SheetAddToCartBindingImpl extends SheetAddToCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the indices read in the private constructor; changing one
        // without the other hands a view to the wrong field or fails the cast.
        sViewsWithIds.put(R.id.catName, 1);
        sViewsWithIds.put(R.id.guideline1, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.nameTxt, 6);
        sViewsWithIds.put(R.id.priceTxt, 7);
        sViewsWithIds.put(R.id.number_picker, 8);
        sViewsWithIds.put(R.id.materialCardView, 9);
        sViewsWithIds.put(R.id.item_img, 10);
        sViewsWithIds.put(R.id.submitBtn, 11);
        sViewsWithIds.put(R.id.cancelBtn, 12);
    }

    public SheetAddToCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is the twelve ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SheetAddToCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // The first argument is cancelBtn from slot 12 and the last is submitBtn from slot 11,
        // following superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.travijuu.numberpicker.library.NumberPicker) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            );
        // Done after super() has assigned mainLay; setRootTag then stores this binding on the root
        // view.
        this.mainLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since the layout has no expressions to track separately.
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
            // Clearing the flag is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
