/*
 * Declares the base binding for the layout_mva10 layout. It exposes thirteen views as public final
 * fields, filled once by the constructor. It also holds the bindable MVA10LayoutViewModel and
 * offers static inflate and bind factories. A subclass supplies setViewModel. The factories
 * without a component parameter delegate to the deprecated overloads with DataBindingUtil's
 * default component. Those overloads in turn hand the layout id to ViewDataBinding, which creates
 * the concrete binding.
 */
package com.lorrania.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrania.foundation.R;
import com.lorrania.foundation.ui.mva10layout.MVA10LayoutViewModel;
import com.lorrania.foundation.ui.mva10layout.ResourceImageView;

/**
 * Callers use the static factories below rather than the protected constructor.
 */
public abstract class LayoutMva10Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ResourceImageView greyBackgroundView;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ConstraintLayout mva10Container;

  @NonNull
  public final View mva10DefaultToolbarBackground;

  @NonNull
  public final View mva10DefaultToolbarSeparator;

  @NonNull
  public final View mva10HeaderDimmedView;

  @NonNull
  public final FrameLayout mva10LayoutContainer;

  @NonNull
  public final Space onboardingSeparator;

  @NonNull
  public final ResourceImageView redBackgroundView;

  @NonNull
  public final AppCompatImageView vfLogo;

  @NonNull
  public final TextView vfTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, null until one is set.
   */
  @Bindable
  protected MVA10LayoutViewModel mViewModel;

  /**
   * Parameter order must match the subclass's super call, which casts mapped array slots in this
   * order; swapping two arguments of the same type would silently bind the wrong view.
   */
  protected LayoutMva10Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatImageView closeIcon,
      ResourceImageView greyBackgroundView, TextView mainTitle, ConstraintLayout mva10Container,
      View mva10DefaultToolbarBackground, View mva10DefaultToolbarSeparator,
      View mva10HeaderDimmedView, FrameLayout mva10LayoutContainer, Space onboardingSeparator,
      ResourceImageView redBackgroundView, AppCompatImageView vfLogo, TextView vfTitle) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.closeIcon = closeIcon;
    this.greyBackgroundView = greyBackgroundView;
    this.mainTitle = mainTitle;
    this.mva10Container = mva10Container;
    this.mva10DefaultToolbarBackground = mva10DefaultToolbarBackground;
    this.mva10DefaultToolbarSeparator = mva10DefaultToolbarSeparator;
    this.mva10HeaderDimmedView = mva10HeaderDimmedView;
    this.mva10LayoutContainer = mva10LayoutContainer;
    this.onboardingSeparator = onboardingSeparator;
    this.redBackgroundView = redBackgroundView;
    this.vfLogo = vfLogo;
    this.vfTitle = vfTitle;
  }

  /**
   * The implementation both stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MVA10LayoutViewModel viewModel);

  @Nullable
  public MVA10LayoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMva10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMva10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_mva10 and attaches it to root only when attachToRoot is true; root may still
    // be used for layout params when not attaching.
    return ViewDataBinding.<LayoutMva10Binding>inflateInternal(inflater, R.layout.layout_mva10, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMva10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMva10Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutMva10Binding>inflateInternal(inflater, R.layout.layout_mva10, null, false, component);
  }

  public static LayoutMva10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMva10Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to come from layout_mva10.
    return (LayoutMva10Binding)bind(component, view, R.layout.layout_mva10);
  }
}
