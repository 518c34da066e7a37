/*
 * Shows four preset top-up buttons; each tap starts an online recharge for a price code and sends
 * a tracking event. The master config arrives through onConfigLoad and is kept in miscConfigModel.
 * navigateToOnlineAufladenService reads that field at click time. If the web view feature flag is
 * on, it opens the URL the presenter builds in an in-app browser; otherwise it goes to the payment
 * fragment. init must bind the views before it attaches the listeners.
 */
package com.brasalio.sellanor.view.custom.view.mcy.topup;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeTopupBaseScreenPresenter;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseCustomView;

import java.util.HashMap;

public class McyRechargeTopupBaseView extends BaseCustomView<McyRechargeTopupBaseScreenPresenter>  {


    /**
     * Filled by the binding class during ButterKnife.bind in init. It is null before init and
     * again after unbind.
     */
    @BindView(R.id.mcy_online_recharge_5)
    ImageButton onlineRecharge5Euro;

    @BindView(R.id.mcy_online_recharge_15)
    ImageButton onlineRecharge15Euro;

    @BindView(R.id.mcy_online_recharge_25)
    ImageButton onlineRecharge25Euro;

    @BindView(R.id.mcy_online_recharge_80)
    ImageButton onlineRecharge80Euro;

    /**
     * Null until onConfigLoad runs. While it is null, every tap takes the payment fragment path.
     */
    private VfMiscConfigModel miscConfigModel;

    @Override
    public void onConfigLoad(VfMasterConfigModel configModel){
        // Replaces any earlier model. Clicks read the field when they happen, so a later config
        // load affects the next tap.
        miscConfigModel = configModel.getMiscConfigModel();
    }

    public McyRechargeTopupBaseView(Context context) {
        super(context);
    }

    public McyRechargeTopupBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public McyRechargeTopupBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected McyRechargeTopupBaseScreenPresenter createPresenter() {
        // The base class field presenter holds this instance, and navigateToOnlineAufladenService
        // calls it to build the recharge URL.
        return new McyRechargeTopupBaseScreenPresenter();
    }

    @Override
    public void init() {
        super.init();
        // Inflated with no parent and then added as a child, so this view is the root the bound
        // fields are looked up under.
        View view = FrameLayout.inflate(getContext(), R.layout.mcy_layout_recharge_topup, null);
        addView(view);
        ButterKnife.bind(this, view);

        // The price code is the amount times 100 as a string, while tracking gets the plain
        // amount: 5 becomes "500" and "5", 25 becomes "2500" and "25".
        onlineRecharge5Euro.setOnClickListener(view1 -> {
            navigateToOnlineAufladenService("500");
            trackRechargeAction("5");
        });
        onlineRecharge15Euro.setOnClickListener(view1 -> {
            navigateToOnlineAufladenService("1500");
            trackRechargeAction("15");
        });

        onlineRecharge25Euro.setOnClickListener(view1 -> {
            navigateToOnlineAufladenService("2500");
            trackRechargeAction("25");
        });

        // 80 Euro is booked as three separate amounts (50 + 15 + 15)
        onlineRecharge80Euro.setOnClickListener(view1 -> {
            // Tracking still reports the single total "80", not the three parts of the code.
            navigateToOnlineAufladenService("5000-1500-1500");
            trackRechargeAction("80");
        });
    }

    /**
     * Runs after navigation has been started, once per tap. The value is the plain amount string,
     * such as "15".
     */
    private void trackRechargeAction(String price) {
        HashMap<String , String> params = new HashMap<>();
        params.put("vf.TopupOnceAmount" , price);
        trackingManager.trackPageEvent("topup once amount preselect" , params);
    }

    public void navigateToOnlineAufladenService(String priceCode) {

        // By precedence the null checks form the ternary's condition. Any null in the chain yields
        // false and so the else branch; otherwise the flag's isEnable() decides.
        if (miscConfigModel != null && miscConfigModel.getFeatures() != null
                && miscConfigModel.getFeatures().getOnlineAufladenAsWebview() != null ?
                miscConfigModel.getFeatures().getOnlineAufladenAsWebview().isEnable() : false) {
            Bundle parameters = new Bundle();
            // The presenter is asked for the URL twice with the same arguments: once for the
            // bundle and once for the deep link below.
            parameters.putString("WEB_VIEW_URL", presenter.getOnlineRechargeUrl(priceCode, miscConfigModel));
            parameters.putString("WEB_VIEW_TRACKING_STATE", "topup:online");

            // Screen id, navigation action and parent screen id are fixed strings, and the title
            // comes from a string resource.
            NavigationModel navigationModel = new NavigationModel.Builder()
                    .setParameters(parameters)
                    .setTitle(getResources().getString(R.string.mcy_aufladen_page_title))
                    .setScreenId("vf-webview")
                    .setDeepLink(presenter.getOnlineRechargeUrl(priceCode, miscConfigModel))
                    .setNavigationAction("internalBrowser")
                    .setParentScreenId("recharge").build();
            AppNavigationManager.getInstance().navigateWithID(navigationModel);
        } else {
            // Only the web view path receives priceCode; the tapped amount is not passed to this
            // call.
            navigationManager.navigateToMcyAlphacommPaymentBaseFragment();
        }
    }
}
