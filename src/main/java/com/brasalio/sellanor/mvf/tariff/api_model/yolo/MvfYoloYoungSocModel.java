/*
 * Plain holder for one option's code, its current and future booking state and two flat flags, all
 * read through getters only.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.yolo;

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
