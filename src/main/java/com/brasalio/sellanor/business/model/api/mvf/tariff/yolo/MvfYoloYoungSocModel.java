/*
 * Records one young-people option by code, with flags for booked now, booked for the future, and
 * voice or SMS flat rate; unset flags read as false.
 */
package com.brasalio.sellanor.business.model.api.mvf.tariff.yolo;

public class MvfYoloYoungSocModel {

    private String socCode;
    private boolean booked;
    private boolean futureBooked;
    private boolean voiceFlat;
    private boolean smsFlat;

    public String getSocCode() {
        return socCode;
    }

    public boolean isBooked() {
        return booked;
    }

    public boolean isFutureBooked() {
        return futureBooked;
    }

    public boolean isVoiceFlat() {
        return voiceFlat;
    }

    public boolean isSmsFlat() {
        return smsFlat;
    }
}
