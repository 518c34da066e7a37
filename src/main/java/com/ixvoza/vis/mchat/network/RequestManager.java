/*
 * Registers request templates by type and starts the availability and click-to-call requests,
 * passing the factory's success and failure to the matching listener. The template map is static,
 * so every RequestManager instance shares the same registrations. A later customizeRequest for the
 * same type replaces the earlier template. A start call does nothing if its type has not been
 * registered.
 */
package com.ixvoza.vis.mchat.network;

import com.ixvoza.vis.mchat.VFChat;
import com.ixvoza.vis.mchat.lmlisteners.AgentAvailabilityListener;
import com.ixvoza.vis.mchat.lmlisteners.ClickToCallListener;

import java.util.HashMap;

public final class RequestManager<T> {


   /**
    * Keyed by RequestType; shared across instances and never cleared here.
    */
   private static HashMap<RequestType, Request> requests = new HashMap<RequestType, Request>();
   private VFChat vfChat = VFChat.getVFChat();

   public void customizeRequest(RequestType requestType, String baseURL, String resource, HashMap<String, String> defaultParameters, HttpMethod httpMethod, Class<T> clazz) {

      requests.put(requestType, new com.ixvoza.vis.mchat.network.Request<T>(requestType, baseURL, resource, clazz, httpMethod, defaultParameters));

   }

   public void customizeRequest(RequestType requestType, HashMap<String, String> defaultParameters) {

   }

   public void startAgentAvailabiltyRequest(final AgentAvailabilityListener agentAvailabilityListener) {

      Request<T> agentAvailabiltyRequest = requests.get(RequestType.AgentAvalabiliy);
      if (agentAvailabiltyRequest != null) {

         // Overriding failure replaces the base retry logic, so the first error goes straight to
         // the listener and the VFChat singleton is not notified.
         final RequestFactory<T> requestFactory = new RequestFactory<T>(agentAvailabiltyRequest) {
            @Override
            public void success(T data) {
               if (agentAvailabilityListener != null) {
                  agentAvailabilityListener.onAgentAvailabilityServiceFinished(data, null);
               }
            }

            @Override
            public void failure(VFChatError error) {
               if (agentAvailabilityListener != null) {
                  agentAvailabilityListener.onAgentAvailabilityServiceFinished(null, error);
               }
            }
         };
         // Returns once the call is queued; the listener is called later from the Retrofit
         // callback, or at once with code 700 if the adapter cannot be built.
         requestFactory.executeRequest();

      }
   }

   public void startClickToCallRequest(final ClickToCallListener clickToCallListener) {

      Request<T> clickToCallRequest = requests.get(RequestType.ClickToCall);
      if (clickToCallRequest != null) {

         final RequestFactory<T> requestFactory = new RequestFactory<T>(clickToCallRequest) {
            @Override
            public void success(T data) {
               if (clickToCallListener != null) {
                  clickToCallListener.onClickToCallServiceFinished(data, null);
               }
            }

            @Override
            public void failure(VFChatError error) {
               if (clickToCallListener != null) {
                  clickToCallListener.onClickToCallServiceFinished(null, error);
               }
            }
         };
         requestFactory.executeRequest();

      }

   }
}
