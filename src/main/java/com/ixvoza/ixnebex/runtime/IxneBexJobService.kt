package com.ixvoza.ixnebex.runtime

import android.app.job.JobParameters
import android.app.job.JobService
import app.core.IxneBexCore

/**
 * Scheduled job of the SDK: a run is the SDK's recurring heartbeat round.
 */
class IxneBexJobService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {
        IxneBexCore.getInstanceOrNull()?.onAlarm(HEARTBEAT_ALARM)
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false

    private companion object {
        /** The alarm type of IxneBexCore's recurring heartbeat. */
        const val HEARTBEAT_ALARM = 10121984
    }
}
