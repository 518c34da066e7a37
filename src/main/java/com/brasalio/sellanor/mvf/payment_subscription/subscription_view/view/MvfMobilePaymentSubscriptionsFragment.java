/*
 * Screen showing recurring and one-off mobile payment subscriptions in two lists, each with its
 * own message view and divider. Once the master config has loaded, it builds fonts, adapters and
 * layout managers and then asks the presenter to load data. The public load, error and empty
 * methods switch each list, its message view and its divider between states. Tapping cancel or the
 * configuration cell sets refreshUI before leaving the screen, so the next onResume rebuilds and
 * reloads everything.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_view.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model.Payment;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.presenter.MvfMobilePaymentSubscriptionsScreenPresenter;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MvfMobilePaymentSubscriptionsFragment extends BaseScreenFragment<MvfMobilePaymentSubscriptionsScreenPresenter> implements MvfMobilePaymentSubscriptionsAdapter.OnCancelCellPressedListener, ClickCellClickListener {
    @BindView(R.id.subscription_config_title_tv)
    TextView subscriptionConfigTV;

    @BindView(R.id.recurring_subscription_error_tv)
    TextView recurringSubscriptionErrorTv;

    @BindView(R.id.one_off_subscription_error_tv)
    TextView oneOffSubscriptionErrorTv;

    @BindView(R.id.bill_landing_payment_subscriptions_cc)
    BaseClickCell billLandingPaymentSubscriptionsCc;

    @BindView(R.id.recurring_supscriptions_rv)
    RecyclerView recurringSubscriptionsRv;

    @BindView(R.id.one_off_subscriptions_rv)
    RecyclerView oneOffSubscriptionsRv;

    @BindView(R.id.recurring_divider)
    View recurringDivider;

    @BindView(R.id.one_off_divider)
    View oneOffDivider;

    /**
     * Created anew on each onConfigLoaded, so a refresh replaces both adapters on their
     * RecyclerViews.
     */
    private MvfMobilePaymentSubscriptionsAdapter recurringSubscriptionsAdapter;
    private MvfMobilePaymentSubscriptionsAdapter oneOffSubscriptionsAdapter;
    /**
     * Set when the user leaves for cancellation or configuration. onResume reads it and clears it.
     */
    private boolean refreshUI;

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_mobile_payment_subscriptions_fragment;
    }

    @Override
    protected MvfMobilePaymentSubscriptionsScreenPresenter createPresenter() {
        return new MvfMobilePaymentSubscriptionsScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // initUI runs before the presenter load so the adapters exist when the load methods call
        // setData on them.
        initUI();
        presenter.loadViewData();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.screenStateTag = "bill:overview:bill details:mobiles bezahlen";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.shouldCallOnResume = true;
        super.onCreate(savedInstanceState);
    }

    /**
     * Needs the bound views and a non-null context, so it may run only after the view exists. The
     * recurring adapter gets this fragment as its cancel listener, and the one-off adapter gets
     * none.
     */
    private void initUI()
    {
        Typeface lightFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneLight.ttf");
        subscriptionConfigTV.setTypeface(lightFont);
        Typeface regularFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegular.ttf");
        recurringSubscriptionErrorTv.setTypeface(regularFont);
        oneOffSubscriptionErrorTv.setTypeface(regularFont);

        recurringSubscriptionsAdapter = new MvfMobilePaymentSubscriptionsAdapter(MvfMobilePaymentSubscriptionsAdapter.RECURRING_SUBSCRIPTIONS_TYPE,this);
        oneOffSubscriptionsAdapter = new MvfMobilePaymentSubscriptionsAdapter(MvfMobilePaymentSubscriptionsAdapter.ONE_OFF_SUBSCRIPTIONS_TYPE,null);
        recurringSubscriptionsRv.setAdapter(recurringSubscriptionsAdapter);
        oneOffSubscriptionsRv.setAdapter(oneOffSubscriptionsAdapter);

        // Each RecyclerView gets its own LayoutManager because a single instance cannot be
        // attached to two lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recurringSubscriptionsRv.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        oneOffSubscriptionsRv.setLayoutManager(layoutManager2);

        // When the misc config sets the hide flag, the configuration cell is hidden and gets no
        // listener. A missing config or misc section leaves the cell shown and clickable.
        if(masterConfig != null && masterConfig.getMiscConfigModel() != null && masterConfig.getMiscConfigModel().isHideMobilePaymentOption())
        {
            billLandingPaymentSubscriptionsCc.setVisibility(View.GONE);
        } else {
            billLandingPaymentSubscriptionsCc.setOnClickCellListener(this);
        }
    }



    /**
     * Hides the message, shows the list and divider, then hands the data to the adapter. A null
     * list gives zero rows.
     */
    public void loadRecurringPaymentSubscriptions(List<Payment> data)
    {
        recurringSubscriptionErrorTv.setVisibility(View.GONE);
        recurringSubscriptionsRv.setVisibility(View.VISIBLE);
        recurringDivider.setVisibility(View.VISIBLE);
        recurringSubscriptionsAdapter.setData(data);
    }

    /**
     * Does the same for the one-off list, its message view and its divider.
     */
    public void loadOneOffPaymentSubscriptions(List<Payment> data)
    {
        oneOffSubscriptionErrorTv.setVisibility(View.GONE);
        oneOffSubscriptionsRv.setVisibility(View.VISIBLE);
        oneOffDivider.setVisibility(View.VISIBLE);
        oneOffSubscriptionsAdapter.setData(data);
    }

    /**
     * The error and empty methods differ in the string they show and in which dividers they hide.
     * This one hides both the recurring and the one-off divider.
     */
    public void showRecurringSubscriptionErrorMsg()
    {
        recurringSubscriptionsRv.setVisibility(View.GONE);
        recurringSubscriptionErrorTv.setVisibility(View.VISIBLE);
        recurringSubscriptionErrorTv.setText(getString(R.string.mvf_one_off_mobile_payment_error_message));
        recurringDivider.setVisibility(View.GONE);
        oneOffDivider.setVisibility(View.GONE);
    }

    public void showOneOffSubscriptionErrorMsg()
    {
        oneOffSubscriptionsRv.setVisibility(View.GONE);
        oneOffSubscriptionErrorTv.setVisibility(View.VISIBLE);
        oneOffSubscriptionErrorTv.setText(getString(R.string.mvf_one_off_mobile_payment_error_message));
        oneOffDivider.setVisibility(View.GONE);
    }

    /**
     * Leaves the one-off divider as it is and hides only the recurring list and its divider.
     */
    public void showRecurringSubscriptionsEmptyResponseMsg()
    {
        recurringSubscriptionsRv.setVisibility(View.GONE);
        recurringSubscriptionErrorTv.setVisibility(View.VISIBLE);
        recurringSubscriptionErrorTv.setText(getString(R.string.mvf_recurring_mobile_payment_empty_response_message));
        recurringDivider.setVisibility(View.GONE);
    }

    public void showOneOffSubscriptionsEmptyResponseMsg()
    {
        oneOffSubscriptionsRv.setVisibility(View.GONE);
        oneOffSubscriptionErrorTv.setVisibility(View.VISIBLE);
        oneOffSubscriptionErrorTv.setText(getString(R.string.mvf_one_off_mobile_payment_empty_response_message));
        oneOffDivider.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        // After returning from cancellation or configuration, shows the loader and rebuilds the
        // screen with the current master config, which also replaces both adapters. The flag is
        // cleared in both branches, so a plain resume does nothing extra.
        if(refreshUI)
        {
            showLoading();
            onConfigLoaded(getMasterConfig());
        }
        refreshUI = false;
        super.onResume();
    }

    @Override
    public void onCancelPressed() {
        refreshUI = true;
        BaseNavigationManager.getInstance().navigateToVfWebViewFragment("https://billing.operator.example/dr/cc/vf/portal/avsorder/billing?action=getSubscriptions", BaseApplication.getApplicationInstance().getString(R.string.mvf_mobile_payment_subscriptions_title), "mvf_bill_mobile_payment_subscriptions");
    }

    @Override
    public void onClickCellClicked(View view) {
        refreshUI = true;
        NavigationModel navigationModel = new NavigationModel.Builder().setScreenId("mvf_bill_mobile_payment_subscriptions_configuration").build();
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }
}
