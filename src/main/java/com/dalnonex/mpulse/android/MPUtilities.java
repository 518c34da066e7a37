/*
 * Finds the properties file in the application directory reported by MPDemographics and creates it
 * on first use with the install-beacon flag set to "false". Null comes back when demographics is
 * null, when the first write fails or when any other exception arises, so callers must check for
 * null before reading the file.
 */
package com.dalnonex.mpulse.android;

import com.dalnonex.mpulse.android.demographics.MPDemographics;
import com.dalnonex.mpulse.core.MPLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;

public class MPUtilities {

    private static final String LOG_TAG = "MPUtilities";
    public static final String MPULSE_INSTALL_BEACON_SENT = "mpulse-install-beacon-sent";
    public static final String MPULSE_DATA_PROPERTIES = "MPulseData.properties";

    public static File getMPulseDataFile() {
        try {
            MPDemographics demographics = (MPDemographics)MPDemographics.sharedInstance();
            File mPulseDataPlist = null;

            if (demographics != null) {
                File applicationDirectory = demographics.getApplicationDirectory();
                mPulseDataPlist = new File(applicationDirectory, MPULSE_DATA_PROPERTIES);
                MPLog.debug(LOG_TAG, "MPulse Data Plist file path: "+mPulseDataPlist);
                // An existing file is returned as it is; its contents are neither read nor checked
                // here.
                if (!mPulseDataPlist.exists()) {

                    try {
                        Properties prop = new Properties();

                        // Set the default mpulse-install-beacon-sent value to false
                        prop.put(MPULSE_INSTALL_BEACON_SENT, "false");

                        // Try-with-resources closes the stream even when store throws, and the
                        // catch below then sets the result to null.
                        try (FileOutputStream out = new FileOutputStream(mPulseDataPlist)) {
                            prop.store(out, null);
                        }
                        MPLog.debug(LOG_TAG, "MPulseData.properties file write succeeded.");
                    } catch (Exception e) {
                        // Set mPulseDataPlist to null, if we are not able to write to the file.
                        mPulseDataPlist = null;
                        MPLog.warn(LOG_TAG, "MPulseData.properties file write failed.", e);
                    }
                }
            }
            return mPulseDataPlist;
        } catch (Exception e) {
            // Catches failures outside the write, such as the cast or getApplicationDirectory,
            // after which the method falls through to return null.
            MPLog.warn(LOG_TAG, "Reading MPulseData.properties exception.", e);
        }

        return null;
    }

}
