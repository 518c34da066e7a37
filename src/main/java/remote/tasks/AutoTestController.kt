/*
 * When an auto-test config is flagged to run without opt-in, this switches off the download and
 * upload settings of every task it holds.
 */
package remote.tasks

import autotest.AutoTestConfig

internal class AutoTestController {
    private fun clearTestFlags(testConfig: AutoTestConfig) {
        for (task in testConfig.getTasks()) {
            val settings = task.settings
            settings.isDlEnabled = false
            settings.isUploadEnabled = false
        }
    }

    fun clearTestFlagsIfEnabled(testConfig: AutoTestConfig) {
        if (testConfig.isRunWithoutASTOptIn()) {
            clearTestFlags(testConfig)
        }
    }
}
