/*
 * Shows the tablet bill landing screen: a spinner of bills, each with a date and a total, a bill
 * graph, an overview row and customer-password panels. When the presenter delivers the bill index,
 * setBillLandingViewContent fills the spinner and can apply a selection from the fragment
 * arguments. Callbacks from the graph view then switch the layout between graph and
 * customer-password states, and the multiUser flag picks full or half. Choosing a day in the graph
 * opens the bill details and slides the graph left. The fragment subscribes to the activity's
 * layering view first, so onLayerClosed can slide the graph back and unsubscribe.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.landing.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.bill.index.MvfBillIndexModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillItemizedDbModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.presenter.mvf.bill.landing.MvfBillLandingTabletPresenter;
import com.brasalio.sellanor.view.activity.main.VfTabletMainActivity;
import com.brasalio.sellanor.mvf.bill.view.details.IMvfBillGraphDataChangeListener;
import com.brasalio.sellanor.mvf.bill.view.details.IMvfBillGraphDaySelectListener;
import com.brasalio.sellanor.view.adapter.mvf.bill.landing.MvfBillLandingSpinnerBaseAdapter;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.layering.VfLayeringListener;
import com.brasalio.sellanor.view.custom.view.common.layering.VfLayeringView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_graph.MvfBillGraphTabletView;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.util.ArrayList;

public class MvfBillLandingTabletFragment extends MvfBillLandingBaseFragment<MvfBillLandingTabletPresenter> implements VfLayeringListener {

    @Bind(R.id.bill_landing_spinner)
    Spinner billsSpinner;
    @Bind(R.id.bill_landing_overview_ll)
    View billOverViewLayout;
    @Bind(R.id.billlanding_spinner_ll)
    LinearLayout billLandingSpinnerLayout;
    @Bind(R.id.billlanding_customerpassword_ll)
    LinearLayout billLandingCustomerPasswordLayout;
    @Bind(R.id.bill_landing_container_ll)
    View containerLinearLayout;
    @Bind(R.id.bill_landing_middle_container_fl)
    View billLandingMiddleLayout;
    @Bind(R.id.bill_landing_customer_password_bill_overview_container_ll)
    View customerPasswordBillDetailsLinearLayout;
    @Bind(R.id.bill_landing_customer_password_subtitle_tv)
    TextView customerPasswordSubtitle;
    @Bind(R.id.bill_landing_graph_view)
    MvfBillGraphTabletView mvfBillGraphTabletView;
    @Bind(R.id.mvf_bill_landing_overview_ll)
    LinearLayout overviewClickLinearLayout;
    @Bind(R.id.mvf_bill_landing_overview_tv)
    BaseTextView overviewTextView;
    /**
     * Set only by setBillLandingViewContent, and only when it holds at least one bill date. The
     * spinner callback and showIndexData index its date and total lists by spinner position, so
     * the two lists must line up.
     */
    MvfBillIndexModel mvfBillIndexModel;
    /**
     * Bill date passed to the overview screen; it stays null until index data has been shown.
     */
    String selectedBillDate;
    /**
     * Decides which customer-password layout onCustomerPasswordError shows; it changes only
     * through setMultiUser.
     */
    private boolean multiUser = false;

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreateView, so both values are already in place for whatever the
        // base class does while it creates the view.
        fragmentTheme=1;
        handleCustomerPasswordDismiss=true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        super.onConfigLoaded(masterConfig);
        // The listeners are wired here rather than in onCreateView, and the bound views must
        // already exist when this runs.
        mvfBillGraphTabletView.setFragment(this);
        mvfBillGraphTabletView.setMvfBillGraphDaySelectListener(new IMvfBillGraphDaySelectListener() {
            @Override
            public void onDaySelect(ArrayList<MvfBillItemizedDbModel> mvfBillItemizedDbModelArrayList,boolean costViewed) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BILL_GRAPH_TABLET_DETAILS",mvfBillItemizedDbModelArrayList);
                bundle.putBoolean("BILL_GRAPH_TABLET_DETAILS_COST_FLAG", costViewed);
                if(getActivity() instanceof VfTabletMainActivity){
                    VfLayeringView vfLayeringView =((VfTabletMainActivity) getActivity()).getVfLayeringView();
                    if(vfLayeringView!=null){
                        vfLayeringView.subscribeListener(MvfBillLandingTabletFragment.this);
                    }
                }
                navigationManager.navigateToMvfBillDetails(bundle);
                // Runs after navigation starts, so the graph slides out while the details layer
                // opens.
                animateTabletViewOut();
            }
        });
        billsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes both lists, since the adapter is built from the same date and
                // total lists. For example, a total of 25.30 at i is shown as "25.30 €".
                mvfBillGraphTabletView.setFormattedBillDate(mvfBillIndexModel.getBillDate().get(i));

                selectedBillDate = mvfBillIndexModel.getBillDate().get(i);
                overviewTextView.setText(mvfBillIndexModel.getBillTotal().get(i)+ " \u20AC");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mvfBillGraphTabletView.setOnGraphDataChangeListener(new IMvfBillGraphDataChangeListener() {
            @Override
            public void onDataChange(ArrayList<MvfBillItemizedDbModel> mvfBillItemizedDbModelArrayList,Boolean costViewed) {

            }

            @Override
            public void onCustomerPasswordError() {
                // With several users the whole screen is covered by the password prompt; otherwise
                // the half view keeps the spinner usable.
                if(multiUser){
                    showCustomerPasswordFullView();
                }else{
                    showCustomerPasswordHalfView();
                }
            }
            @Override
            public void onDataDrawn() {
                showGraphData();
            }

            @Override
            public void onBillItemizedError() {
                showAllData();
            }
        });
        overviewClickLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationManager.navigateToMvfBillOverviewFragment(selectedBillDate);
            }
        });
        // The subtitle is filled with the logged user's MSISDN only when a logged user exists;
        // otherwise the layout's own text stays.
        if( VfLoggedUserModel.getLoggedUserModel()!=null){
            String msisdn = VfLoggedUserModel.getLoggedUserModel().getMsisdn();
            customerPasswordSubtitle.setText(getString(R.string.mvf_bill_landing_contractual_subtitle_tablet, msisdn));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mvf_fragment_bill_landing;
    }

    @Override
    protected MvfBillLandingTabletPresenter createPresenter() {
        return new MvfBillLandingTabletPresenter();
    }

    @Override
    public void setBillLandingViewContent(MvfBillIndexModel mvfBillIndexModel) {
        // A null model, or a null or empty date list, is ignored and leaves the current screen
        // state unchanged.
        if(mvfBillIndexModel!=null&& mvfBillIndexModel.getBillDate()!=null &&mvfBillIndexModel.getBillDate().size()>0){
            this.mvfBillIndexModel =mvfBillIndexModel;
            if( this.mvfBillIndexModel.getBillTotal().size()>0){
                // Shows the first total to match the spinner's starting position of 0; the item
                // listener keeps the text in sync after that.
                overviewTextView.setText(this.mvfBillIndexModel.getBillTotal().get(0)+ " \u20AC");
            }

            MvfBillLandingSpinnerBaseAdapter mvfBillLandingBillsSpinnerAdapter = new MvfBillLandingSpinnerBaseAdapter(getContext(), R.layout.mvf_layout_spinner_item , mvfBillIndexModel.getBillDate(), mvfBillIndexModel.getBillTotal());
            billsSpinner.setAdapter(mvfBillLandingBillsSpinnerAdapter);
            // Must follow setAdapter, because showIndexData reads the spinner's selected position
            // to pick selectedBillDate.
            showIndexData();
            // Runs after the adapter is set, so a deep-link selection has items to select and
            // updates the date and total through the item listener.
            handleDeepLink();
        }
    }
    protected void handleDeepLink() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // -1 means the argument is absent. Any other value goes to setSelection without a
            // range check here.
            int billIndex = bundle.getInt("billTabIndex", -1);
            if (billIndex != -1 && billsSpinner != null) {
                billsSpinner.setSelection(billIndex);
            }
        }
    }

    @OnClick(R.id.bill_customer_password_btn)
    public void handleCustomerPasswordClick(){
        // The loading state is shown before the dialog opens. The dialog uses the normal type with
        // no extra argument.
        showLoading();
        showCustomerPasswordDialog(ErrorConstants.CustomerPasswordDialogTypes.SHOW_NORMAL_DIALOG, null);
    }
    @OnClick(R.id.bill_landing_customer_password_bill_overview_ll)
    public void handleCustomerPasswordBillOverviewClick(){
        navigationManager.navigateToMvfBillOverviewFragment(selectedBillDate);
    }
    /**
     * Shows only the spinner, with the graph and overview hidden. It refreshes selectedBillDate
     * from the current spinner position, so mvfBillIndexModel must already be set.
     */
    public void showIndexData(){
        billLandingSpinnerLayout.setVisibility(View.VISIBLE);
        billLandingCustomerPasswordLayout.setVisibility(View.GONE);
        customerPasswordBillDetailsLinearLayout.setVisibility(View.GONE);
        billOverViewLayout.setVisibility(View.GONE);
        mvfBillGraphTabletView.setVisibility(View.GONE);
        billLandingMiddleLayout.setBackgroundResource(R.color.transparent);
        containerLinearLayout.setBackgroundResource(R.drawable.bg_tablet_black);
        selectedBillDate = mvfBillIndexModel.getBillDate().get(billsSpinner.getSelectedItemPosition());
        showContent();
    }
    /**
     * Called from onDataDrawn; it shows the spinner, overview and graph on the black tablet
     * background.
     */
    public void showGraphData(){
        billLandingSpinnerLayout.setVisibility(View.VISIBLE);
        billLandingCustomerPasswordLayout.setVisibility(View.GONE);
        customerPasswordBillDetailsLinearLayout.setVisibility(View.GONE);
        billOverViewLayout.setVisibility(View.VISIBLE);
        mvfBillGraphTabletView.setVisibility(View.VISIBLE);
        billLandingMiddleLayout.setBackgroundResource(R.color.transparent);
        containerLinearLayout.setBackgroundResource(R.drawable.bg_tablet_black);
        showContent();
    }
    /**
     * Called from onBillItemizedError, and it applies the same visibility and background set as
     * showGraphData.
     */
    public void showAllData(){
        billLandingSpinnerLayout.setVisibility(View.VISIBLE);
        billLandingCustomerPasswordLayout.setVisibility(View.GONE);
        customerPasswordBillDetailsLinearLayout.setVisibility(View.GONE);
        billOverViewLayout.setVisibility(View.VISIBLE);
        mvfBillGraphTabletView.setVisibility(View.VISIBLE);
        billLandingMiddleLayout.setBackgroundResource(R.color.transparent);
        containerLinearLayout.setBackgroundResource(R.drawable.bg_tablet_black);
        showContent();
    }
    /**
     * INVISIBLE keeps the spinner and overview space in the layout while the password panel and
     * full blur cover the screen; GONE removes the graph entirely.
     */
    public void showCustomerPasswordFullView(){
        billLandingSpinnerLayout.setVisibility(View.INVISIBLE);
        billLandingCustomerPasswordLayout.setVisibility(View.VISIBLE);
        customerPasswordBillDetailsLinearLayout.setVisibility(View.GONE);
        mvfBillGraphTabletView.setVisibility(View.GONE);
        billOverViewLayout.setVisibility(View.INVISIBLE);
        billLandingMiddleLayout.setBackgroundResource(R.color.transparent);
        containerLinearLayout.setBackgroundResource(R.drawable.img_full_blur);
        showContent();
    }


    /**
     * The graph and overview are INVISIBLE rather than GONE, so the layout keeps its size under
     * the half-blurred middle background while the password details are shown.
     */
    public void showCustomerPasswordHalfView(){
        billLandingSpinnerLayout.setVisibility(View.VISIBLE);
        billLandingCustomerPasswordLayout.setVisibility(View.VISIBLE);
        customerPasswordBillDetailsLinearLayout.setVisibility(View.VISIBLE);
        mvfBillGraphTabletView.setVisibility(View.INVISIBLE);
        billOverViewLayout.setVisibility(View.INVISIBLE);
        billLandingMiddleLayout.setBackgroundResource(R.drawable.zzz_blured_half);
        containerLinearLayout.setBackgroundResource(R.drawable.bg_tablet_black);
        showContent();
    }

    @Override
    public void showErrorView(String message, boolean showRefreshbtn) {
        super.showErrorView(message, showRefreshbtn);
        // Runs after the base setup, so the full blur replaces whatever background the base class
        // gave the error view.
        errorView.setBackgroundResource(R.drawable.img_full_blur);
    }
    @Override
    public void onLayerClosed(int callingLayerIndex) {

        // Closing the details layer undoes animateTabletViewOut and drops the subscription made in
        // onDaySelect.
        animateTabletViewIn();
    }

    @Override
    public void onLayerOpened(int callingLayerIndex) {

    }

    public void animateTabletViewIn(){
        mvfBillGraphTabletView.animate().translationX(0f).setDuration(300).start();
        // Casts without an instanceof check, so this assumes the host is a VfTabletMainActivity.
        VfTabletMainActivity vfTabletMainActivity = (VfTabletMainActivity) getActivity();
        VfLayeringView vfLayeringView =vfTabletMainActivity.getVfLayeringView();
        if(vfLayeringView!=null){
            vfLayeringView.unSubscribeListener(this);
        }
    }
    public void animateTabletViewOut(){
        // Integer division of the screen width in pixels, for example 1200 / 3 = 400, so the graph
        // moves to translationX -400 over 300 ms.
        int offset = ScreenUtils.getScreenPixelsWidth(getContext())/3;
        mvfBillGraphTabletView.animate().translationX(-offset).setDuration(300).start();
    }

    /**
     * Affects only the next onCustomerPasswordError; a password view already on screen is not
     * switched.
     */
    public void setMultiUser(boolean multiUser) {
        this.multiUser = multiUser;
    }
}
