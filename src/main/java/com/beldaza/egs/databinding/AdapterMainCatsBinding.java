/*
 * Declares the binding for the adapter_main_cats layout. It exposes the card, image and name views
 * and keeps a Main_Cat_Items model, with static factories that inflate or wrap that layout. Every
 * factory resolves to ViewDataBinding.inflateInternal or bind with R.layout.adapter_main_cats and
 * casts the result to this type. setModel is left abstract, so a subclass must store the model and
 * schedule the views' update.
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

public abstract class AdapterMainCatsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.ImageView itemImg;
    @NonNull
    public final android.widget.TextView nameTxt;
    @Bindable
    protected com.beldaza.egs.models.Main_Cat_Items mModel;

    protected AdapterMainCatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.ImageView itemImg
        , android.widget.TextView nameTxt
    ) {
        // The subclass supplies views it has already located, so each final field is fixed for the
        // life of this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.itemImg = itemImg;
        this.nameTxt = nameTxt;
    }
    public abstract void setModel(@Nullable com.beldaza.egs.models.Main_Cat_Items Model);
    @Nullable
    public com.beldaza.egs.models.Main_Cat_Items getModel() {
        return mModel;
    }
    @NonNull
    public static AdapterMainCatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMainCatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // provides layout parameters.
        return androidx.databinding.ViewDataBinding.<AdapterMainCatsBinding>inflateInternal(inflater, R.layout.adapter_main_cats, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterMainCatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMainCatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no container layout parameters.
        return androidx.databinding.ViewDataBinding.<AdapterMainCatsBinding>inflateInternal(inflater, R.layout.adapter_main_cats, null, false, component);
    }
    public static AdapterMainCatsBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMainCatsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from R.layout.adapter_main_cats.
        return (AdapterMainCatsBinding)bind(component, view, R.layout.adapter_main_cats);
    }
}
