/*
 * Maps tariff plans to their flat-rate features. Each item names a vfplan and has three booleans
 * for SMS, voice and MMS flats, a matching display text for each, and a description. getItems
 * lazily creates and stores an empty list, so it never returns null and additions to the returned
 * list are kept. The string getters pass their values through checkString, while the boolean
 * getters return the raw fields.
 */
package com.brasalio.sellanor.business.model.api.config;

import java.util.ArrayList;

public class VfTariffConfigModel extends VfConfigBaseModel{


    private ArrayList<TariffConfigItem> items;

    public ArrayList<TariffConfigItem> getItems() {

        if (items == null)
            items = new ArrayList<>();

        return items;
    }

    /**
     * A non-static inner class, so each item is tied to an enclosing VfTariffConfigModel instance.
     */
    public class TariffConfigItem{
        private String vfplan;
        private boolean hasSMSFlat;
        private boolean hasVoiceFlat;
        private boolean hasMMSFlat;
        /**
         * The capitalized field names stand as they are. setVoiceFlatText takes a lowercase
         * parameter but still writes VoiceFlatText.
         */
        private String SMSFlatText;
        private String VoiceFlatText;
        private String MMSFlatText;

        private String description;
        public String getVfplan() {
            return checkString(vfplan);
        }
        public void setVfplan(String vfplan) {
            this.vfplan = vfplan;
        }
        /**
         * Boolean getters use the isHas prefix over fields that already start with has.
         */
        public boolean isHasSMSFlat() {
            return hasSMSFlat;
        }
        public void setHasSMSFlat(boolean hasSMSFlat) {
            this.hasSMSFlat = hasSMSFlat;
        }
        public boolean isHasVoiceFlat() {
            return hasVoiceFlat;
        }
        public void setHasVoiceFlat(boolean hasVoiceFlat) {
            this.hasVoiceFlat = hasVoiceFlat;
        }
        public boolean isHasMMSFlat() {
            return hasMMSFlat;
        }
        public void setHasMMSFlat(boolean hasMMSFlat) {
            this.hasMMSFlat = hasMMSFlat;
        }
        public String getDescription() {
            return checkString(description);
        }
        public void setDescription(String description) {
            this.description = description;
        }
        public String getSMSFlatText() {
            return checkString(SMSFlatText);
        }
        public void setSMSFlatText(String SMSFlatText) {
            this.SMSFlatText = SMSFlatText;
        }
        public String getVoiceFlatText() {
            return checkString(VoiceFlatText);
        }
        public void setVoiceFlatText(String voiceFlatText) {
            this.VoiceFlatText = voiceFlatText;
        }
        public String getMMSFlatText() {
            return checkString(MMSFlatText);
        }
        public void setMMSFlatText(String MMSFlatText) {
            this.MMSFlatText = MMSFlatText;
        }

    }

}
