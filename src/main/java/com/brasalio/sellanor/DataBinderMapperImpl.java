/*
 * Maps layout resource ids and view tags to generated binding classes for two list-item layouts,
 * and answers reverse lookups for tags and binding property ids. getDataBinder turns the resource
 * id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, then
 * builds the matching binding. getLayoutId and convertBrIdToString read the two static tables at
 * the bottom. collectDependencies lists the mappers of three other modules.
 */
package com.brasalio.sellanor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasalio.sellanor.databinding.McyQuickcheckPackageItemBindingImpl;
import com.brasalio.sellanor.databinding.McyQuickcheckSubpackageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_MCYQUICKCHECKPACKAGEITEM = 1;

  private static final int LAYOUT_MCYQUICKCHECKSUBPACKAGEITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brasalio.sellanor.R.layout.mcy_quickcheck_package_item, LAYOUT_MCYQUICKCHECKPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brasalio.sellanor.R.layout.mcy_quickcheck_subpackage_item, LAYOUT_MCYQUICKCHECKSUBPACKAGEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the exact string with the "_0" suffix. For example, the package item
      // layout with tag "layout/mcy_quickcheck_package_item_0" builds
      // McyQuickcheckPackageItemBindingImpl, while any other non-null tag throws
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MCYQUICKCHECKPACKAGEITEM: {
          if ("layout/mcy_quickcheck_package_item_0".equals(tag)) {
            return new McyQuickcheckPackageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mcy_quickcheck_package_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MCYQUICKCHECKSUBPACKAGEITEM: {
          if ("layout/mcy_quickcheck_subpackage_item_0".equals(tag)) {
            return new McyQuickcheckSubpackageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mcy_quickcheck_subpackage_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only a null tag on the first view is rejected; no binding is ever built
    // from several root views, so this method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 9, because SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorrania.billing.DataBinderMapperImpl());
    result.add(new com.lorrania.foundation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding property ids 0 to 9 mapped to their names; id 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "billMonth");
      sKeys.put(2, "data");
      sKeys.put(3, "item");
      sKeys.put(4, "packageTotal");
      sKeys.put(5, "packageTypeText");
      sKeys.put(6, "subscriptions");
      sKeys.put(7, "view");
      sKeys.put(8, "viewHolder");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Tag to layout resource id, the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP, used only by
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/mcy_quickcheck_package_item_0", com.brasalio.sellanor.R.layout.mcy_quickcheck_package_item);
      sKeys.put("layout/mcy_quickcheck_subpackage_item_0", com.brasalio.sellanor.R.layout.mcy_quickcheck_subpackage_item);
    }
  }
}
