/*
 * Shows logged-out users a campaign of offers inside the container bound from the layout, under a
 * transparent toolbar whose back button returns to the login welcome screen. Once the master
 * config arrives, onConfigLoaded sets up the toolbar and the screen id, then calls
 * loadNonVodafoneOffers, which builds a CampaignView and starts it with triggerAdvertising. The
 * campaign callback then takes one of two paths. Either it reveals the container and stores the
 * campaign's screen-state tag, or it hides the container and opens a blocking dialog. In that
 * dialog, accept retries the load and reject leaves for the login welcome screen. Button actions
 * from campaign tiles are routed by their type string.
 */
package com.brasalio.sellanor.vf.logged_out_mode.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.logged_out_mode.CampaignViewBlockingDialog;
import com.brasalio.sellanor.vf.logged_out_mode.presenter.VfLoggedOutOffersScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.logged_out_user_campaign.CampaignView;
import com.brasalio.sellanor.view.custom.transparent_toolbar.TransparentToolbar;
import com.ixvoza.vis.mcare.utils.PhoneUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import org.jetbrains.annotations.NotNull;

public class VfLoggedOutOffersFragment extends BaseScreenFragment<VfLoggedOutOffersScreenPresenter> implements TransparentToolbar.OnBackButtonPressed{
  /**
   * Holds the latest blocking dialog; each onDataInvalid call replaces it with a new instance.
   */
  private CampaignViewBlockingDialog dialog;

    @BindView(R.id.offline_offers_container)
    LinearLayout campaignView;
    @BindView(R.id.transparent_toolbar)
    TransparentToolbar transparentToolbar;

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreateView runs, so any use of fragmentTheme during that call
        // already sees 5.
        fragmentTheme = 5;
        View retVal = super.onCreateView(inflater, container, savedInstanceState);
        // Content is shown right after inflation; onCampaignLoaded calls showContent again once
        // the campaign arrives.
        showContent();
        return retVal;
    }

    @Override
    protected VfLoggedOutOffersScreenPresenter createPresenter() {
        return new VfLoggedOutOffersScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig){
        // Toolbar listener, title and screen id are set here rather than in onCreateView, and the
        // campaign load starts only after the config has loaded.
        transparentToolbar.setOnBackButtonPressedListener(this);
        transparentToolbar.setToolbarTitle(R.string.vf_offer_bar_title);
        setScreenId("vf_loggedout_offers");
        loadNonVodafoneOffers();
    }



    /**
     * Each call builds a new CampaignView on the same container with the logged-out offers key and
     * starts it. The blocking dialog's accept action calls this method again, so a retry creates
     * another CampaignView instead of reusing the old one.
     */
    public void loadNonVodafoneOffers(){
        CampaignView campaignTileView = new CampaignView(TargetConstants.VF_KEY_LOGGED_OUT_OFFERS, campaignView, new CampaignView.CampaignCallback() {
            @Override
            public void onCampaignLoaded(String screenStateTag) {
                // Makes the container visible again if an earlier onDataInvalid hid it, and stores
                // the campaign's screen-state tag on the fragment before showContent.
                campaignView.setVisibility(View.VISIBLE);
                VfLoggedOutOffersFragment.this.screenStateTag = screenStateTag;
                showContent();
            }

            @Override
            public void onDataInvalid() {
                // Hides the offers, then shows a blocking dialog under the tag
                // "blocking_campaign_view"; accept re-runs loadNonVodafoneOffers, reject navigates
                // to the login welcome screen with false and null.
                campaignView.setVisibility(View.GONE);
                 dialog = new CampaignViewBlockingDialog();
                Runnable acceptRunable = () -> loadNonVodafoneOffers();
                Runnable rejectRunable = () -> BaseNavigationManager.getInstance().navigateToLoginWelcome(false,null);
                dialog.setOnAcceptRunnable(acceptRunable);
                dialog.setOnRejectRunnable(rejectRunable);
                // The dialog is shown first; its config and error message are applied to the same
                // instance afterwards.
                dialog.show(getFragmentManager(), "blocking_campaign_view");
                dialog.onConfigLoad(masterConfig);
                dialog.setMessage(getString(R.string.vf_onboarding_error_blocking));
            }

            @Override
            public void onButtonAction(String type, String url) {
                // Nothing happens when isNullEmpty(type) is true. Types match case-insensitively:
                // "openInternalURL" opens the in-app web view titled with the offer bar title,
                // "openExternalURL" hands the url to the external browser.
                if (!StringUtils.isNullEmpty(type)) {
                    if (type.equalsIgnoreCase("openInternalURL")) {
                        navigationManager.navigateToVfWebViewFragment(url, getString(R.string.vf_offer_bar_title),getScreenId());
                    } else if (type.equalsIgnoreCase("openExternalURL")) {

                        PhoneUtils.openExternalWebBrowser(getContext(), url);
                    }
                    // Checked separately from the two URL types. The url is sent as an ACTION_VIEW
                    // intent restricted to this app's own package, so only this app's activities
                    // can receive it; a type such as "OPENDEEPLINK" matches too.
                    if (type.equalsIgnoreCase("openDeeplink")){
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setPackage(getContext().getPackageName());
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                }
            }
        });

        // Starts the campaign load; the outcome arrives through the callback above.
        campaignTileView.triggerAdvertising();
    }

    @Override
    public void backButtonPressed() {
        // Both the toolbar back arrow and handleBackButtonPressed end here, going to the login
        // welcome screen with false and null.
        BaseNavigationManager.getInstance().navigateToLoginWelcome(false,null);
    }

    @Override
    public void handleBackButtonPressed() {
        backButtonPressed();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_offline_offers;
    }

    @Override
    public boolean isHasToolBar() {
        // Returns false; the screen relies on the transparent toolbar bound from its layout.
        return false;
    }

    @Override
    public boolean shouldOverrideBackButton() {
        return true;
    }

}
