/*
 * Runs named one-shot delayed actions as coroutines on Dispatchers.Default and tracks one job per
 * name. startAlarm either keeps an existing job or cancels it. It then creates a lazy job, records
 * it, registers removal on completion, and only then starts it. Map changes go through the
 * synchronized helpers, and a job's completion handler removes its own entry.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.AlarmManager
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlarmManagerImpl(
    private val logger: Logger
) : AlarmManager {

    companion object {
        private const val TAG = "AlarmManagerImpl"
    }

    private val mutableJobs = LinkedHashMap<String, Job>()

    val jobsMap: Map<String, Job> get() = mutableJobs

    @Synchronized
    private fun addJob(name: String, job: Job) {
        mutableJobs[name] = job
    }

    @Synchronized
    private fun getJob(name: String) = mutableJobs[name]

    @Synchronized
    private fun removeJob(name: String, job: Job) {
        // The entry is removed only while it still maps to this job, so a replaced job finishing
        // late cannot drop its successor.
        mutableJobs.remove(name, job)
    }

    override fun cancelAlarm(name: String) {
        getJob(name)?.let {
            it.cancel()
            logger.logVerbose(TAG, "$name Alarm canceled")
        }
    }

    override fun startAlarm(
        name: String,
        delay: Long,
        replaceCurrent: Boolean,
        action: suspend () -> Unit
    ) {
        // An existing alarm is only replaced when requested, otherwise it keeps running
        getJob(name)?.let {
            // A bare return leaves the running alarm untouched and discards the new action.
            if (replaceCurrent) it.cancel() else return
        }

        createJob(name, delay, action).let { job ->
            addJob(name, job)
            job.invokeOnCompletion { removeJob(name, job) }
            job.start()
            logger.logVerbose(TAG, "$name alarm will be fired after $delay sec")
        }
    }

    /**
     * The job starts lazily, so it cannot finish before addJob and invokeOnCompletion have run.
     */
    fun createJob(
        name: String,
        delay: Long,
        action: suspend () -> Unit
    ): Job = CoroutineScope(Dispatchers.Default).launch(
        start = CoroutineStart.LAZY
    ) {
        try {
            // delay is in seconds, so 5 waits 5,000 ms.
            delay(delay * 1000)
            action()
        } catch (e: CancellationException) {
            logger.logVerbose(TAG, "Old $name Alarm canceled")
        } catch (e: Exception) {
            logger.logVerbose(TAG, "$name Alarm failed: $e")
        }
    }
}
