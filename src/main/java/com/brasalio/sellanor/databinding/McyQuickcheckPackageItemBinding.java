/*
 * Holds typed references to the views of the mcy_quickcheck_package_item layout, and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.mcy_quickcheck_package_item, so the returned object is the binding the data binding
 * runtime maps to that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, so callers read them directly after inflation.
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

public abstract class McyQuickcheckPackageItemBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the row; the concrete subclass clears its tag right after
   * construction.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final CustomBaseTextView mcyRowQuickCheckTypeTv;

  /**
   * Typed as a plain View, unlike the text fields, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View quickcheckRowDivider;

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
   * Each view argument is stored in the field of the same name, and the subclass supplies them by
   * position from its bindings array, so parameter order here and argument order there must match;
   * _localFieldCount is the number of observable fields tracked, which the subclass passes as 0.
   */
  protected McyQuickcheckPackageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainView, CustomBaseTextView mcyRowQuickCheckTypeTv,
      View quickcheckRowDivider, CustomBaseTextView rowQuickCheckConsumptionOfTotalTv,
      CustomBaseTextView rowQuickCheckConsumptionTv, CustomBaseTextView rowQuickCheckInactiveTv,
      CustomBaseTextView rowQuickCheckPackageNameTv, CustomBaseTextView subpackageValidityDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.mcyRowQuickCheckTypeTv = mcyRowQuickCheckTypeTv;
    this.quickcheckRowDivider = quickcheckRowDivider;
    this.rowQuickCheckConsumptionOfTotalTv = rowQuickCheckConsumptionOfTotalTv;
    this.rowQuickCheckConsumptionTv = rowQuickCheckConsumptionTv;
    this.rowQuickCheckInactiveTv = rowQuickCheckInactiveTv;
    this.rowQuickCheckPackageNameTv = rowQuickCheckPackageNameTv;
    this.subpackageValidityDate = subpackageValidityDate;
  }

  /**
   * With attachToRoot false and a non-null root, LayoutInflater uses root only for layout params
   * and does not add the row to it, which is how list adapters usually inflate rows.
   */
  @NonNull
  public static McyQuickcheckPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McyQuickcheckPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<McyQuickcheckPackageItemBinding>inflateInternal(inflater, R.layout.mcy_quickcheck_package_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static McyQuickcheckPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static McyQuickcheckPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<McyQuickcheckPackageItemBinding>inflateInternal(inflater, R.layout.mcy_quickcheck_package_item, null, false, component);
  }

  /**
   * Wraps views that already exist instead of inflating new ones.
   */
  public static McyQuickcheckPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static McyQuickcheckPackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the downcast.
    return (McyQuickcheckPackageItemBinding)bind(component, view, R.layout.mcy_quickcheck_package_item);
  }
}
