package com.ixvoza.lib.seclibng.analytics.interfaces

/** Timers by id; stopping one sends its duration as an event. Times are in milliseconds. */
interface TimerUseCase {
    fun startTimer(eventElement: String, id: Int, startTime: Long)
    fun stopTimer(id: Int, endTime: Long)
}
