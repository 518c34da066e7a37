/*
 * Resolves this billing module's layouts to their data binding classes. getDataBinder turns a
 * layout resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, then switches on
 * that index, checks the root view's tag and builds the matching binding. getLayoutId goes the
 * other way, from a tag string to a resource id, through InnerLayoutIdLookup. convertBrIdToString
 * turns a binding variable id into its name through InnerBrLookup, and collectDependencies names
 * two further mappers. All tables are filled in static initializers and are only read afterwards,
 * so no call order is needed beyond class loading.
 */
package com.lorrania.billing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrania.billing.databinding.FragmentBillDetailBindingImpl;
import com.lorrania.billing.databinding.FragmentBillDetailShimmerBindingImpl;
import com.lorrania.billing.databinding.FragmentBillsBindingImpl;
import com.lorrania.billing.databinding.LayoutBillChartBindingImpl;
import com.lorrania.billing.databinding.LayoutBillCreditCardItemBindingImpl;
import com.lorrania.billing.databinding.LayoutBillDetailDateItemBindingImpl;
import com.lorrania.billing.databinding.LayoutBillDetailsBindingImpl;
import com.lorrania.billing.databinding.LayoutBillOutOfServiceCostItemBindingImpl;
import com.lorrania.billing.databinding.LayoutBillOutOfServiceTypeItemBindingImpl;
import com.lorrania.billing.databinding.LayoutBillsCurrentItemBindingImpl;
import com.lorrania.billing.databinding.LayoutBillsHeaderItemBindingImpl;
import com.lorrania.billing.databinding.LayoutBillsHistoryItemBindingImpl;
import com.lorrania.billing.databinding.LayoutBillsHistoryServiceIconsBindingImpl;
import com.lorrania.billing.databinding.LayoutBillsOutOfBundleItemBindingImpl;
import com.lorrania.billing.databinding.LayoutComponentBillingBindingImpl;
import com.lorrania.billing.databinding.LayoutExpandableLayoutBindingImpl;
import com.lorrania.billing.databinding.LayoutNegativeBillQuickActionBindingImpl;
import com.lorrania.billing.databinding.LayoutPaymentBreakdownCardItemBindingImpl;
import com.lorrania.billing.databinding.LayoutPaymentBreakdownItemBindingImpl;
import com.lorrania.billing.databinding.LayoutPaymentCostInfoItemBindingImpl;
import com.lorrania.billing.databinding.LayoutPaymentTypeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout shows up in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means changing all four, or a lookup will
 * return null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 21 with no gaps and no repeats. 0 is left free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
   * module does not own.
   */
  private static final int LAYOUT_FRAGMENTBILLDETAIL = 1;

  private static final int LAYOUT_FRAGMENTBILLDETAILSHIMMER = 2;

  private static final int LAYOUT_FRAGMENTBILLS = 3;

  private static final int LAYOUT_LAYOUTBILLCHART = 4;

  private static final int LAYOUT_LAYOUTBILLCREDITCARDITEM = 5;

  private static final int LAYOUT_LAYOUTBILLDETAILDATEITEM = 6;

  private static final int LAYOUT_LAYOUTBILLDETAILS = 7;

  private static final int LAYOUT_LAYOUTBILLOUTOFSERVICECOSTITEM = 8;

  private static final int LAYOUT_LAYOUTBILLOUTOFSERVICETYPEITEM = 9;

  private static final int LAYOUT_LAYOUTBILLSCURRENTITEM = 10;

  private static final int LAYOUT_LAYOUTBILLSHEADERITEM = 11;

  private static final int LAYOUT_LAYOUTBILLSHISTORYITEM = 12;

  private static final int LAYOUT_LAYOUTBILLSHISTORYSERVICEICONS = 13;

  private static final int LAYOUT_LAYOUTBILLSOUTOFBUNDLEITEM = 14;

  private static final int LAYOUT_LAYOUTCOMPONENTBILLING = 15;

  private static final int LAYOUT_LAYOUTEXPANDABLELAYOUT = 16;

  private static final int LAYOUT_LAYOUTNEGATIVEBILLQUICKACTION = 17;

  private static final int LAYOUT_LAYOUTPAYMENTBREAKDOWNCARDITEM = 18;

  private static final int LAYOUT_LAYOUTPAYMENTBREAKDOWNITEM = 19;

  private static final int LAYOUT_LAYOUTPAYMENTCOSTINFOITEM = 20;

  private static final int LAYOUT_LAYOUTPAYMENTTYPEITEM = 21;

  /**
   * Keys are R.layout ids and values are the local indices above. The capacity of 21 matches the
   * number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // This runs once when the class loads, so the table is full before any getDataBinder call
    // reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_detail, LAYOUT_FRAGMENTBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_detail_shimmer, LAYOUT_FRAGMENTBILLDETAILSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bills, LAYOUT_FRAGMENTBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_chart, LAYOUT_LAYOUTBILLCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_credit_card_item, LAYOUT_LAYOUTBILLCREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_detail_date_item, LAYOUT_LAYOUTBILLDETAILDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_details, LAYOUT_LAYOUTBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_out_of_service_cost_item, LAYOUT_LAYOUTBILLOUTOFSERVICECOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_out_of_service_type_item, LAYOUT_LAYOUTBILLOUTOFSERVICETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bills_current_item, LAYOUT_LAYOUTBILLSCURRENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bills_header_item, LAYOUT_LAYOUTBILLSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bills_history_item, LAYOUT_LAYOUTBILLSHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bills_history_service_icons, LAYOUT_LAYOUTBILLSHISTORYSERVICEICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bills_out_of_bundle_item, LAYOUT_LAYOUTBILLSOUTOFBUNDLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_component_billing, LAYOUT_LAYOUTCOMPONENTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expandable_layout, LAYOUT_LAYOUTEXPANDABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_negative_bill_quick_action, LAYOUT_LAYOUTNEGATIVEBILLQUICKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_breakdown_card_item, LAYOUT_LAYOUTPAYMENTBREAKDOWNCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_breakdown_item, LAYOUT_LAYOUTPAYMENTBREAKDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_cost_info_item, LAYOUT_LAYOUTPAYMENTCOSTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_type_item, LAYOUT_LAYOUTPAYMENTTYPEITEM);
  }

  /**
   * Builds the binding for a layout with one root view. For example, R.layout.fragment_bills maps
   * to 3, the view's tag must equal "layout/fragment_bills_0", and a FragmentBillsBindingImpl is
   * returned. If the id is known and the tag is null, a RuntimeException is thrown. If the tag is
   * any other string, an IllegalArgumentException naming the layout is thrown. An id that is not
   * in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For ids this module does not list, get yields 0, so the guard below skips them without
    // touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same string registered for that layout in
      // InnerLayoutIdLookup. The "Received" part of each exception message echoes the tag that was
      // actually found.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBILLDETAIL: {
          if ("layout/fragment_bill_detail_0".equals(tag)) {
            return new FragmentBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLDETAILSHIMMER: {
          if ("layout/fragment_bill_detail_shimmer_0".equals(tag)) {
            return new FragmentBillDetailShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_detail_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLS: {
          if ("layout/fragment_bills_0".equals(tag)) {
            return new FragmentBillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bills is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLCHART: {
          if ("layout/layout_bill_chart_0".equals(tag)) {
            return new LayoutBillChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bill_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLCREDITCARDITEM: {
          if ("layout/layout_bill_credit_card_item_0".equals(tag)) {
            return new LayoutBillCreditCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bill_credit_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLDETAILDATEITEM: {
          if ("layout/layout_bill_detail_date_item_0".equals(tag)) {
            return new LayoutBillDetailDateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bill_detail_date_item is invalid. Received: " + tag);
        }
        // The name is close to layout_bill_detail_date_item at index 6, but this is a separate
        // resource with its own tag and binding class.
        case  LAYOUT_LAYOUTBILLDETAILS: {
          if ("layout/layout_bill_details_0".equals(tag)) {
            return new LayoutBillDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bill_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLOUTOFSERVICECOSTITEM: {
          if ("layout/layout_bill_out_of_service_cost_item_0".equals(tag)) {
            return new LayoutBillOutOfServiceCostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bill_out_of_service_cost_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLOUTOFSERVICETYPEITEM: {
          if ("layout/layout_bill_out_of_service_type_item_0".equals(tag)) {
            return new LayoutBillOutOfServiceTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bill_out_of_service_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLSCURRENTITEM: {
          if ("layout/layout_bills_current_item_0".equals(tag)) {
            return new LayoutBillsCurrentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bills_current_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLSHEADERITEM: {
          if ("layout/layout_bills_header_item_0".equals(tag)) {
            return new LayoutBillsHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bills_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLSHISTORYITEM: {
          if ("layout/layout_bills_history_item_0".equals(tag)) {
            return new LayoutBillsHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bills_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLSHISTORYSERVICEICONS: {
          if ("layout/layout_bills_history_service_icons_0".equals(tag)) {
            return new LayoutBillsHistoryServiceIconsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bills_history_service_icons is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLSOUTOFBUNDLEITEM: {
          if ("layout/layout_bills_out_of_bundle_item_0".equals(tag)) {
            return new LayoutBillsOutOfBundleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bills_out_of_bundle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPONENTBILLING: {
          if ("layout/layout_component_billing_0".equals(tag)) {
            return new LayoutComponentBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_component_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPANDABLELAYOUT: {
          if ("layout/layout_expandable_layout_0".equals(tag)) {
            return new LayoutExpandableLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_expandable_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEGATIVEBILLQUICKACTION: {
          if ("layout/layout_negative_bill_quick_action_0".equals(tag)) {
            return new LayoutNegativeBillQuickActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_negative_bill_quick_action is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTBREAKDOWNCARDITEM: {
          if ("layout/layout_payment_breakdown_card_item_0".equals(tag)) {
            return new LayoutPaymentBreakdownCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_breakdown_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTBREAKDOWNITEM: {
          if ("layout/layout_payment_breakdown_item_0".equals(tag)) {
            return new LayoutPaymentBreakdownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_breakdown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTCOSTINFOITEM: {
          if ("layout/layout_payment_cost_info_item_0".equals(tag)) {
            return new LayoutPaymentCostInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_cost_info_item is invalid. Received: " + tag);
        }
        // Index 21 is the last one. The switch has a case for every value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP, so a known id either returns or throws and never falls
        // through.
        case  LAYOUT_LAYOUTPAYMENTTYPEITEM: {
          if ("layout/layout_payment_type_item_0".equals(tag)) {
            return new LayoutPaymentTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_type_item is invalid. Received: " + tag);
        }
      }
    }
    // Only ids missing from INTERNAL_LAYOUT_ID_LOOKUP reach this line.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. For every input it either returns null or
   * throws. A null or empty array returns null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload decides whether the id belongs to this module. An
    // unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is checked, and only for being null. Even when the tag is present
      // and the id is known, the method still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. For example, "layout/layout_bill_chart_0" gives
   * R.layout.layout_bill_chart. A null tag or an unknown tag gives 0, the same value the sparse
   * lookup uses for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // This guard keeps a null key from reaching the HashMap. It also makes InnerLayoutIdLookup
    // load only when a real tag is looked up.
    if (tag == null) {
      return 0;
    }
    // The result is unboxed only after the null check, so a missing tag returns 0 instead of
    // throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id. For example, 7 gives "viewModel" and 1
   * gives "billMonth". Any id outside 0 to 7 gives null, because SparseArray.get returns null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates a new list and new mapper instances on every call, so callers never share the returned
   * objects. The capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper is added first and the foundation module's mapper second. The list
    // keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorrania.foundation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table sits in a nested class, Java builds it only when convertBrIdToString first
   * reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 8 matches the eight ids put below, which run from 0 to 7 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Each id maps to exactly one name. A second put with the same id would replace the earlier
      // name instead of adding an entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "billMonth");
      sKeys.put(2, "data");
      sKeys.put(3, "item");
      sKeys.put(4, "subscriptions");
      sKeys.put(5, "view");
      sKeys.put(6, "viewHolder");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * This table also loads lazily, on the first non-null getLayoutId call. Its keys must match the
   * tag strings tested in getDataBinder, and its values must be keys of INTERNAL_LAYOUT_ID_LOOKUP.
   * Otherwise an id resolved here would lead to null or an exception there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 21 matches the 21 tag entries put below, one per supported layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // The fully qualified R here is the same class as the unqualified R used in the outer static
      // block, because this class lives in com.lorrania.billing.
      sKeys.put("layout/fragment_bill_detail_0", com.lorrania.billing.R.layout.fragment_bill_detail);
      sKeys.put("layout/fragment_bill_detail_shimmer_0", com.lorrania.billing.R.layout.fragment_bill_detail_shimmer);
      sKeys.put("layout/fragment_bills_0", com.lorrania.billing.R.layout.fragment_bills);
      sKeys.put("layout/layout_bill_chart_0", com.lorrania.billing.R.layout.layout_bill_chart);
      sKeys.put("layout/layout_bill_credit_card_item_0", com.lorrania.billing.R.layout.layout_bill_credit_card_item);
      sKeys.put("layout/layout_bill_detail_date_item_0", com.lorrania.billing.R.layout.layout_bill_detail_date_item);
      sKeys.put("layout/layout_bill_details_0", com.lorrania.billing.R.layout.layout_bill_details);
      sKeys.put("layout/layout_bill_out_of_service_cost_item_0", com.lorrania.billing.R.layout.layout_bill_out_of_service_cost_item);
      sKeys.put("layout/layout_bill_out_of_service_type_item_0", com.lorrania.billing.R.layout.layout_bill_out_of_service_type_item);
      sKeys.put("layout/layout_bills_current_item_0", com.lorrania.billing.R.layout.layout_bills_current_item);
      sKeys.put("layout/layout_bills_header_item_0", com.lorrania.billing.R.layout.layout_bills_header_item);
      sKeys.put("layout/layout_bills_history_item_0", com.lorrania.billing.R.layout.layout_bills_history_item);
      sKeys.put("layout/layout_bills_history_service_icons_0", com.lorrania.billing.R.layout.layout_bills_history_service_icons);
      sKeys.put("layout/layout_bills_out_of_bundle_item_0", com.lorrania.billing.R.layout.layout_bills_out_of_bundle_item);
      sKeys.put("layout/layout_component_billing_0", com.lorrania.billing.R.layout.layout_component_billing);
      sKeys.put("layout/layout_expandable_layout_0", com.lorrania.billing.R.layout.layout_expandable_layout);
      sKeys.put("layout/layout_negative_bill_quick_action_0", com.lorrania.billing.R.layout.layout_negative_bill_quick_action);
      sKeys.put("layout/layout_payment_breakdown_card_item_0", com.lorrania.billing.R.layout.layout_payment_breakdown_card_item);
      sKeys.put("layout/layout_payment_breakdown_item_0", com.lorrania.billing.R.layout.layout_payment_breakdown_item);
      sKeys.put("layout/layout_payment_cost_info_item_0", com.lorrania.billing.R.layout.layout_payment_cost_info_item);
      sKeys.put("layout/layout_payment_type_item_0", com.lorrania.billing.R.layout.layout_payment_type_item);
    }
  }
}
