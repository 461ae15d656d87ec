/*
 * Typed holder and factory for the faq_recycle_item layout: the inflate and bind overloads pass
 * R.layout.faq_recycle_item to the ViewDataBinding helpers and return an object with a final field
 * for each named view, including an ExpandableLayout from the net.cachapa library. Unlike the
 * adapter bindings, this one declares no model or setter, so content and expand behaviour must be
 * applied to these view fields directly by whoever holds the binding.
 */
package com.beldaza.egs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldaza.egs.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * No Bindable variable is declared here, so any binding expressions in the layout cannot read a
 * model through this type.
 */
public abstract class FaqRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView expandTxt;

  /**
   * The ExpandableLayout field is exposed so that its expand and collapse can be driven directly
   * through the binding.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  /**
   * itemBtn is typed as a ConstraintLayout, so the tappable row is a container and not a Button.
   */
  @NonNull
  public final ConstraintLayout itemBtn;

  @NonNull
  public final TextView subjectContent;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Stores the views in parameter order; the three divider lines and the extra view are plain View
   * instances.
   */
  protected FaqRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandIcon, TextView expandTxt, ExpandableLayout expandableLayout,
      ConstraintLayout itemBtn, TextView subjectContent, View view, View viewLine1, View viewLine2,
      View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.expandTxt = expandTxt;
    this.expandableLayout = expandableLayout;
    this.itemBtn = itemBtn;
    this.subjectContent = subjectContent;
    this.view = view;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @NonNull
  public static FaqRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and passes it on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot are passed through unchanged, so the layout params of the parent
    // apply when one is given.
    return ViewDataBinding.<FaqRecycleItemBinding>inflateInternal(inflater, R.layout.faq_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static FaqRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a detached row.
    return ViewDataBinding.<FaqRecycleItemBinding>inflateInternal(inflater, R.layout.faq_recycle_item, null, false, component);
  }

  public static FaqRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view's root belonging to faq_recycle_item.
    return (FaqRecycleItemBinding)bind(component, view, R.layout.faq_recycle_item);
  }
}
