/*
 * Declares the binding for the adapter_notifications layout. It holds three text views, a plain
 * view and a Notifications_Items model, and provides static inflate and bind factories. Each
 * factory funnels into ViewDataBinding.inflateInternal or bind with R.layout.adapter_notifications
 * and casts the result to this type. The abstract setModel leaves storing the model and scheduling
 * the view update to a subclass.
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

public abstract class AdapterNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dateTxt;
    @NonNull
    public final android.widget.TextView messageTxt;
    @NonNull
    public final android.widget.TextView nameTxt;
    @NonNull
    public final View view2;
    @Bindable
    protected com.beldaza.egs.models.Notifications_Items mModel;

    protected AdapterNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateTxt
        , android.widget.TextView messageTxt
        , android.widget.TextView nameTxt
        , View view2
    ) {
        // The subclass hands in views it has already located, so these final references stay fixed
        // for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTxt = dateTxt;
        this.messageTxt = messageTxt;
        this.nameTxt = nameTxt;
        this.view2 = view2;
    }
    public abstract void setModel(@Nullable com.beldaza.egs.models.Notifications_Items Model);
    @Nullable
    public com.beldaza.egs.models.Notifications_Items getModel() {
        return mModel;
    }
    @NonNull
    public static AdapterNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the layout to root. False uses root only for layout parameters.
        return androidx.databinding.ViewDataBinding.<AdapterNotificationsBinding>inflateInternal(inflater, R.layout.adapter_notifications, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<AdapterNotificationsBinding>inflateInternal(inflater, R.layout.adapter_notifications, null, false, component);
    }
    public static AdapterNotificationsBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from R.layout.adapter_notifications.
        return (AdapterNotificationsBinding)bind(component, view, R.layout.adapter_notifications);
    }
}
