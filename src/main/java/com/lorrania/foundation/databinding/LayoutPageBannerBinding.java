/*
 * Declares the base binding for the layout_page_banner layout. It holds five views as final
 * fields: title, body, close icon, and positive and negative action buttons. It also holds a
 * bindable PageBannerViewModel. A subclass implements setViewModel. Static factories either
 * inflate the layout or attach to an inflated view through ViewDataBinding, defaulting to
 * DataBindingUtil's default component when none is passed.
 */
package com.lorrania.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrania.foundation.R;
import com.lorrania.foundation.ui.cvm.PageBannerViewModel;

public abstract class LayoutPageBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageBannerBody;

  @NonNull
  public final ImageView pageBannerCloseIcon;

  @NonNull
  public final Button pageBannerNegativeActionButton;

  @NonNull
  public final Button pageBannerPositiveActionButton;

  @NonNull
  public final TextView pageBannerTitle;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it as is, null until a model is set.
   */
  @Bindable
  protected PageBannerViewModel mViewModel;

  /**
   * The subclass passes the mapped views in this exact order, so arguments of the same type, the
   * two buttons or the two text views, must not be swapped.
   */
  protected LayoutPageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pageBannerBody, ImageView pageBannerCloseIcon,
      Button pageBannerNegativeActionButton, Button pageBannerPositiveActionButton,
      TextView pageBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageBannerBody = pageBannerBody;
    this.pageBannerCloseIcon = pageBannerCloseIcon;
    this.pageBannerNegativeActionButton = pageBannerNegativeActionButton;
    this.pageBannerPositiveActionButton = pageBannerPositiveActionButton;
    this.pageBannerTitle = pageBannerTitle;
  }

  public abstract void setViewModel(@Nullable PageBannerViewModel viewModel);

  @Nullable
  public PageBannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then follows the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutPageBannerBinding>inflateInternal(inflater, R.layout.layout_page_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<LayoutPageBannerBinding>inflateInternal(inflater, R.layout.layout_page_banner, null, false, component);
  }

  public static LayoutPageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from layout_page_banner.
    return (LayoutPageBannerBinding)bind(component, view, R.layout.layout_page_banner);
  }
}
