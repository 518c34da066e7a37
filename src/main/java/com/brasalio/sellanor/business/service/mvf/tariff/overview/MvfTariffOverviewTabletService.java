/*
 * Builds the carousel items and data model for the tablet tariff overview. Each start clears the
 * shared item list, adds fixed entries chosen by user type, then loads bookable, contract and
 * booked data in a chain, each load started from the previous one's onNext. When booked data
 * arrives, a high-speed entry is inserted if booked or bookable data has high-speed packages, and
 * the filled model goes to onSuccess. The model keeps a reference to the item list, so list
 * changes show through the model.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.overview;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MvfTariffOverviewTabletService extends BaseService<MvfTariffOverviewTabletServiceModel> {

    @Inject
    Observable<MvfTariffBookedServiceModel> mvfTariffBookedServiceModelObservable;
    @Inject
    Observable<MvfTariffBookableServiceModel> mvfTariffBookableServiceModelObservable;
    @Inject
    Observable<MvfContractServiceModel> mvfContractServiceModelObservable;
    /**
     * The constructor gives this exact list to the model, so it is only cleared and filled, never
     * replaced.
     */
    private ArrayList<MvfTariffOverviewTabletServiceModel.Item> items = new ArrayList<>();

    /**
     * Keeps a repeated booked emission within one run from adding a second high-speed entry; each
     * start resets it.
     */
    private boolean highspeedItemAdded = false;

    private MvfTariffOverviewTabletServiceModel overviewTabletServiceModel = new MvfTariffOverviewTabletServiceModel(); //tabletView

    @Inject
    public MvfTariffOverviewTabletService(){
        overviewTabletServiceModel.setItems(items);
    }

    @Override
    public void startService(Object obj, boolean showLoader) {
        super.startService(obj, showLoader);
        // Clearing matters because the list and model outlive a single run; without it, items from
        // earlier starts would pile up.
        items.clear();
        highspeedItemAdded = false;

        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();

        if(vfLoggedUserModel != null && vfLoggedUserModel.isPostPaidUser()){
            // The "other" entry (id 5) is added only for postpaid users and is always first. A
            // postpaid user with the young-people tariff gets ids [5, 2, 1] before high-speed data
            // is checked.
            constructTariffOverviewItem(5,this.context.getString(R.string.mvf_tariff_carousel_other_title).toUpperCase(),
                    context.getString(R.string.mvf_tariff_options_bookable_subtitle) , R.drawable.ic_tarif_others);
        }

        // Roaming (id 2) is added for every user, even when no logged-in user exists.
        constructTariffOverviewItem(2, this.context.getString(R.string.mvf_title_page_roaming),
                context.getString(R.string.mvf_tariff_carousel_roaming_description) , R.drawable.ic_tarif_ausland);

        // young people view for postpaid users
        if(vfLoggedUserModel != null && vfLoggedUserModel.isPostPaidUser()){
            // The cast assumes that isPostPaidUser returning true means the model is a
            // VfPostpaidUserModel; otherwise a ClassCastException is thrown here.
            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) vfLoggedUserModel;
            if(vfPostpaidUserModel.isEnableYoungPeopleTariff()){
                constructTariffOverviewItem(1, this.context.getString(R.string.mvf_youngpeople_title), context.getString(R.string.mvf_tariff_overview_young_people_subtitle), R.drawable.ic_tarif_junge_leute);
            }
        }

        // bookable, then contract, then booked data are loaded one after another
        final BaseServiceSubscriber<MvfTariffBookableServiceModel> bookableSub = new BaseServiceSubscriber<MvfTariffBookableServiceModel>(this){
            @Override
            public void onNext(MvfTariffBookableServiceModel mvfTariffBookableServiceModel) {
                overviewTabletServiceModel.setMvfTariffBookableServiceModel(mvfTariffBookableServiceModel);
                // Contract loading starts only after bookable data arrives. If bookable never
                // emits, no later load runs and this chain reports no success. Each extra bookable
                // emission starts another contract subscription.
                subscribeContractService();
            }
        };
        mvfTariffBookableServiceModelObservable.subscribe(bookableSub);
    }

    private void subscribeContractService(){
        final BaseServiceSubscriber<MvfContractServiceModel> constractSub = new BaseServiceSubscriber<MvfContractServiceModel>(this) {
            @Override
            public void onNext(MvfContractServiceModel mvfContractServiceModel) {
                overviewTabletServiceModel.setContractServiceModel(mvfContractServiceModel);
                subscribeBookedService();
            }
        };
        mvfContractServiceModelObservable.subscribe(constractSub);
    }
    private void subscribeBookedService(){
        final BaseServiceSubscriber<MvfTariffBookedServiceModel> bookedSub = new BaseServiceSubscriber<MvfTariffBookedServiceModel>(this){
            @Override
            public void onNext(MvfTariffBookedServiceModel mvfTariffBookedServiceModel) {
                overviewTabletServiceModel.setMvfTariffBookedServiceModel(mvfTariffBookedServiceModel);

                boolean isHighspeedBooked = false;
                boolean isHighspeedBookable = false;
                // Booked data counts as high-speed only when its package list exists and is not
                // empty; the bookable check below uses the same rule.
                if(overviewTabletServiceModel != null && overviewTabletServiceModel.getMvfTariffBookedServiceModel() != null
                        && overviewTabletServiceModel.getMvfTariffBookedServiceModel().getHighSpeedPackages() != null
                        && overviewTabletServiceModel.getMvfTariffBookedServiceModel().getHighSpeedPackages().size() > 0){
                    isHighspeedBooked = true;
                }
                if(overviewTabletServiceModel != null && overviewTabletServiceModel.getMvfTariffBookableServiceModel() != null
                        && overviewTabletServiceModel.getMvfTariffBookableServiceModel().getHighSpeedPackages() != null
                        && overviewTabletServiceModel.getMvfTariffBookableServiceModel().getHighSpeedPackages().size() > 0){
                    isHighspeedBookable = true;
                }
                if((isHighspeedBooked || isHighspeedBookable) && !highspeedItemAdded) {
                    highspeedItemAdded = true;
                    // The high-speed entry (id 3) goes to index 1. Postpaid [5, 2, 1] becomes [5,
                    // 3, 2, 1]; a user with only roaming, [2], becomes [2, 3].
                    constructTariffOverviewItemAt(3, MvfTariffOverviewTabletService.this.context.getString(R.string.mvf_tariff_carousel_highspeed_title),
                            MvfTariffOverviewTabletService.this.context.getString(R.string.mvf_tariff_carousel_highspeed_description), R.drawable.ic_tarif_highspeed, 1);
                }
                // Success is reported on every booked emission, each time with the same shared
                // model.
                MvfTariffOverviewTabletService.this.onSuccess(overviewTabletServiceModel);
            }
        };
        mvfTariffBookedServiceModelObservable.subscribe(bookedSub);
    }

    private void constructTariffOverviewItem(int id, String title, String subTitle, int imageId){
        MvfTariffOverviewTabletServiceModel.Item item = this.overviewTabletServiceModel.new Item();
        item.setId(id);
        item.setTitle(title);
        item.setSubtitle(subTitle);
        item.setImageID(imageId);
        items.add(item);
    }

    private void constructTariffOverviewItemAt(int id, String title, String subTitle, int imageId, int index){
        MvfTariffOverviewTabletServiceModel.Item item = this.overviewTabletServiceModel.new Item();
        item.setId(id);
        item.setTitle(title);
        item.setSubtitle(subTitle);
        item.setImageID(imageId);
        // append when the list is too short for the requested position
        if(items.size() >= index){
            items.add(index, item);
        }else{
            items.add(item);
        }
    }
}
