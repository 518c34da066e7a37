/*
 * Room entity holding one cached response, keyed by requestId, with the millisecond timeStamp and
 * duration that TimedCache compares against the current time.
 */
package com.brasalio.sellanor.utils.storage;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

@Entity
public class CachedObject implements Serializable {

    public String getRequestId() {
        return requestId;
    }

    @PrimaryKey
    @NotNull
    private String requestId;
    private long duration;
    private long timeStamp;
    private String response;

    public long getDuration() {
        return duration;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getResponse() {
        return response;
    }

    /**
     * Argument order differs from field order. Example: timeStamp 1000 with duration 500 stays
     * readable up to time 1500 and is removed when read after that.
     */
    public CachedObject(long timeStamp, String response, String requestId, long duration) {
        this.timeStamp = timeStamp;
        this.response = response;
        this.duration = duration;
        this.requestId = requestId;
    }

}
