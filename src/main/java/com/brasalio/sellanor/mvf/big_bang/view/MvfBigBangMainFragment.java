/*
 * Shows the passes of one target campaign, read from the fragment arguments, in the enjoy-more
 * landing layout of its base class. onCreate stores the campaign, and createPresenter supplies the
 * MvfBigBangMainPresenter that onConfigLoaded later casts to and hands the campaign's getSocPasses
 * list. After that hand-off, onConfigLoaded tracks the page view and asks the presenter to load
 * view data. setViewData receives the resulting pass models, keeps the first non-empty list and
 * fills the texts and the pager from the campaign. Each wrapped method builds an AspectJ join
 * point and logs any throwable through ExceptionHandler before rethrowing it.
 */
package com.brasalio.sellanor.mvf.big_bang.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.big_bang.presenter.MvfBigBangMainPresenter;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMoreTariffOptionServiceModel;
import com.brasalio.sellanor.mvf.tariff.view.bookable.tabs.MVfEnjoyMoreLandingBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.offers.overview.View.OffersFragment;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfBigBangMainFragment extends MVfEnjoyMoreLandingBaseFragment {
    /**
     * Join-point descriptors for onCreate, createPresenter, onConfigLoaded, setViewData and
     * trackPageView, filled once by ajc$preClinit from the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    /** The campaign from the fragment arguments, whose passes this screen shows. */
    private VfTargetCampaign vfTargetCampaign;

    private static void ajc$preClinit() {
        Factory factory = new Factory("MvfBigBangMainFragment.java", MvfBigBangMainFragment.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onCreate", "com.brasalio.sellanor.mvf.big_bang.view.MvfBigBangMainFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 29);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "createPresenter", "com.brasalio.sellanor.mvf.big_bang.view.MvfBigBangMainFragment", "", "", "", "com.brasalio.sellanor.presenter.core.BasePresenter"), 38);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onConfigLoaded", "com.brasalio.sellanor.mvf.big_bang.view.MvfBigBangMainFragment", "com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel", "masterConfig", "", "void"), 44);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setViewData", "com.brasalio.sellanor.mvf.big_bang.view.MvfBigBangMainFragment", "java.util.ArrayList", "tariffEnjoyMoreModels", "", "void"), 54);
        ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "trackPageView", "com.brasalio.sellanor.mvf.big_bang.view.MvfBigBangMainFragment", "", "", "", "void"), 74);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
        try {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            // The campaign is taken only when the key exists and holds a VfTargetCampaign; in any
            // other case, such as a missing bundle or a String under the key, the field stays null
            // and later steps skip the campaign-dependent work.
            if (bundle != null && bundle.containsKey("KEY_MvfBigBangModel") && (bundle.get("KEY_MvfBigBangModel") instanceof VfTargetCampaign)) {
                this.vfTargetCampaign = (VfTargetCampaign) bundle.get("KEY_MvfBigBangModel");
            }
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    static {
        ajc$preClinit();
    }

    @Override
    protected BasePresenter createPresenter() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            // onConfigLoaded casts this.presenter to MvfBigBangMainPresenter, so the type returned
            // here must stay in step with that cast.
            return new MvfBigBangMainPresenter();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, masterConfig);
        try {
            super.onConfigLoaded(masterConfig);
            // setSocList is called only when the campaign, its passes and a non-empty pass list
            // all exist; otherwise the presenter is not handed a list.
            if (!(this.vfTargetCampaign == null || this.vfTargetCampaign.getPasses() == null || this.vfTargetCampaign.getPasses().getSocPasses() == null || this.vfTargetCampaign.getPasses().getSocPasses().size() <= 0)) {
                ((MvfBigBangMainPresenter) this.presenter).setSocList(this.vfTargetCampaign.getPasses().getSocPasses());
            }
            // Tracking runs before loadViewData, so the page view is recorded even without a
            // campaign and before any failure in loading.
            trackPageView();
            this.presenter.loadViewData();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    public void setViewData(ArrayList<MvfEnjoyMorePassModel> tariffEnjoyMoreModels) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, tariffEnjoyMoreModels);
        try {
            // An empty list changes nothing; a null list throws here and is logged and rethrown.
            if (tariffEnjoyMoreModels.size() > 0) {
                // The model is built only on the first non-empty call: if a first call brings 3
                // passes and a second brings 5, the model still holds the 3, though the texts and
                // pager are redrawn from the campaign.
                if (this.mvfEnjoyMoreTariffOptionServiceModel == null) {
                    this.mvfEnjoyMoreTariffOptionServiceModel = new MvfEnjoyMoreTariffOptionServiceModel();
                    this.mvfEnjoyMoreTariffOptionServiceModel.setMvfEnjoyMorePassModel(tariffEnjoyMoreModels);
                }
                // The texts, the pager and drawPasses depend on the campaign passes; without them
                // the model is still stored but the views stay untouched.
                if (!(this.vfTargetCampaign == null || this.vfTargetCampaign.getPasses() == null)) {
                    this.actionButton.setText(StringUtils.getHtmlText(this.vfTargetCampaign.getPasses().getBtn1_title()));
                    this.bigBangTitle.setText(StringUtils.getHtmlText(this.vfTargetCampaign.getPasses().getTitle()));
                    this.bigBangSubTitle.setText(StringUtils.getHtmlText(this.vfTargetCampaign.getPasses().getSubtitle()));
                    this.bigBangDesc.setText(StringUtils.getHtmlText(this.vfTargetCampaign.getPasses().getText()));
                    // Fixes the pager height at 210 dp converted to pixels for the current
                    // context; requestLayout makes the new height take effect before drawPasses
                    // fills the pager.
                    this.passesViewPager.getLayoutParams().height = ScreenUtils.dpToPx(210.0f, getContext());
                    this.passesViewPager.requestLayout();
                    drawPasses();
                }
            }
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    @Override
    public List<MvfEnjoyMorePassModel> getPassModels() {
        // Expects mvfEnjoyMoreTariffOptionServiceModel to be set, as setViewData does on its first
        // non-empty list; unlike the other methods, this one builds no join point.
        return this.mvfEnjoyMoreTariffOptionServiceModel.getMvfEnjoyMorePassModel();
    }

    private void trackPageView() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        try {
            // The inner catch swallows only Exception; an Error goes to the outer catch, is logged
            // and rethrown, and the screen tag is then not set.
            try {
                // Without a campaign no context data is added, but the screen tag below is still
                // set.
                if (this.vfTargetCampaign != null) {
                    String type = OffersFragment.convertCampaignTypeToTrackingTypeStr(this.vfTargetCampaign);
                    // The offer id wins over the offer type: with a non-empty id only vf.OfferID
                    // is written, and vf.OfferType is written only when the id is null or empty
                    // and the converted type is non-empty.
                    if (!StringUtils.isNullEmpty(this.vfTargetCampaign.getId())) {
                        this.contextData.put("vf.OfferID", this.vfTargetCampaign.getId());
                    } else if (!StringUtils.isEmpty(type)) {
                        this.contextData.put("vf.OfferType", type);
                    }
                    // vf.OfferName prefers the title of the campaign's object and falls back to
                    // the id, writing nothing when both are missing.
                    if (this.vfTargetCampaign.getObject() == null || StringUtils.isNullEmpty(this.vfTargetCampaign.getObject().getTitle())) {
                        if (!StringUtils.isNullEmpty(this.vfTargetCampaign.getId())) {
                            this.contextData.put("vf.OfferName", this.vfTargetCampaign.getId());
                        }
                    } else {
                        this.contextData.put("vf.OfferName", this.vfTargetCampaign.getObject().getTitle());
                    }
                    // The source and the subselection flag are written for every campaign,
                    // whatever the source value is.
                    this.contextData.put("vf.OfferSource", this.vfTargetCampaign.getOfferSource());
                    this.contextData.put("vf.event.OfferSubselection", "yes");
                }
            } catch (Exception ignored) {
                // tracking data is optional; the screen tag is still set
            }
            setScreenStateTag("offers:subselection");
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
