/*
 * Holds configured Requests in a static map keyed by RequestType and starts them on demand. Each
 * start method looks up its type and, if configured, runs it through an anonymous RequestFactory
 * whose success and failure forward the result to the given listener, with null in the other
 * argument. Because failure is overridden, the base factory's retries and session-error
 * notification never run for these requests.
 */
package com.ixvoza.vis.onlinesupport.network;

import com.ixvoza.vis.onlinesupport.VfOnlineSupport;
import com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailabilityListener;
import com.ixvoza.vis.onlinesupport.chat.VFChat;
import com.ixvoza.vis.onlinesupport.lmlisteners.ClickToCallListener;

import java.util.HashMap;

public final class RequestManager<T>  {

    private VFChat vfChat;
    /**
     * Static, so every RequestManager instance shares the same configured requests; storing a type
     * again replaces its earlier Request.
     */
    private static HashMap<RequestType, Request> requests;

    static {
        requests = new HashMap<>();
    }

    public RequestManager() {
        vfChat = VfOnlineSupport.getInstance().getVfChat();
    }

    public void customizeRequest(RequestType type, String baseUrl, String resource, HashMap<String, String> parameters, HttpMethod method, Class<T> modelClass) {
        // Request takes its arguments in a different order from this method: model class comes
        // before HTTP method and parameters.
        requests.put(type, new Request<>(type, baseUrl, resource, modelClass, method, parameters));
    }

    /**
     * This overload stores nothing, so the map is left unchanged.
     */
    public void customizeRequest(RequestType type, HashMap<String, String> parameters) {
    }


    public void startAgentAvailabiltyRequest(final AgentAvailabilityListener agentAvailabilityListener) {
        Request req = requests.get(RequestType.AgentAvalabiliy);
        // With no Request stored for this type nothing is sent and the listener is never called.
        if (req != null) {
            RequestFactory<T> factory = new RequestFactory<T>(req) {

                @Override
                public void success(final T response) {

                    if (null != agentAvailabilityListener) {
                        agentAvailabilityListener.onAgentAvailabilityServiceFinished(response, null);
                    }

                }

                // Every failure, including a failed adapter build or an unparsable body, reaches
                // the listener once with no retry.
                @Override
                public void failure(final VFChatError error) {

                    if (null != agentAvailabilityListener) {
                        agentAvailabilityListener.onAgentAvailabilityServiceFinished(null, error);
                    }
                }
            };
            factory.executeRequest();
        }

    }

    /**
     * Same flow as the availability request, for the ClickToCall entry and its listener.
     */
    public void startClickToCallRequest(final ClickToCallListener clickToCallListener) {
        Request req = requests.get(RequestType.ClickToCall);
        if (req != null) {
            RequestFactory<T> factory = new RequestFactory<T>(req) {

                @Override
                public void success(final T response) {
                    if (null != clickToCallListener) {
                        clickToCallListener.onClickToCallServiceFinished(response, null);
                    }
                }

                @Override
                public void failure(VFChatError error) {
                    if (null != clickToCallListener) {
                        clickToCallListener.onClickToCallServiceFinished(null, error);
                    }
                }
            };
            factory.executeRequest();
        }

    }



}
