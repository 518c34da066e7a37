package com.brasalio.sellanor.utils

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Executor that runs every command on a single background thread.
 */
class DiskIOThreadExecutor : Executor {

    /**
     * diskIO - single-thread [ExecutorService] that runs the commands.
     */
    private val diskIO: ExecutorService = Executors.newSingleThreadExecutor()


    /**
     * Commands queue and run in submission order, and none of them run at the same time.
     */
    override fun execute(command: Runnable) {
        diskIO.execute(command)
    }
}
