package com.lorrania.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrania.foundation.R;

/**
 * Binding class for {@code layout/tobi_view_layout.xml}: the Lottie view that plays the view model's animation frames.
 */
public abstract class TobiViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView tobiLottieView;

  @Bindable
  protected com.lorrania.foundation.ui.tobi.TobiViewModel mViewModel;

  protected TobiViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView tobiLottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tobiLottieView = tobiLottieView;
  }

  public abstract void setViewModel(@Nullable com.lorrania.foundation.ui.tobi.TobiViewModel viewModel);

  @Nullable
  public com.lorrania.foundation.ui.tobi.TobiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TobiViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TobiViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TobiViewLayoutBinding>inflateInternal(inflater, R.layout.tobi_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TobiViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TobiViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TobiViewLayoutBinding>inflateInternal(inflater, R.layout.tobi_view_layout, null, false, component);
  }

  public static TobiViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TobiViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TobiViewLayoutBinding)bind(component, view, R.layout.tobi_view_layout);
  }
}
