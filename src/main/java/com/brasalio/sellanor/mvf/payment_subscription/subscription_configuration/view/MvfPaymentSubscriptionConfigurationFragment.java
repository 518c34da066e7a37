/*
 * Screen that lets the user pick one of three subscription configurations: one-off and recurring,
 * one-off only, or deactivate all, held as indices 0, 1 and 2. The current selection is compared
 * with the booked index that the presenter supplies through saveBookedSubscriptionIndex. The book
 * button is enabled only while the two differ, and a click sends both indices to the presenter.
 * Once the config is loaded, the UI is set up and then the presenter loads the data. Pressing back
 * with an unsaved selection asks for confirmation first, unless an error view is showing.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.presenter.MvfPaymentSubscriptionConfigurationScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The fragment is its own listener for all three radio buttons.
 */
public class MvfPaymentSubscriptionConfigurationFragment extends BaseScreenFragment<MvfPaymentSubscriptionConfigurationScreenPresenter>
        implements CompoundButton.OnCheckedChangeListener {

    // Join point used to log radio button metrics for onCheckedChanged
    private static JoinPoint.StaticPart onCheckedChangedStaticPart;

    /**
     * Takes the old current index each time a new button becomes checked.
     */
    private int prevCheckedBtnIndex;
    /**
     * Index of the checked button, 0 to 2, set only in onCheckedChanged.
     */
    private int currentCheckedBtnIndex;
    /**
     * Starts at 0 until the presenter saves the real booked index.
     */
    private int serviceBookedSubsciptionIndex = 0;
    /**
     * True from onCreate until finish runs, and returned by shouldOverrideBackButton.
     */
    private boolean shouldCallBack;
    @BindView(R.id.configuration_title_tv)
    TextView configurationTitleTv;
    @BindView(R.id.activate_one_off_and_recurring_subscriptions_btn)
    RadioButton activateOneOffAndRecurringSubscriptionsBtn;
    @BindView(R.id.activate_one_off_subscriptions_btn)
    RadioButton activateOneOffSubscriptionsBtn;
    @BindView(R.id.deactivate_all_subscriptions_btn)
    RadioButton deactivateAllSubscriptionsBtn;
    @BindView(R.id.subscriptions_configuration_activate_all_title)
    BaseTextView subscriptionsConfigurationActivateAllTitle;
    @BindView(R.id.subscriptions_configuration_activate_all_subtitle)
    BaseTextView subscriptionsConfigurationActivateAllSubtitle;
    @BindView(R.id.subscriptions_configuration_activate_one_time_title)
    BaseTextView subscriptionsConfigurationActivateOneTimeTitle;
    @BindView(R.id.subscriptions_configuration_activate_one_time_subtitle)
    BaseTextView subscriptionsConfigurationActivateOneTimeSubtitle;
    @BindView(R.id.subscriptions_configuration_deactivate_all_title)
    BaseTextView subscriptionsConfigurationDeactivateAllTitle;
    @BindView(R.id.subscriptions_configuration_deactivate_all_subtitle)
    BaseTextView subscriptionsConfigurationDeactivateAllSubtitle;
    @BindView(R.id.book_and_cancel_subscription_btn)
    BaseButton bookAndCancelSubscriptionBtn;

    static {
        // Builds the static description of onCheckedChanged once, at class load; every call of
        // that method reuses it when it creates its runtime join point for metrics.
        Factory factory = new Factory("MvfPaymentSubscriptionConfigurationFragment.java",
                MvfPaymentSubscriptionConfigurationFragment.class);
        onCheckedChangedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCheckedChanged",
                        "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.view.MvfPaymentSubscriptionConfigurationFragment",
                        "android.widget.CompoundButton:boolean", "button:isChecked", "", "void"), 91);
    }

    @Override
    protected MvfPaymentSubscriptionConfigurationScreenPresenter createPresenter() {
        return new MvfPaymentSubscriptionConfigurationScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel model) {
        // Listeners and fonts are set up before the presenter is asked for data.
        initUI();
        presenter.loadViewData();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so back handling is on from the start.
        shouldCallBack = true;
        super.onCreate(savedInstanceState);
    }

    private void initUI() {

        // Each button gets this fragment as its listener, so any check change arrives in
        // onCheckedChanged.
        activateOneOffAndRecurringSubscriptionsBtn.setOnCheckedChangeListener(this);
        activateOneOffSubscriptionsBtn.setOnCheckedChangeListener(this);
        deactivateAllSubscriptionsBtn.setOnCheckedChangeListener(this);

        // The title uses the light font; the six option texts below share one regular font loaded
        // once from assets.
        configurationTitleTv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneLight.ttf"));
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegular.ttf");
        subscriptionsConfigurationActivateAllTitle.setTypeface(typeface);
        subscriptionsConfigurationActivateAllSubtitle.setTypeface(typeface);
        subscriptionsConfigurationActivateOneTimeTitle.setTypeface(typeface);
        subscriptionsConfigurationActivateOneTimeSubtitle.setTypeface(typeface);
        subscriptionsConfigurationDeactivateAllTitle.setTypeface(typeface);
        subscriptionsConfigurationDeactivateAllSubtitle.setTypeface(typeface);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Created before the try so the finally block can log it even if the selection code
        // throws.
        JoinPoint joinPoint = Factory.makeJP(onCheckedChangedStaticPart, this, this, button,
                Conversions.booleanObject(isChecked));
        try {
            // Only checks count. Unchecking the other two buttons below calls this listener again
            // with isChecked false, and those calls only log.
            if (isChecked) {
                prevCheckedBtnIndex = currentCheckedBtnIndex;
                // The order of cases sets the index mapping. For example, checking deactivate-all
                // with booked index 2 gives current 2, which disables the book button.
                switch (button.getId()) {
                    case R.id.activate_one_off_and_recurring_subscriptions_btn:
                        currentCheckedBtnIndex = 0;
                        checkOneOffAndRecurringSubscriptionsBtn();
                        break;
                    case R.id.activate_one_off_subscriptions_btn:
                        currentCheckedBtnIndex = 1;
                        checkOnlyOneOffSubscriptionsBtn();
                        break;
                    case R.id.deactivate_all_subscriptions_btn:
                        currentCheckedBtnIndex = 2;
                        checkDeactivateSubscriptionsBtn();
                        break;
                }
                // Runs after every new selection to compare it with the booked index.
                handleBookSubscriptionBtnEnableability();
            }
        } finally {
            // Metrics are logged for every change, checked or not.
            MetricsAspect.aspectOf().logMetricsOnradioButton(joinPoint);
        }
    }

    /**
     * Setting all three explicitly leaves exactly one checked, whatever grouping the layout gives
     * the buttons.
     */
    public void checkOneOffAndRecurringSubscriptionsBtn() {
        activateOneOffAndRecurringSubscriptionsBtn.setChecked(true);
        activateOneOffSubscriptionsBtn.setChecked(false);
        deactivateAllSubscriptionsBtn.setChecked(false);
    }

    public void checkOnlyOneOffSubscriptionsBtn() {
        activateOneOffAndRecurringSubscriptionsBtn.setChecked(false);
        activateOneOffSubscriptionsBtn.setChecked(true);
        deactivateAllSubscriptionsBtn.setChecked(false);
    }

    public void checkDeactivateSubscriptionsBtn() {
        activateOneOffAndRecurringSubscriptionsBtn.setChecked(false);
        activateOneOffSubscriptionsBtn.setChecked(false);
        deactivateAllSubscriptionsBtn.setChecked(true);
    }

    @OnClick(R.id.book_and_cancel_subscription_btn)
    public void onViewClicked() {
        // The loading indicator shows before the presenter call starts.
        showLoading();
        // The presenter gets the booked index and the current selection.
        presenter.bookAndCancelPaymentSubscription(serviceBookedSubsciptionIndex, currentCheckedBtnIndex);
    }

    public void handleBookSubscriptionBtnEnableability() {
        // Example: booked 1 and selected 2 enables the button; selecting 1 again disables it.
        if (currentCheckedBtnIndex == serviceBookedSubsciptionIndex) {
            bookAndCancelSubscriptionBtn.setEnabled(false);
        } else {
            bookAndCancelSubscriptionBtn.setEnabled(true);
        }
    }

    /**
     * Called with the index the presenter treats as booked, and used by both the button state and
     * the back check.
     */
    public void saveBookedSubscriptionIndex(int index) {
        serviceBookedSubsciptionIndex = index;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_mvf_payment_subscription_configuration;
    }

    @Override
    public boolean shouldOverrideBackButton() {
        // Stays true until finish clears it.
        return shouldCallBack;
    }

    @Override
    public void handleBackButtonPressed() {
        // An unsaved selection triggers confirmation unless the error view is visible, in which
        // case the screen closes directly.
        if (currentCheckedBtnIndex != serviceBookedSubsciptionIndex) {
            FrameLayout errorView = this.errorView;
            if (errorView != null && errorView.isShown()) {
                finish();
                return;
            }
            // Accepting the dialog calls finish; the null last argument passes no second action.
            showDialog();
        } else {
            finish();
        }
    }

    private void finish() {
        if (getActivity() != null) {
            // Cleared before onBackPressed, so shouldOverrideBackButton reports false while the
            // activity handles this back press.
            shouldCallBack = false;
            getActivity().onBackPressed();
        }
    }

    private void showDialog() {
        // Title, message and accept label come from string resources.
        getBaseActivity().showDialog(getString(R.string.mvf_mobile_payment_subscriptions_configuration_popup_title), getString(R.string.mvf_mobile_payment_subscriptions_configuration_popup_message), true,
                () -> finish(),
                getString(R.string.mvf_mobile_payment_subscriptions_configuration_popup_accept_button),
                null);
    }

    public void onSelectedConfigurationChanged() {
        // Passes the current index so the presenter can update the buttons' state.
        presenter.handleCompoundButtonState(currentCheckedBtnIndex);
    }

}
