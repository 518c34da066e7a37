package com.dalnonex.mpulse.core;

import java.net.URL;

/**
 * Abstract base class providing a base set of functionality that is implemented by
 * implementing classes.
 */
public abstract class MPulseBase {
    
    /* constants */
    public static final String DEFAULT_MPULSE_SERVER_URL = "https://c.go-mpulse.net/api/config.json";
    
    /**
     * The one instance for the process, set by subclasses. It stays null until a subclass creates
     * it.
     */
    protected static MPulseInternal mPulseInstance = null;
    /**
     * Subclasses lock on this while creating the shared instance.
     */
    protected static Object sharedLockObject = new Object();
    
    
    /**
     * Get a reference to the shared instance of this class
     */
    public static MPulseBase sharedInstance() {
        // Returns null until an instance exists. Unlike MPulse.sharedInstance, this never creates
        // one.
        return mPulseInstance;
    }

    /**
     * Get the current API key
     */
    public abstract String getAPIKey();

    /**
     * Set the API key and start mPulse regular beacons.
     * @param value API Key
     */
    public abstract void setAPIKey(String value);
    
    /**
     * Get the URL to send beacons to.
     * 
     * @return The URL to send beacons.
     */
    public abstract URL getServerURL();
    
    /**
     * The AB Test of this beacon.
     * 
     * @return The AB Test of this beacon.
     */
    public abstract String getABTest();
    
    /**
     * The AB Test of this beacon.
     * 
     * @param abTest The AB Test of this beacon.
     */
    public abstract void setABTest(String abTest);
        
    /**
     * Reset the ABTest of this beacon.
     */
    public abstract void resetABTest();
    
    /**
     * The View Group of this beacon.
     * 
     * @return The View Group of this beacon.
     */
    public abstract String getViewGroup();
    
    /**
     * The View Group of this beacon.
     * 
     * @param name The View Group of this beacon.
     */
    public abstract void setViewGroup(String name);

    /**
     * Reset the View Group of this beacon.
     */
    public abstract void resetViewGroup();

    /**
     * Enable regular mPulse beacon uploads. This does not affect errors, crashes, or custom
     * beacons.
     */
    public abstract void enable();
    
    /**
     * Disable regular mPulse beacon uploads. This does not affect errors, crashes, or custom
     * beacons.
     */
    public abstract void disable();

    /**
     * Create and start a new timer beacon by accepting a string timer name.
     * @param timerName Name of the custom timer beacon
     * @return The timer key that can be used to stop or cancel the timer Returned timer key has format timerName-UUID
     */
    public abstract String startTimer(String timerName);

    /**
     * Stops the timer beacon and sends the measured time.
     * Also updates the view name if the user set a new view name using the view group dimension before using 'stop' instead of 'endTimer'.
     * @param timerKey timerKey to use for sending the completed timer
     * @param updateDimensions indicates whether timer needs its dimensions modified
     */
    public abstract void stopTimer(String timerKey, boolean updateDimensions);
    
    /**
     * Stops the timer beacon and sends the measured time.
     * Does not change the dimensions of the timer. If the user wants the timer's dimensions to be updated, call the method with the updateDimensions boolean.
     * @param timerKey Timer.to be stopped
     */
    public abstract void stopTimer(String timerKey);

     /**
     * Cancel a timer by accepting a timer key (timerName-UUID) which should be removed from the timers. 
     * Generally, use this if you want to cancel timers, and this method is called in the life cycle of a primary activity or objects such as OnDestroy methods to clean up. 
     * Returned timer can not be reused to stop the timer.
     * @param timerKey timerKey to be removed
     */
    public abstract void cancelTimer(String timerKey);
    
    /**
     * Measures the duration and sends the timer and all values. The duration of the timer should be provided as parameter.
     * @param timerName Name of configured timer
     * @param duration duration in milliseconds
     */
    public abstract void sendTimer(String timerName, long duration);  
    
    /**
     * Send Custom Metric Beacon
     * @param metricName Metric Name
     * @param value Metric Value
     */
    public abstract void sendMetric(String metricName, Number value);    

    /**
     * Set Custom Dimension Value
     * @param name Name for the dimension context
     * @param value Value for the dimension
     */
    public abstract void setDimension(String name, String value);

    /**
     * Reset Custom Dimension Value
     * @param name Name of the dimension
     */
    public abstract void resetDimension(String name);
    
    /**
     * Retrieves teh current custom dimensions.
     * 
     * @return String[] of current dimensions.
     */
    public abstract String[] getDimensions();

} // class MPulseBase
