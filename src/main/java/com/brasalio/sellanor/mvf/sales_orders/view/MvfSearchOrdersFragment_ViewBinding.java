/*
 * Binds the views of an order-search screen to the fields of MvfSearchOrdersFragment using Butter
 * Knife, and routes clicks on its three search buttons to the fragment's handler methods. The
 * constructor resolves every view from the given root and attaches debounced click listeners.
 * unbind reverses this: it clears the fragment's fields, detaches the listeners, then lets the
 * base binding clear its own views. The two calls must come in that order, and unbind may run only
 * once per binding.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfSearchOrdersFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
  /**
   * Held until unbind; a null value means the bindings are already cleared, which unbind checks
   * first.
   */
  private MvfSearchOrdersFragment target;

  /**
   * Raw View handles for the three buttons are kept apart from the fragment's typed fields so that
   * unbind can still reach them to remove their listeners.
   */
  private View searchOnlineButtonView;

  private View searchSohoOnlineButtonView;

  private View searchVodafoneButtonView;

  /**
   * Must run on the main thread; super binds the base-class views before this class touches any of
   * its own. Each lookup fails with an exception if the id is missing from the layout or the view
   * is of the wrong type, and the quoted description names the field in that message.
   */
  @UiThread
  public MvfSearchOrdersFragment_ViewBinding(final MvfSearchOrdersFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTextViewManualSearchTitle = Utils.findRequiredViewAsType(source, R.id.mvf_search_orders_manual_search_title, "field 'mTextViewManualSearchTitle'", BaseTextView.class);
    target.mSpinnerSohoType = Utils.findRequiredViewAsType(source, R.id.mvf_search_orders_soho_type_spinner, "field 'mSpinnerSohoType'", Spinner.class);
    target.mSpinnerShop = Utils.findRequiredViewAsType(source, R.id.mvf_search_orders_shop_spinner, "field 'mSpinnerShop'", Spinner.class);
    target.mTextViewOrderDataTitle = Utils.findRequiredViewAsType(source, R.id.mvf_search_orders_data_title, "field 'mTextViewOrderDataTitle'", BaseTextView.class);
    target.mTextViewOrderDataDescription = Utils.findRequiredViewAsType(source, R.id.mvf_search_orders_data_description, "field 'mTextViewOrderDataDescription'", BaseTextView.class);
    target.mViewSearchFieldsOnline = Utils.findRequiredView(source, R.id.searchFieldsOnline, "field 'mViewSearchFieldsOnline'");
    target.mViewSearchFieldsOnlineSohoBusiness = Utils.findRequiredView(source, R.id.searchFieldsOnlineSohoBusiness, "field 'mViewSearchFieldsOnlineSohoBusiness'");
    target.mSearchFieldsVodafone = Utils.findRequiredView(source, R.id.searchFieldsVodafone, "field 'mSearchFieldsVodafone'");
    target.mOnlineFirstName = Utils.findRequiredViewAsType(source, R.id.mvf_search_orders_online_firstName_editText, "field 'mOnlineFirstName'", BaseEditText.class);
    target.mOnlineFamilyName = Utils.findRequiredViewAsType(source, R.id.mvf_search_orders_online_familyName_editText, "field 'mOnlineFamilyName'", BaseEditText.class);
    target.mOnlineOrderId = Utils.findRequiredViewAsType(source, R.id.mvf_search_orders_online_orderId_editText, "field 'mOnlineOrderId'", BaseEditText.class);
    target.mSohoOnlineFamilyName = Utils.findRequiredViewAsType(source, R.id.mvf_search_orders_soho_online_familyName_editText, "field 'mSohoOnlineFamilyName'", BaseEditText.class);
    target.mSohoOnlineOrderIdEditText = Utils.findRequiredViewAsType(source, R.id.mvf_search_orders_soho_online_orderId_editText, "field 'mSohoOnlineOrderIdEditText'", BaseEditText.class);
    target.mVodafonePostCodeEditText = Utils.findRequiredViewAsType(source, R.id.mvf_search_orders_vodafone_post_code_editText, "field 'mVodafonePostCodeEditText'", BaseEditText.class);
    target.mVodafoneOrderIdEditText = Utils.findRequiredViewAsType(source, R.id.mvf_search_orders_vodafone_orderId_editText, "field 'mVodafoneOrderIdEditText'", BaseEditText.class);
    // Each button is found once as a plain View, cast to BaseButton for the fragment's field, and
    // the same View is stored locally for the later listener removal.
    view = Utils.findRequiredView(source, R.id.mvf_search_orders_online_action_btn, "field 'mSearchOnlineButton' and method 'onSearchOnlineButtonClicked'");
    target.mSearchOnlineButton = Utils.castView(view, R.id.mvf_search_orders_online_action_btn, "field 'mSearchOnlineButton'", BaseButton.class);
    searchOnlineButtonView = view;
    // Debouncing means a second tap that arrives before the main thread re-enables clicks is
    // dropped, so a quick double tap starts one search, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchOnlineButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mvf_search_orders_soho_online_action_btn, "field 'mSearchSohoOnlineButton' and method 'onSearchSohoOnlineButtonClicked'");
    target.mSearchSohoOnlineButton = Utils.castView(view, R.id.mvf_search_orders_soho_online_action_btn, "field 'mSearchSohoOnlineButton'", BaseButton.class);
    searchSohoOnlineButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchSohoOnlineButtonClicked();
      }
    });
    // The third button calls onSearchButtonClicked, whose name does not follow the pattern of the
    // other two handlers; a rename in the fragment must be matched here.
    view = Utils.findRequiredView(source, R.id.mvf_search_orders_vodafone_action_btn, "field 'mSearchVodafoneButton' and method 'onSearchButtonClicked'");
    target.mSearchVodafoneButton = Utils.castView(view, R.id.mvf_search_orders_vodafone_action_btn, "field 'mSearchVodafoneButton'", BaseButton.class);
    searchVodafoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MvfSearchOrdersFragment target = this.target;
    // Because target is set to null on the next line, a second call to unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewManualSearchTitle = null;
    target.mSpinnerSohoType = null;
    target.mSpinnerShop = null;
    target.mTextViewOrderDataTitle = null;
    target.mTextViewOrderDataDescription = null;
    target.mViewSearchFieldsOnline = null;
    target.mViewSearchFieldsOnlineSohoBusiness = null;
    target.mSearchFieldsVodafone = null;
    target.mOnlineFirstName = null;
    target.mOnlineFamilyName = null;
    target.mOnlineOrderId = null;
    target.mSohoOnlineFamilyName = null;
    target.mSohoOnlineOrderIdEditText = null;
    target.mVodafonePostCodeEditText = null;
    target.mVodafoneOrderIdEditText = null;
    target.mSearchOnlineButton = null;
    target.mSearchSohoOnlineButton = null;
    target.mSearchVodafoneButton = null;

    // Listeners are removed through the stored View handles because the fragment's button fields
    // were just set to null.
    searchOnlineButtonView.setOnClickListener(null);
    searchOnlineButtonView = null;
    searchSohoOnlineButtonView.setOnClickListener(null);
    searchSohoOnlineButtonView = null;
    searchVodafoneButtonView.setOnClickListener(null);
    searchVodafoneButtonView = null;

    // The base class is unbound last, after this subclass has released everything it bound.
    super.unbind();
  }
}
