package com.dalnonex.mpulse.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton pattern class implementing a notification center allowing observers to be notified of specific other events. mPulse uses
 * this to notify observers of when the application config is updated.
 */
public final class MPNotificationCenter {

    private static final String LOG_TAG = "MPNotificationCenter";
    
    private static final MPNotificationCenter sharedInstance = new MPNotificationCenter();
    
    /**
     * Maps a notification name to its observers in registration order. Every access locks on this
     * map.
     */
    private Map<String, List<MPNotificationCenterObserver>> _observers = new HashMap<String, List<MPNotificationCenterObserver>>();
    
    /* private constructor for singleton pattern */
    private MPNotificationCenter() {}
    
    /**
     * Static accessor method used to get the instance of this singleton.
     */
    public static MPNotificationCenter defaultCenter() {
        return sharedInstance;
    }
    
    /**
     * Used to register observers for particular events.
     */
    public interface MPNotificationCenterObserver {
        /**
         * Called when an event for the registered notification occurs.
         *
         * @param notification The notification being sent.
         */
        public void onNotification(MPNotification notification);
    }
    
    /**
     * Registers an observer for notifications with the given name.
     * 
     * @param observer The observer to notify.
     * @param name The name of the notification to observe.
     */
    public void addObserver(MPNotificationCenterObserver observer, String name) {
        
        // The list for a name is created on its first observer. Holding the lock keeps adding and
        // posting from interleaving.
        synchronized (_observers) {
            
            List<MPNotificationCenterObserver> observers = _observers.get(name);
            
            if (observers == null) {
                observers = new ArrayList<MPNotificationCenterObserver>();
                _observers.put(name, observers);
            }
            
            MPLog.debug(LOG_TAG, "Adding observer " + observer + " for notification \"" + name + "\"");
            
            // Duplicates are not checked, so an observer added twice is notified twice.
            observers.add(observer);
        }
    }
    
    /**
     * Used to send events of a particular type to all observers.
     * 
     * @param message The message to send to the observers.
     * @param notificationSender The object sending the notice.
     * @param userInfo Additional data the sender wants to pass.
     */
    public void postNotificationName(String message, Object notificationSender, Map<String, String> userInfo) {
        
        // Observers run while the lock is held. Another thread calling addObserver waits until
        // delivery ends. The lock is reentrant, so an observer that adds an observer for the same
        // name on this thread changes the list mid-loop and gets ConcurrentModificationException.
        synchronized (_observers) {
        
            List<MPNotificationCenterObserver> observers = _observers.get(message);
            
            // With no observers for the name, no notification is built.
            if (observers != null) {
                
                // All observers receive this one object. It holds the caller's userInfo map as
                // passed.
                MPNotification notification = new MPNotification(message, userInfo);
                
                for (MPNotificationCenterObserver observer : observers) {
                    MPLog.debug(LOG_TAG, "Sending notification \"" + message + "\" to observer " + observer);
                    // An exception thrown by an observer leaves this method, and the remaining
                    // observers are not called.
                    observer.onNotification(notification);
                }
            }
        }
    }
    
    /**
     * Object describing the notification to be sent.
     */
    public static final class MPNotification {
        
        private String _name;
        private Map<String, String> _userInfo;
        
        /**
         * @param name The name of the notification type.
         * @param userInfo Any additional data passed along.
         */
        public MPNotification(String name, Map<String, String> userInfo) {
            _name = name;
            _userInfo = userInfo;
        }
        
        /**
         * @return The name of the notification type.
         */
        public String getName() {
            return _name;
        }
        
        /**
         * @return Additional data sent along with this notification.
         */
        public Map<String, String> getUserInfo() {
            return _userInfo;
        }
    }
}
