/*
 * Forwards job scheduling and cancellation to the platform JobScheduler, which is looked up from
 * the context on first use and then reused by every call.
 */
package app.device

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context

/** Live [android.app.job.JobScheduler]-backed implementation of [device.services.JobService]. */
class JobSchedulerService(private val context: Context) : device.services.JobService {

    private val jobSchedulerLazy = lazy {
        context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    }
    private val jobScheduler: JobScheduler?
        get() = jobSchedulerLazy.value

    override fun cancelAllJobs() {
        jobScheduler?.cancelAll()
    }

    /**
     * Cancels only the job with this id, while cancelAllJobs drops every job the app has
     * scheduled.
     */
    override fun cancelJob(jobId: Int) {
        jobScheduler?.cancel(jobId)
    }

    override fun scheduleJob(pending: JobInfo) {
        jobScheduler?.schedule(pending)
    }
}
