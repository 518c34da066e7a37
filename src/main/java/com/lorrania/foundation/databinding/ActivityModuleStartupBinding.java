/*
 * Wraps the activity_module_startup layout in a data-binding object that exposes two views as
 * final fields: an MVA10Layout and a FragmentContainerView. Callers get an instance through the
 * static inflate overloads, which inflate the layout and build the binding in one step. They can
 * also use bind, which attaches a binding to a view already inflated from that layout. A concrete
 * subclass supplies the rebinding logic.
 */
package com.lorrania.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorrania.foundation.R;
import com.lorrania.foundation.ui.mva10layout.MVA10Layout;

public abstract class ActivityModuleStartupBinding extends ViewDataBinding {
  @NonNull
  public final MVA10Layout mva10Layout;

  @NonNull
  public final FragmentContainerView navHost;

  /**
   * Subclasses pass in the views they already looked up, so both fields are set once here and
   * never change afterwards.
   */
  protected ActivityModuleStartupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MVA10Layout mva10Layout, FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mva10Layout = mva10Layout;
    this.navHost = navHost;
  }

  @NonNull
  public static ActivityModuleStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModuleStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityModuleStartupBinding>inflateInternal(inflater, R.layout.activity_module_startup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModuleStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModuleStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root view is detached and gets no parent
    // layout parameters until the caller adds it.
    return ViewDataBinding.<ActivityModuleStartupBinding>inflateInternal(inflater, R.layout.activity_module_startup, null, false, component);
  }

  public static ActivityModuleStartupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModuleStartupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_module_startup, because the layout id
    // decides which binding class the library builds.
    return (ActivityModuleStartupBinding)bind(component, view, R.layout.activity_module_startup);
  }
}
