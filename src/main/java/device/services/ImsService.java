/*
 * Declares IMS availability, registration and per-service capability checks, plus callback
 * registration. Each register method takes an Executor and a callback, while its unregister
 * counterpart takes only the callback. createImsManager returns another ImsService for a given
 * context and subscription id.
 */
package device.services;

import android.content.Context;
import android.telephony.ims.ImsMmTelManager;
import android.telephony.ims.RegistrationManager;

import java.util.concurrent.Executor;

public interface ImsService {

    boolean isImsAvailable();

    boolean isImsRegistered();

    boolean isVolteCapable();

    boolean isVideoCapable();

    boolean isVoWifiCapable();

    boolean isUtCapable();

    int getRegistrationTech();

    void registerRegistrationCallback(Executor executor, RegistrationManager.RegistrationCallback callback);

    void unregisterRegistrationCallback(RegistrationManager.RegistrationCallback callback);

    void registerCapabilityCallback(Executor executor, ImsMmTelManager.CapabilityCallback callback);

    void unregisterCapabilityCallback(ImsMmTelManager.CapabilityCallback callback);

    ImsService createImsManager(Context context, int subId);
}
