/*
 * Turns failures of configuration requests into error models for the subscribers. Every
 * business-error hook returns null and setServerErrorMessage leaves the model as it is, so only
 * the network path produces a result. manageNetworkError picks a numeric error type from the
 * concrete class of the request given to the constructor and hands the model to notifyService.
 * Only the version request also gets a user-facing message, chosen by whether the failure was a
 * lost connection. The baseRequest and context fields it reads are not declared here and come from
 * the inherited state of BaseErrorManager.
 */
package com.brasalio.sellanor.business.error_manager;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.config.McyTariffConfigRequest;
import com.brasalio.sellanor.business.request.config.Vf4gSatisfactionConfigRequest;
import com.brasalio.sellanor.business.request.config.VfAbbreviationConfigRequest;
import com.brasalio.sellanor.business.request.config.VfCampaignConfigRequest;
import com.brasalio.sellanor.business.request.config.VfHelpConfigRequest;
import com.brasalio.sellanor.business.request.config.VfMaintenanceConfigRequest;
import com.brasalio.sellanor.business.request.config.VfMenuConfigRequest;
import com.brasalio.sellanor.business.request.config.VfMiscConfigRequest;
import com.brasalio.sellanor.business.request.config.VfRedPlusConfigRequest;
import com.brasalio.sellanor.business.request.config.VfRoamingConfigRequest;
import com.brasalio.sellanor.business.request.config.VfServicesConfigRequest;
import com.brasalio.sellanor.business.request.config.VfTariffConfigRequest;
import com.brasalio.sellanor.business.request.config.VfTariffOptionConfigRequest;
import com.brasalio.sellanor.business.request.config.VfVersionConfigRequest;
import com.brasalio.sellanor.business.request.config.VfYoloConfigRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.network.Error.MCareError;
import com.brasalio.sellanor.network.Error.MCareNoConnectionError;

import java.util.ArrayList;

public class ConfigErrorManager extends BaseErrorManager<String, ConfigBaseRequest> {
    /**
     * The request passed here is the baseRequest whose class later decides which error type a
     * network failure gets.
     */
    public ConfigErrorManager(ArrayList<BaseRequestSubscriber> subscribers, ConfigBaseRequest configBaseRequest) {
        super(subscribers, configBaseRequest);
    }

    /**
     * Returns null for every response, as do the other four business hooks below, so no
     * configuration response is mapped to a business error here.
     */
    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(String baseModel) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCode(String baseModel) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorText(String baseModel) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingRequest(String serverResponse) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingFallBack(String serverResponse) {
        return null;
    }

    /**
     * Leaves errorModel unchanged: no server code or text is copied for configuration requests.
     */
    @Override
    protected void setServerErrorMessage(String responseServer, BaseErrorModel errorModel) {

    }

    @Override
    public void manageNetworkError(MCareError mCareError) {
        // Sets the application-wide dialogs-cleaned flag to true on every network failure, before
        // and regardless of the request type.
        BaseApplication.getApplicationInstance().setDialogsCleaned(true);
        BaseErrorModel baseErrorModel = new BaseErrorModel();
        // Branches are tested in order and only the first matching class sets a type; a request of
        // none of these classes reaches notifyService with whatever type a new BaseErrorModel
        // starts with.
        if (baseRequest instanceof VfVersionConfigRequest) {
            baseErrorModel.setErrorType(200);

            // An MCareNoConnectionError gets the no-connection text, while any other MCareError
            // falls to the timeout text.
            if (mCareError instanceof MCareNoConnectionError) {
                baseErrorModel.setErrorMessage(context.getString(R.string.error_noconnection));
            } else {
                baseErrorModel.setErrorMessage(context.getString(R.string.error_timeout));
            }
        } else if (baseRequest instanceof VfMiscConfigRequest) {
            // From here on each request class sets only a numeric type and no message.
            baseErrorModel.setErrorType(203);
        } else if (baseRequest instanceof VfTariffConfigRequest) {
            baseErrorModel.setErrorType(204);
        } else if (baseRequest instanceof VfTariffOptionConfigRequest) {
            baseErrorModel.setErrorType(205);
        } else if (baseRequest instanceof McyTariffConfigRequest) {
            baseErrorModel.setErrorType(210);
        } else if (baseRequest instanceof VfHelpConfigRequest) {
            baseErrorModel.setErrorType(206);
        } else if (baseRequest instanceof VfMaintenanceConfigRequest) {
            baseErrorModel.setErrorType(207);
        } else if (baseRequest instanceof VfMenuConfigRequest) {
            baseErrorModel.setErrorType(208);
        } else if (baseRequest instanceof VfRoamingConfigRequest) {
            baseErrorModel.setErrorType(209);
        } else if (baseRequest instanceof VfAbbreviationConfigRequest) {
            baseErrorModel.setErrorType(202);
        } else if (baseRequest instanceof Vf4gSatisfactionConfigRequest) {
            // The codes do not follow branch order: 2111 and 2115 sit between 210 and 211, so a
            // type identifies the request class, not its position in the chain.
            baseErrorModel.setErrorType(2111);
        } else if (baseRequest instanceof VfYoloConfigRequest) {
            baseErrorModel.setErrorType(2115);
        } else if (baseRequest instanceof VfCampaignConfigRequest) {
            baseErrorModel.setErrorType(211);
        } else if (baseRequest instanceof VfRedPlusConfigRequest) {
            baseErrorModel.setErrorType(212);
        } else if (baseRequest instanceof VfServicesConfigRequest) {
            baseErrorModel.setErrorType(213);
        }

        // Every path, matched or not, reaches notifyService exactly once with the model built
        // above.
        notifyService(baseErrorModel);
    }
}
