package app.core

import autotest.AutoTestConfig

/**
 * Keeps the automatic test sequences the server scheduled for the running session.
 */
class AutoTestManager {
    private val scheduled = ArrayList<AutoTestConfig>()

    @Synchronized
    fun schedule(config: AutoTestConfig?) {
        if (config != null && config !in scheduled) scheduled.add(config)
    }

    @Synchronized
    fun getScheduled(): List<AutoTestConfig> = ArrayList(scheduled)
}
