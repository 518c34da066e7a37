/*
 * A phone home screen that adds a gauge view, a PAC bottom sheet and a quick check view on top of
 * VfHomePhoneView. init asks the presenter to start the VOV service, and startAddingContents
 * requests the view data and builds the gauge view, which gaugeLoaded later adds to the screen.
 * setPacHeaderData derives a title, balance text and warning icon, and createPacBaseView applies
 * them to the single PAC view made in the constructor before setPacView installs it as the bottom
 * sheet. Sheet expansion and collapse are forwarded to that PAC view, and tab changes recompute
 * the quick check list heights.
 */
package com.brasalio.sellanor.view.custom.view.mcy.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.home.model.McyBalanceServiceModel;
import com.brasalio.sellanor.mcy.home.model.McyPacServiceModel;
import com.brasalio.sellanor.mcy.home.presenter.McyHomePhoneViewPresenter;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.home.view.VfHomeGaugesPhoneView;
import com.brasalio.sellanor.vf.home.view.VfHomePhoneView;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.custom.view.mcy.pac.McyPacBaseView;
import com.brasalio.sellanor.view.custom.view.mcy.quick_check.McyQuickCheckBaseView;

import java.util.Calendar;

public class McyHomePhoneView extends VfHomePhoneView implements McyPacBaseView.onPackClickListener {

    /**
     * Created in both constructors and reused, so each createPacBaseView call reconfigures and
     * re-adds this same instance.
     */
    McyPacBaseView mcyPacBaseView;
    /**
     * Null until prepareQuickCheckView or setQuickCheckView fills it, and isQuickCheckDataEmpty
     * treats null as empty.
     */
    private McyQuickCheckBaseView mcyQuickCheckBaseView;
    private VfMasterConfigModel masterConfig;

    public McyHomePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mcyPacBaseView = new McyPacBaseView(getContext(),this);
    }

    public McyHomePhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mcyPacBaseView = new McyPacBaseView(getContext(),this);

    }

    @Override
    public void gaugeLoaded() {
        addHomeItem(vfHomeGaugesPhoneView);
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // The time is stored as Date.toString() text rather than as a number, so anything reading
        // it must parse that format.
        vfLoggedUserModel.setHomeGaugeLastTimeLoaded(String.valueOf(Calendar.getInstance().getTime()));
        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
        ((McyHomePhoneViewPresenter) presenter).creatingTabs();
        // The fragment may be gone by the time the gauge finishes, so the loading flag is cleared
        // only when it is present.
        if (getFragment()!=null)
        getFragment().setLoading(false);


    }
    @Override
    public void init() {
        // Base initialization runs before the VOV service request, which casts presenter to the
        // type createPresenter returns.
        super.init();
        ((McyHomePhoneViewPresenter) presenter).startVOVService(true);

    }

    @Override
    protected BasePresenter createPresenter() {
        // The casts in init and gaugeLoaded depend on this type, and any other presenter class
        // would make them throw ClassCastException.
        return new McyHomePhoneViewPresenter();
    }

    @Override
    public void startAddingContents() {
        //Start loading data from presenter
        presenter.loadViewData();
        // The gauge view is built right after data loading is requested, but it joins the home
        // items only later, in gaugeLoaded.
        createHomeGauge();

    }

    public void createHomeGauge() {
        vfHomeGaugesPhoneView = new VfHomeGaugesPhoneView(getContext());
        vfHomeGaugesPhoneView.setHomeView(this);
        // The fragment comes from a weak reference, so this may pass null if the fragment was
        // already released.
        vfHomeGaugesPhoneView.setFragment(baseFragmentWeakReference.get());
    }

    @Override
    public void onResume() {
        // When the PAC sheet was left expanded, its tracking state is sent again before the base
        // resume logic runs.
        if (panelState!=null && panelState.equals(SlidingUpPanelLayout.PanelState.EXPANDED))
        {

            trackSlidingView();
        }
        super.onResume();
    }

    public void createPacBaseView(String title, String rightText, boolean iconVisible, int iconResource, McyPacServiceModel mcyPacServiceModel) {
        // The fragment is bound here rather than in the constructor, and it is re-bound on every
        // call.
        mcyPacBaseView.setFragment(getBaseFragmentWeakReference().get());
        mcyPacBaseView.getMcyRechargeTopupBaseView().onConfigLoad(vfMasterConfigModel);
        mcyPacBaseView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The voucher subview is optional, so its texts are set only when it exists.
        if(mcyPacBaseView.getMcyRechargeVoucherBaseView()!=null) {
            mcyPacBaseView.getMcyRechargeVoucherBaseView().setTitleText(context.getResources().getString(R.string.mcy_pac_voucher_title_label));
            mcyPacBaseView.getMcyRechargeVoucherBaseView().setEditHintText(context.getResources().getString(R.string.mcy_pac_voucher_textfield_placeholder));
            mcyPacBaseView.getMcyRechargeVoucherBaseView().setButtonText(context.getResources().getString(R.string.mcy_aufladen));
        }
        mcyPacBaseView.setTitle(title);
        mcyPacBaseView.setRightText(rightText);
        // The right text is red when either the tariff or its options are expired and white
        // otherwise, including when no PAC data is given; for example, a tariff that is
        // aboutToExpire with expired options gives red.
        if (mcyPacServiceModel != null
        && (mcyPacServiceModel.getTariffValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired)
        || mcyPacServiceModel.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired))) {
            mcyPacBaseView.setRightTextColor(getResources().getColor(R.color.actual_cost_red));
        } else {
            mcyPacBaseView.setRightTextColor(getResources().getColor(R.color.whiteFFFFFF));

        }
        mcyPacBaseView.setIconVisibility(iconVisible);
        // The icon resource is applied only when the icon is visible, so the placeholder 0 from
        // setPacHeaderData is never set as a drawable.
        if(iconVisible){
            mcyPacBaseView.setIconResource(iconResource);
        }

        setPacView(mcyPacBaseView);
    }



    @Override
    protected void handleBottomSheetCollapsation() {
        // Forwards the sheet's collapse to the PAC view, and the expansion handler below does the
        // same for expansion.
        if (mcyPacBaseView != null) mcyPacBaseView.handleCollapstion();
    }

    @Override
    protected void handleBottomSheetExpansion() {
        if (mcyPacBaseView != null) mcyPacBaseView.handleExpansion();
    }

    public void prepareQuickCheckView()
    {
        // The view is created only once, and later calls keep the existing instance, including one
        // passed in through setQuickCheckView.
        if (mcyQuickCheckBaseView == null) {
            mcyQuickCheckBaseView = new McyQuickCheckBaseView(getContext());
            mcyQuickCheckBaseView.setHomeView(this);
            mcyQuickCheckBaseView.setFragment(baseFragmentWeakReference.get());
        }
    }

    @Override
    protected boolean isQuickCheckDataEmpty() {
        return mcyQuickCheckBaseView == null || mcyQuickCheckBaseView.isEmpty();
    }

    @Override
    protected View getQuickCheckView() {
        return mcyQuickCheckBaseView;
    }

    @Override
    public void setQuickCheckView(View quickCheckPhoneView) {
        // Views of any other type are ignored, and the current quick check view stays as it was.
        if (quickCheckPhoneView instanceof McyQuickCheckBaseView) {
            this.mcyQuickCheckBaseView = (McyQuickCheckBaseView) quickCheckPhoneView;
        }
    }

    @Override
    public void tabChange(int position) {
        // The upper bound keeps the index in range: with 3 home items, positions 0 to 2 pass and 3
        // is skipped.
        if (homeItemViews!=null && position<=homeItemViews.size()-1) {
            if (homeItemViews.get(position) instanceof McyQuickCheckBaseView) {
            // Heights are recomputed on the stored quick check view whenever the selected tab
            // holds a quick check view.
            mcyQuickCheckBaseView.calculateListViewsHeight();
            }
        }
    }

    @Override
    protected void trackSlidingView() {
        super.trackSlidingView();
        // Adds the PAC state to whatever the base class tracks for the sliding view.
        trackingManager.trackState("home:pac");
    }

    /**
     * Method to set PAC header data
     *
     * @param pacHeaderData
     * @param balanceServiceModel
     */
    public void setPacHeaderData(McyPacServiceModel pacHeaderData, McyBalanceServiceModel balanceServiceModel) {
        String title = "";
        String rightText = "";
        boolean iconVisibility = false;
        int iconImageResource = 0;
        // Without both models the header is still built, but with an empty title and text and no
        // icon.
        if (pacHeaderData!=null && balanceServiceModel!=null) {
            // Expired takes precedence over aboutToExpire: a tariff that is aboutToExpire with
            // expired options shows the red warning icon, not the nearly-inactive one.
            if (pacHeaderData.getTariffValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired)
            || pacHeaderData.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired)) {
                iconImageResource = R.drawable.ic_warning_circle_red;
                iconVisibility = true;

            }else {
                if (pacHeaderData.getTariffValidityStatus().equals(McyPacServiceModel.ValidityStatus.aboutToExpire)
                || pacHeaderData.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.aboutToExpire)) {
                    iconImageResource = R.drawable.nearly_inactive;
                    iconVisibility = true;

                }
            }
            title = context.getResources().getString(R.string.mcy_home_pac_title);
            rightText = balanceServiceModel.getFormattedBalance();
        }
        createPacBaseView(title, rightText, iconVisibility, iconImageResource, pacHeaderData);
    }

    private void setPacView(McyPacBaseView mcyPacBaseView) {

        // The sheet content is added before the peek height is set on the behavior that holds it.
        addBottomSheetView(mcyPacBaseView);
        // Collapsed, the sheet shows the PAC header (the behavior VfHomePhoneView makes has no peek height).
        bottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.mcy_pac_header_height));
    }

    public void updatePacView(McyPacServiceModel mcyPacServiceModel) {

        // The model must be non-null, since the bonus update reads the balance model nested inside
        // it.
        mcyPacBaseView.updatePacWithData(mcyPacServiceModel);
        mcyPacBaseView.updateBonus(mcyPacServiceModel.getMcyBalanceServiceModel());
    }



    @Override
    public void onPackClicked() {
        // This call only installs the click handler, and the sheet toggles on later taps of the
        // PAC view; any state other than 3 or 4, such as dragging or settling, leaves the sheet
        // unchanged.
        mcyPacBaseView.setOnClickListener(v -> {
            // Toggle between collapsed (4) and expanded (3)
            if (bottomSheetBehavior.getState() == 4){
                bottomSheetBehavior.setState(3);
            }else if (bottomSheetBehavior.getState() == 3){
                bottomSheetBehavior.setState(4);
            }

        });
    }

}
