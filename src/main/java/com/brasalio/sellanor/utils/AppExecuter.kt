/*
 * Runs each submitted runnable one at a time, in submission order, on one shared background
 * thread.
 */
package com.brasalio.sellanor.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

const val THREAD_COUNT = 3
private val IO_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()

fun runOnIoThread(runnable: Runnable) {
    IO_EXECUTOR.execute(runnable)
}
