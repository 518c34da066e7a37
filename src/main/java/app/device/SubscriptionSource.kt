package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.SubscriptionManager
import device.services.SubscriptionService

/** SubscriptionService over SubscriptionManager; without phone-state permission lists are empty. */
class SubscriptionSource(private val context: Context) : SubscriptionService {
    private val subscriptionManager by lazy {
        context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager?
    }

    override fun getDefaultSubscriptionId(): Int = SubscriptionManager.getDefaultSubscriptionId()

    @SuppressLint("MissingPermission")
    override fun getActiveSubscriptionInfoList(): List<*> = try {
        subscriptionManager?.activeSubscriptionInfoList.orEmpty()
    } catch (e: SecurityException) {
        emptyList<Any>()
    }

    override fun getActiveSubscriptionCount(): Int = getActiveSubscriptionInfoList().size

    override fun getSubscriptionCarrierName(): String {
        val info = getActiveSubscriptionInfoList().firstOrNull() as android.telephony.SubscriptionInfo?
        return info?.carrierName?.toString().orEmpty()
    }

    override fun addSubscriptionListener(listener: SubscriptionManager.OnSubscriptionsChangedListener) {
        subscriptionManager?.addOnSubscriptionsChangedListener(listener)
    }

    override fun removeSubscriptionListener(listener: SubscriptionManager.OnSubscriptionsChangedListener) {
        subscriptionManager?.removeOnSubscriptionsChangedListener(listener)
    }
}
