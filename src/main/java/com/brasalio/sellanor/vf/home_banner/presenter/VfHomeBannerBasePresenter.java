/*
 * Base presenter for home banner views. It leaves showing the overlay and handling the offer click
 * to subclasses, and supplies dismissView(), which fetches the current campaign from bannerService
 * and saves it offline.
 */
package com.brasalio.sellanor.vf.home_banner.presenter;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.home_banner.view.VfTargetHomeView;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.offers.overview.service.VfOfferService;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract  class VfHomeBannerBasePresenter<V extends VfTargetHomeView> extends BasePresenter<V> {

    protected static final String TAG = "HomeBanner: ";
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Not set here; a subclass must assign it before dismissView() runs, or that call throws
     * NullPointerException.
     */
    protected VfOfferService bannerService;

    protected abstract void showOverlay(VfTargetCampaign targetCampaign);

    public abstract void onOfferViewClicked();

    /**
     * Execution is wrapped in a join point; any failure is logged through ExceptionHandler and
     * then rethrown.
     */
    public void dismissView() {    JoinPoint joinPoint=Factory.makeJP(ajc$tjp_0,this,this);
	try{
        final VfTargetCampaign targetCampaign = bannerService.getTargetCampaign();
        bannerService.saveBannerOffline(targetCampaign);
}catch(Throwable throwable){ExceptionHandler.aspectOf().ExceptionLogging(joinPoint,throwable);throw throwable;}
	}

    private static void ajc$preClinit() {
        Factory factory = new Factory("VfHomeBannerBasePresenter.java", VfHomeBannerBasePresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dismissView", "com.brasalio.sellanor.vf.home_banner.presenter.VfHomeBannerBasePresenter", "", "", "", "void"), 19);
    }

    static{ajc$preClinit();}
}
