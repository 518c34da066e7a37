/*
 * Bridges the platform's PhoneStateListener callbacks to overridable hooks on a BaseObservable.
 * Subclasses add or remove LISTEN flags, and the class ORs the current set into one mask and
 * re-listens with it through TelephonyService. Each platform callback is posted to the event
 * scheduler, where it calls the matching open method. Those methods do nothing by default, so
 * subclasses override the ones they need and pass the data on to their own listeners.
 */
package telephony.monitor

import android.telephony.CellIdentity
import android.telephony.CellInfo
import android.telephony.CellLocation
import android.telephony.PhoneStateListener
import android.telephony.PreciseDataConnectionState
import android.telephony.ServiceState
import android.telephony.SignalStrength
import android.telephony.TelephonyDisplayInfo
import app.core.IxneBexCore
import device.services.TelephonyService
import scheduling.Schedulers

abstract class BaseTelephonyObserver(private val telephonyManager: TelephonyService) : BaseObservable() {
    /**
     * Flags currently requested by the subclass, with no duplicates because addEventFlag checks
     * first. Their OR is the mask passed to listenPhoneState.
     */
    private val registeredEvents = mutableListOf<Int>()

    // region init
    private val phoneStateListener = object : PhoneStateListener() {
        // Each override in this listener calls super and then posts the outer observer's matching
        // hook through dispatch, so subclass code runs from the event scheduler rather than inside
        // the platform callback.
        override fun onCallDisconnectCauseChanged(disconnectCause: Int, preciseDisconnectCause: Int) {
            super.onCallDisconnectCauseChanged(disconnectCause, preciseDisconnectCause)
            dispatch(this@BaseTelephonyObserver) {
                // this@BaseTelephonyObserver names the outer observer. A bare call would resolve
                // to the listener's own method of the same name.
                this@BaseTelephonyObserver.onCallDisconnectCauseChanged(disconnectCause, preciseDisconnectCause)
            }
        }

        override fun onCallForwardingIndicatorChanged(cfi: Boolean) {
            super.onCallForwardingIndicatorChanged(cfi)
            dispatch(this@BaseTelephonyObserver) {
                this@BaseTelephonyObserver.onCallForwardingIndicatorChanged(cfi)
            }
        }

        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            super.onCallStateChanged(state, phoneNumber)
            dispatch(this@BaseTelephonyObserver) {
                this@BaseTelephonyObserver.onCallStateChanged(state, phoneNumber)
            }
        }

        // The list is passed on as is, including null.
        override fun onCellInfoChanged(cellInfo: MutableList<CellInfo>?) {
            super.onCellInfoChanged(cellInfo)
            dispatch(this@BaseTelephonyObserver) {
                this@BaseTelephonyObserver.onCellInfoChanged(cellInfo)
            }
        }

        override fun onCellLocationChanged(location: CellLocation?) {
            super.onCellLocationChanged(location)
            dispatch(this@BaseTelephonyObserver) {
                this@BaseTelephonyObserver.onCellLocationChanged(location)
            }
        }

        override fun onDataActivity(direction: Int) {
            super.onDataActivity(direction)
            dispatch(this@BaseTelephonyObserver) {
                this@BaseTelephonyObserver.onDataActivity(direction)
            }
        }

        override fun onDataConnectionStateChanged(state: Int) {
            super.onDataConnectionStateChanged(state)
            dispatch(this@BaseTelephonyObserver) {
                this@BaseTelephonyObserver.onDataConnectionStateChanged(state)
            }
        }

        override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
            super.onDisplayInfoChanged(telephonyDisplayInfo)
            dispatch(this@BaseTelephonyObserver) {
                this@BaseTelephonyObserver.onDisplayInfoChanged(telephonyDisplayInfo)
            }
        }

        override fun onMessageWaitingIndicatorChanged(mwi: Boolean) {
            super.onMessageWaitingIndicatorChanged(mwi)
            dispatch(this@BaseTelephonyObserver) {
                this@BaseTelephonyObserver.onMessageWaitingIndicatorChanged(mwi)
            }
        }

        override fun onPreciseDataConnectionStateChanged(dataConnectionState: PreciseDataConnectionState) {
            super.onPreciseDataConnectionStateChanged(dataConnectionState)
            dispatch(this@BaseTelephonyObserver) {
                this@BaseTelephonyObserver.onPreciseDataConnectionStateChanged(dataConnectionState)
            }
        }

        override fun onRegistrationFailed(cid: CellIdentity, chosenPlmn: String, domain: Int, causeCode: Int, additionalCauseCode: Int) {
            super.onRegistrationFailed(cid, chosenPlmn, domain, causeCode, additionalCauseCode)
            dispatch(this@BaseTelephonyObserver) {
                this@BaseTelephonyObserver.onRegistrationFailed(cid, chosenPlmn, domain, causeCode, additionalCauseCode)
            }
        }

        override fun onServiceStateChanged(serviceState: ServiceState?) {
            super.onServiceStateChanged(serviceState)
            dispatch(this@BaseTelephonyObserver) {
                this@BaseTelephonyObserver.onServiceStateChanged(serviceState)
            }
        }

        override fun onSignalStrengthChanged(asu: Int) {
            super.onSignalStrengthChanged(asu)
            dispatch(this@BaseTelephonyObserver) {
                this@BaseTelephonyObserver.onSignalStrengthChanged(asu)
            }
        }

        override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
            super.onSignalStrengthsChanged(signalStrength)
            dispatch(this@BaseTelephonyObserver) {
                this@BaseTelephonyObserver.onSignalStrengthsChanged(signalStrength)
            }
        }

        // The two-argument variant is forwarded separately from the one-argument one, so a
        // subclass that needs the network type overrides this hook.
        override fun onDataConnectionStateChanged(state: Int, networkType: Int) {
            super.onDataConnectionStateChanged(state, networkType)
            dispatch(this@BaseTelephonyObserver) {
                this@BaseTelephonyObserver.onDataConnectionStateChanged(state, networkType)
            }
        }
    }
    // endregion

    // region Private Methods
    private fun updateRegistration() {
        // LISTEN_NONE is zero, so with no flags the listener is registered for nothing. Example:
        // flags 32 and 64 give the mask 96.
        var eventsMask = PhoneStateListener.LISTEN_NONE
        registeredEvents.forEach { x ->
            eventsMask = eventsMask or x
        }

        // The whole set is sent on each call, not only the flag that changed.
        telephonyManager.listenPhoneState(phoneStateListener, eventsMask)
    }
    // endregion

    private fun runOnExecutor(cmd: Runnable) {
        // If posting fails, the error is logged and the event is dropped; it is neither retried
        // nor run inline.
        try {
            Schedulers.event().post(cmd)
        } catch (e: Exception) {
            IxneBexCore.logError(e)
        }
    }

    /**
     * These open hooks do nothing by default and are reached only through dispatch from the
     * scheduler.
     */
    open fun onCallForwardingIndicatorChanged(cfi: Boolean) {}
    open fun onDataConnectionStateChanged(state: Int) {}
    open fun onDataConnectionStateChanged(state: Int, networkType: Int) {}
    open fun onMessageWaitingIndicatorChanged(mwi: Boolean) {}
    open fun onSignalStrengthChanged(asu: Int) {}

    // region Protected
    fun addEventFlag(flag: Int) {
        // A flag that is already present is ignored, so no re-registration happens.
        if (!registeredEvents.contains(flag)) {
            registeredEvents.add(flag)
            updateRegistration()
        }
    }

    fun removeEventFlag(flag: Int) {
        // Removing a flag that was never added does nothing.
        if (registeredEvents.contains(flag)) {
            registeredEvents.remove(flag)
            // Listening is first set to nothing, then updateRegistration re-listens with the
            // remaining flags. When the last flag goes, both calls pass LISTEN_NONE.
            telephonyManager.listenPhoneState(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            updateRegistration()
        }
    }

    fun getTelephonyManager(): TelephonyService {
        return telephonyManager
    }

    open fun onDataActivity(direction: Int) {}
    open fun onCallDisconnectCauseChanged(disconnectCause: Int, preciseDisconnectCause: Int) {}
    open fun onCallStateChanged(state: Int, phoneNumber: String?) {}
    open fun onRegistrationFailed(cid: CellIdentity, chosenPlmn: String, domain: Int, causeCode: Int, additionalCauseCode: Int) {}
    open fun onCellLocationChanged(location: CellLocation?) {}
    open fun onPreciseDataConnectionStateChanged(dataConnectionState: PreciseDataConnectionState) {}
    open fun onServiceStateChanged(serviceState: ServiceState?) {}
    open fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {}
    open fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {}
    /**
     * Declared with List, while the platform listener passes a MutableList here.
     */
    open fun onCellInfoChanged(cellInfo: List<CellInfo>?) {}

    companion object {
        /**
         * A static helper used by the anonymous listener to reach the private runOnExecutor of the
         * given observer.
         */
        fun dispatch(observer: BaseTelephonyObserver, task: Runnable) {
            observer.runOnExecutor(task)
        }
    }
    // endregion
}
