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

/**
 * Binding for layout_upgrade_overlay. It is driven by the same OverlayViewModel type as the
 * birthday overlay. Each field name follows its view id in this layout.
 */
public abstract class LayoutUpgradeOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView overlayBirthdaySecondaryText;

  @NonNull
  public final ImageView overlayType1CenterImage;

  @NonNull
  public final TextView overlayType1PrimaryText;

  /**
   * Writes must go through setViewModel. A direct assignment schedules no rebind.
   */
  @Bindable
  protected OverlayViewModel mViewModel;

  /**
   * The parameter order is alphabetical by field name. It is not the order in the layout.
   */
  protected LayoutUpgradeOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, TextView overlayBirthdaySecondaryText,
      ImageView overlayType1CenterImage, TextView overlayType1PrimaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.overlayBirthdaySecondaryText = overlayBirthdaySecondaryText;
    this.overlayType1CenterImage = overlayType1CenterImage;
    this.overlayType1PrimaryText = overlayType1PrimaryText;
  }

  /**
   * Accepts null. getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable OverlayViewModel viewModel);

  @Nullable
  public OverlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutUpgradeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the view without parent layout params, whatever attachToRoot is.
    return ViewDataBinding.<LayoutUpgradeOverlayBinding>inflateInternal(inflater, R.layout.layout_upgrade_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpgradeOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUpgradeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached. The caller adds the view to a parent.
    return ViewDataBinding.<LayoutUpgradeOverlayBinding>inflateInternal(inflater, R.layout.layout_upgrade_overlay, null, false, component);
  }

  public static LayoutUpgradeOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpgradeOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a root view of layout_upgrade_overlay.
    return (LayoutUpgradeOverlayBinding)bind(component, view, R.layout.layout_upgrade_overlay);
  }
}
