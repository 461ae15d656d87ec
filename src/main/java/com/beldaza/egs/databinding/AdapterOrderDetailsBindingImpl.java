/*
 * Concrete binding for adapter_order_details that copies an OrderDetailsItems model into the item
 * image, name, price, quantity and total views. setModel or invalidateAll sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads the model's getters and writes the results into the views. Bit 0x1 marks a new model and
 * bit 0x2 marks a full invalidation; executeBindings acts when either bit is set.
 */
package com.beldaza.egs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldaza.egs.BR;
import com.beldaza.egs.R;

public class AdapterOrderDetailsBindingImpl extends AdapterOrderDetailsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expressions to array slots 6 to 14; slots 0 to 5
        // belong to the root and the views that are written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.qtyTitle, 9);
        sViewsWithIds.put(R.id.totalTitle, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.showCodeBtn, 12);
        sViewsWithIds.put(R.id.reportProblem, 13);
        sViewsWithIds.put(R.id.materialCardView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array, one slot for each of
        // the views counted above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdapterOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that layout processing left on the bound views keeps them from being
        // treated as binding markers later; the root is then tagged with this binding.
        this.itemImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTxt.setTag(null);
        this.priceTxt.setTag(null);
        this.qtyTxt.setTag(null);
        this.totalTxt.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag word with 0x2, so the first executeBindings fills
        // every view even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is written under this object's lock because setters may run on another
        // thread while a rebind is pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means views still show stale values; for example, right after
            // setModel the word is at least 0x1, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled; any other id leaves this binding unchanged and returns false
        // so the caller can tell that the variable was not accepted.
        if (BR.model == variableId) {
            setModel((com.beldaza.egs.models.OrderDetailsItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.beldaza.egs.models.OrderDetailsItems Model) {
        // The field is assigned before the dirty bit is set, so a rebind already scheduled on
        // another thread will read the new model.
        this.mModel = Model;
        synchronized(this) {
            // ORs the bit in instead of assigning, so a pending 0x2 from invalidateAll survives;
            // together they give 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them in one locked step means a setModel arriving
            // during the rebind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldaza.egs.models.OrderDetailsItems model = mModel;
        java.lang.String modelProductsPrice = null;
        java.lang.String modelProductsName = null;
        java.lang.String priceTxtAndroidStringPriceStrModelProductsPrice = null;
        java.lang.String modelProductsTotal = null;
        java.lang.String modelProductsImg = null;
        java.lang.String totalTxtAndroidStringPriceStrModelProductsTotal = null;
        java.lang.String modelProductsQty = null;

        // The mask 0x3 covers both a new model and a full invalidation; with dirtyFlags equal to
        // 0x2 and no model, every local stays null and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the getters are skipped, so no null dereference occurs and the
                // view values stay null.
                if (model != null) {
                    // read model.productsPrice
                    modelProductsPrice = model.getProducts_price();
                    // read model.productsTotal
                    modelProductsTotal = model.getProducts_total();
                    // read model.productsQty
                    modelProductsQty = model.getProducts_qty();
                    // read model.productsImg
                    modelProductsImg = model.getProducts_Img();
                    // read model.productsName
                    modelProductsName = model.getProducts_Name();
                }


                // read @string/price_str(modelProductsPrice)
                priceTxtAndroidStringPriceStrModelProductsPrice = priceTxt.getResources().getString(R.string.price_str, modelProductsPrice);
                // read @string/price_str(modelProductsTotal)
                totalTxtAndroidStringPriceStrModelProductsTotal = totalTxt.getResources().getString(R.string.price_str, modelProductsTotal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes to the app's own bindImage adapter, which also receives null when
            // there is no model.
            com.beldaza.egs.adapters.BindingAdapters.bindImage(this.itemImg, modelProductsImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, modelProductsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTxt, priceTxtAndroidStringPriceStrModelProductsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyTxt, modelProductsQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTxt, totalTxtAndroidStringPriceStrModelProductsTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
