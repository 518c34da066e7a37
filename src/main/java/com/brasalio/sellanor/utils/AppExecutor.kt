package com.brasalio.sellanor.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Defaults are one disk thread, THREAD_COUNT (3) network threads and the main looper. Any of them
 * can be replaced through the constructor.
 */
open class AppExecutor(diskIO: Executor = DiskIOThreadExecutor(),
                       networkIO: Executor = Executors.newFixedThreadPool(THREAD_COUNT),
                       mainThread: Executor = MainThreadExecutor()) {

    /**
     * Disk params
     *
     * @return [Executor] for disk IO
     */
    val diskIO: Executor

    /**
     * networkIO params
     *
     * @return [Executor] for network IO
     */
    val networkIO: Executor

    /**
     * mainThread params
     *
     * @return [Executor] for the main thread
     */
    val mainThread: Executor

    /**
     * Each command is posted to the main looper's queue, so it runs later on the UI thread, even
     * when execute is called from that thread.
     */
    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }

    init {
        this.diskIO = diskIO
        this.networkIO = networkIO
        this.mainThread = mainThread
    }
}
