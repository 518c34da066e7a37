/*
 * Holds Red+ configuration: a per-bill-cycle request count, several plain string lists, and a list
 * of push tasks that each carry an id, a title and an image. Only the count has a setter. The
 * lists and tasks have only getters, which return the stored reference as it is, so each can be
 * null.
 */
package com.brasalio.sellanor.business.model.api.config;

import java.io.Serializable;
import java.util.ArrayList;

public class VfRedPlusConfigModel extends VfConfigBaseModel{

    /**
     * A plain int, so it reads 0 until it is set.
     */
    private int noOfAllowedDataRequestPerBillCycle;

    private ArrayList<String> redPlusKidsWhiteList;
    private ArrayList<String> redPlusTabOfferBlackList;
    private ArrayList<String> redPlusSchoolWhiteList;
    private ArrayList<String> vfplanForBusiness;

    private ArrayList<RedPlusPushTask> redPlusPushTasks;

    /**
     * Unlike the lazy getters in sibling config models, this returns the field unchanged, so
     * callers must handle null.
     */
    public ArrayList<String> getRedPlusKidsWhiteList() {

        return redPlusKidsWhiteList;
    }

    public int getNoOfAllowedDataRequestPerBillCycle() {
        return noOfAllowedDataRequestPerBillCycle;
    }

    public void setNoOfAllowedDataRequestPerBillCycle(int noOfAllowedDataRequestPerBillCycle) {
        this.noOfAllowedDataRequestPerBillCycle = noOfAllowedDataRequestPerBillCycle;
    }

    public ArrayList<String> getRedPlusTabOfferBlackList() {
        return redPlusTabOfferBlackList;
    }

    public ArrayList<String> getVfplanForBusiness() {
        return vfplanForBusiness;
    }


    public ArrayList<String> getRedPlusSchoolWhiteList() {
        return redPlusSchoolWhiteList;
    }

    public ArrayList<RedPlusPushTask> getRedPlusPushTasks() {
        return redPlusPushTasks;
    }


    /**
     * A non-static inner class, so each task instance is tied to an enclosing VfRedPlusConfigModel
     * instance.
     */
    public class RedPlusPushTask implements Serializable{

        private int taskID;
        private String taskTitle;
        private String taskImage;

        public int getTaskID() {
            return taskID;
        }

        public String getTaskTitle() {
            return taskTitle;
        }

        public String getTaskImage() { return taskImage; }
    }
}
