/*
 * Mapping entry that holds a soc code and two boxed Boolean flags, voiceFlat and smsFlat, so a
 * flag that was never set is null rather than false.
 */
package com.brasalio.sellanor.business.model.api.config.yolo;

public class MvfYoloMapping {
    private String socCode;
    private Boolean voiceFlat;
    private Boolean smsFlat;

    public String getSocCode() {
        return socCode;
    }

    public void setSocCode(String socCode) {
        this.socCode = socCode;
    }

    public Boolean getVoiceFlat() {
        return voiceFlat;
    }

    public void setVoiceFlat(Boolean voiceFlat) {
        this.voiceFlat = voiceFlat;
    }

    public Boolean getSmsFlat() {
        return smsFlat;
    }

    public void setSmsFlat(Boolean smsFlat) {
        this.smsFlat = smsFlat;
    }
}
