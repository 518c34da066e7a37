/*
 * Shows a list of young-people tariff options with a footer that holds a running balance and a
 * confirm button, then hands off to a details screen. onCreateView finds the list, and
 * onConfigLoaded builds and attaches the footer. The presenter then feeds the two updateUI
 * overloads: one with the option list, and one with the current booking state, which drives the
 * footer's amount, description and button. A static flag, shared by every instance and settable
 * from other screens, makes onResume ask the presenter to reload only when a refresh is due.
 * Confirming copies data into the details presenter before navigating.
 */
package com.brasalio.sellanor.mvf.tariff.view.young_people;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocModel;
import com.brasalio.sellanor.mvf.tariff.model.young_people.YoungPeopleBookingItem;
import com.brasalio.sellanor.mvf.tariff.presenter.young_people.MvfYoungPeopleOverviewBaseScreenPresenter;
import com.brasalio.sellanor.mvf.tariff.view.MvfYoungPeopleBaseAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mvf.tariff.young_people.VodafoneBalanceCell;

import java.text.DecimalFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MvfYoungPeopleOverviewBaseFragment extends BaseScreenFragment<MvfYoungPeopleOverviewBaseScreenPresenter>{

    private MvfYoungPeopleBaseAdapter adapter;
    protected ListView listView;
    protected View footer;
    protected VodafoneBalanceCell balanceCell;
    protected Button sendButton;
    /**
     * Static, so it is shared by all instances and can be set from other screens. onResume clears
     * it before reloading, so each time it is set causes at most one reload.
     */
    public static boolean forceRefresh = true;

    private double charge;
    private boolean hasCharge;

    /**
     * The details data is set on the presenter before navigating so that the details screen finds
     * it when it loads.
     */
    protected void handleConfirmClick() {
        presenter.setDetailspresenterData();
        navigationManager.navigateToMvfYoungPeopleDetailsFragment();
    }
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        listView = (ListView) rootView.findViewById(R.id.young_people_list);

        return rootView;
    }

    @Override
    protected MvfYoungPeopleOverviewBaseScreenPresenter createPresenter() {
        return new MvfYoungPeopleOverviewBaseScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        // Reads listView, so onCreateView must have run first. The footer is attached once here,
        // and updateUI later only adds it again or shows it. The button starts disabled until a
        // booking item enables it.
        forceRefresh = true;
        footer = View.inflate(getActivity(), R.layout.mvf_layout_youngpeople_footer, null);
        sendButton = (Button) footer.findViewById(R.id.youngpeople_closedpod_button);
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(v -> handleConfirmClick());
        balanceCell = (VodafoneBalanceCell) footer.findViewById(R.id.youngpeople_closedpod_balancecell);
        balanceCell.setDescription(getString(R.string.mvf_tariff_bookable_price_free_description));

        listView.addFooterView(footer);
        listView.setDivider(null);
        listView.setDividerHeight(0);
    }

    public void updateUI(List<MvfYoungPeopleSocModel> list) {
        adapter = new MvfYoungPeopleBaseAdapter(getContext(), list, presenter);
        listView.setAdapter(adapter);
        showContent();
        // Posted so that the visible positions are read after the list has laid out the new
        // adapter. Example: with first visible 0 and last visible 5, vItemCount is 5. With 8 rows,
        // 7 is greater than 5, so the footer is added if none is attached. Otherwise the footer is
        // only made visible.
        listView.post(() -> {
            int vItemCount = (listView.getLastVisiblePosition() - listView.getFirstVisiblePosition());
            if((adapter.getCount()-1)> vItemCount && listView.getFooterViewsCount() == 0) {
                listView.addFooterView(footer);
            }else{
                footer.setVisibility(View.VISIBLE);
            }
        });
        showContent();
    }

    public void updateUI(YoungPeopleBookingItem youngPeopleBookingItem) {
        boolean hasCharge = youngPeopleBookingItem.isHasCharge();
        boolean buttonEnabled = youngPeopleBookingItem.isButtonEnabled();
        double charge = youngPeopleBookingItem.getCharge();
        sendButton.setEnabled(buttonEnabled);
        this.hasCharge = hasCharge;
        this.charge = charge;
        // "#0.00" always gives two decimals. Replacing the dot gives a comma separator where the
        // locale formats with a dot, so 4.5 becomes "4,50 €" and a zero charge becomes "0,00 €".
        DecimalFormat df = new DecimalFormat("#0.00");
        df.setGroupingUsed(true);
        String format = df.format(charge).replace(".", ",");
        balanceCell.setAmount(format + " \u20AC");

        // Selection is checked before charge. No selection shows the no-selection text whatever
        // the charge. A selection with a charge of exactly 0 shows the free text, and any other
        // charge shows the cost label.
        if(youngPeopleBookingItem.isItemSelected()) {
            if (charge == 0) {
                balanceCell.setDescription(getString(R.string.mvf_tariff_bookable_price_free_description));
            } else {
                balanceCell.setDescription(getString(R.string.mvf_tariff_booked_cost_label));
            }
        }else {
            balanceCell.setDescription(getString(R.string.mvf_youngpeople_total_noselection));
        }
        showContent();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (forceRefresh) {
            forceRefresh = false;
            presenter.loadViewData();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_youngpeople_overview;
    }
}
