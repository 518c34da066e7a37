package com.dalnonex.mpulse.core.demographics;

/**
 * Device, network and location facts sent with each batch. A platform subclass creates the single
 * instance; until then sharedInstance() returns null and batches carry none of these fields.
 */
public abstract class MPDemographicsBase {

    protected static MPDemographicsBase s_demographicsSingletonInstance = null;

    public static MPDemographicsBase sharedInstance() {
        return s_demographicsSingletonInstance;
    }

    public abstract String getApplicationVersion();

    public abstract String getDeviceManufacturer();

    public abstract String getDeviceModel();

    public abstract String getDeviceType();

    public abstract String getOSVersion();

    public abstract String getCarrierName();

    public abstract String getConnectionType();

    public abstract float getLatitude();

    public abstract float getLongitude();
}
