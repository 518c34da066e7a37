/*
 * Loads two lists of offer boxes in parallel, turns each into a list of target campaigns and
 * merges both into one aggregated model, then may prepend a personalised campaign before reporting
 * success. startService runs startAngeboteServices, which registers the default-offers and
 * Angebote services as children, zips their observables and hands the merged model to a
 * subscriber. That subscriber picks one branch from the logged-in user: prepaid users go through
 * loadPontisCampaigns, eligible postpaid users through loadVVLCampaign, and everyone else gets the
 * model at once. Both extra loaders prepend to the model's default campaigns and deliver the model
 * even when their own request fails.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAngeboteServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfDefaultOffersServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyPontisServiceComponent;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.offers.angebote_and_gigalive.model.VfAggregatedAngeboteModel;
import com.brasalio.sellanor.vf.offers.details.model.VfMBoxModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Service responsible for loading both default offers and Angebote campaigns, and aggregate them.
 */

public class VfAggregatedAngeboteService extends BaseService<VfAggregatedAngeboteModel> {
    @Inject
    public VfAggregatedAngeboteService() {
    }

    @Override
    public void startService(@Nullable Object object, boolean refresh) {
        // Base startup runs first; the offer requests are only started after it returns.
        super.startService(object, refresh);
        startAngeboteServices();
    }

    private void startAngeboteServices() {
        // Decides, from the logged-in user, whether the merged model needs one more campaign
        // before success is reported. The prepaid test comes first, so a prepaid user never
        // reaches the VVL branch even if also eligible for it.
        final BaseServiceSubscriber subscriber = new BaseServiceSubscriber<VfAggregatedAngeboteModel>(this) {
            @Override
            public void onNext(VfAggregatedAngeboteModel model) {
                // A null model matches no branch, so nothing is reported for it.
                if (model != null) {
                    if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel && ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPrepaidUser()) {
                        loadPontisCampaigns(model);
                    } else if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel && VfLoggedUserManager.isEligibleForVVLOffer(VfLoggedUserModel.getInstance()) && ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPostPaidUser()) {
                        loadVVLCampaign(model);
                    }  else {
                        VfAggregatedAngeboteService.this.onSuccess(model);
                    }
                }
            }
        };
        // Each child service comes from its own newly created component and is registered with
        // addChild before its observable is requested.
        BaseService<ArrayList<VfMBoxModel>> defaultOfferService = DaggerVfDefaultOffersServiceComponent.create().getVfDefaultOffersService();
        addChild(defaultOfferService);
        Observable<ArrayList<VfMBoxModel>> defaultOffersObservable = defaultOfferService.getObservable(false);
        BaseService<ArrayList<VfMBoxModel>> angeboteService = DaggerVfAngeboteServiceComponent.create().getVfAngeboteService();
        addChild(angeboteService);
        Observable<ArrayList<VfMBoxModel>> angeboteObservable = angeboteService.getObservable(false);
        // zip pairs the nth emission of each source, so the merged model is built only after both
        // lists have arrived; if either source errors, the zipped stream errors and onNext is not
        // reached.
        Observable.zip(defaultOffersObservable, angeboteObservable, (defaultCompensations, angebote) -> constructAggregatedAngeboteModel(constructDefaultCampaigns(defaultCompensations), constructAngeboteCampaigns(angebote))).subscribe(subscriber);
    }

    /**
     * Returns null for a null or empty input, otherwise a new list with the target campaign of
     * each non-null offer that has one, in input order. Example: offers [a, null, b] where b has
     * no campaign give [a's campaign]; if every offer is skipped the result is an empty list, not
     * null.
     */
    private ArrayList<VfTargetCampaign> constructDefaultCampaigns(ArrayList<VfMBoxModel> defaultCompensations) {
        ArrayList<VfTargetCampaign> mDefaultCampaigns = null;
        if (defaultCompensations != null && defaultCompensations.size() > 0) {
            mDefaultCampaigns = new ArrayList<>();
            for (VfMBoxModel offer : defaultCompensations) {
                if (offer != null && offer.getTargetCampaign() != null) {
                    mDefaultCampaigns.add(offer.getTargetCampaign());
                }
            }

        }
        return mDefaultCampaigns;
    }

    /**
     * Same rules as constructDefaultCampaigns, applied to the Angebote offers.
     */
    private ArrayList<VfTargetCampaign> constructAngeboteCampaigns(ArrayList<VfMBoxModel> angebote) {
        ArrayList<VfTargetCampaign> mAngeboteCampaigns = null;
        if (angebote != null && angebote.size() > 0) {
            mAngeboteCampaigns = new ArrayList<>();
            for (VfMBoxModel offer : angebote) {
                if (offer != null && offer.getTargetCampaign() != null) {
                    mAngeboteCampaigns.add(offer.getTargetCampaign());
                }
            }

        }
        return mAngeboteCampaigns;
    }

    /**
     * A null list leaves the matching setter uncalled, so that field keeps whatever value the
     * model starts with.
     */
    private VfAggregatedAngeboteModel constructAggregatedAngeboteModel(ArrayList<VfTargetCampaign> mDefaultCampaigns, ArrayList<VfTargetCampaign> mAngeboteCampaigns) {
        VfAggregatedAngeboteModel aggregatedAngeboteModel = new VfAggregatedAngeboteModel();
        if (mDefaultCampaigns != null) {
            aggregatedAngeboteModel.setDefaultCampaigns(mDefaultCampaigns);
        }
        if (mAngeboteCampaigns != null) {
            aggregatedAngeboteModel.setAngeboteCampaigns(mAngeboteCampaigns);
        }
        return aggregatedAngeboteModel;
    }

    /**
     * Fetches personal campaigns and inserts them at the front of the default campaigns, keeping
     * their received order. Example: defaults [A, B] and received [P1, P2] give [P1, P2, A, B]; a
     * null or empty result leaves the list unchanged.
     */
    private void loadPontisCampaigns(VfAggregatedAngeboteModel model) {
        final BaseServiceSubscriber<List<VfTargetCampaign>> presenterSubscriber = new BaseServiceSubscriber<List<VfTargetCampaign>>(this) {
            @Override
            public void onNext(List<VfTargetCampaign> vfCompensations) {
                if (vfCompensations != null && vfCompensations.size() > 0) {
                    model.getDefaultCampaigns().addAll(0, vfCompensations);
                }
                VfAggregatedAngeboteService.this.onSuccess(model);
            }

            @Override
            public void _onError(Throwable e) {
                // The base error handling runs first, then the unchanged model is still delivered,
                // so a failed fetch does not hold back the aggregated result.
                super._onError(e);
                VfAggregatedAngeboteService.this.onSuccess(model);
            }
        };
        BaseService<List<VfTargetCampaign>> baseService = DaggerMcyPontisServiceComponent.create().getMcyPersonalOffersService();
        addChild(baseService);
        baseService.subscribePresenterSubscriber(presenterSubscriber, false);
    }

    /**
     * Requests one campaign under the VVL mbox key. A campaign with a non-null object is tagged
     * with the default-offers source and inserted at index 0, so defaults [A, B] become [V, A, B];
     * otherwise the model is delivered unchanged.
     */
    private void loadVVLCampaign(VfAggregatedAngeboteModel model) {
        final BaseServiceSubscriber<VfTargetCampaign> presenterSubscriber = new BaseServiceSubscriber<VfTargetCampaign>(this) {
            @Override
            public void onNext(VfTargetCampaign vvlOffer) {
                if (vvlOffer != null && vvlOffer.getObject() != null) {
                    vvlOffer.setOfferSource("default offers");
                    model.getDefaultCampaigns().add(0, vvlOffer);
                }
                VfAggregatedAngeboteService.this.onSuccess(model);
            }

            @Override
            public void _onError(Throwable e) {
                // As with the personal campaigns, a failed request still ends with the model
                // delivered after the base error handling.
                super._onError(e);
                VfAggregatedAngeboteService.this.onSuccess(model);
            }
        };
        BaseService<VfTargetCampaign> baseService = DaggerVfOfferServiceComponent.create().getOfferService();
        addChild(baseService);
        baseService.subscribePresenterSubscriber(presenterSubscriber, TargetConstants.VF_KEY_MBOX_MVF_NEW_CONTRACT_VVL, false);
    }

}
