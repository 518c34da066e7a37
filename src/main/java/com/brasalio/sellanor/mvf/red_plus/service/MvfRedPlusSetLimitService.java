/*
 * Sends a limit update request for the logged-in mobile user and, on success, clears related
 * cached data before reporting the result. startService checks the logged user, creates the
 * request with the user's msisdn and attaches a subscriber. It then builds the JSON body from the
 * Bundle params and starts the request through requestManager. The request is kept in a field
 * because constructRequestBody writes its body there.
 */
package com.brasalio.sellanor.mvf.red_plus.service;

import android.os.Bundle;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerRemoveConsumptionServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService;
import com.brasalio.sellanor.mvf.home.service.MvfQuickCheckService;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedPlusSetLimitNilModel;
import com.brasalio.sellanor.mvf.red_plus.request.MvfRedPlusSetLimitNilRequest;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class MvfRedPlusSetLimitService extends NilBaseService<MvfBaseModel> {

    /**
     * Replaced on each startService call that passes the user check; constructRequestBody reads
     * this field, not a parameter.
     */
    private MvfRedPlusSetLimitNilRequest mvfRedPlusUpdateLimitRequest;

    /**
     * Empty constructor; the inherited dependencies are filled in afterwards by
     * MvfRedPlusSetLimitService_Factory or the members injector.
     */
    @Inject
    public MvfRedPlusSetLimitService() {
    }

    @Override
    public void startService(Object params, boolean isServiceLayer) {
        // The base call runs before the user check, so it happens even when no request is sent.
        super.startService(params, isServiceLayer);
        // If the logged user is not a VfMobileUserModel or has a null msisdn, nothing more happens
        // here: no request is created and this method calls neither onSuccess nor any other
        // callback.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel &&
                ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn() != null) {
            mvfRedPlusUpdateLimitRequest = new MvfRedPlusSetLimitNilRequest(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn());

            mvfRedPlusUpdateLimitRequest.setTrackStart(true);
            mvfRedPlusUpdateLimitRequest.setTrackFinish(true);
            mvfRedPlusUpdateLimitRequest.setTrackError(true);

            mvfRedPlusUpdateLimitRequest.setTransactionJourneyName("redplus data volume update");
            new BaseRequestSubscriber<MvfBaseModel>(mvfRedPlusUpdateLimitRequest, this) {
                @Override
                public void onNext(MvfBaseModel result) {
                    // The entries are keyed by the service class names and removed before
                    // onSuccess, so nothing reacting to success can read those two cached results.
                    MvfRedPlusSetLimitService.this.baseCacheManager.removeEntry(MvfQuickCheckService.class.getName());
                    MvfRedPlusSetLimitService.this.baseCacheManager.removeEntry(MvfBookedPackagesService.class.getName());
                    DaggerRemoveConsumptionServiceComponent.create().removeConsumptionService().start();
                    MvfRedPlusSetLimitService.this.onSuccess(result);
                }
            };
            // Must run after the request is assigned and before start, because it writes the body
            // into mvfRedPlusUpdateLimitRequest, which start then sends.
            constructRequestBody(params);
            requestManager.start(mvfRedPlusUpdateLimitRequest);
        }
    }

    private void constructRequestBody(Object params) {
        if (params instanceof Bundle && VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            Bundle extras = (Bundle) params;
            MvfRedPlusSetLimitNilModel setLimitVBO = new MvfRedPlusSetLimitNilModel();
            // These are inner classes, so each needs an enclosing model; a separate throwaway
            // model is made for each of them, not setLimitVBO.
            MvfRedPlusSetLimitNilModel.ServiceUsageVBO serviceUsageVBO = new MvfRedPlusSetLimitNilModel().new ServiceUsageVBO();
            MvfRedPlusSetLimitNilModel.DataSharing dataSharing = new MvfRedPlusSetLimitNilModel().new DataSharing();
            ArrayList<MvfRedPlusSetLimitNilModel.UsageDetail> usageDetailsList = new ArrayList<>();
            MvfRedPlusSetLimitNilModel.UsageDetail usageDetail = new MvfRedPlusSetLimitNilModel().new UsageDetail();

            // Each key is optional; a missing key leaves that field at the model's default.
            if(extras.containsKey("groupid"))
                dataSharing.setGroupId(extras.getLong("groupid"));

            if(extras.containsKey("msisdn"))
                usageDetail.setMsisdn(extras.getString("msisdn"));
            if(extras.containsKey("limitvalue"))
                usageDetail.setLimitValue(extras.getLong("limitvalue"));
            if(extras.containsKey("updateMode"))
                usageDetail.setUpdateMode(extras.getString("updateMode"));

            // Example: bundle {groupid=7, msisdn=A, limitvalue=500, updateMode=M} yields groupId 7
            // and usage details [owner msisdn, 0, "remove"] then [A, 500, M]; only the owner's
            // msisdn goes through fixMsisdnForServerCalls, and the bundle msisdn is used as given.
            MvfRedPlusSetLimitNilModel.UsageDetail usageDetailOwnerMsisdn = new MvfRedPlusSetLimitNilModel().new UsageDetail();
            usageDetailOwnerMsisdn.setMsisdn(StringUtils.fixMsisdnForServerCalls(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn()));
            usageDetailOwnerMsisdn.setLimitValue(0L);
            usageDetailOwnerMsisdn.setUpdateMode("remove");

            usageDetailsList.add(usageDetailOwnerMsisdn);
            usageDetailsList.add(usageDetail);
            dataSharing.setUsageDetails(usageDetailsList);
            serviceUsageVBO.setDataSharing(dataSharing);
            setLimitVBO.setServiceUsageVBO(serviceUsageVBO);

            String bodyObject = GsonProvider.Companion.getGSON().toJson(setLimitVBO);
            mvfRedPlusUpdateLimitRequest.setBody(bodyObject);
        }
    }

}
