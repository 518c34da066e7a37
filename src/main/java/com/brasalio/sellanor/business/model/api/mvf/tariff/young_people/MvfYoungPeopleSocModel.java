/*
 * Holds one selectable option of the young-people tariff. The charge is stored as text and read
 * back as a double. The object points to a paired option both by code text (twin) and by object
 * (twinSoc). It also carries an expiry date string and two UI flags, checked and booked. isValid
 * works out from the expiry date whether the option still applies, isEqualTo matches options by
 * code, and the nested comparator sorts options by description.
 */
package com.brasalio.sellanor.business.model.api.mvf.tariff.young_people;

import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.TimeZone;

public class MvfYoungPeopleSocModel extends MvfSocModel {
    private String charge;
    private String twin;
    private String validUntil;
    private boolean isChecked;
    private boolean isBooked;
    /**
     * The paired option as an object; nothing in this class keeps it in step with the twin code
     * string.
     */
    private MvfYoungPeopleSocModel twinSoc;

    /**
     * Parses the stored text on every call, so it throws NullPointerException if no charge was
     * ever set and NumberFormatException for non-numeric text.
     */
    public double getCharge() {
        return Double.parseDouble(charge);
    }

    /**
     * Stores the value as text via String.valueOf, e.g. 10 becomes "10.0" and 9.99 becomes "9.99".
     */
    public void setCharge(double aCharge) {
        charge = String.valueOf(aCharge);
    }

    public String getTwin() {
        return twin;
    }

    public void setTwin(String twin) {
        this.twin = twin;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * True only when the expiry date is strictly later than today, so a date of tomorrow is valid
     * and today's date is not; a null, empty or unparseable date gives false.
     */
    public boolean isValid() {
        boolean valid = false;

        if (validUntil != null && !"".equalsIgnoreCase(validUntil)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                Date tariffDate = sdf.parse(validUntil);
                // Formatting now and parsing it back drops the time of day, so both dates sit at
                // midnight GMT and the comparison is by whole days.
                String nowStr = sdf.format(new Date());
                Date now = sdf.parse(nowStr);

                if(tariffDate.after(now)){
                    valid = true;
                } else if (tariffDate.before(now)){

                }
            } catch (ParseException e) {
                // ignore invalid date conversion
            }
        }

        return valid;
    }

    public boolean isBooked() {
        return isBooked;
    }

    public void setBooked(boolean isBooked) {
        this.isBooked = isBooked;
    }

    /**
     * Matches when this code equals the other item's code or its twin code, ignoring case; a null
     * item gives false. The check is one-sided: this twin is not compared, so a.isEqualTo(b) and
     * b.isEqualTo(a) can differ, and a null code on this object throws.
     */
    public boolean isEqualTo(MvfYoungPeopleSocModel item) {
        boolean result = false;

        if (item != null) {
            result = code.equalsIgnoreCase(item.code) || code.equalsIgnoreCase(item.twin);
        }

        return result;
    }

    public static class JlSocAlphabeticComparator implements Comparator<MvfYoungPeopleSocModel> {

        @Override
        public int compare(MvfYoungPeopleSocModel o1, MvfYoungPeopleSocModel o2) {
            int compareResult;

            // A null item or null description sorts before any described item, and two such items
            // compare as equal.
            if (o1 == null || o1.getDescription() == null) {
                compareResult = (o2 == null || o2.getDescription() == null) ? 0 : -1;
            } else if (o2 == null || o2.getDescription() == null) {
                compareResult = 1;
            } else {
                // Compares descriptions ignoring case, so "abc" and "ABC" tie at 0.
                compareResult = o1.getDescription().compareToIgnoreCase(o2.getDescription());
            }

            return compareResult;
        }
    }

    public MvfYoungPeopleSocModel getTwinSoc() {
        return twinSoc;
    }

    public void setTwinSoc(MvfYoungPeopleSocModel twinSoc) {
        this.twinSoc = twinSoc;
    }

}
