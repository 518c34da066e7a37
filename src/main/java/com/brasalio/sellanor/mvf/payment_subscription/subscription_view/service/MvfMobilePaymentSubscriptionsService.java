/*
 * Loads a mobile user's one-time payments and recurring subscriptions with two parallel requests
 * and delivers them together through onSuccess as one MvfMobilePaymentSubscriptionsModel.
 * startService fires both requests. Each reply, whether it comes through onNext or handleError, is
 * stored in oneOffModel or recurringModel. The combined model is built only once both slots are
 * filled and neither holds an authentication error. A non-authentication error fills its slot with
 * an error model, drops that request from the manager's failed list and counts as an answer.
 * Whether an authentication error is passed on to the base handleError depends on what both slots
 * already hold, and once both slots hold one they are reset to null.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_view.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model.MvfMobilePaymentSubscriptionsModel;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model.MvfSubscriptionsServiceModel;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.request.MvfOneOffSubscriptionsNilRequest;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.request.MvfRecurringSubscriptionsNilRequest;
import com.brasalio.sellanor.network.MCareBaseRequest;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class MvfMobilePaymentSubscriptionsService extends NilBaseService<MvfMobilePaymentSubscriptionsModel> {

    /**
     * Reply of the one-off request: null until it answers, then either its data or a model
     * wrapping its error; read and written by both subscribers and by handleError.
     */
    private MvfSubscriptionsServiceModel oneOffModel;
    /**
     * Same role for the recurring request; the pair is combined only when both slots are non-null
     * and neither wraps an authentication error.
     */
    private MvfSubscriptionsServiceModel recurringModel;

    @Inject
    public MvfMobilePaymentSubscriptionsService()
    {
        super();
    }

    @Override
    public void startService(@Nullable Object param,boolean handleExceptionsDefaultly) {
        // Runs the base start first; if the logged user is not a VfMobileUserModel, this method
        // sends no request and leaves both slots as they are.
        super.startService(param,handleExceptionsDefaultly);
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if(loggedUserModel instanceof VfMobileUserModel)
        {
            startOneOffSubscriptionsRequest(((VfMobileUserModel) loggedUserModel).getMsisdn());
        }
    }

    /**
     * Starts both requests back to back without waiting, so either may answer first and each
     * subscriber checks the other slot before combining.
     */
    private void startOneOffSubscriptionsRequest(String msisdn)
    {
        MvfOneOffSubscriptionsNilRequest vfOneOffSubscriptionsRequest = new MvfOneOffSubscriptionsNilRequest(msisdn);
        new BaseRequestSubscriber<MvfSubscriptionsServiceModel>(vfOneOffSubscriptionsRequest,this)
        {
            @Override
            public void onNext(MvfSubscriptionsServiceModel subscriptionsServiceModel) {
                // When both slots already hold authentication errors, the new one-off data is
                // stored and the failed recurring request is restarted instead of combining now.
                if(oneOffModel != null && oneOffModel.getBaseErrorModel() != null && isAuthenticationError(oneOffModel.getBaseErrorModel()))
                {
                     if(recurringModel != null && recurringModel.getBaseErrorModel() != null && isAuthenticationError(recurringModel.getBaseErrorModel()))
                     {
                         oneOffModel = subscriptionsServiceModel;
                         checkIfRecurringRequestInFailedAndNotInOngoing();
                         return;
                     }
                }
                // Otherwise store the data and combine only if the recurring reply is in and is
                // not an authentication error; for example, while recurringModel is still null the
                // recurring subscriber does the combining later.
                oneOffModel = subscriptionsServiceModel;
                if(recurringModel == null)
                {
                    return;
                }
                else if(recurringModel.getBaseErrorModel() != null && isAuthenticationError(recurringModel.getBaseErrorModel()))
                {
                    return;
                }
                createMobilePaymentSubscriptionsModel(oneOffModel,recurringModel);
            }
        };
        requestManager.start(vfOneOffSubscriptionsRequest);


        MvfRecurringSubscriptionsNilRequest vfRecurringSubscriptionsRequest = new MvfRecurringSubscriptionsNilRequest(msisdn);
        new BaseRequestSubscriber<MvfSubscriptionsServiceModel>(vfRecurringSubscriptionsRequest,this)
        {
            @Override
            public void onNext(MvfSubscriptionsServiceModel subscriptionsServiceModel) {
                // Mirror of the one-off subscriber with the roles of the two slots swapped.
                if(recurringModel != null && recurringModel.getBaseErrorModel() != null && isAuthenticationError(recurringModel.getBaseErrorModel()))
                {
                    if(oneOffModel != null && oneOffModel.getBaseErrorModel() != null && isAuthenticationError(oneOffModel.getBaseErrorModel()))
                    {
                        recurringModel = subscriptionsServiceModel;
                        checkIfOneOffRequestInFailedAndNotInOngoing();
                        return;
                    }
                }
                recurringModel = subscriptionsServiceModel;
                if(oneOffModel == null)
                {
                    return;
                }
                else if(oneOffModel.getBaseErrorModel() != null && isAuthenticationError(oneOffModel.getBaseErrorModel()))
                {
                    return;
                }
                createMobilePaymentSubscriptionsModel(oneOffModel,recurringModel);
            }
        };
        requestManager.start(vfRecurringSubscriptionsRequest);
    }

    /**
     * Finds the first one-off request in the manager's failed list and passes its index to
     * restartFailed; does nothing if the list is null or empty or holds none.
     */
    private void checkIfOneOffRequestInFailedAndNotInOngoing()
    {
        ArrayList<MCareBaseRequest> failedRequests = requestManager.getFailedRequests();
        if(failedRequests != null && failedRequests.size() > 0)
        {
            for(int i=0;i< failedRequests.size();i++)
            {
                if(failedRequests.get(i) instanceof MvfOneOffSubscriptionsNilRequest)
                {
                    requestManager.restartFailed(i);
                    break;
                }
            }
        }
        return;
    }

    /**
     * Same search and restart for the first failed recurring request.
     */
    private void checkIfRecurringRequestInFailedAndNotInOngoing()
    {
        ArrayList<MCareBaseRequest> failedRequests = requestManager.getFailedRequests();
        if(failedRequests != null && failedRequests.size() > 0)
        {
            for(int i=0;i< failedRequests.size();i++)
            {
                if(failedRequests.get(i) instanceof MvfRecurringSubscriptionsNilRequest)
                {
                    requestManager.restartFailed(i);
                    break;
                }
            }
        }
        return;
    }

    private void createMobilePaymentSubscriptionsModel(
            MvfSubscriptionsServiceModel oneOffSubscriptionsModel,
            MvfSubscriptionsServiceModel recurringSubscriptionsModel)
    {
        // The constructor takes the recurring model first and the one-off model second; onSuccess
        // delivers the pair as the service result.
        onSuccess(new MvfMobilePaymentSubscriptionsModel(recurringSubscriptionsModel,oneOffSubscriptionsModel));
    }

    /**
     * Removes every one-off request from the failed list, walking backwards so that if removal
     * shrinks this list, the indices still to visit are unaffected.
     */
    private void removeOneOffPaymentRequestsFromFailedRequests()
    {
        ArrayList<MCareBaseRequest> failedRequests = requestManager.getFailedRequests();
        if(failedRequests != null && failedRequests.size() > 0)
        {
            for(int i=failedRequests.size()-1;i>=0;i--)
            {
                if(failedRequests.get(i) instanceof MvfOneOffSubscriptionsNilRequest)
                {
                    requestManager.removeFailedRequest(i);
                }
            }
        }
    }

    /**
     * Same backward removal for recurring requests.
     */
    private void removeRecurringPaymentRequestsFromFailedRequests()
    {
        ArrayList<MCareBaseRequest> failedRequests = requestManager.getFailedRequests();
        if(failedRequests != null && failedRequests.size() > 0)
        {
            for(int i=failedRequests.size()-1;i>=0;i--)
            {
                if(failedRequests.get(i) instanceof MvfRecurringSubscriptionsNilRequest)
                {
                    requestManager.removeFailedRequest(i);
                }
            }
        }
    }

    @Override
    public boolean handleError(BaseErrorModel baseErrorModel, BaseRequest request) {
        boolean handleError = false;
        // Neither request has answered yet, so any authentication error is passed on.
        if(recurringModel == null && oneOffModel == null)
        {
            handleError = isAuthenticationError(baseErrorModel);
        }
        else if(recurringModel == null && oneOffModel != null && request instanceof MvfRecurringSubscriptionsNilRequest && isAuthenticationError(baseErrorModel))
        {
            handleError = oneOffModel == null || oneOffModel.getBaseErrorModel() == null || !isAuthenticationError(oneOffModel.getBaseErrorModel());
        }
        else if(oneOffModel == null && recurringModel != null && request instanceof MvfOneOffSubscriptionsNilRequest && isAuthenticationError(baseErrorModel))
        {
            handleError = recurringModel == null || recurringModel.getBaseErrorModel() == null || !isAuthenticationError(recurringModel.getBaseErrorModel());
        }

        // A repeated auth error for a request whose own slot already holds one is always passed
        // on.
        if(request instanceof MvfRecurringSubscriptionsNilRequest)
        {
            if(recurringModel != null && recurringModel.getBaseErrorModel() != null && isAuthenticationError(recurringModel.getBaseErrorModel()) && isAuthenticationError(baseErrorModel))
            {
                handleError = true;
            }
        }
        else if(oneOffModel != null && oneOffModel.getBaseErrorModel() != null && isAuthenticationError(oneOffModel.getBaseErrorModel()) && isAuthenticationError(baseErrorModel))
        {
            handleError = true;
        }

        if(request instanceof MvfOneOffSubscriptionsNilRequest)
        {
            // The error replaces whatever the slot held, so the one-off slot now counts as
            // answered.
            oneOffModel = new MvfSubscriptionsServiceModel(baseErrorModel);
            // A non-auth error is a final answer: the request leaves the failed list, and the pair
            // is combined if the recurring reply is in and is not an auth error; otherwise the
            // method returns true and waits.
            if(!isAuthenticationError(baseErrorModel))
            {
                removeOneOffPaymentRequestsFromFailedRequests();
                if(recurringModel == null) {
                    return true;
                }
                else if(recurringModel.getBaseErrorModel() != null && isAuthenticationError(recurringModel.getBaseErrorModel()))
                {
                    return true;
                }
                createMobilePaymentSubscriptionsModel(oneOffModel,recurringModel);
            }
        }
        else
        {
            // Any request that is not one-off is stored in the recurring slot.
            recurringModel = new MvfSubscriptionsServiceModel(baseErrorModel);
            if(!isAuthenticationError(baseErrorModel))
            {
                removeRecurringPaymentRequestsFromFailedRequests();
                if(oneOffModel == null) {
                    return true;
                }
                else if(oneOffModel.getBaseErrorModel() != null && isAuthenticationError(oneOffModel.getBaseErrorModel()))
                {
                    return true;
                }
                createMobilePaymentSubscriptionsModel(oneOffModel,recurringModel);
            }
        }
        // When both slots hold auth errors, both are cleared so the next replies start from the
        // both-null state.
        if(recurringModel != null && recurringModel.getBaseErrorModel() != null && isAuthenticationError(recurringModel.getBaseErrorModel()))
        {
            if(oneOffModel != null && oneOffModel.getBaseErrorModel() != null && isAuthenticationError(oneOffModel.getBaseErrorModel()))
            {
                oneOffModel = null;
                recurringModel = null;
            }
        }
        // Only auth errors reach the base handler, and only when the checks above set handleError.
        if(isAuthenticationError(baseErrorModel) && handleError)
        {
            return super.handleError(baseErrorModel,request);
        }
        return true;
    }

    // Error types 214 and 215 mark authentication failures
    private boolean isAuthenticationError(Throwable throwable) {
        // Null and non-BaseErrorModel throwables are never auth errors; otherwise the error type
        // is compared with the show-login and restart-session constants.
        if (throwable == null) {
            return false;
        }

        if (throwable instanceof BaseErrorModel) {
            BaseErrorModel baseError = (BaseErrorModel) throwable;
            return baseError.getErrorType() == ErrorConstants.NIL_TYPE_SHOW_LOGIN || baseError.getErrorType() == ErrorConstants.NIL_TYPE_RESTART_SESSION;
        }
        return false;
    }
}
