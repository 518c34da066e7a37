package taskconfig

/** A task that runs connection tests every intervalMillis, with GPS locations if asked. */
class ConnectionTestTaskConfig(val intervalMillis: Long, val gpsLocation: Boolean, base: BaseTaskConfig) :
    TaskConfig by base
