/*
 * Builds the recharge overview model from one subscriber request. startService sends a request
 * tagged with a caching id, and the subscriber's onNext passes the response to handleSuccess.
 * handleSuccess copies bank-recharge, direct-debit, tariff-option and auto-top-up state into a new
 * model and hands it to onSuccess. The top-up amount is found in two steps: getSelectedSocCode
 * takes a service code from the booked auto-top-up category, and getSelectedAmount maps that code
 * to a fixed amount. The model field is shared state: startService replaces it and handleSuccess
 * fills it.
 */
package com.brasalio.sellanor.mcy.recharge.service.overview;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffOptionsInCategoryModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeOverviewServiceModel;
import com.brasalio.sellanor.mcy.recharge.request.overview.McyRechargeOverviewRequest;
import com.brasalio.sellanor.utils.constants.BusinessConstants;

import javax.inject.Inject;

public class CustomerTopupInfoService extends BaseService<McyRechargeOverviewServiceModel> {
    /**
     * Replaced on each startService call, so values from an earlier response never carry into the
     * next result.
     */
    private McyRechargeOverviewServiceModel rechargeOverviewServiceModel;

    @Inject
    public CustomerTopupInfoService() {
        super();
    }

    @Override
    public void startService(Object params, boolean shouldShowProgress) {
        rechargeOverviewServiceModel = new McyRechargeOverviewServiceModel();
        McyRechargeOverviewRequest request = new McyRechargeOverviewRequest();
        request.setCachingId("Cycc_SubscriberDo_Tariff_Pre");
        // Built before requestManager.start is called. Only onNext is overridden, so every other
        // callback keeps the BaseRequestSubscriber behaviour.
        new BaseRequestSubscriber<McySubscriberModel>(request, this) {
            @Override
            public void onNext(McySubscriberModel mcySubscriberModel) {
                handleSuccess(mcySubscriberModel);
            }
        };

        requestManager.start(request);
    }

    private void handleSuccess(McySubscriberModel mcySubscriberModel) {
        // When account info is missing, both bank flags keep the new model's defaults.
        if (mcySubscriberModel.getCustomerAccountInfo() != null) {
            if(mcySubscriberModel.getCustomerAccountInfo().getDirectDebitNotRegistered()){
                rechargeOverviewServiceModel.setRegisteredBankRecharge(false);
            } else if (!mcySubscriberModel.getCustomerAccountInfo().getDirectDebitNotRegistered()) {
                rechargeOverviewServiceModel.setRegisteredBankRecharge(true);
            }
            // Direct debit counts as enabled only when it is allowed and not barred; allowed true
            // with barred true gives false.
            if(mcySubscriberModel.getCustomerAccountInfo().getDirectDebitAllowed() && ! mcySubscriberModel.getCustomerAccountInfo().getDirectDebitBarred()){
                rechargeOverviewServiceModel.setDirectDebitEnabled(true);
            }else{
                rechargeOverviewServiceModel.setDirectDebitEnabled(false);
            }
        }

        if (mcySubscriberModel.getTariffOptionsInfo() != null){
            rechargeOverviewServiceModel.setTariffOptionsInfo(mcySubscriberModel.getTariffOptionsInfo());
        }
        // Set even when account info or tariff options are missing.
        rechargeOverviewServiceModel.setAutomaticBankRechargeActive(mcySubscriberModel.getIsAutoTopUpBooked());
        String selectedSocCode = getSelectedSocCode(mcySubscriberModel);
        rechargeOverviewServiceModel.setSelectedSocCode(selectedSocCode);
        rechargeOverviewServiceModel.setSelectedAmount(getSelectedAmount(selectedSocCode));

        onSuccess(rechargeOverviewServiceModel);
    }

    /**
     * Returns the code of the first service in the first subcategory of the first booked category
     * whose code matches the auto-top-up category. A matching category with no subcategories, or
     * with no services in its first subcategory, is skipped and the scan goes on. The result is
     * never null, which getSelectedAmount relies on when it calls equals on it.
     */
    private String getSelectedSocCode(McySubscriberModel model) {
        if(model != null && model.getTariffOptionsInfo() != null && model.getTariffOptionsInfo().getBookedTariffOptionsInCategories() != null){
            for(McyTariffOptionsInCategoryModel tariffOption : model.getTariffOptionsInfo().getBookedTariffOptionsInCategories()){
                if(tariffOption.getCode() != null && tariffOption.getCode().equals(BusinessConstants.MCY_AUTO_TOP_UP_CATEGORY)
                        && tariffOption.getSubCategories() != null && tariffOption.getSubCategories().size() > 0
                        && tariffOption.getSubCategories().get(0).getServices() != null && tariffOption.getSubCategories().get(0).getServices().size() > 0){
                    String kiasCode = tariffOption.getSubCategories().get(0).getServices().get(0).getKiasCode();
                    return kiasCode != null ? kiasCode : "";
                }
            }
        }
        return "";
    }

    /**
     * Maps the four known codes to 15, 20, 25 or 50, and any other code to 0. For example, a code
     * equal to MCY_BANK_CHANGE_SOC_CODE_25 gives 25.
     */
    private int getSelectedAmount(String soc){
        if(soc.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_15)){
            return 15;
        } else if(soc.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_20)){
            return 20;
        } else if(soc.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_25)){
            return 25;
        } else if(soc.equals(BusinessConstants.MCY_BANK_CHANGE_SOC_CODE_50)){
            return 50;
        }

        return 0;
    }
}
