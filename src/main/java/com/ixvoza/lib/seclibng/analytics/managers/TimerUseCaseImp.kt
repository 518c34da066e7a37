package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.BaseUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.TimerUseCase
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.analytics.models.Timer
import kotlinx.coroutines.channels.Channel

//use case for timer events which provide
// functionality to start timer , stop timer
class TimerUseCaseImp(
    eventChannel : Channel<ChannelEvent>): BaseUseCase(eventChannel), TimerUseCase {

    //[Custom Timer Cache]
    // key : id
    // value: Timer
    val customTimers= mutableMapOf<Int, Timer>()


    //start custom timer in the caching map
    override fun startTimer(eventElement: String,id: Int, startTime : Long){
        // Reusing an id replaces the earlier timer, so only the latest start time counts.
        customTimers[id] = Timer(eventElement, startTime)
    }

    //check if timer exists in the caching map
    //if not return, otherwise send event and delete it from the map
    override fun stopTimer(id : Int, endTime : Long){

        // get the started timer
        val timer = customTimers[id] ?: return
        // create new timer event and send it
        val timerEvent = Event.timerEvent(timer.purpose, timer.duration(endTime))
        // A missing id returned earlier, and the entry is removed after sending, so each start
        // yields at most one timer event.
        sendEvent(ChannelEvent.BaseEvent(timerEvent))
        //delete current timer event from map collection
        customTimers.remove(id)
    }
}
