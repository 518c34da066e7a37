/*
 * Holds typed references to the views of the mcy_quickcheck_subpackage_item layout, and gives
 * static factories that inflate it or wrap an existing view tree from it. All inflate and bind
 * overloads reach a ViewDataBinding helper with R.layout.mcy_quickcheck_subpackage_item; those
 * without a component argument use DataBindingUtil.getDefaultComponent(). Compared with the
 * package row it has a plain View named quickcheckRowLeftShiftView in place of a divider and no
 * type text view. Fields are final and assigned once in the constructor.
 */
package com.brasalio.sellanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView;

public abstract class McyQuickcheckSubpackageItemBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the row; the concrete subclass clears its tag after construction.
   */
  @NonNull
  public final ConstraintLayout mainView;

  /**
   * Typed as a plain View rather than a text view, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View quickcheckRowLeftShiftView;

  @NonNull
  public final CustomBaseTextView rowQuickCheckConsumptionOfTotalTv;

  @NonNull
  public final CustomBaseTextView rowQuickCheckConsumptionTv;

  @NonNull
  public final CustomBaseTextView rowQuickCheckInactiveTv;

  @NonNull
  public final CustomBaseTextView rowQuickCheckPackageNameTv;

  @NonNull
  public final CustomBaseTextView subpackageValidityDate;

  /**
   * Views arrive by position from the subclass's bindings array and each is stored in the field of
   * the same name, so the parameter order must stay in step with the subclass's argument order;
   * _localFieldCount is 0 from the subclass.
   */
  protected McyQuickcheckSubpackageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainView, View quickcheckRowLeftShiftView,
      CustomBaseTextView rowQuickCheckConsumptionOfTotalTv,
      CustomBaseTextView rowQuickCheckConsumptionTv, CustomBaseTextView rowQuickCheckInactiveTv,
      CustomBaseTextView rowQuickCheckPackageNameTv, CustomBaseTextView subpackageValidityDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.quickcheckRowLeftShiftView = quickcheckRowLeftShiftView;
    this.rowQuickCheckConsumptionOfTotalTv = rowQuickCheckConsumptionOfTotalTv;
    this.rowQuickCheckConsumptionTv = rowQuickCheckConsumptionTv;
    this.rowQuickCheckInactiveTv = rowQuickCheckInactiveTv;
    this.rowQuickCheckPackageNameTv = rowQuickCheckPackageNameTv;
    this.subpackageValidityDate = subpackageValidityDate;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params; the inflated row is not
   * added to root.
   */
  @NonNull
  public static McyQuickcheckSubpackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McyQuickcheckSubpackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly.
    return ViewDataBinding.<McyQuickcheckSubpackageItemBinding>inflateInternal(inflater, R.layout.mcy_quickcheck_subpackage_item, root, attachToRoot, component);
  }

  @NonNull
  public static McyQuickcheckSubpackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout params until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McyQuickcheckSubpackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<McyQuickcheckSubpackageItemBinding>inflateInternal(inflater, R.layout.mcy_quickcheck_subpackage_item, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of creating a new one.
   */
  public static McyQuickcheckSubpackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static McyQuickcheckSubpackageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is downcast.
    return (McyQuickcheckSubpackageItemBinding)bind(component, view, R.layout.mcy_quickcheck_subpackage_item);
  }
}
