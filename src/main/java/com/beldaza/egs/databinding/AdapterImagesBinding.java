/*
 * Declares the binding for the adapter_images layout. It holds the card and image views and the
 * Images_Items model, and offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.adapter_images, and the result is cast to
 * this type. setModel is abstract: a subclass stores the model and schedules the view update.
 */
package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;

public abstract class AdapterImagesBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.ImageView itemImg;
    @Bindable
    protected com.beldaza.egs.models.Images_Items mModel;

    protected AdapterImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.ImageView itemImg
    ) {
        // The subclass passes in views it has already located in the layout, so these final fields
        // are set once per inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.itemImg = itemImg;
    }
    public abstract void setModel(@Nullable com.beldaza.egs.models.Images_Items Model);
    @Nullable
    public com.beldaza.egs.models.Images_Items getModel() {
        return mModel;
    }
    @NonNull
    public static AdapterImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component last set on DataBindingUtil as the default. It may be null if none
        // was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater's rule: with attachToRoot true the layout is added to root, and
        // with false root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<AdapterImagesBinding>inflateInternal(inflater, R.layout.adapter_images, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the new root gets no layout parameters
        // from a container.
        return androidx.databinding.ViewDataBinding.<AdapterImagesBinding>inflateInternal(inflater, R.layout.adapter_images, null, false, component);
    }
    public static AdapterImagesBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterImagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.adapter_images for the cast to this type to hold.
        return (AdapterImagesBinding)bind(component, view, R.layout.adapter_images);
    }
}
