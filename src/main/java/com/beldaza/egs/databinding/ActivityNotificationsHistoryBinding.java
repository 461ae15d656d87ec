package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.egs.R;

/**
 * Typed holder for the activity_notifications_history views (the notifications list and its empty
 * text). Each field is filled once in the constructor.
 */
public abstract class ActivityNotificationsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLay;

  /**
   * Marked non-null, which holds only while activity_notifications_history keeps a view with the
   * no_items id.
   */
  @NonNull
  public final TextView noItems;

  @NonNull
  public final RecyclerView notifyRecycleView;

  /**
   * The argument order must match the casts in ActivityNotificationsHistoryBindingImpl. mainLay
   * receives the root at slot 0.
   */
  protected ActivityNotificationsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainLay, TextView noItems,
      RecyclerView notifyRecycleView) {
    // The subclass passes 0 for _localFieldCount because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is set before any rebind, because the subclass calls invalidateAll only after
    // this constructor returns.
    this.mainLay = mainLay;
    this.noItems = noItems;
    this.notifyRecycleView = notifyRecycleView;
  }

  /**
   * Preferred entry point. With attachToRoot true, the new view is added to root.
   */
  @NonNull
  public static ActivityNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityNotificationsHistoryBinding>inflateInternal(inflater, R.layout.activity_notifications_history, root, attachToRoot, component);
  }

  /**
   * Preferred entry point when there is no parent. The view gets no container layout params.
   */
  @NonNull
  public static ActivityNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<ActivityNotificationsHistoryBinding>inflateInternal(inflater, R.layout.activity_notifications_history, null, false, component);
  }

  /**
   * For an already inflated view. It must be an activity_notifications_history root, because the
   * deprecated overload casts the result.
   */
  public static ActivityNotificationsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityNotificationsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_notifications_history layout, or the cast fails.
    return (ActivityNotificationsHistoryBinding)bind(component, view, R.layout.activity_notifications_history);
  }
}
