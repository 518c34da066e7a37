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
 * Binding class for {@code layout/splash_fragment.xml}: the red background, and the icon in its container that the end animations move.
 */
public abstract class SplashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.lorrania.foundation.ui.circularreveal.CircularRevealImageView splashBackgroundImageView;

  @NonNull
  public final android.widget.FrameLayout splashIconContainer;

  @NonNull
  public final android.widget.ImageView splashIconImageView;

  @Bindable
  protected com.lorrania.foundation.splash.SplashViewModel mViewModel;

  protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorrania.foundation.ui.circularreveal.CircularRevealImageView splashBackgroundImageView,
      android.widget.FrameLayout splashIconContainer,
      android.widget.ImageView splashIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashBackgroundImageView = splashBackgroundImageView;
    this.splashIconContainer = splashIconContainer;
    this.splashIconImageView = splashIconImageView;
  }

  public abstract void setViewModel(@Nullable com.lorrania.foundation.splash.SplashViewModel viewModel);

  @Nullable
  public com.lorrania.foundation.splash.SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, null, false, component);
  }

  public static SplashFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SplashFragmentBinding)bind(component, view, R.layout.splash_fragment);
  }
}
