/*
 * Wraps the layout_birthday_overlay layout in a data-binding object. It exposes two images and two
 * texts and holds one OverlayViewModel variable that drives them. The static inflate overloads
 * create the layout and the binding together, and bind attaches a binding to a view already
 * inflated from that layout. A caller then passes a model to setViewModel. The concrete subclass
 * reads values from the model into the views and sends clicks back to it.
 */
package com.lorrania.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrania.foundation.R;
import com.lorrania.foundation.ui.dialog.OverlayViewModel;

public abstract class LayoutBirthdayOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final TextView overlayBirthdayPrimaryText;

  @NonNull
  public final TextView overlayBirthdaySecondaryText;

  /**
   * Holds the last value given to setViewModel. It may be null, and the subclass rebinds the views
   * from whatever it holds at binding time.
   */
  @Bindable
  protected OverlayViewModel mViewModel;

  /**
   * The view fields are final and filled once from the views the subclass resolved.
   */
  protected LayoutBirthdayOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView centerImage, TextView overlayBirthdayPrimaryText,
      TextView overlayBirthdaySecondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.centerImage = centerImage;
    this.overlayBirthdayPrimaryText = overlayBirthdayPrimaryText;
    this.overlayBirthdaySecondaryText = overlayBirthdaySecondaryText;
  }

  /**
   * Implementations store the model, mark it changed and request a rebind, so the views update on
   * the next pass rather than at once.
   */
  public abstract void setViewModel(@Nullable OverlayViewModel viewModel);

  @Nullable
  public OverlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBirthdayOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBirthdayOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutBirthdayOverlayBinding>inflateInternal(inflater, R.layout.layout_birthday_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBirthdayOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBirthdayOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is detached until the caller adds it, because no parent is passed.
    return ViewDataBinding.<LayoutBirthdayOverlayBinding>inflateInternal(inflater, R.layout.layout_birthday_overlay, null, false, component);
  }

  public static LayoutBirthdayOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBirthdayOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // layout_birthday_overlay.
    return (LayoutBirthdayOverlayBinding)bind(component, view, R.layout.layout_birthday_overlay);
  }
}
