/*
 * Maps option codes to option models and keeps twenty promotion lists of option codes, each bound
 * to its own JSON key. getSocsByPromoSoc picks the list whose key equals its argument and looks
 * each code in it up in the map, so the map and the lists must both be set for lookups to succeed.
 * One object can be stored in a static slot through setInstance and read back by any caller with
 * getInstance, which makes it shared state across the program.
 */
package com.brasalio.sellanor.business.model.api.mvf.tariff.young_people;

import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MvfYoungPeopleAllListModel extends MvfBaseModel {

    /**
     * Shared slot for one loaded model; it is null until setInstance is first called, and each
     * later call replaces it.
     */
    private static MvfYoungPeopleAllListModel instance;

    /**
     * Option models keyed by code. Both getSoc and getSocsByPromoSoc read it directly, so a null
     * map makes either throw NullPointerException.
     */
    private Map<String, MvfYoungPeopleSocModel> tarifoptionen;

    /**
     * Each annotation ties a list to the key of the same spelling; a list stays null when its key
     * is absent from the input.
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
     * From ten on, the keys read JLWDVPR followed by two digits, without the O used in keys 1 to
     * 9, so a caller passing JLWDVPRO10 matches nothing.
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
     * Synchronized on the class object; it returns whatever setInstance stored last, or null.
     */
    public synchronized static MvfYoungPeopleAllListModel getInstance() {
        return instance;
    }

    /**
     * Not synchronized; it replaces the shared model for every later getInstance caller.
     */
    public static void setInstance(MvfYoungPeopleAllListModel instance) {
        MvfYoungPeopleAllListModel.instance = instance;
    }

    public Map<String, MvfYoungPeopleSocModel> getTarifoptionen() {
        return tarifoptionen;
    }

    /**
     * Replacing the map changes the results of later lookups at once; the code lists are not
     * checked against the new keys.
     */
    public void setTarifoptionen(Map<String, MvfYoungPeopleSocModel> tarifoptionen) {
        this.tarifoptionen = tarifoptionen;
    }

    /**
     * Plain map lookup: an unknown code returns null, and the map must not be null.
     */
    public MvfYoungPeopleSocModel getSoc(String code) {
        return tarifoptionen.get(code);
    }

    /**
     * Builds a fresh list in the order of the chosen code list, resolving each code through the
     * map. A code missing from the map adds a null entry, and a repeated code adds the same model
     * twice: with codes "A", "B", "A" and only "A" mapped, the result is A, null, A.
     */
    public ArrayList<MvfYoungPeopleSocModel> getSocsByPromoSoc(String promoSoc) {
        ArrayList<MvfYoungPeopleSocModel> soc = new ArrayList<>();
        // The argument must be non-null because equals is called on it. When it matches none of
        // the twenty keys, no branch runs and an empty list is returned.
        if (promoSoc.equals("JLWDVPRO1")) {
            // The chosen list must be non-null here, since iterating a null list throws
            // NullPointerException; every other branch follows the same rule.
            for (String x:jlwdvpro1) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPRO2")) {
            for (String x:jlwdvpro2) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPRO3")) {
            for (String x:jlwdvpro3) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPRO4")) {
            for (String x:jlwdvpro4) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPRO5")) {
            for (String x:jlwdvpro5) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPRO6")) {
            for (String x:jlwdvpro6) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPRO7")) {
            for (String x:jlwdvpro7) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPRO8")) {
            for (String x:jlwdvpro8) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPRO9")) {
            for (String x:jlwdvpro9) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPR10")) {
            for (String x:jlwdvpr10) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPR11")) {
            for (String x:jlwdvpr11) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPR12")) {
            for (String x:jlwdvpr12) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPR13")) {
            for (String x:jlwdvpr13) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPR14")) {
            for (String x:jlwdvpr14) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPR15")) {
            for (String x:jlwdvpr15) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPR16")) {
            for (String x:jlwdvpr16) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPR17")) {
            for (String x:jlwdvpr17) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPR18")) {
            for (String x:jlwdvpr18) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPR19")) {
            for (String x:jlwdvpr19) {
                soc.add(tarifoptionen.get(x));
            }
        } else if (promoSoc.equals("JLWDVPR20")) {
            for (String x:jlwdvpr20) {
                soc.add(tarifoptionen.get(x));
            }
        }
        // Returns a new list on each call, so callers may change it without touching the stored
        // code lists.
        return soc;
    }

    /**
     * Each getter returns the stored list itself, and each setter replaces the reference, so edits
     * or replacements change what later getSocsByPromoSoc calls resolve.
     */
    public List<String> getJlwdvpro1() {
        return jlwdvpro1;
    }

    public void setJlwdvpro1(List<String> jlwdvpro_1) {
        this.jlwdvpro1 = jlwdvpro_1;
    }

    public List<String> getJlwdvpro2() {
        return jlwdvpro2;
    }

    public void setJlwdvpro2(List<String> jlwdvpro_2) {
        this.jlwdvpro2 = jlwdvpro_2;
    }

    public List<String> getJlwdvpro3() {
        return jlwdvpro3;
    }

    public void setJlwdvpro3(List<String> jlwdvpro_3) {
        this.jlwdvpro3 = jlwdvpro_3;
    }

    public List<String> getJlwdvpro4() {
        return jlwdvpro4;
    }

    public void setJlwdvpro4(List<String> jlwdvpro_4) {
        this.jlwdvpro4 = jlwdvpro_4;
    }

    public List<String> getJlwdvpro5() {
        return jlwdvpro5;
    }

    public void setJlwdvpro5(List<String> jlwdvpro_5) {
        this.jlwdvpro5 = jlwdvpro_5;
    }

    public List<String> getJlwdvpro6() {
        return jlwdvpro6;
    }

    public void setJlwdvpro6(List<String> jlwdvpro_6) {
        this.jlwdvpro6 = jlwdvpro_6;
    }

    public List<String> getJlwdvpro7() {
        return jlwdvpro7;
    }

    public void setJlwdvpro7(List<String> jlwdvpro_7) {
        this.jlwdvpro7 = jlwdvpro_7;
    }

    public List<String> getJlwdvpro8() {
        return jlwdvpro8;
    }

    public void setJlwdvpro8(List<String> jlwdvpro_8) {
        this.jlwdvpro8 = jlwdvpro_8;
    }

    public List<String> getJlwdvpro9() {
        return jlwdvpro9;
    }

    public void setJlwdvpro9(List<String> jlwdvpro_9) {
        this.jlwdvpro9 = jlwdvpro_9;
    }

    public List<String> getJlwdvpr10() {
        return jlwdvpr10;
    }

    public void setJlwdvpr10(List<String> jlwdvpr_10) {
        this.jlwdvpr10 = jlwdvpr_10;
    }

    public List<String> getJlwdvpr11() {
        return jlwdvpr11;
    }

    public void setJlwdvpr11(List<String> jlwdvpr_11) {
        this.jlwdvpr11 = jlwdvpr_11;
    }

    public List<String> getJlwdvpr12() {
        return jlwdvpr12;
    }

    public void setJlwdvpr12(List<String> jlwdvpr_12) {
        this.jlwdvpr12 = jlwdvpr_12;
    }

    public List<String> getJlwdvpr13() {
        return jlwdvpr13;
    }

    public void setJlwdvpr13(List<String> jlwdvpr_13) {
        this.jlwdvpr13 = jlwdvpr_13;
    }

    public List<String> getJlwdvpr14() {
        return jlwdvpr14;
    }

    public void setJlwdvpr14(List<String> jlwdvpr_14) {
        this.jlwdvpr14 = jlwdvpr_14;
    }

    public List<String> getJlwdvpr15() {
        return jlwdvpr15;
    }

    public void setJlwdvpr15(List<String> jlwdvpr_15) {
        this.jlwdvpr15 = jlwdvpr_15;
    }

    public List<String> getJlwdvpr16() {
        return jlwdvpr16;
    }

    public void setJlwdvpr16(List<String> jlwdvpr_16) {
        this.jlwdvpr16 = jlwdvpr_16;
    }

    public List<String> getJlwdvpr17() {
        return jlwdvpr17;
    }

    public void setJlwdvpr17(List<String> jlwdvpr_17) {
        this.jlwdvpr17 = jlwdvpr_17;
    }

    public List<String> getJlwdvpr18() {
        return jlwdvpr18;
    }

    public void setJlwdvpr18(List<String> jlwdvpr_18) {
        this.jlwdvpr18 = jlwdvpr_18;
    }

    public List<String> getJlwdvpr19() {
        return jlwdvpr19;
    }

    public void setJlwdvpr19(List<String> jlwdvpr_19) {
        this.jlwdvpr19 = jlwdvpr_19;
    }

    public List<String> getJlwdvpr20() {
        return jlwdvpr20;
    }

    public void setJlwdvpr20(List<String> jlwdvpr_20) {
        this.jlwdvpr20 = jlwdvpr_20;
    }
}
