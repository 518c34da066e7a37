package com.brasalio.sellanor.vf.offers.overview.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The "passes" part of a big bang campaign: the SOC codes of its passes and the texts of the
 * screen that shows them.
 */
public class VfTargetCampaignPasses implements Serializable {
    private ArrayList<String> socPasses;
    private String title;
    private String subtitle;
    private String text;
    private String btn1_title;

    public ArrayList<String> getSocPasses() {
        return socPasses;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getText() {
        return text;
    }

    public String getBtn1_title() {
        return btn1_title;
    }
}
