package com.dalnonex.mpulse.core;

import com.dalnonex.mpulse.core.beacons.MPApiCustomMetricBeacon;
import com.dalnonex.mpulse.core.beacons.MPApiCustomTimerBeacon;
import com.dalnonex.mpulse.core.collection.MPBeaconCollector;
import com.dalnonex.mpulse.core.config.MPConfig;
import com.dalnonex.mpulse.core.config.MPConfigDimension;
import com.dalnonex.mpulse.core.config.MPConfigPageParams;
import com.dalnonex.mpulse.core.session.MPSession;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * mPulse offers a small, robust set of APIs that allows you to control many facets of
 * of beacon generation and uploading.
 */
@SuppressWarnings("unused")
public class MPulseInternal extends MPulseBase
{
    private static final String LOG_TAG = "MPulseInternal";
    
    public static final String MPULSE_BUILD_VERSION_NUMBER = "2.2.0";
    
    /**
     * Ten slots, indexed by the config dimension index. getDimensionFromConfig returns only
     * indexes below 10. Slots start null, and reset writes "".
     */
    private String[] _customDimensions = new String[10];
    
    /**
     * Serializes setAPIKey so that setting a key and queueing its refresh happen as one step.
     */
    protected Object _initializeLockObject = new Object();

    
    /**
     *  Single-threaded executor that runs config refreshes off the caller's thread.
     */
    ExecutorService _threadExecutionScheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * Keys are timerName-UUID. There is no locking, so callers must serialize start, stop and
     * cancel.
     */
    private Map<String, MPApiCustomTimerBeacon> _customTimerDictionary = new HashMap<String, MPApiCustomTimerBeacon>();
    /**
     * "" means no View Group, and resetViewGroup restores it.
     */
    private String _viewGroup = "";
    private String _abTest = "";

    static {
        // Runs once, when the class loads.
        MPLog.info(LOG_TAG, "mPulse Java API build: " + MPULSE_BUILD_VERSION_NUMBER);
        MPLog.info(LOG_TAG, "mPulse initialized.");
    }

    protected MPulseInternal(){
    }
   
    /**
     * Initialize the library. This should never be called explicitly, but rather by the subclasses.
     *
     * @param apiKey the API key
     * @param mPulseServerURL the server URL
     * @return The shared instance MPulse object for chaining.
     */
    public static MPulseBase initializeWithAPIKey(String apiKey, URL mPulseServerURL) {
        
        // init the contexts
        sharedInstance();
        
        try
        {
            MPConfig mpConfig = MPConfig.sharedInstance();
            
            // The URL is set before the key, so the refresh that setAPIKey queues sees both.
            mpConfig.setMPulseServerURL(mPulseServerURL);
            
            mPulseInstance.setAPIKey(apiKey);
        }
        catch (Exception ex)
        {
            /* warn only */
            MPLog.warn(LOG_TAG, "Unable to initialize mPulse Mobile with API Key. Exception occurred.", ex);
        }
        
        return mPulseInstance;
    }
    
    public boolean isInstanceInitialized() {
        // Timer, metric and dimension calls do nothing until the session has started.
        return MPSession.sharedInstance().isStarted();
    }
    /**
     * Access to the current View Group.
     * 
     * @return The current View Group.
     */
    public String getViewGroup() {
        return _viewGroup ;
    }

    /**
     * Access to the custom dimensions.
     * 
     * @return Array of current dimensions.
     */
    public String[] getCustomDimensions() {
        // Returns the live array, so caller writes change the stored dimensions. getDimensions
        // returns a copy.
        return _customDimensions;
    }

    /**
     * Set the current View Group.
     * 
     */
    public void setViewGroup(String name) {
        _viewGroup = name;
    }

    /**
     * Reset the current View Group.
     */
    public void resetViewGroup() {
    	_viewGroup = "";
    }

    /**
     * Enable regular mPulse beacon uploads. This does not affect errors, crashes, or custom
     * beacons.
     */
    public void enable() {
        try {
            MPConfig.sharedInstance().setUserEnabledBeacons(true);
        }
        catch (Exception ex) {
            /* warn only */
            MPLog.warn(LOG_TAG, "Unable to enable mPulse Mobile. Exception occurred.", ex);
        }
    }
    
    /**
     * Disable regular mPulse beacon uploads. This does not affect errors, crashes, or custom
     * beacons.
     */
    public void disable() {
        try {
            MPConfig.sharedInstance().setUserEnabledBeacons(false);
        }
        catch (Exception ex) {
            /* warn only */
            MPLog.warn(LOG_TAG, "Unable to disable mPulse Mobile. Exception occurred.", ex);
        }
    }

    /**
     * Create and start a new timer beacon by accepting a string timer name.
     * @param timerName Name of the custom timer beacon
     * @return The timer key that can be used to stop or cancel the timer. 
     * Returned timer key has format timerName-UUID
     */
    public String startTimer(String timerName) {
         
        String strTimerKey = null;

        try {
            // Before start this returns "". After a failure it returns null. Callers must handle
            // both.
            if (! isInstanceInitialized()){
                // we can not execute, user has not called APIKEY or locked 
                return "";
            }
        
            // create a new timer
            MPApiCustomTimerBeacon timer = new MPApiCustomTimerBeacon(timerName);
           
            // generate the timer key which the tenant can use to referrence this timer
            strTimerKey = timerName + "-"+ UUID.randomUUID(); 

            
            // For example, "checkout" gives "checkout-" followed by a 36-character UUID.
            MPLog.debug(LOG_TAG, "TimerKey " + strTimerKey);
            
            // add the timer to the dictionary
            _customTimerDictionary.put(strTimerKey, timer);
            
        }
        catch (Exception ex) {
            MPLog.warn(LOG_TAG, "Unable to start Timer. Exception occurred.", ex);
            strTimerKey = null;
        }

        return strTimerKey; 
    }
    
    /**
     * Cancel a timer by accepting a timer key (timerName-UUID) which should be removed from the timers. 
     * Generally, use this if you want to cancel timers, and this method is called in the life cycle of a primary activity or objects such as OnDestroy methods to clean up. 
     * Returned timer can not be reused to stop the timer.
     * @param strTimerKey timerKey to be removed
     */
    public void cancelTimer(String strTimerKey) {
        // An unknown or already removed key is ignored.
        try {
            if (! isInstanceInitialized()){
                // we can not execute, user has not called APIKEY or locked 
                return;
            }
            // remove the timer key if it exists
           _customTimerDictionary.remove(strTimerKey); 
           
        }
        catch (Exception ex) {
            MPLog.warn(LOG_TAG, "Unable to cancel Timer. Exception occurred.", ex);
        }
    }
    /**
     * Stops the timer beacon and sends the measured time.
     * Also updates the view name if the user set a new view name using the view group dimension before using 'stop' instead of 'endTimer'.
     * @param strTimerKey timerKey to use for sending the completed timer
     * @param updateDimensions indicates whether timer needs its dimensions modified
     */
    public void stopTimer(String strTimerKey, boolean updateDimensions){
        try {
            if (! isInstanceInitialized()){
                // we can not execute, user has not called APIKEY or locked 
                return;
            }
            // check to make sure we have a timer for the key
            MPApiCustomTimerBeacon timer = _customTimerDictionary.get(strTimerKey); 
            // Unknown, stopped or cancelled keys do nothing. A key can end a timer only once.
            if(timer != null){
                
                // update the page dimensions if needed
                if (updateDimensions) {
                    
                    MPLog.debug(LOG_TAG, "Updating dimensions for "+ strTimerKey);
                    // Dimensions are updated before endTimer so the ended timer carries the
                    // current values.
                    timer.updatePageDimensions();
                }
                
                timer.endTimer();
                
                // The entry is removed only after endTimer returns. If endTimer throws, the key
                // stays and can be stopped or cancelled again.
                _customTimerDictionary.remove(strTimerKey); 
            }
        }
        catch (Exception ex) {
            MPLog.warn(LOG_TAG, "Unable to stop Timer. Exception occurred.", ex);
        }
    }
    
    /**
     * Stops the timer beacon and sends the measured time.
     * Does not change the dimensions of the timer. If the user wants the timer's dimensions to be updated, call the method with the updateDimensions boolean.
     * @param strTimerKey Timer.to be stopped
     */
    public void stopTimer(String strTimerKey) {
        this.stopTimer(strTimerKey, false);
    }
    
    /**
     * Measures the duration and sends the timer and all values. The duration of the timer should be provided as parameter.
     * @param timerName Name of configured timer
     * @param duration duration in milliseconds
     */
    public void sendTimer(String timerName, long duration){
        // Durations are clamped to Integer.MAX_VALUE ms (about 24.8 days) before narrowing to int.
        // For example, 3,000,000,000 becomes 2,147,483,647. Negative values pass through
        // unchanged.
        try {
            if (! isInstanceInitialized()){
                // we can not execute, user has not called APIKEY or locked 
                return;
            }
            // limit to INT.MAX. realistically this would never exceed this.
            long lDuration = (duration > Integer.MAX_VALUE) ? (long)Integer.MAX_VALUE : duration;
            
            // create a new custom timer and send it 
            MPApiCustomTimerBeacon timer = new MPApiCustomTimerBeacon(timerName, (int)lDuration);
        }
        catch (Exception ex) {
            MPLog.warn(LOG_TAG, "Unable to send Timer. Exception occurred.", ex);
        }
    }

    /**
     * Send Custom Metric Beacon
     * @param metricName Metric Name
     * @param metricValue Metric Value
     */
    public void sendMetric(String metricName, Number metricValue) {
        try {
            if (! isInstanceInitialized()){
                // we can not execute, user has not called APIKEY or locked 
                return;
            }
            // create a new custom metric beacon and send it 
            MPApiCustomMetricBeacon m = new MPApiCustomMetricBeacon(metricName, metricValue);
        }
        catch (Exception ex) {
            /* warn only */
            MPLog.warn(LOG_TAG, "Unable to send metric. Exception occurred.", ex);
        }
    }

    /**
     * Set Custom Dimension Value
     * @param name Name for the dimension context
     * @param value Value for the dimension
     */
    public void setDimension(String name, String value) {
        try {
            if (! isInstanceInitialized()){
                // we can not execute, user has not called APIKEY or locked 
                return;
            }
            
            MPConfigDimension dimension;
            // Names missing from the config, or with an index of 10 or more, are ignored without a
            // warning.
            if ((dimension = getDimensionFromConfig(name)) != null) {
                // The value is stored as given.
                _customDimensions[dimension.getIndex()] = value;
            }
        }
        catch (Exception ex) {
            MPLog.warn(LOG_TAG, "Unable to set Dimension. Exception occurred.", ex);
        }
    }

    /**
     * Reset Custom Dimension Value
     * @param name Name of the dimension
     */
    public void resetDimension(String name) {
        try {
            if (! isInstanceInitialized()){
                // we can not execute, user has not called APIKEY or locked 
                return;
            }
            
            MPConfigDimension dimension;
            if ((dimension = getDimensionFromConfig(name)) != null) {
                // Reset stores "" rather than null, so a reset slot differs from one never set.
                _customDimensions[dimension.getIndex()] = "";
            }
        }
        catch (Exception ex) {
            MPLog.warn(LOG_TAG, "Unable to reset Dimension. Exception occurred.", ex);
        }
    }
    
    /**
     * Retrieves a current dimension from the configuration file based on its name.
     * 
     * @param name The name of the dimension to retrieve.
     * @return The MPConfigDimension object retrieved or null is not found.
     * @throws Exception 
     */
    private MPConfigDimension getDimensionFromConfig(String name) throws Exception {
        MPConfigDimension returnDimension = null;
        
        // Find the dimension index for the requested Dimension from the config
        MPConfigPageParams config = MPConfig.sharedInstance().getConfig();
        
        // With no config loaded yet, every name resolves to null.
        if (config != null) {
            
            // The first dimension with an exact, case-sensitive name match and an index below 10
            // wins.
            for (MPConfigDimension dimension : config.getDimensions()) {
                
                if (dimension.getName().equals(name) && dimension.getIndex() < 10) {
                    returnDimension = dimension;
                    break;
                }
            }
        }
        
        return returnDimension;
    }

    /**
     * Get API Key for sending beacons
     * @return API Key
     */
    public String getAPIKey() {
    	String strAPIKey = null;
    	
         try
         {
        	 strAPIKey = MPConfig.sharedInstance().getAPIKey();
         }
         catch (Exception ex) {
             /* warn only */
             MPLog.warn(LOG_TAG, "Unable to get API Key. Exception occurred.", ex);
         }
    	
		return strAPIKey;
	}    

    /**
     * Set API Key and initialize mPulse if not already initialized
     * @param apiKey 
     */
    public void setAPIKey(String apiKey) {
        
        // lock the configuration access from other threads used
        // to ensure if we are re-setting an APIKey, we don't have multiple
        // loads going in parallel.
        
        try
        {
            // Only the queueing is locked. The refresh runs later on the single executor thread,
            // so refreshes from repeated calls run one at a time, in call order.
            synchronized (this._initializeLockObject)
            {
                // After shutdown, submit would be rejected. This exception is caught below and
                // only logged.
                if ( _threadExecutionScheduler.isShutdown() || _threadExecutionScheduler.isTerminated() ) {
                    throw new MPulseException("Cannot set API key during shutdown.");
                }
                
                /* Initialize the MPSession */
                MPSession.sharedInstance();
                
                /* Retrieve the configuration */
                final MPConfig mpConfig = MPConfig.sharedInstance();
              
                /* set API Key */
                 mpConfig.setAPIKey(apiKey);
                 
                 // The request URL is rebuilt before refreshing, so the refresh uses the key just
                 // set.
                 _threadExecutionScheduler.submit(new Runnable()
                 {
                    @Override
                    public void run() {
                     
                        try 
                        {
                            // setup the request again 
                            mpConfig.buildConfigRequestURL();
                            // refresh
                            mpConfig.refresh();
                            
                        } catch (Exception ex) {
                            // Refresh failures happen on the executor thread and are only logged.
                            // The caller never sees them.
                            MPLog.warn(LOG_TAG, "Unable to refresh Config.", ex);
                        }
                     }
                 });
            }
        }
        catch (Exception ex)
        {
            MPLog.warn(LOG_TAG, "Unable to set API Key. Exception occurred.", ex);

        }
    }
    
    /**
     * Get the URL to send beacons to.
     * 
     * @return The URL to send beacons.
     */
    public URL getServerURL() {
        URL serverURL = null;
        
        try {
            serverURL = MPConfig.sharedInstance().getMPulseServerURL();
        }
        catch (Exception ex) {
            /* warn only */
            MPLog.warn(LOG_TAG, "Unable to get Server URL. Exception occurred.", ex);
        }
        
        return serverURL;
    }

    /**
     * Access to the current AB Test.
     * 
     * @return The current AB Test.
     */
    public String getABTest() {
        return _abTest;
    }
    
    /**
     * Set the current AB Test.
     * 
     * @param abTest The AB Test of this beacon.
     */
    public void setABTest(String abTest) {
        _abTest = abTest;
    }
        
    /**
     * Reset the CurrentABtest
     */
    public void resetABTest() {
    	_abTest = "";
    }


    /**
     * Access to a copy of the custom dimensions.
     * 
     * @return Array of current dimensions.
     */
    public String[] getDimensions() {
        
        // The copy is shallow, but the Strings cannot change, so callers cannot alter the stored
        // dimensions.
        return _customDimensions.clone();
    }
        
    /**
     * Shuts down the scheduler, config and beacon collector, waiting one beacon interval plus five.
     */
    public void shutdown() {
        try {
            // The interval is truncated to int. For example, an interval of 60 gives maxDelay 65.
            // If reading the interval throws, nothing is shut down.
            shutdown((int)MPConfig.sharedInstance().getBeaconInterval() + 5);
        } catch (Exception ex) {
            MPLog.warn(LOG_TAG, "Config shutdown failed.", ex);
        }
    }
    
    /**
     * Shuts down the scheduler, config and beacon collector.
     */
    public void shutdown(int maxDelay) {
        // Stops the executor first. Queued refreshes are dropped and a running one is interrupted.
        this._threadExecutionScheduler.shutdownNow();
        
        try {
            // Refresh is disabled before config shutdown, so no new refresh starts while it stops.
            MPConfig.sharedInstance().setRefreshDisabled(true);
            MPConfig.sharedInstance().shutdown();
        } catch (Exception ex) {
            MPLog.warn(LOG_TAG, "Config shutdown failed.", ex);
        }

        // This runs outside the try, so the collector shuts down even when config shutdown fails.
        MPBeaconCollector.sharedInstance().shutdown(maxDelay);
    }


} // class MPulseInternal
