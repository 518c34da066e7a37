/*
 * Phone bill landing screen. When config arrives, the base class asks the presenter for data. This
 * class then scans the help items for id 1005 to keep the graph help URL.
 * setBillLandingViewContent either fills the spinner with bill dates and totals and wires the
 * cells to navigation, or shows the no-bills text. In both cases it then applies a deep-link tab
 * index from the arguments and records tracking. The help URL is assigned only after
 * super.onConfigLoaded has requested data, so the help cell gets a listener only if the content
 * arrives after that scan. The dimming view covers the screen while the password dialog is up, and
 * showContent hides it again.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.landing.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfHelpConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.bill.index.MvfBillIndexModel;
import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockHint;
import com.brasalio.sellanor.presenter.mvf.bill.landing.MvfBillLandingPhonePresenter;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.adapter.mvf.bill.landing.MvfBillLandingSpinnerBaseAdapter;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfBillLandingPhoneFragment extends MvfBillLandingBaseFragment<MvfBillLandingPhonePresenter>
{

    /**
     * Filled by the generated binder; all of these are null once the binder has unbound them.
     */
    @Bind(R.id.bills_spinner) Spinner billsSpinner;
    @Bind(R.id.bill_landing_viewpager_shock_ll) LinearLayout billShockLinearLayout;
    @Bind(R.id.bill_landing_viewpager_shock_value_tv) BaseTextView billShockValueTextView;
    @Bind(R.id.bill_landing_viewpager_shock_more_tv) BaseTextView billShockMoreTextView;
    @Bind(R.id.bill_landing_overview_cc) BaseClickCell overViewClickCell;
    @Bind(R.id.bill_landing_cells_ll) LinearLayout cellsLayout;
    @Bind(R.id.bill_landing_no_bills_tv) BaseTextView noBillsTextView;
    @Bind(R.id.bill_landing_graph_cc) BaseClickCell graphClickCell;
    @Bind(R.id.bill_landing_help_cc) BaseClickCell helpClickCell;
    @Bind(R.id.dimming_view) View dimmingView;

    /**
     * Stays null until a config containing help item 1005 is loaded; while it is null the help
     * cell gets no click listener.
     */
    private String mvfBillGraphHelpUrl = null;

    @Override
    public int getLayoutRes(){
        return R.layout.mvf_fragment_bill_landing;
    }

    @Override
    protected MvfBillLandingPhonePresenter createPresenter(){
        return new MvfBillLandingPhonePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState)
    {
        // Assigned before super.onCreateView runs, so any use of fragmentTheme during the base
        // inflation sees this value.
        fragmentTheme = 3;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setBillLandingViewContent(final MvfBillIndexModel mvfBillIndexModel) {
        boolean billShockShown = false;
        // Both lists must be non-null and non-empty. For example, dates ["03.2016"] with an empty
        // totals list falls through to the no-bills branch.
        if(mvfBillIndexModel!=null && mvfBillIndexModel.getBillDate()!=null && mvfBillIndexModel.getBillTotal() !=null
           && !mvfBillIndexModel.getBillDate().isEmpty() && !mvfBillIndexModel.getBillTotal().isEmpty()) {

            // A spinner position is used as an index into both getBillTotal() and getBillDate(),
            // so the two lists must cover every position the adapter offers.
            MvfBillLandingSpinnerBaseAdapter mvfBillLandingBillsSpinnerAdapter = new MvfBillLandingSpinnerBaseAdapter(getContext(), R.layout.mvf_layout_spinner_item, mvfBillIndexModel.getBillDate(), mvfBillIndexModel.getBillTotal());
            billsSpinner.setAdapter(mvfBillLandingBillsSpinnerAdapter);


            billsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                {
                    // For example, if position 1 is selected and the totals are ["42,10","38,00"],
                    // the right text becomes "38,00 €".
                    overViewClickCell.setRightText(mvfBillIndexModel.getBillTotal().get(position) + " €");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent)
                {

                }
            });


            // The shock banner is checked only at position 0, which a freshly set non-empty
            // adapter selects by default. A deep-link selection made later does not run this check
            // again.
            if(billsSpinner.getSelectedItemPosition() == 0  && mvfBillIndexModel.getBillShockHint() != null ){
                billShockShown = mvfBillIndexModel.getBillShockHint().hasShock();
                handleShockUi(mvfBillIndexModel, mvfBillIndexModel.getBillShockHint());
            }

            graphClickCell.setOnClickCellListener(new ClickCellClickListener()
            {
                @Override
                public void onClickCellClicked()
                {
                    // The selection is read when the cell is clicked, so the navigation follows
                    // whatever bill the user has since picked.
                    navigationManager.navigateToMvfBillGraphFragment(mvfBillIndexModel.getBillDate().get(billsSpinner.getSelectedItemPosition()));
                }
            });

            overViewClickCell.setOnClickCellListener(new ClickCellClickListener()
            {
                @Override
                public void onClickCellClicked()
                {
                    trackingManager.trackDalnonexAction("show bills overview", "bill overview");
                    navigationManager.navigateToMvfBillOverviewFragment(mvfBillIndexModel.getBillDate().get(billsSpinner.getSelectedItemPosition()));
                }
            });

            // The URL is checked only here; if it arrives after this call, the help cell stays
            // without a listener.
            if(mvfBillGraphHelpUrl!=null){
                helpClickCell.setOnClickCellListener(new ClickCellClickListener() {
                    @Override
                    public void onClickCellClicked() {
                        trackingManager.trackState("bill:overview:help (webview)");
                        navigationManager.navigateToMvfBillHelpFragment(mvfBillGraphHelpUrl);
                    }
                });
            }
        }
        else {
            // On this path no click listeners are set and no adapter is attached to the spinner.
            billsSpinner.setVisibility(View.GONE);
            cellsLayout.setVisibility(View.GONE);
            noBillsTextView.setVisibility(View.VISIBLE);
        }

        // Runs on both paths; when no adapter was set, the null check inside leaves the spinner
        // alone.
        handleDeepLinkTabSelect();
        // The flag is true only when a hint existed at position 0 and hasShock() was true.
        trackBillLanding(billShockShown);

    }

    /**
     * Adds the event key only when a shock was shown and never writes a "no" value. The screen tag
     * is set on every call.
     */
    private void trackBillLanding(boolean isBillShockVisible) {
        if(isBillShockVisible) {
            contextData.put("vf.event.BillShockShown", "yes");
        }
        setScreenStateTag("bill:overview");
    }

    private void handleDeepLinkTabSelect(){
        Bundle args = getArguments();
        if (args != null){
            // The default of -1 fails the range check. An index equal to the count is ignored too:
            // index 2 with two bills does nothing. A valid selection causes the item-selected
            // listener to update the overview total.
            int spinnerIndex = args.getInt("billTabIndex", -1);
            if (billsSpinner != null && billsSpinner.getAdapter() != null
                    && spinnerIndex >= 0 && spinnerIndex < billsSpinner.getAdapter().getCount()){
                billsSpinner.setSelection(spinnerIndex, true);
            }
        }

    }
    @Override
    public void showCustomerPasswordDialog() {
        super.showCustomerPasswordDialog();
        if(dimmingView!=null)
            dimmingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        super.onConfigLoaded(masterConfig);
        // Every level of the config is null-checked. The loop does not stop at the first match, so
        // if several items have id 1005, the last one's URL is kept.
        if(masterConfig!=null && masterConfig.getHelpConfigModel()!=null && masterConfig.getHelpConfigModel().getItems()!=null && masterConfig.getHelpConfigModel().getItems().size()>0) {
            for (int i = 0; i < masterConfig.getHelpConfigModel().getItems().size(); i++) {
                // help item id of the bill graph help page
                if (((VfHelpConfigModel.HelpConfigItem) masterConfig.getHelpConfigModel().getItems().get(i)).getId() == 1005) {
                    mvfBillGraphHelpUrl = ((VfHelpConfigModel.HelpConfigItem) masterConfig.getHelpConfigModel().getItems().get(i)).getUrl();
                }
            }
        }
    }

    /**
     * Does nothing unless hasShock() is true. The sign and value are placed before the view's
     * current text, for example "+", "12" and "than last bill" give "+ 12 than last bill". Calling
     * this twice adds them a second time.
     */
    private void handleShockUi(final MvfBillIndexModel mvfBillIndexModel, MvfBillShockHint billShockHint)
    {
        if(billShockHint.hasShock()){
            billShockLinearLayout.setVisibility(View.VISIBLE);
            billShockValueTextView.setText(billShockHint.getSign() + " " + billShockHint.getValue() + " " + billShockValueTextView.getText());
            // The OR keeps the existing paint flags and adds underlining.
            billShockMoreTextView.setPaintFlags(billShockMoreTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            billShockLinearLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The shock view compares the two newest dates, at index 0 and 1; with only
                    // one bill a click does nothing.
                    if (mvfBillIndexModel.getBillDate().size() > 1)
                        navigationManager.navigateToMvfBillShockFragment(mvfBillIndexModel.getBillDate().get(0), mvfBillIndexModel.getBillDate().get(1));
                }
            });
        }
    }

    @Override
    public void showContent() {
        super.showContent();
        if(dimmingView!=null)
            dimmingView.setVisibility(View.GONE);
    }

    @Override
    public void onStop(){
        // The host activity is cast to VfPhoneMainActivity, so this fragment must be hosted there.
        // The toolbar is shown again when the fragment stops.
        super.onStop();
        ((VfPhoneMainActivity)getActivity()).showToolbar();
    }
}
