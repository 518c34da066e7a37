package com.brasalio.sellanor.view.fragment.mvf.tariff.young_people;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.young_people.MvfYoungPeopleSocModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.young_people.YoungPeopleBookingItem;
import com.brasalio.sellanor.presenter.mvf.tariff.young_people.MvfYoungPeopleOverviewBasePresenter;
import com.brasalio.sellanor.view.adapter.mvf.tariff.MvfYoungPeopleBaseAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mvf.tariff.young_people.VodafoneBalanceCell;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Shows the young-people options in a list, with a footer that holds a confirm button and a
 * balance cell for the total charge. On resume, presenter.loadViewData runs only while the static
 * forceRefresh flag is set. The presenter's results arrive through the two updateUI overloads: one
 * supplies the list of options, and the other supplies the selection state, button state and
 * charge. onConfigLoaded creates the footer, button and balance cell, so it has to run before
 * either updateUI. The confirm button passes the selection to the presenter and then opens the
 * details screen.
 */
public class MvfYoungPeopleOverviewBaseFragment extends BaseScreenFragment<MvfYoungPeopleOverviewBasePresenter> {

    /**
     * The flag is static, so all instances share it. onConfigLoaded sets it and onResume consumes
     * it.
     */
    public static boolean forceRefresh = true;

    /**
     * These fields are protected so that subclasses can add to the list and the footer.
     */
    protected ListView listView;
    protected VodafoneBalanceCell balanceCell;
    protected Button sendButton;
    protected View footer;

    /**
     * These hold the last values taken from a booking item; updateUI is the only place that writes
     * them.
     */
    private boolean hasCharge;
    private double charge;

    private MvfYoungPeopleBaseAdapter adapter;

    protected void handleConfirmClick() {
        // The presenter gets the details data before navigation, so it is in place when the
        // details screen opens.
        presenter.setDetailspresenterData();
        navigationManager.navigateToMvfYoungPeopleDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView is read after super.onCreateView, which has to have inflated it.
        listView = (ListView) rootView.findViewById(R.id.young_people_list);
        return rootView;
    }

    @Override
    protected MvfYoungPeopleOverviewBasePresenter createPresenter() {
        return new MvfYoungPeopleOverviewBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_youngpeople_overview;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        forceRefresh = true;
        // The footer is inflated without a parent. It is attached to the list below, and the
        // button stays disabled until a booking item enables it.
        footer = View.inflate(getActivity(), R.layout.mvf_layout_youngpeople_footer, null);
        sendButton = (Button) footer.findViewById(R.id.youngpeople_closedpod_button);
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleConfirmClick();
            }
        });
        balanceCell = (VodafoneBalanceCell) footer.findViewById(R.id.youngpeople_closedpod_balancecell);
        balanceCell.setDescription(getString(R.string.mvf_tariff_bookable_price_free_description));
        // The footer is added before any adapter is set, because on older Android versions
        // addFooterView has to come before setAdapter.
        listView.addFooterView(footer);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setBackgroundResource(R.color.greyF4F4F4);
    }

    public void updateUI(List<MvfYoungPeopleSocModel> displayedOptions) {
        // A new adapter is made on each call. It gets the presenter so that rows can report
        // changes to their selection.
        adapter = new MvfYoungPeopleBaseAdapter(getContext(), displayedOptions, presenter);
        listView.setAdapter(adapter);
        showContent();
        // Posting defers the check until after layout, when the first and last visible positions
        // are valid.
        listView.post(new Runnable() {
            @Override
            public void run() {
                // This is a difference of positions, so it is one less than the number of visible
                // rows. For example, rows 0 to 5 visible gives 5.
                int numItemsVisible = listView.getLastVisiblePosition() - listView.getFirstVisiblePosition();
                // The footer is added here only if the list no longer has one. Otherwise it is
                // just made visible. Once onConfigLoaded has added it, the footer count is 1, so
                // the else branch runs.
                if (adapter.getCount() - 1 > numItemsVisible && listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(footer);
                } else {
                    footer.setVisibility(View.VISIBLE);
                }
            }
        });
        showContent();
    }

    public void updateUI(YoungPeopleBookingItem youngPeopleBookingItem) {
        boolean hasCharge = youngPeopleBookingItem.isHasCharge();
        boolean isButtonEnabled = youngPeopleBookingItem.isButtonEnabled();
        double charge = youngPeopleBookingItem.getCharge();
        sendButton.setEnabled(isButtonEnabled);
        this.hasCharge = hasCharge;
        this.charge = charge;
        // Formats with at least one integer digit and exactly two decimals, then turns '.' into
        // ','. With '.' as the locale's decimal separator, 4.5 becomes "4,50 €".
        DecimalFormat f = new DecimalFormat("#0.00");
        f.setGroupingUsed(true);
        String chargeString = f.format(charge).replace(".", ",");
        balanceCell.setAmount(chargeString + " \u20ac");
        // A selection with a charge of exactly 0 shows the free text, and one with any other
        // charge shows the cost label. No selection shows the no-selection text.
        if (youngPeopleBookingItem.isItemSelected()) {
            if (charge == 0) {
                balanceCell.setDescription(getString(R.string.mvf_tariff_bookable_price_free_description));
            } else {
                balanceCell.setDescription(getString(R.string.mvf_tariff_booked_cost_label));
            }
        } else {
            balanceCell.setDescription(getString(R.string.mvf_youngpeople_total_noselection));
        }
        showContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading, so later resumes skip the reload until
        // onConfigLoaded sets it again.
        if (forceRefresh) {
            forceRefresh = false;
            presenter.loadViewData();
        }
    }
}
