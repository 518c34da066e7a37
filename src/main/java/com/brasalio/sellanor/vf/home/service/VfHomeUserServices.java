package com.brasalio.sellanor.vf.home.service;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSuperHeroServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.home.view.VfHomeTilesFragment;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

/**
 * What the home tiles screen loads for one kind of user (mobile, DSL, cable).
 */
public interface VfHomeUserServices {

    void loadUserServices(VfHomeTilesFragment fragment);

    void showTutorials(VfHomeTilesFragment fragment);

    /**
     * Asks for the superhero offer; a campaign that shows its banner opens the offer dialog.
     */
    default void startSuperHeroOfferService(VfHomeTilesFragment fragment) {
        DaggerVfSuperHeroServiceComponent.create().getVfSuperHeroService().subscribePresenterSubscriber(new BasePresenterSubscriber<VfTargetCampaign>(fragment.getPresenter()) {
            @Override
            public void onNext(VfTargetCampaign campaign) {
                if (campaign != null && campaign.isShowBanner() && fragment.isAdded()) {
                    fragment.showSuperHeroOfferCampaignDialog();
                }
            }
        });
    }
}
