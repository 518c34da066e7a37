/*
 * Runs an order-status search screen with three alternative forms: a store form (postcode and
 * order id), a personal online form (first name, family name, order id) and a business online form
 * (family name, order id). setupUI reads the logged-in user once. Users whose model is a
 * VfSohoUserModel also get a customer-type spinner, and every user gets a shop spinner. The chosen
 * shop and customer type decide, through setupOrderDataFieldsUI, which form is visible and which
 * title and description show. Reactive watchers keep each form's search button enabled only while
 * its required fields hold text. The click handlers read the visible form, pass the raw text to
 * the presenter, then record a tracking event. The spinner listeners update the shared state in
 * mSohoUser, mSohoTypeBusiness and mSelectedShop, then re-run the form choice and the name
 * pre-fill.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.sales_order.ComponentSalesOrders;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.sales_orders.presenter.MvfSearchOrdersScreenPresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfSohoUserModel;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.avatar.helper.ReactiveHelper;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MvfSearchOrdersFragment extends BaseScreenFragment<MvfSearchOrdersScreenPresenter> {

    @BindView(R.id.mvf_search_orders_manual_search_title)
    protected BaseTextView mTextViewManualSearchTitle;

    @BindView(R.id.searchFieldsVodafone)
    protected View mSearchFieldsVodafone;

    @BindView(R.id.searchFieldsOnline)
    protected View mViewSearchFieldsOnline;

    @BindView(R.id.searchFieldsOnlineSohoBusiness)
    protected View mViewSearchFieldsOnlineSohoBusiness;

    @BindView(R.id.mvf_search_orders_soho_type_spinner)
    protected Spinner mSpinnerSohoType;

    @BindView(R.id.mvf_search_orders_vodafone_post_code_editText)
    protected BaseEditText mVodafonePostCodeEditText;

    @BindView(R.id.mvf_search_orders_vodafone_orderId_editText)
    protected BaseEditText mVodafoneOrderIdEditText;

    @BindView(R.id.mvf_search_orders_online_firstName_editText)
    protected BaseEditText mOnlineFirstName;

    @BindView(R.id.mvf_search_orders_soho_online_orderId_editText)
    protected BaseEditText mSohoOnlineOrderIdEditText;

    @BindView(R.id.mvf_search_orders_soho_online_familyName_editText)
    protected BaseEditText mSohoOnlineFamilyName;

    @BindView(R.id.mvf_search_orders_online_familyName_editText)
    protected BaseEditText mOnlineFamilyName;

    @BindView(R.id.mvf_search_orders_online_orderId_editText)
    protected BaseEditText mOnlineOrderId;

    @BindView(R.id.mvf_search_orders_shop_spinner)
    protected Spinner mSpinnerShop;

    @BindView(R.id.mvf_search_orders_data_title)
    protected BaseTextView mTextViewOrderDataTitle;

    @BindView(R.id.mvf_search_orders_data_description)
    protected BaseTextView mTextViewOrderDataDescription;

    @BindView(R.id.mvf_search_orders_vodafone_action_btn)
    protected BaseButton mSearchVodafoneButton;

    @BindView(R.id.mvf_search_orders_online_action_btn)
    protected BaseButton mSearchOnlineButton;

    @BindView(R.id.mvf_search_orders_soho_online_action_btn)
    protected BaseButton mSearchSohoOnlineButton;

    @Inject
    protected ReactiveHelper mOrderReactiveHelper;

    /**
     * Created on the first setUpShopSpinner call for a given spinner view and reused afterwards. A
     * new one is made only when the bound spinner no longer holds it, for example after the view
     * is rebuilt and a fresh Spinner is bound.
     */
    private ArrayAdapter<String> mSpinnerShopAdapter;
    /**
     * mSohoUser is true only when the logged-in model is a VfSohoUserModel. mSohoTypeBusiness
     * mirrors the last argument passed to setUpShopSpinner and selects the business online form in
     * setupOrderDataFieldsUI.
     */
    private boolean mSohoUser = false, mSohoTypeBusiness = false;
    /**
     * Same instance createPresenter returns; it stays null until that call, so onConfigLoaded
     * depends on createPresenter having run first.
     */
    private MvfSearchOrdersScreenPresenter presenter;
    /**
     * Text of the chosen customer-type item, or null for users who have no type spinner.
     */
    private String mSelectedSohoType;
    /**
     * Trimmed label of the chosen shop. setupOrderDataFieldsUI compares it with the store label
     * and does nothing while StringUtils.isEmpty reports it empty.
     */
    private String mSelectedShop;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection is skipped when no component is available (the search opened without the
        // orders overview), so mOrderReactiveHelper is created here for setupTextWatchers.
        ComponentSalesOrders componentSalesOrders = ComponentSalesOrders.Initializer.get();
        if (componentSalesOrders != null) {
            componentSalesOrders.inject(this);
        } else {
            mOrderReactiveHelper = new ReactiveHelper();
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isRetain = false;
        screenStateTag = "order status:search";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_search_orders;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUI();
    }

    @Override
    protected MvfSearchOrdersScreenPresenter createPresenter() {
        // The presenter is kept in a field as well as returned, so onConfigLoaded can reach it
        // directly.
        this.presenter = new MvfSearchOrdersScreenPresenter();
        return this.presenter;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        // A loaded configuration only triggers the presenter's data load; the form layout was
        // already set up in onViewCreated.
        presenter.loadViewData();
    }

    /**
     * Order matters: setupHeader runs first because setUpShopSpinner sets mSelectedShop and
     * mSohoTypeBusiness, and setupOrderDataFieldsUI reads both to pick the form. The watchers are
     * subscribed before fillUserData writes the pre-filled names.
     */
    private void setupUI() {
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        // Both flags are reset on each call, so the result depends only on the current logged-in
        // model.
        mSohoUser = false;
        mSohoTypeBusiness = false;

        if (loggedUserModel != null && loggedUserModel instanceof VfSohoUserModel) {
            mSohoUser = true;
        }

        setupHeader(mSohoUser);
        setupOrderDataFieldsUI();
        setupTextWatchers();
        fillUserData();
    }

    private void setupTextWatchers() {
        setUpVodafoneTextWatchers();
        setUpSohoOnlineTextWatchers();
        setUpOnlineTextWatchers();
    }

    /**
     * Users with the type spinner start in business mode: setUpSohoTypeSpinner puts the business
     * label first, and setUpShopSpinner(true) then lists the store shop first. Other users get the
     * online shop first and no type.
     */
    private void setupHeader(boolean isSohoUser) {
        if(isSohoUser) {
            mTextViewManualSearchTitle.setVisibility(View.GONE);
            mSpinnerSohoType.setVisibility(View.VISIBLE);
            setUpSohoTypeSpinner();
            setUpShopSpinner(true);

        } else {
            mTextViewManualSearchTitle.setVisibility(View.VISIBLE);
            mSpinnerSohoType.setVisibility(View.GONE);
            // Cleared so that no type is left over from an earlier header setup.
            mSelectedSohoType = null;
            setUpShopSpinner(false);
        }
    }

    private void setUpSohoTypeSpinner() {

        // The business label is both the initial value and item 0, so mSelectedSohoType matches
        // what the spinner shows before any listener call.
        mSelectedSohoType = getString(R.string.mvf_orders_search_category_business);

        List<String> sohoTypeOptionsList = new ArrayList<>();
        sohoTypeOptionsList.add(mSelectedSohoType);
        sohoTypeOptionsList.add(getString(R.string.mvf_orders_search_category_private));

        ArrayAdapter spinnerSohoTypeAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, sohoTypeOptionsList) {

            // Removes the left padding of the selected item view
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                return view;
            }
        };

        mSpinnerSohoType.setAdapter(spinnerSohoTypeAdapter);
        mSpinnerSohoType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each type change rebuilds the form state. It clears the store postcode and order
                // id, relists the shops, then re-runs the layout and the pre-fill. For example,
                // picking private calls setUpShopSpinner(false): mSohoTypeBusiness becomes false
                // and the online shop becomes item 0, so the personal online form is shown.
                mSelectedSohoType = (String)(mSpinnerSohoType.getSelectedItem());

                // Compared against the resource text, so the spinner items and this check must
                // come from the same string resource.
                boolean sohoTypeBusiness = mSelectedSohoType.equals(getString(R.string.mvf_orders_search_category_business));

                mVodafonePostCodeEditText.setText("");
                mVodafoneOrderIdEditText.setText("");

                setUpShopSpinner(sohoTypeBusiness);
                setupOrderDataFieldsUI();
                fillUserData();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

    /**
     * Item 0 is always mSelectedShop, so the stored choice equals what the spinner shows after a
     * rebuild. Only the order of the two trimmed labels depends on the argument.
     */
    private void setUpShopSpinner(boolean sohoTypeBusiness) {
        // Stored before the list is built. When the online shop is chosen, setupOrderDataFieldsUI
        // uses it to choose between the business form and the personal online form.
        mSohoTypeBusiness = sohoTypeBusiness;

        List<String> shopsList = new ArrayList<>();

        if(sohoTypeBusiness) {
            mSelectedShop = getString(R.string.mvf_orders_search_shop_vodafone).trim();
            shopsList.add(mSelectedShop.trim());
            shopsList.add(getString(R.string.mvf_orders_search_shop_online).trim());

        } else {
            mSelectedShop = getString(R.string.mvf_orders_search_shop_online).trim();
            shopsList.add(mSelectedShop.trim());
            shopsList.add(getString(R.string.mvf_orders_search_shop_vodafone).trim());
        }

        // The adapter and listener are created once per spinner view. Later calls swap the items in
        // place and jump back to position 0.
        if(mSpinnerShopAdapter == null || mSpinnerShop.getAdapter() != mSpinnerShopAdapter) {
            mSpinnerShopAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, shopsList) {

            // Removes the left padding of the selected item view
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                return view;
            }
        };

            mSpinnerShop.setAdapter(mSpinnerShopAdapter);
            mSpinnerShop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Each shop pick re-runs the form choice and the name pre-fill. Text already
                    // typed into the search fields is kept.
                    mSelectedShop = (String)(mSpinnerShop.getSelectedItem());

                    setupOrderDataFieldsUI();
                    fillUserData();

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });
        } else {
            // The items are replaced in place, so the listener set above stays attached.
            // setSelection(0) matches mSelectedShop, which was set to item 0 above.
            mSpinnerShopAdapter.clear();
            mSpinnerShopAdapter.addAll(shopsList);
            mSpinnerShopAdapter.notifyDataSetChanged();
            mSpinnerShop.setSelection(0);
        }
    }

    /**
     * Shows only one of three forms. The store form appears when the store label is chosen, the
     * business online form when another shop is chosen and mSohoTypeBusiness is true, and the
     * personal online form otherwise. Each branch also sets its own button's enabled state from
     * the text already present. Users without the type spinner never reach the business branch,
     * because setupHeader passes false.
     */
    private void setupOrderDataFieldsUI() {
        // Returns early, changing no visibility or button state, when no shop is stored yet.
        if(StringUtils.isEmpty(mSelectedShop)) return;

        if (mSelectedShop.equals(getString(R.string.mvf_orders_search_shop_vodafone))) {
            mSearchFieldsVodafone.setVisibility(View.VISIBLE);
            mViewSearchFieldsOnline.setVisibility(View.GONE);
            mViewSearchFieldsOnlineSohoBusiness.setVisibility(View.GONE);
            mTextViewOrderDataTitle.setText(getString(R.string.mvf_orders_search_data_title_order));
            mTextViewOrderDataDescription.setText(getString(R.string.mvf_orders_search_data_description_order));

            if (isTextFilled(mVodafonePostCodeEditText) && isTextFilled(mVodafoneOrderIdEditText)) {
                mSearchVodafoneButton.setEnabled(true);
            } else {
                mSearchVodafoneButton.setEnabled(false);
            }

        } else if (mSohoTypeBusiness){
            mViewSearchFieldsOnlineSohoBusiness.setVisibility(View.VISIBLE);
            mViewSearchFieldsOnline.setVisibility(View.GONE);
            mSearchFieldsVodafone.setVisibility(View.GONE);
            mTextViewOrderDataTitle.setText(getString(R.string.mvf_orders_search_data_title_personal));
            mTextViewOrderDataDescription.setText(getString(R.string.mvf_orders_search_data_description_soho_online));

            if (isTextFilled(mSohoOnlineFamilyName) && isTextFilled(mSohoOnlineOrderIdEditText)) {
                mSearchSohoOnlineButton.setEnabled(true);
            } else {
                mSearchSohoOnlineButton.setEnabled(false);
            }
        }

        else {
            mViewSearchFieldsOnline.setVisibility(View.VISIBLE);
            mViewSearchFieldsOnlineSohoBusiness.setVisibility(View.GONE);
            mSearchFieldsVodafone.setVisibility(View.GONE);
            mTextViewOrderDataTitle.setText(getString(R.string.mvf_orders_search_data_title_personal));
            mTextViewOrderDataDescription.setText(getString(R.string.mvf_orders_search_data_description_personal));

            if (isTextFilled(mOnlineFirstName) && isTextFilled(mOnlineFamilyName) && isTextFilled(mOnlineOrderId)) {
                mSearchOnlineButton.setEnabled(true);
            } else {
                mSearchOnlineButton.setEnabled(false);
            }

        }
    }

    /**
     * Pre-fills names from the logged-in model and skips empty values, so existing text is never
     * replaced with a blank. Users with the type spinner get only the business family name; others
     * get the first and family names. The personal online fields are therefore not pre-filled for
     * type-spinner users, even in private mode.
     */
    private void fillUserData() {
        if(mSohoUser)
        {
            // The cast relies on mSohoUser being true only when setupUI found a VfSohoUserModel.
            VfSohoUserModel sohoUserModel = (VfSohoUserModel)VfLoggedUserManager.getLoggedUserModel();
            if(sohoUserModel != null) {

                if (!StringUtils.isEmpty(sohoUserModel.getSurName())) {
                    mSohoOnlineFamilyName.setText(sohoUserModel.getSurName());
                }
            }
        }

        else
        {
            VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
            if (loggedUserModel != null) {
                if (!StringUtils.isEmpty(loggedUserModel.getGivenName())) {
                    mOnlineFirstName.setText(loggedUserModel.getGivenName());
                }

                if (!StringUtils.isEmpty(loggedUserModel.getSurName())) {
                    mOnlineFamilyName.setText(loggedUserModel.getSurName());
                }
            }
        }
    }

    /**
     * A null view or null text counts as filled, so only a view whose text trims to empty gives
     * false: "  " is empty and "a " is filled.
     */
    private boolean isTextFilled(TextView textView) {
        return textView == null || textView.getText() == null || !textView.getText().toString().trim().isEmpty();
    }

    @OnClick(R.id.mvf_search_orders_vodafone_action_btn)
    protected void onSearchButtonClicked() {
        HashMap <String, String> orderMap = new HashMap <String, String>();
        orderMap.put("vf.OrderStatusChannel", "Vodafone Shop");
        mSearchFieldsVodafone.setVisibility(View.VISIBLE);
        // The fields are looked up inside the store container, and their text is passed to the
        // presenter untrimmed.
        BaseEditText editTextPostCode = (BaseEditText) (mSearchFieldsVodafone.findViewById(R.id.mvf_search_orders_vodafone_post_code_editText));
        BaseEditText editTextOrderId = (BaseEditText) (mSearchFieldsVodafone.findViewById(R.id.mvf_search_orders_vodafone_orderId_editText));
        String postCode = editTextPostCode.getText().toString();
        String orderId = editTextOrderId.getText().toString();
        getPresenter().getListOrdersUsingVodafoneShop(postCode, orderId);
        trackingManager.trackPageEvent("order status search", orderMap);
    }

    @OnClick(R.id.mvf_search_orders_online_action_btn)
    protected void onSearchOnlineButtonClicked() {

        // Of the three handlers, only this one does nothing until a shop has been chosen.
        if(StringUtils.isEmpty(mSelectedShop)) return;

        HashMap <String, String> orderMap = new HashMap <String, String>();
        orderMap.put("vf.OrderStatusChannel", "Online Shop");
        // Looked up inside the personal online container; the three values go to the presenter
        // untrimmed, in first name, family name, order id order.
        BaseEditText editTextFirstName = (BaseEditText) (mViewSearchFieldsOnline.findViewById(R.id.mvf_search_orders_online_firstName_editText));
        BaseEditText editTextFamilyName = (BaseEditText) (mViewSearchFieldsOnline.findViewById(R.id.mvf_search_orders_online_familyName_editText));
        BaseEditText editTextOrderId = (BaseEditText) (mViewSearchFieldsOnline.findViewById(R.id.mvf_search_orders_online_orderId_editText));
        String firstName = editTextFirstName.getText().toString();
        String familyName = editTextFamilyName.getText().toString();
        String orderId = editTextOrderId.getText().toString();
        getPresenter().getListOrdersUsingIndividualOnlineShop(firstName, familyName, orderId);
        trackingManager.trackPageEvent("order status search", orderMap);
    }

    @OnClick(R.id.mvf_search_orders_soho_online_action_btn)
    protected void onSearchSohoOnlineButtonClicked() {
        HashMap <String, String> orderMap = new HashMap <String, String>();
        orderMap.put("vf.OrderStatusChannel", "Online Shop");
        BaseEditText editTextFamilyName = (BaseEditText) (mViewSearchFieldsOnlineSohoBusiness.findViewById(R.id.mvf_search_orders_soho_online_familyName_editText));
        BaseEditText editTextOrderId = (BaseEditText) (mViewSearchFieldsOnlineSohoBusiness.findViewById(R.id.mvf_search_orders_soho_online_orderId_editText));
        String familyName = editTextFamilyName.getText().toString();
        String orderId = editTextOrderId.getText().toString();

        // The business online search sends only the family name and the order id.
        getPresenter().getListOrdersUsingSohoBusinessOnlineShop(familyName, orderId);
        trackingManager.trackPageEvent("order status search", orderMap);
    }


    /**
     * combineLatest emits only after each of the three fieldFilled streams has emitted at least
     * once. After that it emits the AND of the latest values on every change, so the button is
     * enabled only while all three are true.
     */
    private void setUpOnlineTextWatchers() {
        Observable.combineLatest(
                mOrderReactiveHelper.fieldFilled(mOnlineFirstName),
                mOrderReactiveHelper.fieldFilled(mOnlineFamilyName),
                mOrderReactiveHelper.fieldFilled(mOnlineOrderId),
                (firstNameFieldFilled, familyNameFieldFilled, orderIdFieldFilled) ->
                        firstNameFieldFilled && familyNameFieldFilled && orderIdFieldFilled
        ).subscribe(isSearchButtonEnabled -> mSearchOnlineButton.setEnabled(isSearchButtonEnabled));
    }

    /**
     * Same rule for the business online form, using its two required fields.
     */
    private void setUpSohoOnlineTextWatchers() {
        Observable.combineLatest(
                mOrderReactiveHelper.fieldFilled(mSohoOnlineFamilyName),
                mOrderReactiveHelper.fieldFilled(mSohoOnlineOrderIdEditText),
                (familyNameFieldFilled, orderIdFieldFilled) ->
                        familyNameFieldFilled && orderIdFieldFilled
        ).subscribe(isSearchButtonEnabled -> mSearchSohoOnlineButton.setEnabled(isSearchButtonEnabled));
    }

    /**
     * Same rule for the store form: both the postcode and the order id must be filled.
     */
    private void setUpVodafoneTextWatchers() {
        Observable.combineLatest(
                mOrderReactiveHelper.fieldFilled(mVodafonePostCodeEditText),
                mOrderReactiveHelper.fieldFilled(mVodafoneOrderIdEditText),
                (postCodeFieldFilled, orderIdFieldFilled) ->
                        postCodeFieldFilled && orderIdFieldFilled
        ).subscribe(isSearchButtonEnabled -> mSearchVodafoneButton.setEnabled(isSearchButtonEnabled));
    }

    /**
     * Shows the order error dialog with fixed title and message resources; the forms and the
     * spinners are left unchanged.
     */
    public void handleError() {
        showDialog(getString(R.string.mvf_orders_error_dialog_title),
                getString(R.string.mvf_orders_error_dialog_message),
                false, null);
    }

}
