/*
 * Plain holder for four string attribute values, each with its own getter and setter and no
 * further logic.
 */
package com.brasalio.sellanor.vf.onboard.model;

public class VfAttributesSettingsModel {


    /**
     * All four fields start as null through the empty constructor, and getters return null until
     * the matching setter runs; setters store any value, including null or empty strings, without
     * checks.
     */
    private String EBU_0213;
    private String Test_Prio_Campcode_2;
    private String Test_Prio_Campcode_3;
    private String Test_Prio_Campcode_1;

    public VfAttributesSettingsModel() {

    }

    public String getEBU_0213() {
        return EBU_0213;
    }

    public void setEBU_0213(String ebu_0213) {
        this.EBU_0213 = ebu_0213;
    }

    public String getTest_Prio_Campcode_2() {
        return Test_Prio_Campcode_2;
    }

    public void setTest_Prio_Campcode_2(String test_Prio_Campcode_2) {
        this.Test_Prio_Campcode_2 = test_Prio_Campcode_2;
    }

    public String getTest_Prio_Campcode_3() {
        return Test_Prio_Campcode_3;
    }

    public void setTest_Prio_Campcode_3(String test_Prio_Campcode_3) {
        this.Test_Prio_Campcode_3 = test_Prio_Campcode_3;
    }

    public String getTest_Prio_Campcode_1() {
        return Test_Prio_Campcode_1;
    }

    public void setTest_Prio_Campcode_1(String test_Prio_Campcode_1) {
        this.Test_Prio_Campcode_1 = test_Prio_Campcode_1;
    }
}
