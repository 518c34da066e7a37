/*
 * Builds the offers card of the overview screen. Campaigns are gathered from a concurrent map of
 * box models and sorted, then a personal offers service is subscribed to, and its campaigns are
 * put in front of that list before the view is filled or shown a coming-soon card. Service
 * campaigns also sync the logged user's stored per-campaign read flags: flags for campaigns no
 * longer offered are dropped, unread flags are added for new unique ids, the user model is saved,
 * and an update event is posted. A static helper turns an activity type and the master
 * configuration into an image URL.
 */
package com.brasalio.sellanor.vf.offers.overview.Presenter;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyPontisServiceComponent;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.offers.details.model.VfMBoxModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.side_menu.view.UpdatePontisEvent;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public class McyOfferPresenter extends VfOffersPresenter {

    VfMasterConfigModel masterConfig;


    public McyOfferPresenter() {
    }

    /**
     * Acts only when the logged user is a VfPrepaidUserModel and does nothing otherwise. Flags and
     * campaigns are matched by unique id, and an empty id on either side never matches. Example:
     * stored flags A (read) and B, campaigns A and C. B is removed and the model is saved, C is
     * added as unread, the model is saved again and the event is posted, while A keeps its read
     * state.
     */
    public static void handlePontisOfferFlag(List<VfTargetCampaign> prePaidCampaignsList) {
        VfLoggedUserModel userModel = VfLoggedUserModel.getLoggedUserModel();
        if (userModel != null && userModel instanceof VfPrepaidUserModel) {
            VfPrepaidUserModel prepaidUserModel = (VfPrepaidUserModel) userModel;
            ArrayList<VfPrepaidUserModel.PontisOfferFlag> pontisOfferFlags = prepaidUserModel.getPontisOfferFlags();

            if (pontisOfferFlags == null) {
                // The new list is attached to the model so that later additions reach it, but it
                // is only persisted if new flags are added.
                pontisOfferFlags = new ArrayList<>();
                prepaidUserModel.setPontisOfferFlags(pontisOfferFlags);
            } else {
                // drop stored flags whose campaign is no longer offered
                Iterator<VfPrepaidUserModel.PontisOfferFlag> iterator = pontisOfferFlags.iterator();
                while (iterator.hasNext()) {
                    boolean found = false;
                    VfPrepaidUserModel.PontisOfferFlag flag = iterator.next();
                    for (VfTargetCampaign campaign : prePaidCampaignsList) {
                        if (!StringUtils.isEmpty(campaign.getUniqueId()) && !StringUtils.isEmpty(flag.id) && flag.id.equals(campaign.getUniqueId())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        iterator.remove();
                    }
                }

                // Saves after pruning even when nothing was removed.
                VfLoggedUserModel.saveLoggedUserModel(userModel);
            }

            List<VfPrepaidUserModel.PontisOfferFlag> newFlagsList = new ArrayList<>();
            for (VfTargetCampaign campaign : prePaidCampaignsList) {
                boolean add = true;
                if (!pontisOfferFlags.isEmpty()) {
                    for (VfPrepaidUserModel.PontisOfferFlag flag : pontisOfferFlags) {
                        if (!StringUtils.isEmpty(campaign.getUniqueId()) && !StringUtils.isEmpty(flag.id) && flag.id.equals(campaign.getUniqueId())) {
                            add = false;
                            break;
                        }
                    }
                }

                // A campaign with no unique id never gets a flag.
                if (add && !StringUtils.isEmpty(campaign.getUniqueId())) {
                    VfPrepaidUserModel.PontisOfferFlag flag = new VfPrepaidUserModel.PontisOfferFlag();
                    flag.id = campaign.getUniqueId();
                    flag.read = false;
                    newFlagsList.add(flag);
                }
            }

            // The update event is posted only when flags were added, so pruning alone does not
            // post it.
            if (!newFlagsList.isEmpty()) {
                pontisOfferFlags.addAll(newFlagsList);
                VfLoggedUserModel.saveLoggedUserModel(userModel);

                EventBus.getDefault().post(new UpdatePontisEvent(false));
            }
        }
    }


    @Override
    public void printMap(ConcurrentHashMap<Integer,VfMBoxModel> map) {
        // When no view is attached, the map is dropped and no service call is made.
        if (isViewAttached()) {
            initUI(map);
        }

    }

    private void initUI(ConcurrentHashMap<Integer,VfMBoxModel> map) {
        // The callback below adds to this list, so it must stay in scope until onNext runs. A null
        // map leaves it empty, and the service is still asked for its campaigns.
        List<VfTargetCampaign> campaigns = new ArrayList<>();
        if (null != map) {
            for (VfMBoxModel model : map.values()) {
                if (model.getTargetCampaign() != null) {
                    if (model != null && model.getTargetCampaign() != null) {
                        campaigns.add(model.getTargetCampaign());
                    }
                }

            }

            // Map values come in no fixed order, so sorting gives the map campaigns a stable order
            // using the campaigns' own natural ordering.
            Collections.sort(campaigns);
        }

        try
        {
            // Any exception thrown while creating the component or subscribing is swallowed, which
            // leaves the card untouched.
            DaggerMcyPontisServiceComponent.create().getMcyPersonalOffersService().
                    subscribePresenterSubscriber(new BasePresenterSubscriber<List<VfTargetCampaign>>(this) {
                @Override
                public void onNext(List<VfTargetCampaign> pontisTargetCampaigns) {
                    if (pontisTargetCampaigns != null && pontisTargetCampaigns.size() > 0) {
                        // Service campaigns go ahead of the sorted map campaigns and keep the
                        // order the service returned them in.
                        campaigns.addAll(0, pontisTargetCampaigns);
                        handlePontisOfferFlag(pontisTargetCampaigns);
                    }
                    // The view is checked again because the view calls happen inside the service
                    // callback.
                    if (isViewAttached()) {
                        if(campaigns.isEmpty())
                        {
                            // With no campaigns at all, the coming-soon card is shown and the
                            // view's service count is still incremented.
                            getView().showAngeboteComingSoonCard();
                            getView().incrementServiceCount();
                        }
                        else
                        {
                            if (campaigns.size() == 1) {
                                // The view gets a copy of the list. With a single campaign the
                                // dots are hidden as well.
                                getView().populateAngeboteOffers(new ArrayList<>(campaigns));
                                getView().hideAngeboteDots();
                            } else {
                                getView().populateAngeboteOffers(new ArrayList<>(campaigns));
                            }
                        }

                    }
                }
            },null,false);
        }
        catch (Exception ex)
        {
            // failures while subscribing are ignored
        }
    }


    /**
     * inListDetails picks the list image when true and the detail image when false. For example,
     * "Topup" with false uses getPrepaidTopupDetail. valueOf and the config lookups sit outside
     * the try, so an unknown type name throws from here. Only the name lookups in the switch are
     * guarded.
     */
    public static String getImagePath(String activityType, VfMasterConfigModel masterConfig, boolean inListDetails, Context context) {
        String imagePath = "";

        VfTargetCampaign.PrepaidActivityType type = VfTargetCampaign.PrepaidActivityType.valueOf(activityType);
        VfMiscConfigModel.ImageNames imageNames = masterConfig.getMiscConfigModel().getImageNames();

        try {
            switch (type) {
                case BookOption:
                    imagePath = inListDetails ? imageNames.getPrepaidBookOptionList(context) : imageNames.getPrepaidBookOptionDetail(context);
                    break;
                case ChangeTariff:
                    imagePath = inListDetails ? imageNames.getPrepaidChangeTariffList(context) : imageNames.getPrepaidChangeTariffDetail(context);
                    break;
                case Topup:
                    imagePath = inListDetails ? imageNames.getPrepaidTopupList(context) : imageNames.getPrepaidTopupDetail(context);
                    break;
                case Informative:
                    imagePath = inListDetails ? imageNames.getPrepaidInformativeList(context) : imageNames.getPrepaidInformativeDetail(context);
                    break;
                case Various:
                    imagePath = inListDetails ? imageNames.getPrepaidVariousList(context) : imageNames.getPrepaidVariousDetail(context);
                    break;
            }
        } catch (Exception e) {
            // an image name that cannot be read leaves the path empty
        }

        // A non-empty name is appended to the configured base image URL. An empty or failed lookup
        // returns null rather than the bare base URL.
        if (!StringUtils.isEmpty(imagePath)) {
            return masterConfig.getMiscConfigModel().getUrls().getBaseImageUrl() + imagePath;
        } else {
            return null;
        }
    }

    /**
     * Defaults to the list variant of the image.
     */
    public static String getImagePath(String activityType, VfMasterConfigModel masterConfig, Context context) {
        return getImagePath(activityType, masterConfig, true, context);
    }

}
