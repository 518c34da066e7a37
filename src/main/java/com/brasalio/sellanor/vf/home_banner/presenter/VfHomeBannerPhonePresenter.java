/*
 * Drives the phone home banner. loadViewData() creates the offer service and subscribes an
 * anonymous subscriber; when a campaign arrives for an attached view, the subscriber chooses
 * between a banner and an overlay from the campaign's banner type. The click and dismiss handlers
 * read bannerService, which only loadViewData() assigns here, so loadViewData() must run before
 * any of them or the calls that reach the service fail on null. Apart from ajc$preClinit(), each
 * method builds an AspectJ join point from a prepared static part, logs any throwable through
 * ExceptionHandler, and rethrows it.
 */
package com.brasalio.sellanor.vf.home_banner.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.home_banner.view.VfTargetHomePhoneView;
import com.brasalio.sellanor.vf.offers.details.model.VfBannerType;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfHomeBannerPhonePresenter extends VfHomeBannerBasePresenter<VfTargetHomePhoneView> {

    /**
     * Static parts describing each method's join point, all filled in by ajc$preClinit() when the
     * class is initialized.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    @Override
    public void loadViewData() {

        JoinPoint joinPoint=Factory.makeJP(ajc$tjp_0,this,this);
	try{
            // The subscriber is constructed with this presenter; its onNext() reaches the outer
            // presenter through VfHomeBannerPhonePresenter.this to check attachment and show
            // content.
            BasePresenterSubscriber<VfTargetCampaign> presenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(VfHomeBannerPhonePresenter.this) {
            private static JoinPoint.StaticPart ajc$tjp_0;

            public void onNext(VfTargetCampaign targetCampaign) {    JoinPoint joinPoint=Factory.makeJP(ajc$tjp_0,this,this,targetCampaign);
		try{
			// Nothing is shown if the view has been detached by the time the campaign arrives, if
			// the campaign is null, or if isShowBanner() is false.
			if (VfHomeBannerPhonePresenter.this.isViewAttached() && targetCampaign != null && targetCampaign.isShowBanner()) {
                    String bannerType = targetCampaign.getBannerType();
                    if (bannerType != null) {
                        // Matching is exact and case-sensitive against the enum constant names, so
                        // only the overlay name selects the overlay. Any other value, including a
                        // null type, falls back to a banner: both a type equal to
                        // VfBannerType.banner.name() and an unrecognised string reach
                        // showBanner().
                        if (bannerType.equals(VfBannerType.banner.name())) {
                            showBanner(targetCampaign);
                        } else if (bannerType.equals(VfBannerType.overlay.name())) {
                            VfHomeBannerPhonePresenter.this.showOverlay(targetCampaign);
                        }
                        else{
                            showBanner(targetCampaign);
                        }
                    }
                    else{
                        showBanner(targetCampaign);
                    }
                }
}catch(Throwable throwable){ExceptionHandler.aspectOf().ExceptionLogging(joinPoint,throwable);throw throwable;}
	}

            private static void ajc$preClinit() {
                // The anonymous subscriber has no class literal, so its Class is obtained as the
                // enclosing class of a throwaway anonymous object.
                Factory factory = new Factory("VfHomeBannerPhonePresenter.java", new Object() { }.getClass().getEnclosingClass());
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerPhonePresenter$1", "com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign", "targetCampaign", "", "void"), 19);
            }

            static{ajc$preClinit();}

        };


            // Each call builds a fresh component and replaces bannerService, so handlers called
            // after a reload read campaigns from the newest service.
            bannerService = DaggerVfOfferServiceComponent.create().getOfferService();


            // Registration comes after the assignment, so a synchronous onNext() and later handler
            // calls both find bannerService set.
            bannerService.subscribePresenterSubscriber(presenterSubscriber, null, false);
}catch(Throwable throwable){ExceptionHandler.aspectOf().ExceptionLogging(joinPoint,throwable);throw throwable;}
	}

    /**
     * Called from onNext() only after the view was checked as attached, so getView() is expected
     * to be non-null here.
     */
    private void showBanner(VfTargetCampaign targetCampaign) {  JoinPoint joinPoint=Factory.makeJP(ajc$tjp_1,this,this,targetCampaign);
	try{
            // The image file name is resolved with the view's Context, so it needs an attached
            // view.
            String imageFile = targetCampaign.getBanner_image_filename(getView().getContext());
            getView().showBanner(imageFile);
            // Tracking follows display and uses the campaign id, so a failure in showBanner()
            // skips the tracking call.
            getView().trackShowBanner(targetCampaign.getId());
}catch(Throwable throwable){ExceptionHandler.aspectOf().ExceptionLogging(joinPoint,throwable);throw throwable;}
    	}

    /**
     * Same steps as showBanner(), but shows and tracks an overlay; it makes no attachment check of
     * its own and relies on onNext() for that.
     */
    @Override
    protected void showOverlay(VfTargetCampaign targetCampaign) {    JoinPoint joinPoint=Factory.makeJP(ajc$tjp_2,this,this,targetCampaign);
	try{
            String imageFile = targetCampaign.getBanner_image_filename(getView().getContext());
            getView().showOverlay(imageFile);
            getView().trackShowOverlay(targetCampaign.getId());
}catch(Throwable throwable){ExceptionHandler.aspectOf().ExceptionLogging(joinPoint,throwable);throw throwable;}
     	}

    /**
     * Overrides the base version with the same steps: fetch the current campaign and save it
     * offline, with no attachment check.
     */
    public void dismissView() {    JoinPoint joinPoint=Factory.makeJP(ajc$tjp_3,this,this);
	try{
        final VfTargetCampaign targetCampaign = bannerService.getTargetCampaign();
        bannerService.saveBannerOffline(targetCampaign);
}catch(Throwable throwable){ExceptionHandler.aspectOf().ExceptionLogging(joinPoint,throwable);throw throwable;}
	}

    /**
     * Navigates only while a view is attached; the campaign passed to goToOffer() is whatever
     * bannerService currently returns.
     */
    public void onOfferViewClicked() {    JoinPoint joinPoint=Factory.makeJP(ajc$tjp_4,this,this);
	try{
        if (isViewAttached()) {
            VfTargetCampaign campaign = bannerService.getTargetCampaign();
            getView().goToOffer(campaign);
        }
}catch(Throwable throwable){ExceptionHandler.aspectOf().ExceptionLogging(joinPoint,throwable);throw throwable;}
        }

    /**
     * Asks the attached view to handle the dismissal; unlike dismissOverlay(), nothing is saved
     * offline on this path.
     */
    public void handleDismiss() {    JoinPoint joinPoint=Factory.makeJP(ajc$tjp_5,this,this);
	try{
        if (isViewAttached()) {
            bannerService.getTargetCampaign();
            getView().handleDismiss();
        }
}catch(Throwable throwable){ExceptionHandler.aspectOf().ExceptionLogging(joinPoint,throwable);throw throwable;}
    		}

    /**
     * Saves the current campaign offline through dismissView(), but only while a view is attached.
     */
    public void dismissOverlay() {    JoinPoint joinPoint=Factory.makeJP(ajc$tjp_6,this,this);
    	try{
if(isViewAttached()) {
  bannerService.getTargetCampaign();
  dismissView();
}
}catch(Throwable throwable){ExceptionHandler.aspectOf().ExceptionLogging(joinPoint,throwable);throw throwable;}}

    /**
     * Banner and overlay clicks both end in onOfferViewClicked(), which checks attachment again
     * before navigating.
     */
    public void handleOnBannerClicked() {    JoinPoint joinPoint=Factory.makeJP(ajc$tjp_7,this,this);
	try{
	if(isViewAttached()){
            bannerService.getTargetCampaign();
            onOfferViewClicked();
        }
}catch(Throwable throwable){ExceptionHandler.aspectOf().ExceptionLogging(joinPoint,throwable);throw throwable;}
        }

    public void handleOnOverlayClicked() {    JoinPoint joinPoint=Factory.makeJP(ajc$tjp_8,this,this);
	try{
        if(isViewAttached()) {
            bannerService.getTargetCampaign();
            onOfferViewClicked();
        }
}catch(Throwable throwable){ExceptionHandler.aspectOf().ExceptionLogging(joinPoint,throwable);throw throwable;}
    }

    /**
     * Fills every static part once, from the static initializer below, before any method builds a
     * join point from them.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("VfHomeBannerPhonePresenter.java", VfHomeBannerPhonePresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerPhonePresenter", "", "", "", "void"), 16);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showBanner", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerPhonePresenter", "com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign", "targetCampaign", "", "void"), 43);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerPhonePresenter", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerPhonePresenter:com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign", "x0:x1", "", "void"), 12);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "showOverlay", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerPhonePresenter", "com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign", "targetCampaign", "", "void"), 50);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dismissView", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerPhonePresenter", "", "", "", "void"), 56);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onOfferViewClicked", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerPhonePresenter", "", "", "", "void"), 62);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleDismiss", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerPhonePresenter", "", "", "", "void"), 69);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dismissOverlay", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerPhonePresenter", "", "", "", "void"), 76);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleOnBannerClicked", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerPhonePresenter", "", "", "", "void"), 83);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleOnOverlayClicked", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerPhonePresenter", "", "", "", "void"), 92);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerPhonePresenter", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerPhonePresenter", "x0", "", "boolean"), 12);
    }

    static{ajc$preClinit();}

}
