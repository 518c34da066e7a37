/*
 * Wraps a subscription VBO and adds two shortcuts that reach into the services of its first
 * subscription, one for the soc list and one for the authorisation services list.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MvfNilSubscriberDetailsModel extends MvfBaseModel implements Serializable {

    private MvfSubscriptionVboModel subscriptionVBO;

    public MvfSubscriptionVboModel getSubscriptionVBO() {
        return subscriptionVBO;
    }

    public void setSubscriptionVBO(MvfSubscriptionVboModel subscriptionVBO) {
        this.subscriptionVBO = subscriptionVBO;
    }

    /**
     * Checks, in order, subscriptionVBO, its subscriptions list, that the list is non-empty, and
     * the first entry's services. This order ensures get(0) never runs on a null or empty list. If
     * any check fails the method returns null, and only the first subscription is ever read.
     */
    public ArrayList<String> getSocList(){
        if(getSubscriptionVBO() != null && getSubscriptionVBO().getSubscriptions() != null && !getSubscriptionVBO().getSubscriptions().isEmpty() && getSubscriptionVBO().getSubscriptions().get(0).getServices() != null ){
            return getSubscriptionVBO().getSubscriptions().get(0).getServices().getSocList();
        }else{
            return null;
        }
    }
    /**
     * Uses the same guard chain as getSocList but returns the authorisation services list instead.
     */
    public ArrayList<String> getAuthorisationList(){
        if(getSubscriptionVBO() != null && getSubscriptionVBO().getSubscriptions() != null && !getSubscriptionVBO().getSubscriptions().isEmpty() && getSubscriptionVBO().getSubscriptions().get(0).getServices() != null ){
            return getSubscriptionVBO().getSubscriptions().get(0).getServices().getAuthorisationServicesList();
        }else{
            return null;
        }
    }
}
