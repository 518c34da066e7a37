/*
 * Holds one incident result entry: an int network type code and a worked flag set at construction,
 * plus optional date and time strings and a list of inner Network objects that each wrap an int
 * type. Callers add networks one at a time through either addNetwork overload, and the list stays
 * null until the first non-null network arrives.
 */
package com.brasalio.sellanor.vf.netzinfo.model;

import java.util.ArrayList;

public class VfNetzInfoIncidentServiceItem {

    /**
     * Codes 1 to 3 are named for mobile generations and 4 to 5 for incident kinds; nothing in this
     * class checks that mobileNetworkType or a Network type is one of them.
     */
    public static final int INCIDENT_MOBILE_NETWORK_2G = 1;
    public static final int INCIDENT_MOBILE_NETWORK_3G = 2;
    public static final int INCIDENT_MOBILE_NETWORK_4G = 3;
    public static final int INCIDENT_TYPE_VOICE = 4;
    public static final int INCIDENT_TYPE_INTERNET = 5;

    private int mobileNetworkType;
    private boolean isWorked;
    /**
     * Null until the first addNetwork call, so getNetworkList can return null; clearNetwork
     * empties an existing list but keeps it.
     */
    private ArrayList<Network> networkList;
    private String date;
    private String time;

    public VfNetzInfoIncidentServiceItem(int mobileNetworkType, boolean isWorked) {
        this.mobileNetworkType = mobileNetworkType;
        this.isWorked = isWorked;
    }

    public int getMobileNetworkType() {
        return mobileNetworkType;
    }

    public void setMobileNetworkType(int mobileNetworkType) {
        this.mobileNetworkType = mobileNetworkType;
    }

    public boolean IsWorked() {
        return isWorked;
    }

    public void setIsWorked(boolean isWorked) {
        this.isWorked = isWorked;
    }

    public ArrayList<Network> getNetworkList() {
        return networkList;
    }

    public void addNetwork(int type) {
        addNetwork(new Network(type));
    }

    public void clearNetwork() {
        if(networkList != null)
            networkList.clear();
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void addNetwork(Network network) {
        if (network != null) {
            if (networkList == null)
                networkList = new ArrayList<Network>();

            networkList.add((network));
        }
    }

    /**
     * Inner and non-static, so each Network needs an enclosing item instance; addNetwork(int)
     * supplies the current one.
     */
    public class Network {
        public int type;

        public Network(int type) {
            this.type = type;
        }
    }
}
