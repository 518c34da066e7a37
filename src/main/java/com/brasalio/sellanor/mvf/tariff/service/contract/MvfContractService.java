/*
 * Builds a contract summary for the current tariff through two chained subscriptions: startService
 * subscribes to the master config stream, and each master config received is stored and then
 * triggers a subscription to the tariff stream. Each non-null tariff gets a fresh
 * MvfContractServiceModel, filled with dates and options, a red-tariff flag and text, and a
 * description, before it is passed to onSuccess. The helpers share tariffModel and
 * contractServiceModel, so both must be set before setTariffData runs.
 */
package com.brasalio.sellanor.mvf.tariff.service.contract;

import android.text.Html;
import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.contract.MvfContractServiceModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Service class is responsible for getting necessary information related to user contract/tariff.
 */
public class MvfContractService extends BaseService<MvfContractServiceModel> {

    /**
     * Prefix that setTarifDescription strips from the tariff option; its length of six characters
     * fixes where the kept text starts.
     */
    public static final String TARIF_PREFIX_NAME = "D2-VF ";

    /**
     * Both observables are filled by injection after construction, so startService must not run on
     * an instance that was never injected.
     */
    @Inject
    public Observable<MvfTariffModel> tariffObservable;
    @Inject
    public Observable<VfMasterConfigModel> masterConfigModelObservable;

    private VfMasterConfigModel vfMasterConfigModel;
    private MvfTariffModel tariffModel;
    private MvfContractServiceModel contractServiceModel;

    @Inject
    public MvfContractService() {
    }

    @Override
    public void startService(Object object, boolean isOnline) {
        super.startService(object, isOnline);
        subscribeMasterConfigService();
    }

    /**
     * Method is for subscribing master config service in order to reach required information-fields.
     */
    private void subscribeMasterConfigService() {

        BaseServiceSubscriber<VfMasterConfigModel> masterConfigServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel model) {

                // The tariff subscription starts only after a master config arrives; each further
                // master config emission adds another tariff subscriber.
                vfMasterConfigModel = model;
                subscribeTariffService();
            }
        };

        masterConfigModelObservable.subscribe(masterConfigServiceSubscriber);
    }

    /**
     * Method is for subscribing tariff service in order to reach required information-fields.
     */
    private void subscribeTariffService(){

        BaseServiceSubscriber<MvfTariffModel> tariffServiceSubscriber = new BaseServiceSubscriber<MvfTariffModel>(this) {
            @Override
            public void onNext(MvfTariffModel model) {

                // A null tariff is skipped without calling onSuccess, so the caller hears nothing
                // for that emission.
                if (model != null) {

                    tariffModel = model;
                    // A new model is made for each tariff so values from an earlier emission never
                    // carry over; it must exist before setTariffData, whose helpers write into it.
                    contractServiceModel = new MvfContractServiceModel();
                    setTariffData();
                    // Reported only after all three helpers have filled the model.
                    MvfContractService.this.onSuccess(contractServiceModel);
                }
            }
        };
        tariffObservable.subscribe(tariffServiceSubscriber);
    }

    /**
     * Method is for setting tariff related information-fields.
     */
    private void setTariffData() {

        setTarrifRelatedFields();
        setRedTarifText();
        setTarifDescription();
    }

    /**
     * Method is for setting tariff description text.
     */
    private void setTarifDescription() {
        String tariffDescription = tariffModel.getTarifOption();
        // Text with the prefix is cut after it and run through Html.fromHtml to turn markup into
        // plain text; for "D2-VF Basic" the substring from index 6 is "Basic". Text without the
        // prefix, or null or empty, is stored as it came.
        if (!TextUtils.isEmpty(tariffDescription) && tariffDescription.startsWith(TARIF_PREFIX_NAME)) {
            tariffDescription = Html.fromHtml(tariffDescription.substring(TARIF_PREFIX_NAME.length())).toString();
        }

        contractServiceModel.setTariffDescription(tariffDescription);
    }

    /**
     * Method is for setting red-tariff text.
     */
    private void setRedTarifText() {
        // A null option leaves the red-tariff fields as the new model had them. Otherwise the
        // option is matched against fixed name fragments; the first group must appear verbatim,
        // while for the data-volume group all spaces are removed on both sides, so "Red 1,5GB" and
        // "Red 1,5 GB" both reduce to "Red1,5GB" and match.
        if (tariffModel.getTarifOption() == null) {
            return;
        }

        //red tariff
        if(tariffModel.getTarifOption().contains("Red XS")
                || tariffModel.getTarifOption().contains("Red S (Allnet)")
                || tariffModel.getTarifOption().contains("Red M")
                || tariffModel.getTarifOption().contains("Red L")
                || tariffModel.getTarifOption().contains("Red Premium")
                || tariffModel.getTarifOption().contains("Red Fam. XS")
                || tariffModel.getTarifOption().contains("Red Fam. S (Allnet)")
                || tariffModel.getTarifOption().contains("Red Fam. M")
                || tariffModel.getTarifOption().contains("Red Fam. L")
                || tariffModel.getTarifOption().contains("Red Family XS")
                || tariffModel.getTarifOption().contains("Red Family S (Allnet)")
                || tariffModel.getTarifOption().contains("Red Family M")
                || tariffModel.getTarifOption().contains("Red Family L")

                || tariffModel.getTarifOption().replace(" ", "").contains("Red 1 GB".replace(" ", ""))
                || tariffModel.getTarifOption().replace(" ", "").contains("Red 1,5 GB".replace(" ", ""))
                || tariffModel.getTarifOption().replace(" ", "").contains("Red 1.5 GB".replace(" ", ""))
                || tariffModel.getTarifOption().replace(" ", "").contains("Red 3 GB".replace(" ", ""))
                || tariffModel.getTarifOption().replace(" ", "").contains("Red 8 GB".replace(" ", ""))
                || tariffModel.getTarifOption().replace(" ", "").contains("Red 20 GB".replace(" ", ""))
                ) {

            // The text comes from the injected context's string resources, so this needs context
            // set by injection.
            contractServiceModel.setRedTariff(true);
            contractServiceModel.setRedTariffText(context.getString(R.string.mvf_tariff_red_tariff_text));
        }
    }

    /**
     * Method is for tariff related fields, like next subsidy date, next cancellation date and tariff options
     */
    private void setTarrifRelatedFields() {

        // Copies the two dates and the tariff option straight from the tariff without parsing or
        // null checks.
        contractServiceModel.setNextSubsidyDateString(tariffModel.getNextSubsidyDate());
        contractServiceModel.setNextCancelationDateString(tariffModel.getNextCancellationDate());
        contractServiceModel.setTarifOption(tariffModel.getTariffOption());
    }
}
