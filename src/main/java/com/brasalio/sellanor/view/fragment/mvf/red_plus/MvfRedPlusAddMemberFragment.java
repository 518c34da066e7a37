/*
 * Screen offering three ways to add a Red Plus member: an online shop link, a hotline call and a
 * shop finder. When the master configuration arrives, onConfigLoaded sets the button titles from
 * the campaign object in that configuration and wires the call button. It then runs the inline
 * presenter, which only shows the content. Each button click records a tracking event naming the
 * chosen method before it navigates.
 */
package com.brasalio.sellanor.view.fragment.mvf.red_plus;

import android.text.util.Linkify;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

import java.util.HashMap;

public class MvfRedPlusAddMemberFragment extends BaseScreenFragment{

    /**
     * Not bound by annotation; it is looked up in onConfigLoaded and stays null if the layout has
     * no such view.
     */
    BaseButton clickToCallButton;
    @Bind(R.id.redplus_add_member_online_shop_button)
    BaseButton onlineShopButton;
    @Bind(R.id.redplus_add_member_shopfinder_button)
    BaseButton shopFinderButton;
    @Bind(R.id.redplus_add_member_url)
    BaseTextView vodafoneLinkTextView;



    @Override
    protected BasePresenter createPresenter() {
       // There is no data to load, so loadViewData only switches to the content state.
       return new BasePresenter() {
           @Override
           public void loadViewData() {
               showContent();
           }
       };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_redplus_member_add;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

        // Turns web, email, phone and map addresses in the text into tappable links.
        Linkify.addLinks(vodafoneLinkTextView, Linkify.ALL);

        clickToCallButton = (BaseButton) rootView.findViewById(R.id.redplus_add_member_clicktocall_button);

        // Each step of the config chain is checked. If any part is missing, the buttons keep their
        // layout texts and the call button gets no listener.
        if(masterConfig != null && masterConfig.getCampaignConfigModel() != null
                && masterConfig.getCampaignConfigModel().getCampaigns() != null
                && masterConfig.getCampaignConfigModel().getCampaigns().getRedPlusAddMember() != null
                && masterConfig.getCampaignConfigModel().getCampaigns().getRedPlusAddMember().getObject() != null) {

            // Final so the call button's listener can read the call link when it is tapped.
            final VfTargetCampaign.TargetObject redplusObject = masterConfig.getCampaignConfigModel().getCampaigns().
                    getRedPlusAddMember().getObject();
            onlineShopButton.setText(redplusObject.getBtn1_title());

            if(clickToCallButton != null) {
                clickToCallButton.setText(redplusObject.getBtn2_title());
                clickToCallButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        HashMap<String,Object> dimensions = new HashMap<>();
                        dimensions.put("vf.RedPlusMemberAddMethod", "hotline call");
                        trackingManager.trackPageEvent("redplus member add cta", dimensions);
                        navigationManager.navigateToDialerApp(redplusObject.getBtn2_link());
                    }
                });
            }

            shopFinderButton.setText(redplusObject.getBtn3_title());
        }


        // Runs after the buttons are set up, so the content appears with the campaign texts
        // already applied.
        presenter.loadViewData();

        setScreenStateTag("home:redplus:addnewmember");
    }

    @OnClick(R.id.redplus_add_member_online_shop_button)
    public void setOnlineShopButtonClickListener(){
        // Reads the masterConfig field rather than a parameter. Without a campaign object the tap
        // does nothing, not even tracking.
        if(masterConfig != null && masterConfig.getCampaignConfigModel() != null
                && masterConfig.getCampaignConfigModel().getCampaigns() != null
                && masterConfig.getCampaignConfigModel().getCampaigns().getRedPlusAddMember() != null
                && masterConfig.getCampaignConfigModel().getCampaigns().getRedPlusAddMember().getObject() != null) {

            VfTargetCampaign.TargetObject redplusObject = masterConfig.getCampaignConfigModel().getCampaigns().
                    getRedPlusAddMember().getObject();


            HashMap<String,Object> dimensions = new HashMap<>();
            dimensions.put("vf.RedPlusMemberAddMethod", "online shop");
            trackingManager.trackPageEvent("redplus member add cta", dimensions);

            navigationManager.navigateToExternalBrowser(redplusObject.getBtn1_link());
        }

    }

    @OnClick(R.id.redplus_add_member_shopfinder_button)
    public void setShopFinderButtonClickListener(){

        HashMap<String,Object> dimensions = new HashMap<>();
        dimensions.put("vf.RedPlusMemberAddMethod", "shopfinder");
        trackingManager.trackPageEvent("redplus member add cta", dimensions);

        // Unlike the other two buttons, this one needs no campaign data, so it always tracks and
        // navigates.
        navigationManager.navigateToVfShopFinderMainFragment(false);

    }
}
