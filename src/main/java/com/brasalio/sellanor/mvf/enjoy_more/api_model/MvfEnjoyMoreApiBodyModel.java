/*
 * Serializable body with a public socList that stays null until setSocList stores the caller's
 * list in it.
 */
package com.brasalio.sellanor.mvf.enjoy_more.api_model;

import java.io.Serializable;
import java.util.ArrayList;

public class MvfEnjoyMoreApiBodyModel implements Serializable {
    public ArrayList<String> socList = null;

    public void setSocList(ArrayList<String> socList) {
        this.socList = socList;
    }

}
