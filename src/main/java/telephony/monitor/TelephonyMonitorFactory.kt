/*
 * Builds telephony Observables, choosing for each kind of event between an implementation for API
 * 31 and later and one for older releases. Every builder hands a constructor lambda to
 * createMonitor. On a device at API 22 or higher that is voice capable, createMonitor wraps the
 * lambda in a FactoryObservable tied to the given ActivationManager. Otherwise it calls the lambda
 * at once with DeviceServices.telephony.
 */
package telephony.monitor

import android.os.Build
import app.device.DeviceServices
import device.services.TelephonyService

object TelephonyMonitorFactory {
    @JvmStatic
    fun createSubscriptionMonitor(roObserver: ActivationManager): Observable {
        // The builders compare against 31, the level named by the @RequiresApi(S) annotations on
        // the TelephonyCallback-based monitors.
        return if (Build.VERSION.SDK_INT >= 31) createMonitor(
            roObserver
        ) { telephonyManager: TelephonyService ->
            CallStateMonitor(
                telephonyManager
            )
        } else createMonitor(roObserver) { telephonyManager: TelephonyService ->
            CallStateObserver(
                telephonyManager
            )
        }
    }

    @JvmStatic
    fun createCellInfoMonitor(roObserver: ActivationManager): Observable {
        // Here the SDK check sits inside the lambda and uses DeviceServices.isSdkAtLeast, so it
        // runs each time the lambda is invoked rather than once per builder call.
        return createMonitor(roObserver) { telephonyManager: TelephonyService ->
            if (DeviceServices.isSdkAtLeast(31)) {
                CellInfoObserver(telephonyManager)
            } else {
                CellInfoMonitor(telephonyManager)
            }
        }
    }

    @JvmStatic
    fun createPhoneStateMonitor(roObserver: ActivationManager): Observable {
        return if (Build.VERSION.SDK_INT >= 31) createMonitor(
            roObserver
        ) { telephonyManager: TelephonyService ->
            CellLocationMonitor(
                telephonyManager
            )
        } else createMonitor(roObserver) { telephonyManager: TelephonyService ->
            CellLocationObserver(
                telephonyManager
            )
        }
    }

    @JvmStatic
    fun createSignalMonitor(roObserver: ActivationManager): Observable {
        return if (Build.VERSION.SDK_INT >= 31) createMonitor(
            roObserver
        ) { telephonyManager: TelephonyService ->
            DataActivityMonitor(
                telephonyManager
            )
        } else createMonitor(roObserver) { telephonyManager: TelephonyService ->
            ActiveDataMonitor(
                telephonyManager
            )
        }
    }

    @JvmStatic
    fun createServiceMonitor(roObserver: ActivationManager): Observable {
        // DataConnectionStateMonitor registers a TelephonyCallback and needs API 31, so older
        // devices get DataConnectionObserver.
        return if (Build.VERSION.SDK_INT >= 31) createMonitor(
            roObserver
        ) { telephonyManager: TelephonyService ->
            DataConnectionStateMonitor(
                telephonyManager
            )
        } else createMonitor(roObserver) { telephonyManager: TelephonyService ->
            DataConnectionObserver(telephonyManager)
        }
    }

    @JvmStatic
    fun createCallStateMonitor(roObserver: ActivationManager): Observable {
        return if (Build.VERSION.SDK_INT >= 31) createMonitor(
            roObserver
        ) { telephonyManager: TelephonyService ->
            DisplayInfoObserver(
                telephonyManager
            )
        } else createMonitor(roObserver) { telephonyManager: TelephonyService ->
            DisplayInfoMonitor(
                telephonyManager
            )
        }
    }

    @JvmStatic
    fun createDisplayMonitor(roObserver: ActivationManager): Observable {
        // PreciseDataStateMonitor registers its callback only in emergency-only state.
        return if (Build.VERSION.SDK_INT >= 31) createMonitor(
            roObserver
        ) { telephonyManager: TelephonyService ->
            PreciseDataStateMonitor(
                telephonyManager
            )
        } else createMonitor(roObserver) { telephonyManager: TelephonyService ->
            RegistrationObserver(
                telephonyManager
            )
        }
    }

    @JvmStatic
    fun createDataMonitor(roObserver: ActivationManager): Observable {
        // Below API 31, a no-op observable is returned directly, bypassing createMonitor and the
        // ActivationManager.
        return if (Build.VERSION.SDK_INT >= 31) createMonitor(
            roObserver
        ) { telephonyManager: TelephonyService ->
            PhysicalChannelObserver(
                telephonyManager
            )
        } else NoOpObservableFactory.newObservable()
    }

    @JvmStatic
    fun createLinkMonitor(roObserver: ActivationManager): Observable {
        return if (Build.VERSION.SDK_INT >= 31) createMonitor(
            roObserver
        ) { telephonyManager: TelephonyService ->
            ServiceStateMonitor2(
                telephonyManager
            )
        } else createMonitor(roObserver) { telephonyManager: TelephonyService ->
            ServiceStateMonitor(
                telephonyManager
            )
        }
    }

    @JvmStatic
    fun createRegistrationMonitor(roObserver: ActivationManager): Observable {
        return if (Build.VERSION.SDK_INT >= 31) createMonitor(
            roObserver
        ) { telephonyManager: TelephonyService ->
            SignalStrengthObserver(
                telephonyManager
            )
        } else createMonitor(roObserver) { telephonyManager: TelephonyService ->
            SignalStrengthMonitor(
                telephonyManager
            )
        }
    }

    private fun createMonitor(
        roObserver: ActivationManager,
        function: (TelephonyService)->Observable
    ): Observable {
        // In the supported case, the monitor is constructed only when FactoryObservable invokes
        // the wrapped lambda with a TelephonyService.
        return if (isMonitoringSupported()) FactoryObservable(
            { telephonyManager: TelephonyService ->
                invokeMonitorFactory(
                    function,
                    telephonyManager
                )
            },
            roObserver
        ) else {
            // Otherwise the monitor is built immediately against DeviceServices.telephony and
            // returned unwrapped, and roObserver goes unused.
            function(DeviceServices.telephony)
        }
    }

    private fun invokeMonitorFactory(
        function: (TelephonyService)->Observable,
        telephonyManager: TelephonyService
    ): Observable {
        return function(telephonyManager)
    }

    private fun isMonitoringSupported(): Boolean {
        val accessors = DeviceServices
        // Both conditions must hold, and telephony is read only when the SDK check passes. For
        // example, a device at API 30 that is not voice capable takes the direct-construction
        // branch.
        return accessors.isSdkAtLeast(22) && accessors.telephony.isVoiceCapable
    }
}
