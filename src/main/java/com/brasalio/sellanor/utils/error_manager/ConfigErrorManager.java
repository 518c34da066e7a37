/*
 * Handles failures of configuration requests. A network error is classified by the concrete
 * request class rather than by its kind, and each class maps to its own error type. The model goes
 * to subscribers without the server response or status code that the parent class would copy.
 * Every business hook returns null, so a business error reaches subscribers as a null model unless
 * notification is suppressed.
 */
package com.brasalio.sellanor.utils.error_manager;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.VfTileConfigRequest;
import com.brasalio.sellanor.business.request.config.McyTariffConfigRequest;
import com.brasalio.sellanor.business.request.config.Vf4gSatisfactionConfigRequest;
import com.brasalio.sellanor.business.request.config.VfAbbreviationConfigRequest;
import com.brasalio.sellanor.business.request.config.VfCachedServicesConfigRequest;
import com.brasalio.sellanor.business.request.config.VfCampaignConfigRequest;
import com.brasalio.sellanor.business.request.config.VfContentConfigRequest;
import com.brasalio.sellanor.business.request.config.VfDeeplinkConfigRequest;
import com.brasalio.sellanor.business.request.config.VfEligibilityDashBoardConfigRequest;
import com.brasalio.sellanor.business.request.config.VfHelpConfigRequest;
import com.brasalio.sellanor.business.request.config.VfMaintenanceConfigRequest;
import com.brasalio.sellanor.business.request.config.VfMenuConfigRequest;
import com.brasalio.sellanor.business.request.config.VfMiscConfigRequest;
import com.brasalio.sellanor.business.request.config.VfRedPlusConfigRequest;
import com.brasalio.sellanor.business.request.config.VfRoamingConfigRequest;
import com.brasalio.sellanor.business.request.config.VfServicesConfigRequest;
import com.brasalio.sellanor.business.request.config.VfSimConfigRequest;
import com.brasalio.sellanor.business.request.config.VfTariffConfigRequest;
import com.brasalio.sellanor.business.request.config.VfTariffOptionConfigRequest;
import com.brasalio.sellanor.business.request.config.VfTobiConfigRequest;
import com.brasalio.sellanor.business.request.config.VfVersionConfigRequest;
import com.brasalio.sellanor.business.request.config.VfYoloConfigRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;
import com.brasalio.sellanor.network.Error.MCareError;
import com.brasalio.sellanor.network.Error.MCareNoConnectionError;
import com.brasalio.sellanor.utils.DialogManager;

import java.util.ArrayList;

public class ConfigErrorManager extends BaseErrorManager<String, ConfigBaseRequest> {
    /**
     * Passes both arguments through; the parent also fetches the context and other shared helpers.
     */
    public ConfigErrorManager(ArrayList<BaseRequestSubscriber> baseRequestSubscribers, ConfigBaseRequest baseRequest) {
        super(baseRequestSubscribers, baseRequest);
    }

    @Override
    public void manageNetworkError(MCareError error) {
        // The dialog manager's cleaned flag is set on every call, before the model is built,
        // whatever the request type.
        DialogManager.Companion.getInstance().setDialogsCleaned(true);
        // When the request matches none of the listed classes, no type or message is set on this
        // model.
        BaseErrorModel baseErrorModel = new BaseErrorModel();
        // Checks run top to bottom and the first matching class wins, so a request class extending
        // another listed class takes the type of whichever check comes first. Only the version
        // request also gets a message. An MCareNoConnectionError gives the no-connection text, and
        // any other error, including null, gives the timeout text.
        if (baseRequest instanceof VfVersionConfigRequest) {
            baseErrorModel.setErrorType(200);
            if (error instanceof MCareNoConnectionError) {
                baseErrorModel.setErrorMessage(context.getString(R.string.error_noconnection));
            } else {
                baseErrorModel.setErrorMessage(context.getString(R.string.error_timeout));
            }
        } else if (baseRequest instanceof VfMiscConfigRequest) {
            // The remaining requests get a type but no message. For example, a failed
            // VfMiscConfigRequest yields type 203 and a failed VfMenuConfigRequest yields type
            // 208.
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
        } else if (baseRequest instanceof VfTobiConfigRequest) {
            // Codes do not follow the order of the checks: this one is 2121, while the roaming
            // request below gets 209.
            baseErrorModel.setErrorType(2121);
        } else if (baseRequest instanceof VfRoamingConfigRequest) {
            baseErrorModel.setErrorType(209);
        } else if (baseRequest instanceof VfAbbreviationConfigRequest) {
            baseErrorModel.setErrorType(202);
        } else if (baseRequest instanceof Vf4gSatisfactionConfigRequest) {
            baseErrorModel.setErrorType(2111);
        } else if (baseRequest instanceof VfYoloConfigRequest) {
            baseErrorModel.setErrorType(2115);
        } else if (baseRequest instanceof VfCampaignConfigRequest) {
            baseErrorModel.setErrorType(211);
        } else if (baseRequest instanceof VfRedPlusConfigRequest) {
            baseErrorModel.setErrorType(212);
        } else if (baseRequest instanceof VfServicesConfigRequest) {
            baseErrorModel.setErrorType(213);
        } else if (baseRequest instanceof VfContentConfigRequest) {
            baseErrorModel.setErrorType(2116);
        } else if (baseRequest instanceof VfDeeplinkConfigRequest) {
            baseErrorModel.setErrorType(2117);
        } else if (baseRequest instanceof VfSimConfigRequest) {
            baseErrorModel.setErrorType(2118);
        } else if (baseRequest instanceof VfCachedServicesConfigRequest) {
            baseErrorModel.setErrorType(2120);
        } else if (baseRequest instanceof VfTileConfigRequest) {
            baseErrorModel.setErrorType(2119);
        } else if (baseRequest instanceof VfEligibilityDashBoardConfigRequest) {
            baseErrorModel.setErrorType(2122);
        } else if (baseRequest instanceof VfMenuConfigRequest) {
            baseErrorModel.setErrorType(208);
        }
        // The parent's generic classification is never used here, even for a request that matches
        // no class.
        notifyService(baseErrorModel);
    }

    /**
     * Returns null so the business chain moves to the next hook. All five hooks do the same, so
     * the chain yields nothing.
     */
    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCode(String userDataModel) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(String userDataModel) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorText(String userDataModel) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingRequest(String userDataModel) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingFallBack(String userDataModel) {
        return null;
    }

    @Override
    protected void setServerErrorMessage(String userDataModel, BaseErrorModel baseErrorModel) {

    }

}
