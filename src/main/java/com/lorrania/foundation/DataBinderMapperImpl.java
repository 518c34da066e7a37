/*
 * Maps this module's layout resource ids and view tags to generated binding classes for the data
 * binding runtime. getDataBinder first turns a resource id into a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the matching BindingImpl. getLayoutId does the reverse
 * lookup from tag string to resource id, convertBrIdToString names the two BR ids, and
 * collectDependencies adds the base-adapters mapper. A layout round-trips only if its tag string
 * is identical in getDataBinder and in InnerLayoutIdLookup.
 */
package com.lorrania.foundation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrania.foundation.databinding.ActivityBrowserBindingImpl;
import com.lorrania.foundation.databinding.ActivityModuleStartupBindingImpl;
import com.lorrania.foundation.databinding.FragmentFullErrorStateBindingImpl;
import com.lorrania.foundation.databinding.LayoutBirthdayOverlayBindingImpl;
import com.lorrania.foundation.databinding.LayoutGeneralFullOverlayBindingImpl;
import com.lorrania.foundation.databinding.LayoutMva10BindingImpl;
import com.lorrania.foundation.databinding.LayoutPageBannerBindingImpl;
import com.lorrania.foundation.databinding.LayoutUpgradeOverlayBindingImpl;
import com.lorrania.foundation.databinding.SplashFragmentBindingImpl;
import com.lorrania.foundation.databinding.TobiViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 10 and must stay above 0, because SparseIntArray.get returns 0 for
   * an absent key and getDataBinder treats that 0 as "not handled here".
   */
  private static final int LAYOUT_ACTIVITYBROWSER = 1;

  private static final int LAYOUT_ACTIVITYMODULESTARTUP = 2;

  private static final int LAYOUT_FRAGMENTFULLERRORSTATE = 3;

  private static final int LAYOUT_LAYOUTBIRTHDAYOVERLAY = 4;

  private static final int LAYOUT_LAYOUTGENERALFULLOVERLAY = 5;

  private static final int LAYOUT_LAYOUTMVA10 = 6;

  private static final int LAYOUT_LAYOUTPAGEBANNER = 7;

  private static final int LAYOUT_LAYOUTUPGRADEOVERLAY = 8;

  private static final int LAYOUT_SPLASHFRAGMENT = 9;

  private static final int LAYOUT_TOBIVIEWLAYOUT = 10;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; the capacity of 10 matches
   * the ten entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // A new layout needs an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup;
    // if any one is missing, one of the lookups misses and returns null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrania.foundation.R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrania.foundation.R.layout.activity_module_startup, LAYOUT_ACTIVITYMODULESTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrania.foundation.R.layout.fragment_full_error_state, LAYOUT_FRAGMENTFULLERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrania.foundation.R.layout.layout_birthday_overlay, LAYOUT_LAYOUTBIRTHDAYOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrania.foundation.R.layout.layout_general_full_overlay, LAYOUT_LAYOUTGENERALFULLOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrania.foundation.R.layout.layout_mva10, LAYOUT_LAYOUTMVA10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrania.foundation.R.layout.layout_page_banner, LAYOUT_LAYOUTPAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrania.foundation.R.layout.layout_upgrade_overlay, LAYOUT_LAYOUTUPGRADEOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrania.foundation.R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrania.foundation.R.layout.tobi_view_layout, LAYOUT_TOBIVIEWLAYOUT);
  }

  /**
   * Example: R.layout.splash_fragment maps to internal id 9, so the tag must equal
   * "layout/splash_fragment_0" and a SplashFragmentBindingImpl is returned. Any other tag throws
   * IllegalArgumentException naming the value received. A layout id that is not in the table
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a layout variant, so it is rejected before
      // the switch instead of being reported as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSER: {
          // Calling equals on the literal compares by value; a tag that is not a String just fails
          // the match and reaches the throw below.
          if ("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODULESTARTUP: {
          if ("layout/activity_module_startup_0".equals(tag)) {
            return new ActivityModuleStartupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_module_startup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLERRORSTATE: {
          if ("layout/fragment_full_error_state_0".equals(tag)) {
            return new FragmentFullErrorStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_error_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBIRTHDAYOVERLAY: {
          if ("layout/layout_birthday_overlay_0".equals(tag)) {
            return new LayoutBirthdayOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_birthday_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGENERALFULLOVERLAY: {
          if ("layout/layout_general_full_overlay_0".equals(tag)) {
            return new LayoutGeneralFullOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_general_full_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMVA10: {
          if ("layout/layout_mva10_0".equals(tag)) {
            return new LayoutMva10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mva10 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGEBANNER: {
          if ("layout/layout_page_banner_0".equals(tag)) {
            return new LayoutPageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_page_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPGRADEOVERLAY: {
          if ("layout/layout_upgrade_overlay_0".equals(tag)) {
            return new LayoutUpgradeOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upgrade_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOBIVIEWLAYOUT: {
          if ("layout/tobi_view_layout_0".equals(tag)) {
            return new TobiViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tobi_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from the lookup table, meaning this mapper has no binding for
    // that layout.
    return null;
  }

  /**
   * Null or empty input returns null. For a known layout this overload only requires a tag on
   * views[0], and every path then returns null, so no binding in this table is built from several
   * root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a null or unknown tag gives 0, otherwise the
   * resource id is unboxed from the map. Example: "layout/layout_mva10_0" returns
   * R.layout.layout_mva10.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives "_all" for 0 and "viewModel" for 1; any other id returns null, since no default is
   * passed to SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call; the base-adapters mapper is the only dependency
   * listed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it, and so fills sKeys, only when convertBrIdToString
   * first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Used only by getLayoutId and also initialized on first use; its keys are the same strings
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_browser_0", com.lorrania.foundation.R.layout.activity_browser);
      sKeys.put("layout/activity_module_startup_0", com.lorrania.foundation.R.layout.activity_module_startup);
      sKeys.put("layout/fragment_full_error_state_0", com.lorrania.foundation.R.layout.fragment_full_error_state);
      sKeys.put("layout/layout_birthday_overlay_0", com.lorrania.foundation.R.layout.layout_birthday_overlay);
      sKeys.put("layout/layout_general_full_overlay_0", com.lorrania.foundation.R.layout.layout_general_full_overlay);
      sKeys.put("layout/layout_mva10_0", com.lorrania.foundation.R.layout.layout_mva10);
      sKeys.put("layout/layout_page_banner_0", com.lorrania.foundation.R.layout.layout_page_banner);
      sKeys.put("layout/layout_upgrade_overlay_0", com.lorrania.foundation.R.layout.layout_upgrade_overlay);
      sKeys.put("layout/splash_fragment_0", com.lorrania.foundation.R.layout.splash_fragment);
      sKeys.put("layout/tobi_view_layout_0", com.lorrania.foundation.R.layout.tobi_view_layout);
    }
  }
}
