/*
 * Shows an inactivity pop-up whose content comes from intent string extras: a high-speed amount
 * with its flat label, and a bill amount. When neither the high-speed amount nor the bill amount
 * is present, it switches to a static layout; otherwise it reveals only the groups whose extras
 * arrived. Each branch reports the same tracking state with three 0/1 flags. Each of the five
 * buttons logs a click and then either finishes the task or opens the main screen with a deep-link
 * bundle; for the settings and open-app buttons, a session renewal in CheckAuthenticated decides
 * between the target screen and login. The navigatedToApp flag is set by every navigating click,
 * which stops onPause from closing the pop-up while the app takes over.
 */
package com.brasalio.sellanor.mvf.inactivity_campaign.view;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSessionRenewServiceComponent;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.CookieStoreProvider;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.util.HashMap;

public class MvfInactiveCampaignActivity extends BaseActivity implements View.OnClickListener {

    //region member variables
    private TrackingManager trackingManager;
    @BindView(R.id.tv_available_size)
    BaseTextView usageValueTitle;

    @BindView(R.id.tv_bill_value)
    TextView billValueTV;

    @BindView(R.id.btn_show_bill)
    Button btnShowBill;

    @BindView(R.id.btn_usage)
    Button btnViewUsage;

    @BindView(R.id.btn_dismiss)
    Button btnDismiss;

    @BindView(R.id.btn_dont_show_more)
    ImageButton btnDontShowMore;

    @BindView(R.id.btn_open_app)
    Button openAppButton;

    @BindView(R.id.inactivity_static_screen_image)
    ImageView staticScreenImage;

    @BindView(R.id.layout_high_speed_Data)
    FrameLayout highSpeedLayout;

    @BindView(R.id.layout_bill_data)
    FrameLayout billDataLayout;

    @BindView(R.id.service_data_ll)
    LinearLayout serviceDataLayout;

    @BindView(R.id.date_inactive_image_view)
    ImageView inactiveImageView;

    @BindView(R.id.tv_speed_value)
    TextView speedValueTv;

    @BindView(R.id.tv_monthly_info)
    BaseTextView headerText;

    /**
     * Button ids kept so the asynchronous callbacks in CheckAuthenticated can tell which button
     * started the session renewal.
     */
    private int settingsBtnID = R.id.btn_dont_show_more;
    private int openAppBtnID = R.id.btn_open_app;
    /**
     * Set by any click that leads into the app; while false, onPause finishes the task if the
     * screen is still on.
     */
    private boolean navigatedToApp = false;
    /**
     * Intent extra keys read by updateView; a caller must put its strings under these keys for the
     * values to appear.
     */
    public static String BILL_AMOUNT_KEY = "bill_amount";
    public static String HIGH_SPEED_AMOUNT_KEY = "high_speed_amount";
    public static String HIGH_SPEED_FLAT_KEY = "high_speed_flat";
    //endregion

    //region LifeCycle methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks views up in
        // the window's decor view, and trackingManager must exist before initView because
        // updateView reports tracking.
        setContentView(R.layout.mvf_layout_inactive_campaign);
        ButterKnife.bind(this);
        trackingManager = TrackingManager.getInstance();
        initView();
    }
    //endregion

    //region private methods
    private void initView() {
        updateView();
        btnViewUsage.setOnClickListener(this);
        btnShowBill.setOnClickListener(this);
        btnDismiss.setOnClickListener(this);
        btnDontShowMore.setOnClickListener(this);
        openAppButton.setOnClickListener(this);
    }

    public void setBillGroupVisibility() {
        billDataLayout.setVisibility(View.VISIBLE);
    }

    public void setSpeedGroupVisibility() {
        highSpeedLayout.setVisibility(View.VISIBLE);
    }

    public void updateView() {
        // Only the high-speed amount and the bill amount decide the static screen. For example,
        // with only HIGH_SPEED_AMOUNT_KEY set, this goes to the else branch, the speed group stays
        // hidden for lack of a flat label, and all three flags are sent as "0".
        if (getIntent().getStringExtra(HIGH_SPEED_AMOUNT_KEY) == null &&
                getIntent().getStringExtra(BILL_AMOUNT_KEY) == null) {
            HashMap<String, String> trackingData = new HashMap<>();
            trackingData.put("vf.DataRemainingShown", "0");
            trackingData.put("vf.LastBillShown", "0");
            trackingData.put("vf.StaticContentShown", "1");
            trackingManager.trackState("pop-up:activity pop-up", trackingData);
            showStaticScreen();
        } else {
            HashMap<String, String> trackingData = new HashMap<>();
            // The speed group needs both the amount and the flat label, which fill the speed value
            // and the usage title.
            if (getIntent().getStringExtra(HIGH_SPEED_AMOUNT_KEY) != null && getIntent().getStringExtra(HIGH_SPEED_FLAT_KEY) != null) {
                setSpeedGroupVisibility();
                speedValueTv.setText(getIntent().getStringExtra(HIGH_SPEED_AMOUNT_KEY));
                usageValueTitle.setText(getIntent().getStringExtra(HIGH_SPEED_FLAT_KEY));
                trackingData.put("vf.DataRemainingShown", "1");
            } else {
                trackingData.put("vf.DataRemainingShown", "0");
            }

            if (getIntent().getStringExtra(BILL_AMOUNT_KEY) != null) {
                setBillGroupVisibility();
                // Appends a space and the euro sign, so "29.99" is shown as "29.99 €".
                String billAmount = getIntent().getStringExtra(BILL_AMOUNT_KEY) + " " + '\u20AC';
                billValueTV.setText(billAmount);
                trackingData.put("vf.LastBillShown", "1");
            } else {
                trackingData.put("vf.LastBillShown", "0");
            }
            trackingData.put("vf.StaticContentShown", "0");
            trackingManager.trackState("pop-up:activity pop-up", trackingData);
        }

    }

    /**
     * Hides the service data and date image, sets the header from an HTML string resource, and
     * reveals the static image and the open-app button; within this class, only this method makes
     * that button visible.
     */
    private void showStaticScreen() {
        serviceDataLayout.setVisibility(View.GONE);
        inactiveImageView.setVisibility(View.GONE);

        headerText.setText(Html.fromHtml(getString(R.string.Mvf_inactivity_campaign_header_title_static)));

        staticScreenImage.setVisibility(View.VISIBLE);
        openAppButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        // If the pause comes while the screen is on and the user did not navigate into the app,
        // the pop-up is closed. A pause caused by the screen turning off leaves it open.
        if (deviceIsAwake() && !navigatedToApp) {
            finishActivity();
        }
        super.onPause();
    }

    private boolean deviceIsAwake() {
        PowerManager pmr = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = false;
        if (pmr != null) {
            // PowerManager.isInteractive exists from API 20, so older devices fall back to
            // isScreenOn. A null service reports the screen as off, which keeps the pop-up open.
            if (Build.VERSION.SDK_INT < 20) {
                // deprecated
                isScreenOn = pmr.isScreenOn();
            } else {
                isScreenOn = pmr.isInteractive();
            }
        }

        return isScreenOn;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Finishing first removes the task on API 21+ before the default back handling runs.
        finishActivity();
        super.onBackPressed();
    }
    @Override
    public void onClick(View v) {
        // A fresh bundle per click; only the usage and bill buttons put a deep link into it.
        Bundle mBundle = new Bundle();
        switch (v.getId()){
            case R.id.btn_usage:{
                navigatedToApp = true;
                trackingManager.trackButtonClick("inactivity popup:homescreen");
                // The usage button opens the home deep link and the bill button the overview deep
                // link, both through the main fragment navigation.
                mBundle.putParcelable("deepLinkUri", Uri.parse("mvf://home"));
                navigationManager.navigateToVfPhoneMainFragment(mBundle);
                break;
            }
            case R.id.btn_show_bill:{
                navigatedToApp = true;
                trackingManager.trackButtonClick("inactivity popup:bill");
                mBundle.putParcelable("deepLinkUri", Uri.parse("mvf://overview"));
                navigationManager.navigateToVfPhoneMainFragment(mBundle);
                break;
            }
            // Dismiss leaves navigatedToApp false, but the task is finished here anyway.
            case R.id.btn_dismiss :
                trackingManager.trackButtonClick("inactivity popup:dismiss");
                finishActivity();
                break;
            case R.id.btn_dont_show_more :
                navigatedToApp = true;
                trackingManager.trackButtonClick("inactivity popup:new settings");
                // With no logged user, or one of another type, the session is renewed first. A
                // mobile user that is not post-paid goes straight to info push.
                if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel){
                    if (((VfMobileUserModel)VfLoggedUserManager.getLoggedUserModel()).isPostPaidUser()){
                        CheckAuthenticated(R.id.btn_dont_show_more);
                    }else{
                        navigateToInfoPush();
                    }
                }else{
                    CheckAuthenticated(R.id.btn_dont_show_more);
                }
                break;
            case R.id.btn_open_app : {
                navigatedToApp = true;
                trackingManager.trackButtonClick("inactivity popup:app open");
                // Mirrors the settings branch: a non-post-paid mobile user opens the main screen
                // with no deep link, and every other user goes through session renewal first.
                if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
                    if (((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPostPaidUser()) {
                        CheckAuthenticated(R.id.btn_open_app);
                    } else {
                        navigationManager.navigateToVfPhoneMainFragment(null);
                    }
                } else {
                    CheckAuthenticated(R.id.btn_open_app);
                }
                break;
            }
        }
    }
    // Renews the session; on success continues to the button's target, otherwise sends the user to login.
    private void CheckAuthenticated(int buttonID) {

        // A new component is created on each call, and its renewal observable is subscribed to
        // directly. The presenter passed in is empty, with a loadViewData that does nothing.
        DaggerVfSessionRenewServiceComponent.create().getSessionRenewService().getObservable().subscribe(new BasePresenterSubscriber<Boolean>(new BaseScreenPresenter() {
            @Override
            public void loadViewData() {

            }
        }) {
            // Any emitted value, true or false, counts as success; only the button id chooses the
            // target.
            @Override
            public void onNext(Boolean aBoolean) {
                // proceed to requested button
                if (buttonID == settingsBtnID ) {
                    navigateToInfoPush();
                } else if (buttonID == openAppBtnID) {
                    navigationManager.navigateToVfPhoneMainFragment(null);
                }
            }
            @Override
            public void _onError(Throwable t) {
                // On failure, authentication state is cleared before the login screen opens. For
                // the settings button, the info-push deep link is handed to the login screen,
                // while open-app passes none.
                removeAuthenticationCookie();
                if (buttonID == settingsBtnID ) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable ("deepLinkUri", Uri.parse ( "mvf://vf_info_push_base"));
                    navigationManager.navigateToLoginWelcome(true,bundle);
                } else if (buttonID == openAppBtnID) {
                    navigationManager.navigateToLoginWelcome(true, null);
                }
            }
        });
    }
    /**
     * Any exception is printed and swallowed. The steps after the
     * failing one are then skipped.
     */
    private void removeAuthenticationCookie () {
        // Clears the logged user's target cookie and audience data, removes the auth cookie when a
        // base cookie store exists, then empties the failed-request queue.
        try {
            VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel ();
            if (vfLoggedUserModel != null) {
                vfLoggedUserModel.setTargetCookie (null);
                vfLoggedUserModel.setTargetAudienceManagerData (null);
            }
            if (CookieStoreProvider.Companion.getBaseCookieStore() != null) {
                CookieStoreProvider.Companion.getBaseCookieStore ().removeAuthCookie ();
            }
            MCareRequestManager.getInstance ( getApplicationContext () ).clearFailedRequestsQueue ();
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }

    /**
     * Uses the same info-push deep link that the login fallback in CheckAuthenticated receives.
     */
    private void navigateToInfoPush() {

        Bundle bundle = new Bundle ();
        bundle.putParcelable ("deepLinkUri", Uri.parse ( "mvf://vf_info_push_base"));
        navigationManager.navigateToVfPhoneMainFragment(bundle);
    }

    private void finishActivity() {
        // From API 21, finishAndRemoveTask also drops the task from recents; older devices only
        // finish the activity.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAndRemoveTask();
        }else {
            finish();
        }

    }
    //endregion

}
