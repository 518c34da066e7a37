/*
 * Fills a screen for adding a member from a campaign entry in the master config, and routes the
 * user to one of three ways of doing it. When the config arrives, onConfigLoaded sets the button
 * labels and the optional click-to-call action from the campaign's target object. It then asks the
 * presenter to load view data and fills the header, title, description and image, hiding whatever
 * has no content. Each call-to-action logs the same tracking event with a method value before it
 * opens a browser, the dialer or the shop finder. The label step checks the config passed in,
 * while setDataToView and the online shop handler read the inherited masterConfig field.
 */
package com.brasalio.sellanor.mvf.red_plus.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.CampaignConfigModelHandler;
import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.red_plus.presenter.MvfRedPlusAddMemberScreenPresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MvfRedPlusAddMemberFragment extends BaseScreenFragment<MvfRedPlusAddMemberScreenPresenter> {

    @BindView(R.id.redplus_add_member_online_shop_button)
    BaseButton onlineShopButton;
    @BindView(R.id.redplus_add_member_shopfinder_button)
    BaseButton shopFinderButton;
    @BindView(R.id.redplus_add_member_url)
    BaseTextView vodafoneLinkTextView;
    @BindView(R.id.mvf_redplus_addmember_header_label)
    BaseTextView mvfRedplusAddmemberHeaderLabel;
    @BindView(R.id.mvf_redplus_addmember_title_label)
    BaseTextView mvfRedplusAddmemberTitleLabel;
    @BindView(R.id.mvf_red_plus_member_offer_img)
    ImageView mvfRedPlusMemberOfferImg;
    @BindView(R.id.mvf_redplus_addmember_description_label)
    BaseTextView mvfRedplusAddmemberDescriptionLabel;
    @BindView(R.id.red_plus_add_member_loading_rl)
    VfLoadingView redPlusAddMemberLoadingRl;
    /**
     * Not bound by ButterKnife, so it stays null until onConfigLoaded looks it up, and stays null
     * if the layout has no view with that id.
     */
    BaseButton clickToCallButton;

    @Override
    protected MvfRedPlusAddMemberScreenPresenter createPresenter() {
        return new MvfRedPlusAddMemberScreenPresenter();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The screen state tag is assigned before the inherited view creation runs, so it is
        // already set when the base class builds the view.
        screenStateTag = "home:redplus:addnewmember";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_redplus_member_add;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        // Linkify.ALL makes web addresses, email addresses, phone numbers and the other patterns
        // it supports in this text clickable.
        Linkify.addLinks(vodafoneLinkTextView, Linkify.ALL);

        // optional button, looked up manually instead of being bound by ButterKnife
        clickToCallButton = rootView.findViewById(R.id.redplus_add_member_clicktocall_button);
        // Every step of the chain is null-checked, and the campaign lookup runs again for each
        // check. If any step is null, the buttons keep their layout text and click-to-call gets no
        // listener, but the presenter load and setDataToView below still run.
        if (vfMasterConfigModel != null &&
                vfMasterConfigModel.getCampaignConfigModel() != null &&
                vfMasterConfigModel.getCampaignConfigModel().getCampaigns() != null &&
                CampaignConfigModelHandler.getRedPlusAddMember(vfMasterConfigModel.getCampaignConfigModel().getCampaigns()) != null &&
                CampaignConfigModelHandler.getRedPlusAddMember(vfMasterConfigModel.getCampaignConfigModel().getCampaigns()).getObject() != null) {
            VfTargetCampaign.TargetObject mTargetObject = CampaignConfigModelHandler.getRedPlusAddMember(vfMasterConfigModel.getCampaignConfigModel().getCampaigns()).getObject();
            onlineShopButton.setText(mTargetObject.getBtn1_title());
            if (clickToCallButton != null) {
                clickToCallButton.setText(mTargetObject.getBtn2_title());
                // The lambda captures the target object from this config load, so later clicks
                // dial the link that was current at that time.
                clickToCallButton.setOnClickListener(v -> {
                    HashMap<String, String> map = new HashMap();
                    map.put("vf.RedPlusMemberAddMethod", "hotline call");
                    trackingManager.trackPageEvent("redplus member add cta", map);
                    navigationManager.navigateToDialerApp(mTargetObject.getBtn2_link());
                });
            }
            shopFinderButton.setText(mTargetObject.getBtn3_title());
        }
        // setDataToView reads the inherited masterConfig field rather than the vfMasterConfigModel
        // parameter, and it dereferences that field directly.
        presenter.loadViewData();
        setDataToView();
    }

    @OnClick(R.id.redplus_add_member_online_shop_button)
    public void setOnlineShopButtonClickListener() {
        // If the campaign or its target object cannot be found, the click is ignored: no tracking
        // event is sent and no navigation happens.
        if (masterConfig != null
                && masterConfig.getCampaignConfigModel() != null
                && masterConfig.getCampaignConfigModel().getCampaigns() != null
                && CampaignConfigModelHandler.getRedPlusAddMember(masterConfig.getCampaignConfigModel().getCampaigns()) != null
                && CampaignConfigModelHandler.getRedPlusAddMember(masterConfig.getCampaignConfigModel().getCampaigns()).getObject() != null) {
            VfTargetCampaign.TargetObject mTargetObject = CampaignConfigModelHandler.getRedPlusAddMember(masterConfig.getCampaignConfigModel().getCampaigns()).getObject();
            HashMap<String, String> map = new HashMap();
            map.put("vf.RedPlusMemberAddMethod", "online shop");
            trackingManager.trackPageEvent("redplus member add cta", map);
            navigationManager.navigateToExternalBrowser(mTargetObject.getBtn1_link());
        }
    }

    /**
     * This handler does not depend on the campaign config, so it always tracks the click and opens
     * the shop finder with false.
     */
    @OnClick(R.id.redplus_add_member_shopfinder_button)
    public void setShopFinderButtonClickListener() {
        HashMap<String, String> map = new HashMap();
        map.put("vf.RedPlusMemberAddMethod", "shopfinder");
        trackingManager.trackPageEvent("redplus member add cta", map);
        navigationManager.navigateToVfShopFinderMainFragment(false);
    }

    /**
     * If the campaign config model is null, nothing is changed and the views keep their layout
     * state. If the campaign list is null, or the redPlusAddMember entry or its object is missing,
     * all texts and the image are hidden.
     */
    private void setDataToView() {
        VfCampaignConfigModel mVfCampaignConfigModel = masterConfig.getCampaignConfigModel();
        if (mVfCampaignConfigModel != null) {
            List<VfTargetCampaign> campaigns = mVfCampaignConfigModel.getCampaigns();
            if (campaigns != null) {
                VfTargetCampaign mFilteredCampaignConfigModel
                        = CampaignConfigModelHandler.getFilteredCampaignConfigModelBaseOnID(campaigns, "redPlusAddMember");

                if (mFilteredCampaignConfigModel == null || mFilteredCampaignConfigModel.getObject() == null) {
                    hideRedPlusAddMemberViews();
                } else {
                    // Each text is handled on its own. For example, a campaign with a title but an
                    // empty subtitle shows the header and hides the title label.
                    checkIfDataNeedToDisplayInView(mFilteredCampaignConfigModel.getObject().getTitle(), mvfRedplusAddmemberHeaderLabel);
                    checkIfDataNeedToDisplayInView(mFilteredCampaignConfigModel.getObject().getSubTitle(), mvfRedplusAddmemberTitleLabel);
                    checkIfDataNeedToDisplayInView(mFilteredCampaignConfigModel.getObject().getText(), mvfRedplusAddmemberDescriptionLabel);
                    downloadRedPlusAddMemberImage(mFilteredCampaignConfigModel);
                }
            } else {
                hideRedPlusAddMemberViews();
            }
        }
    }

    private void downloadRedPlusAddMemberImage(VfTargetCampaign pFilteredCampaignConfigModel) {
        // getImage_filename takes the Context and is called twice, once for this check and once
        // for the load.
        if (!StringUtils.isNullEmpty(pFilteredCampaignConfigModel.getObject().getImage_filename(getContext()))) {
            // Objects.requireNonNull throws if the fragment has no Context, for example when it is
            // no longer attached.
            Glide.with(Objects.requireNonNull(getContext()))
                    .load(pFilteredCampaignConfigModel.getObject().getImage_filename(getContext()))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            hideImageViewContainer();
                            // Returning true tells Glide the failure is handled here, so the
                            // target's own error handling does not run. The image and the loader
                            // are hidden instead.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            redPlusAddMemberLoadingRl.setVisibility(View.GONE);
                            // Returning false lets Glide put the drawable into the ImageView as
                            // usual. Only the loader is hidden here.
                            return false;
                        }

                    }).into(mvfRedPlusMemberOfferImg);
        } else {
            hideImageViewContainer();
        }
    }

    /**
     * A null or empty value hides the view. Any other value makes it visible and sets it as its
     * text, so a view hidden by an earlier load can be shown again.
     */
    private void checkIfDataNeedToDisplayInView(String pTitle, BaseTextView pRedplusAddmemberHeaderLabel) {
        if (!StringUtils.isNullEmpty(pTitle)) {
            pRedplusAddmemberHeaderLabel.setVisibility(View.VISIBLE);
            pRedplusAddmemberHeaderLabel.setText(pTitle);
        } else
            pRedplusAddmemberHeaderLabel.setVisibility(View.GONE);
    }

    private void hideRedPlusAddMemberViews() {
        mvfRedplusAddmemberHeaderLabel.setVisibility(View.GONE);
        mvfRedplusAddmemberTitleLabel.setVisibility(View.GONE);
        mvfRedplusAddmemberDescriptionLabel.setVisibility(View.GONE);
        hideImageViewContainer();
    }

    /**
     * The loader is hidden together with the image, so no spinner stays on screen when there is no
     * image to wait for.
     */
    private void hideImageViewContainer() {
        mvfRedPlusMemberOfferImg.setVisibility(View.GONE);
        redPlusAddMemberLoadingRl.setVisibility(View.GONE);
    }
}
