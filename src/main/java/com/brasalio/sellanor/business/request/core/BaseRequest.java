package com.brasalio.sellanor.business.request.core;

import android.content.Context;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.network.Error.MCareError;
import com.brasalio.sellanor.network.MCareBaseRequest;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.error_manager.BaseErrorManager;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.view.core.BaseApplication;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Request of the app's backends. The answer is parsed with Gson into M, the type argument the
 * request class gives (or the model class set on it), and handed to every
 * {@link BaseRequestSubscriber}; errors go through the request's error manager EM, which turns
 * them into a BaseErrorModel for the subscribers.
 *
 * @param <M>  the expected response object type
 * @param <E>  the business error type detectError returns
 * @param <EM> the error manager
 */
public abstract class BaseRequest<M, E, EM extends BaseErrorManager> extends MCareBaseRequest<M, E> {

    protected ArrayList<BaseRequestSubscriber> baseRequestSubscribers = new ArrayList<>();
    protected EM baseErrorManager;
    protected Context context = BaseApplication.getApplicationInstance() != null ? BaseApplication.getApplicationInstance().getContext() : null;

    protected boolean trackStart;
    protected boolean trackFinish;
    protected boolean trackError;
    protected String transactionJourneyName;
    private HashMap<String, Object> contextData = new HashMap<>();

    /**
     * Null for null input, the text itself when M is String, else the Gson result (null when the
     * text does not parse).
     */
    @SuppressWarnings("unchecked")
    @Override
    public M parseResponse(String responseContent) {
        if (responseContent == null) {
            return null;
        }
        Type type = getModelType();
        if (type == String.class) {
            return (M) responseContent;
        }
        try {
            return GsonProvider.Companion.getGSON().fromJson(responseContent, type);
        } catch (RuntimeException e) {
            LogUtility.logException(e);
            return null;
        }
    }

    /**
     * The model class set on the request, else the first type argument found from the concrete
     * class up (VfSimConfigRequest extends ConfigBaseRequest&lt;VfSIMConfigModel&gt; gives
     * VfSIMConfigModel).
     */
    protected Type getModelType() {
        if (modelClass != null) {
            return modelClass;
        }
        for (Class<?> c = getClass(); c != null && c != BaseRequest.class; c = c.getSuperclass()) {
            if (c.getGenericSuperclass() instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
                if (!(argument instanceof TypeVariable)) {
                    return argument;
                }
            }
        }
        return Object.class;
    }

    @Override
    public void onSuccess(M response) {
        for (BaseRequestSubscriber subscriber : new ArrayList<>(baseRequestSubscribers)) {
            subscriber.deliver(response);
        }
    }

    @Override
    public void onError(MCareError error) {
        baseErrorManager.manageNetworkError(error);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onBusinessError(E error) {
        baseErrorManager.manageBusinessError(error);
    }

    /**
     * An equal request already in flight takes over the subscribers of this one.
     */
    @Override
    public void combineSubscribers(MCareBaseRequest request) {
        if (request instanceof BaseRequest && request != this) {
            for (Object subscriber : ((BaseRequest) request).baseRequestSubscribers) {
                if (!baseRequestSubscribers.contains(subscriber)) {
                    baseRequestSubscribers.add((BaseRequestSubscriber) subscriber);
                }
            }
        }
    }

    /**
     * In demo mode the stubs server matches the answer on the request body as well.
     */
    protected void addStubsHeader() {
        if (BuildConstants.isDemoEnabled()) {
            addHeaderParameter("x-mock-match-request-body", "true");
        }
    }

    /**
     * Sends a journey event with the request's context data, its journey name and type, and the
     * error's message and code when there is one.
     */
    void trackJourney(String action, String journeyType, BaseErrorModel error) {
        HashMap<String, String> data = new HashMap<>();
        for (Map.Entry<String, Object> entry : contextData.entrySet()) {
            if (entry.getValue() != null) {
                data.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (transactionJourneyName != null) {
            data.put("vf.JourneyName", transactionJourneyName);
        }
        if (journeyType != null || !data.containsKey("vf.JourneyType")) {
            data.put("vf.JourneyType", journeyType != null ? journeyType : "transaction");
        }
        if (error != null) {
            data.put("vf.ErrorMessage", error.getErrorMessage());
            data.put("vf.ErrorCode", error.getServerErrorCode());
        }
        TrackingManager.getInstance().trackTransaction(action, data);
    }

    public boolean isTrackStart() {
        return trackStart;
    }

    public void setTrackStart(boolean trackStart) {
        this.trackStart = trackStart;
    }

    public boolean isTrackFinish() {
        return trackFinish;
    }

    public void setTrackFinish(boolean trackFinish) {
        this.trackFinish = trackFinish;
    }

    public boolean isTrackError() {
        return trackError;
    }

    public void setTrackError(boolean trackError) {
        this.trackError = trackError;
    }

    public void setTransactionJourneyName(String transactionJourneyName) {
        this.transactionJourneyName = transactionJourneyName;
    }

    public HashMap<String, Object> getContextData() {
        return contextData;
    }

    /**
     * Takes String or Object valued maps alike.
     */
    @SuppressWarnings("unchecked")
    public void setContextData(HashMap contextData) {
        this.contextData = contextData != null ? contextData : new HashMap<>();
    }
}
