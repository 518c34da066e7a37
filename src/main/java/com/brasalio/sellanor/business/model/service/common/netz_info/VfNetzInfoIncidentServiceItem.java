/*
 * Describes one network incident entry: a network-type code, a worked flag, date and time strings,
 * and a list of Network entries. Both addNetwork overloads end in the object version, which
 * ignores null and creates the list on first use. Until a network is added, getNetworkList returns
 * null, so callers must check for it. clearNetwork empties the list but keeps the list object.
 */
package com.brasalio.sellanor.business.model.service.common.netz_info;

import java.util.ArrayList;

public class VfNetzInfoIncidentServiceItem {

    /**
     * These are plain int codes, and nothing in this class checks that a stored type is one of
     * them.
     */
    public static final int INCIDENT_MOBILE_NETWORK_2G = 1;
    public static final int INCIDENT_MOBILE_NETWORK_3G =2;
    public static final int INCIDENT_MOBILE_NETWORK_4G =3;
    public static final int INCIDENT_TYPE_VOICE =4;
    public static final int INCIDENT_TYPE_INTERNET =5;

	private String date;
	private String time;
	private int mobileNetworkType;
	private boolean isWorked;
	
	/**
	 * Stays null until the first non-null network is added.
	 */
	private ArrayList<Network> networkList;

	public VfNetzInfoIncidentServiceItem(int mobileNetworkType , boolean isWorked){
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
	
	
    /**
     * Wraps the code in a new Network and passes it to the object overload.
     */
    public void addNetwork(int networkType){
        addNetwork(new Network(networkType));
    }
	
	/**
	 * Calling this before any add does nothing. Calling it afterwards leaves an empty list, so the
	 * getter then returns an empty list instead of null.
	 */
	public void clearNetwork(){
        if (networkList != null){
            networkList.clear();
        }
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
        if (network != null){
            if (networkList == null){
                networkList = new ArrayList<Network>();
            }
            networkList.add(network);
        }
    }

    /**
     * Network is a non-static inner class, so each instance is tied to an enclosing item. The int
     * overload of addNetwork creates it that way.
     */
    public class Network {
        public int type;
        
        public Network(int type){
            this.type = type;
        }
    }
}
