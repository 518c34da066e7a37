/*
 * Models a subscriber-option entry on top of MvfSocModel. It adds a charge kept as text, a twin
 * code with a linked twin entry, a validity end date, and checked and booked flags. isValid turns
 * the end date into a yes or no by comparing it with the current day. The nested comparator orders
 * entries by description, and isEqualTo matches an entry by code or twin code.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.young_people;

import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.TimeZone;

public class MvfYoungPeopleSocModel extends MvfSocModel {

    /**
     * Parses the stored text on each call, so a null charge throws NullPointerException and
     * non-numeric text throws NumberFormatException.
     */
    public double getCharge() {
        return Double.parseDouble(charge);
    }

    /**
     * Stores the double as text, so 5 becomes "5.0", which getCharge parses back.
     */
    public void setCharge(double charge) {
        this.charge = String.valueOf(charge);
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

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Both dates are parsed in GMT at day precision, so today becomes midnight GMT of the current
     * day. Only a date strictly after today gives true. A date equal to today matches neither
     * branch and falls through to false. A null, empty or unparsable value also gives false, and a
     * parse failure is reported to Crashlytics.
     */
    public boolean isValid() {
        if (validUntil == null || "".equalsIgnoreCase(validUntil)) {
            return false;
        }
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date validDate = simpleDateFormat.parse(validUntil);
            Date today = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            if (validDate.after(today)) {
                return true;
            } else if (validDate.before(today)) {
                return false;
            }
        } catch (ParseException e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
        return false;
    }

    public boolean isBooked() {
        return isBooked;
    }

    public void setBooked(boolean booked) {
        isBooked = booked;
    }

    private String charge;
    private String twin;
    private String validUntil;
    private boolean isChecked;
    private boolean isBooked;

    private MvfYoungPeopleSocModel twinSoc;

    /**
     * Null entries and entries with a null description sort before all others and compare equal to
     * each other. The rest compare by description ignoring case, so "abc" against "ABC" gives 0.
     */
    public static class JlSocAlphabeticComparator implements Comparator<MvfYoungPeopleSocModel> {

        @Override
        public int compare(MvfYoungPeopleSocModel jlSoc1, MvfYoungPeopleSocModel jlSoc2) {
            if (jlSoc1 != null) {
                if (jlSoc1.getDescription() == null) {
                    return (jlSoc2 == null || jlSoc2.getDescription() == null) ? 0 : -1;
                } else if (jlSoc2 == null || jlSoc2.getDescription() == null) {
                    return 1;
                } else {
                    return jlSoc1.getDescription().compareToIgnoreCase(jlSoc2.getDescription());
                }
            }
            return (jlSoc2 == null || jlSoc2.getDescription() == null) ? 0 : -1;
        }
    }

    /**
     * Compares this code with the other entry's code and twin, ignoring case. This entry's own
     * twin is not checked, so a.isEqualTo(b) can differ from b.isEqualTo(a). A null argument gives
     * false.
     */
    public boolean isEqualTo(MvfYoungPeopleSocModel mvfYoungPeopleSocModel) {
        boolean isEqual = false;
        if (mvfYoungPeopleSocModel != null) {
            if (code.equalsIgnoreCase(mvfYoungPeopleSocModel.code) || code.equalsIgnoreCase(mvfYoungPeopleSocModel.twin)) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    public MvfYoungPeopleSocModel getTwinSoc() {
        return twinSoc;
    }

    public void setTwinSoc(MvfYoungPeopleSocModel twinSoc) {
        this.twinSoc = twinSoc;
    }
}
