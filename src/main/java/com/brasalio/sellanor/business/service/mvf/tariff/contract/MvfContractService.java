/*
 * Builds a contract summary model from a master config value and a tariff value, each delivered by
 * an injected Observable. startService subscribes to the config stream. Each config emission
 * stores the config and then subscribes to the tariff stream, so tariff data is handled only after
 * a config value has arrived. Each non-null tariff emission gets a fresh MvfContractServiceModel,
 * which setTariffData fills from the tariff and onSuccess then reports.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.contract;

import android.text.Html;
import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.contract.MvfContractServiceModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff.MvfTariffModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MvfContractService extends BaseService<MvfContractServiceModel> {

    /**
     * Prefix removed from the start of a tariff option before the option becomes the description;
     * its length of six characters sets where the substring starts.
     */
    public static final String TARIF_PREFIX_NAME = "D2-VF ";

    @Inject
    public Observable<MvfTariffModel> tariffObservable;

    @Inject
    public Observable<VfMasterConfigModel> masterConfigModelObservable;
    private MvfTariffModel tariffModel;
    private VfMasterConfigModel vfMasterConfigModel;
    private MvfContractServiceModel contractServiceModel;

    @Inject
    public MvfContractService() {
    }


    @Override
    public void startService(Object data, boolean getCached) {

        super.startService(data, getCached);
        subscribeMasterConfigService();

    }

    private void subscribeMasterConfigService() {
        BaseServiceSubscriber<VfMasterConfigModel> baseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                // Stored before the tariff subscription, so the field is already set when any
                // tariff value is processed.
                MvfContractService.this.vfMasterConfigModel = vfMasterConfigModel;
                subscribeTariffService();

            }
        };
        masterConfigModelObservable.subscribe(baseServiceSubscriber);
    }

    private void subscribeTariffService() {
        BaseServiceSubscriber<MvfTariffModel> serviceSubscriber = new BaseServiceSubscriber<MvfTariffModel>(this) {
            @Override
            public void onNext(MvfTariffModel tariffModel) {
                // Null tariff values are skipped: no model is built and onSuccess is not called.
                if (tariffModel != null) {
                    MvfContractService.this.tariffModel = tariffModel;
                    // A new model is built for each emission, so fields set for an earlier tariff,
                    // such as the red-tariff flag, don't carry over.
                    contractServiceModel = new MvfContractServiceModel();
                    setTariffData();
                    MvfContractService.this.onSuccess(contractServiceModel);
                }
            }
        };
        tariffObservable.subscribe(serviceSubscriber);
    }


    /**
     * Needs tariffModel and contractServiceModel to be set first, as the tariff onNext does; the
     * three steps write separate fields of the model.
     */
    private void setTariffData() {
        setTarrifRelatedFields();
        setRedTarifText();
        setTarifDescription();
    }

    private void setTarifDescription() {

        String tariffDesc = tariffModel.getTarifOption();
        // The prefix is stripped only when present, and the remaining HTML is converted to plain
        // text; otherwise the raw option, which may be empty or null, is stored unchanged.
        if (!TextUtils.isEmpty(tariffDesc) && tariffDesc.startsWith(TARIF_PREFIX_NAME)) {
            tariffDesc = Html.fromHtml(tariffDesc.substring(TARIF_PREFIX_NAME.length())).toString();
        }
        contractServiceModel.setTariffDescription(tariffDesc);
    }

    private void setRedTarifText() {
        // A null option leaves the red-tariff fields at the model's defaults.
        if (tariffModel.getTarifOption() == null) {
            return;
        }
        // Named entries must appear as an exact substring of the option. The GB entries are
        // compared with all spaces removed from both the option and the entry, so an option that
        // writes the size without spaces still matches.
        if (tariffModel.getTarifOption().contains("Red XS") ||
                tariffModel.getTarifOption().contains("Red S (Allnet)") ||
                tariffModel.getTarifOption().contains("Red M") ||
                tariffModel.getTarifOption().contains("Red L") ||
                tariffModel.getTarifOption().contains("Red Premium") ||
                tariffModel.getTarifOption().contains("Red Fam. XS") ||
                tariffModel.getTarifOption().contains("Red Fam. S (Allnet)") ||
                tariffModel.getTarifOption().contains("Red Fam. M") ||
                tariffModel.getTarifOption().contains("Red Fam. L") ||
                tariffModel.getTarifOption().contains("Red Family XS") ||
                tariffModel.getTarifOption().contains("Red Family S (Allnet)") ||
                tariffModel.getTarifOption().contains("Red Family M") ||
                tariffModel.getTarifOption().contains("Red Family L") ||
                tariffModel.getTarifOption().replace(" ", "").contains("Red 1 GB".replace(" ", "")) ||
                tariffModel.getTarifOption().replace(" ", "").contains("Red 1,5 GB".replace(" ", "")) ||
                tariffModel.getTarifOption().replace(" ", "").contains("Red 1.5 GB".replace(" ", "")) ||
                tariffModel.getTarifOption().replace(" ", "").contains("Red 3 GB".replace(" ", "")) ||
                tariffModel.getTarifOption().replace(" ", "").contains("Red 8 GB".replace(" ", "")) ||
                tariffModel.getTarifOption().replace(" ", "").contains("Red 20 GB".replace(" ", ""))) {

            contractServiceModel.setRedTariff(true);
            // The text comes from a string resource through the inherited context.
            contractServiceModel.setRedTariffText(context.getString(R.string.mvf_tariff_red_tariff_text));
        }
    }

    /**
     * Copies the cancellation, subsidy and option values from the tariff model as they are,
     * without checking them.
     */
    private void setTarrifRelatedFields() {
        contractServiceModel.setCancellationDate(tariffModel.getCancellationDate());
        contractServiceModel.setNextSubsidyDateString(tariffModel.getNextSubsidyDate());
        contractServiceModel.setNextCancelationDateString(tariffModel.getNextCancellationDate());
        contractServiceModel.setTarifOption(tariffModel.getTariffOption());
    }

}
