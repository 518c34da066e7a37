/*
 * Wraps the fragment_full_error_state layout in a data-binding object that holds four views as
 * final fields: a warning icon, a title, a description and an action button. The static inflate
 * overloads inflate the layout and build the binding in one step. bind attaches a binding to a
 * view already inflated from that layout. A concrete subclass fills the fields and runs the rebind
 * cycle.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrania.foundation.R;

public abstract class FragmentFullErrorStateBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView errorDesc;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ImageView warningIcon;

  /**
   * The four views arrive already resolved from the layout, so after construction callers can use
   * the fields directly without looking anything up by id.
   */
  protected FragmentFullErrorStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, TextView errorDesc, TextView errorTitle,
      ImageView warningIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.errorDesc = errorDesc;
    this.errorTitle = errorTitle;
    this.warningIcon = warningIcon;
  }

  @NonNull
  public static FragmentFullErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. The overload that takes an explicit component
    // is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFullErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view joins root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentFullErrorStateBinding>inflateInternal(inflater, R.layout.fragment_full_error_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFullErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned view is detached until the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentFullErrorStateBinding>inflateInternal(inflater, R.layout.fragment_full_error_state, null, false, component);
  }

  public static FragmentFullErrorStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullErrorStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // fragment_full_error_state.
    return (FragmentFullErrorStateBinding)bind(component, view, R.layout.fragment_full_error_state);
  }
}
