/*
 * Declares default and active subscription queries, the carrier name, and subscription change
 * listeners, each removed through the matching remove method.
 */
package device.services;

import android.telephony.SubscriptionManager;

import java.util.List;

public interface SubscriptionService {

    int getDefaultSubscriptionId();

    List getActiveSubscriptionInfoList();

    int getActiveSubscriptionCount();

    String getSubscriptionCarrierName();

    void addSubscriptionListener(SubscriptionManager.OnSubscriptionsChangedListener listener);

    void removeSubscriptionListener(SubscriptionManager.OnSubscriptionsChangedListener listener);
}
