/*
 * Waits five seconds, then asks the offer service for one campaign under a fixed key. It merges
 * any campaign returned with the campaigns already held in the given map, sorts them and passes
 * them to the view. A delivered item and an error both lead to the same merge, so the view is
 * updated either way, and an empty result shows a placeholder card.
 */
package com.brasalio.sellanor.vf.offers.overview.Presenter;

import android.os.Handler;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.vf.offers.details.model.VfMBoxModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class MvfOfferPresenter extends VfOffersPresenter {

    private static final int VVL_NEW_CONTRACT_OFFER_DELAY = 5000;

    @Override
    public void printMap(final ConcurrentHashMap<Integer, VfMBoxModel> map) {

        final ArrayList<VfTargetCampaign> angeboteOffers = new ArrayList<>();
        MvfOfferPresenter presenter = this;

        // A Handler created with no arguments binds to the calling thread's Looper, so printMap
        // must be called on a thread that has one.
        new Handler().postDelayed(() -> {
            BasePresenterSubscriber<VfTargetCampaign> angeboteNewOfferPresenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(presenter) {

                @Override
                public void onNext(VfTargetCampaign vfTargetCampaign) {
                    if (vfTargetCampaign != null && vfTargetCampaign.getObject() != null) {
                        angeboteOffers.add(vfTargetCampaign);
                    }
                    // This runs on every onNext, even when the item is skipped, and angeboteOffers
                    // keeps growing across calls, so each call shows everything received so far.
                    loadMap(angeboteOffers, map);
                }

                @Override
                public void _onError(Throwable error) {
                    loadMap(angeboteOffers, map);
                }
            };
        // The request is made inside the delayed runnable, so it only starts once the delay has
        // passed.
        DaggerVfOfferServiceComponent.create().getOfferService()
                    .subscribePresenterSubscriber(angeboteNewOfferPresenterSubscriber,
                        TargetConstants.VF_KEY_MBOX_MVF_NEW_CONTRACT_VVL, true);
        }, VVL_NEW_CONTRACT_OFFER_DELAY);
    }

    private void loadMap(ArrayList<VfTargetCampaign> offers, final ConcurrentHashMap<Integer, VfMBoxModel> map) {

        // Copying the list keeps the map's campaigns out of the shared list; without the copy,
        // every later onNext would add them again as duplicates.
        offers = new ArrayList<>(offers);
        VfMBoxModel temp;
        if (map != null) {
            Iterator it = map.values().iterator();
            while (it.hasNext()) {
                temp = (VfMBoxModel) it.next();
                if (temp.getTargetCampaign() != null) {
                    offers.add(temp.getTargetCampaign());
                }
            }
        }
        // Sorting uses VfTargetCampaign's natural ordering.
        Collections.sort(offers);

        if (isViewAttached()) {
            if (offers.isEmpty()) {
                getView().showAngeboteComingSoonCard();
                getView().incrementServiceCount();
            } else if (offers.size() == 1) {
                getView().populateAngeboteOffers(offers);
                // With one offer, the paging dots are hidden.
                getView().hideAngeboteDots();
            } else {
                getView().populateAngeboteOffers(offers);
            }
        }

    }


}
