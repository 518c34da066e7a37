/*
 * Holds a catalogue of option models keyed by code, plus twenty promo groups, each a list of
 * option codes read from its own JSON key. getSocsByPromoSoc turns a group name into option models
 * by looking up each listed code in the map, and getSoc does the same for a single code. A static
 * instance, stored by setInstance and read by getInstance, lets other code share one parsed
 * catalogue; it stays null until it is set. The map must be set before either lookup runs.
 */
package com.brasalio.sellanor.mvf.tariff.api_model.young_people;

import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MvfYoungPeopleAllListModel extends MvfBaseModel {

    /**
     * Nothing in this class fills it, so readers must handle null until setInstance has run.
     */
    private static MvfYoungPeopleAllListModel instance;

    /**
     * Maps each option code to its model; both lookups read it directly and throw
     * NullPointerException if it was never set.
     */
    private Map<String, MvfYoungPeopleSocModel> tarifoptionen;

    /**
     * Each annotation binds a group list to its exact upper-case JSON key, and the same string
     * must appear in getSocsByPromoSoc for that group to be reachable.
     */
    @SerializedName("JLWDVPRO1")
    private List<String> jlwdvpro1;
    @SerializedName("JLWDVPRO2")
    private List<String> jlwdvpro2;
    @SerializedName("JLWDVPRO3")
    private List<String> jlwdvpro3;
    @SerializedName("JLWDVPRO4")
    private List<String> jlwdvpro4;
    @SerializedName("JLWDVPRO5")
    private List<String> jlwdvpro5;
    @SerializedName("JLWDVPRO6")
    private List<String> jlwdvpro6;
    @SerializedName("JLWDVPRO7")
    private List<String> jlwdvpro7;
    @SerializedName("JLWDVPRO8")
    private List<String> jlwdvpro8;
    @SerializedName("JLWDVPRO9")
    private List<String> jlwdvpro9;
    /**
     * From the tenth group on, the key pattern changes to JLWDVPR followed by two digits, so both
     * the annotation and the branch string use that spelling.
     */
    @SerializedName("JLWDVPR10")
    private List<String> jlwdvpr10;
    @SerializedName("JLWDVPR11")
    private List<String> jlwdvpr11;
    @SerializedName("JLWDVPR12")
    private List<String> jlwdvpr12;
    @SerializedName("JLWDVPR13")
    private List<String> jlwdvpr13;
    @SerializedName("JLWDVPR14")
    private List<String> jlwdvpr14;
    @SerializedName("JLWDVPR15")
    private List<String> jlwdvpr15;
    @SerializedName("JLWDVPR16")
    private List<String> jlwdvpr16;
    @SerializedName("JLWDVPR17")
    private List<String> jlwdvpr17;
    @SerializedName("JLWDVPR18")
    private List<String> jlwdvpr18;
    @SerializedName("JLWDVPR19")
    private List<String> jlwdvpr19;
    @SerializedName("JLWDVPR20")
    private List<String> jlwdvpr20;

    /**
     * Returns the value last stored by setInstance, or null if none has been stored.
     */
    public synchronized static MvfYoungPeopleAllListModel getInstance() {
        return instance;
    }
    /**
     * Replaces the shared instance outright; passing null clears it.
     */
    public static void setInstance(MvfYoungPeopleAllListModel result) {
        instance = result;
    }
    public Map<String, MvfYoungPeopleSocModel> getTarifoptionen() {
        return tarifoptionen;
    }

    /**
     * A new map changes what both lookups return from then on, and the group lists are not checked
     * against it, so codes missing from the new map resolve to null.
     */
    public void setTarifoptionen(final Map<String, MvfYoungPeopleSocModel> tarifoptionen) {
        this.tarifoptionen = tarifoptionen;
    }

    /**
     * Returns the option for the code, or null when the map has no entry for it.
     */
    public MvfYoungPeopleSocModel getSoc(final String socCode) {
        return tarifoptionen.get(socCode);
    }

    /**
     * Picks the code list whose key equals promoSoc, case-sensitively, and maps each code through
     * tarifoptionen in list order. For example, if JLWDVPRO2 lists ["A", "B"] and the map holds
     * only A, the result is [model A, null]. A name that matches none of the twenty keys returns
     * an empty list, and promoSoc itself must be non-null because equals is called on it.
     */
    public ArrayList<MvfYoungPeopleSocModel> getSocsByPromoSoc(final String promoSoc) {
        // Built fresh on each call, so callers may change it without touching the stored groups.
        ArrayList<MvfYoungPeopleSocModel> socsByGroup = new ArrayList<>();
        if(promoSoc.equals("JLWDVPRO1")) {
            // The matched group's list must be non-null, because the loop iterates it directly; a
            // code listed twice adds the same model twice.
            for(String s : jlwdvpro1) {
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPRO2"))) {
            for(String s : jlwdvpro2){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPRO3"))) {
            for(String s : jlwdvpro3){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPRO4"))) {
            for(String s : jlwdvpro4){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPRO5"))) {
            for(String s : jlwdvpro5){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPRO6"))) {
            for(String s : jlwdvpro6){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPRO7"))) {
            for(String s : jlwdvpro7){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPRO8"))) {
            for(String s : jlwdvpro8){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPRO9"))) {
            for(String s : jlwdvpro9){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPR10"))) {
            for(String s : jlwdvpr10){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPR11"))) {
            for(String s : jlwdvpr11){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPR12"))) {
            for(String s : jlwdvpr12){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPR13"))) {
            for(String s : jlwdvpr13){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPR14"))) {
            for(String s : jlwdvpr14){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPR15"))) {
            for(String s : jlwdvpr15){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPR16"))) {
            for(String s : jlwdvpr16){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPR17"))) {
            for(String s : jlwdvpr17){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPR18"))) {
            for(String s : jlwdvpr18){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPR19"))) {
            for(String s : jlwdvpr19){
                socsByGroup.add(tarifoptionen.get(s));
            }
        } else if(promoSoc.equals(("JLWDVPR20"))) {
            for(String s : jlwdvpr20){
                socsByGroup.add(tarifoptionen.get(s));
            }
        }
        // Holds one entry per listed code, so its size equals the size of the group's list.
        return socsByGroup;
    }

    /**
     * Each group has a plain getter and setter that return and store the list reference itself,
     * without copying.
     */
    public List<String> getJlwdvpro1() {
        return jlwdvpro1;
    }

    public void setJlwdvpro1(final List<String> jlwdvpro1) {
        this.jlwdvpro1 = jlwdvpro1;
    }

    public List<String> getJlwdvpro2() {
        return jlwdvpro2;
    }

    public void setJlwdvpro2(final List<String> jlwdvpro2) {
        this.jlwdvpro2 = jlwdvpro2;
    }

    public List<String> getJlwdvpro3() {
        return jlwdvpro3;
    }

    public void setJlwdvpro3(final List<String> jlwdvpro3) {
        this.jlwdvpro3 = jlwdvpro3;
    }

    public List<String> getJlwdvpro4() {
        return jlwdvpro4;
    }

    public void setJlwdvpro4(final List<String> jlwdvpro4) {
        this.jlwdvpro4 = jlwdvpro4;
    }

    public List<String> getJlwdvpro5() {
        return jlwdvpro5;
    }

    public void setJlwdvpro5(final List<String> jlwdvpro5) {
        this.jlwdvpro5 = jlwdvpro5;
    }

    public List<String> getJlwdvpro6() {
        return jlwdvpro6;
    }

    public void setJlwdvpro6(final List<String> jlwdvpro6) {
        this.jlwdvpro6 = jlwdvpro6;
    }

    public List<String> getJlwdvpro7() {
        return jlwdvpro7;
    }

    public void setJlwdvpro7(final List<String> jlwdvpro7) {
        this.jlwdvpro7 = jlwdvpro7;
    }

    public List<String> getJlwdvpro8() {
        return jlwdvpro8;
    }

    public void setJlwdvpro8(final List<String> jlwdvpro8) {
        this.jlwdvpro8 = jlwdvpro8;
    }

    public List<String> getJlwdvpro9() {
        return jlwdvpro9;
    }

    public void setJlwdvpro9(final List<String> jlwdvpro9) {
        this.jlwdvpro9 = jlwdvpro9;
    }

    public List<String> getJlwdvpr10() {
        return jlwdvpr10;
    }

    public void setJlwdvpr10(final List<String> jlwdvpr10) {
        this.jlwdvpr10 = jlwdvpr10;
    }

    public List<String> getJlwdvpr11() {
        return jlwdvpr11;
    }

    public void setJlwdvpr11(final List<String> jlwdvpr11) {
        this.jlwdvpr11 = jlwdvpr11;
    }

    public List<String> getJlwdvpr12() {
        return jlwdvpr12;
    }

    public void setJlwdvpr12(final List<String> jlwdvpr12) {
        this.jlwdvpr12 = jlwdvpr12;
    }

    public List<String> getJlwdvpr13() {
        return jlwdvpr13;
    }

    public void setJlwdvpr13(final List<String> jlwdvpr13) {
        this.jlwdvpr13 = jlwdvpr13;
    }

    public List<String> getJlwdvpr14() {
        return jlwdvpr14;
    }

    public void setJlwdvpr14(final List<String> jlwdvpr14) {
        this.jlwdvpr14 = jlwdvpr14;
    }

    public List<String> getJlwdvpr15() {
        return jlwdvpr15;
    }

    public void setJlwdvpr15(final List<String> jlwdvpr15) {
        this.jlwdvpr15 = jlwdvpr15;
    }

    public List<String> getJlwdvpr16() {
        return jlwdvpr16;
    }

    public void setJlwdvpr16(final List<String> jlwdvpr16) {
        this.jlwdvpr16 = jlwdvpr16;
    }

    public List<String> getJlwdvpr17() {
        return jlwdvpr17;
    }

    public void setJlwdvpr17(final List<String> jlwdvpr17) {
        this.jlwdvpr17 = jlwdvpr17;
    }

    public List<String> getJlwdvpr18() {
        return jlwdvpr18;
    }

    public void setJlwdvpr18(final List<String> jlwdvpr18) {
        this.jlwdvpr18 = jlwdvpr18;
    }

    public List<String> getJlwdvpr19() {
        return jlwdvpr19;
    }

    public void setJlwdvpr19(final List<String> jlwdvpr19) {
        this.jlwdvpr19 = jlwdvpr19;
    }

    public List<String> getJlwdvpr20() {
        return jlwdvpr20;
    }

    public void setJlwdvpr20(final List<String> jlwdvpr20) {
        this.jlwdvpr20 = jlwdvpr20;
    }
}
