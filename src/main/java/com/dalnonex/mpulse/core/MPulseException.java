package com.dalnonex.mpulse.core;

import com.dalnonex.mpulse.core.localization.Exceptions;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Simple extension of RuntimeException that provides access to the resource bundle
 * to localize the error message.
 */
public class MPulseException extends RuntimeException {

    private static final String LOG_TAG = "MPulseException";

    private static final long serialVersionUID = 1L;
    
    /**
     * These are resource bundle keys, not message text.
     */
    public static final String c_strMPulseInternalNotInitialized = "MPulseException.MPulseInternalNotInitialized";
    public static final String c_strMPContextNotInitialized = "MPulseException.MPContextNotInitialized";

    /* instance vars */
    private String _messageId;
    
    /**
     * Creates our exception with the requested message ID and any supporting values used to populate the message format placeholder values (ex., "{0}.")
     * @param strMessageID the message ID
     * @param aobjMessageFormatValues the array of 1+ values
     */
    public MPulseException(String strMessageID, Object ... aobjMessageFormatValues) {
        // The message is looked up and formatted once, here, and fixed for the exception's life.
        super(getMessage(strMessageID, aobjMessageFormatValues));
        _messageId = strMessageID;
    }

    public MPulseException(String strMessageID, Throwable throwable, Object ... aobjMessageFormatValues) {
        super(getMessage(strMessageID, aobjMessageFormatValues), throwable);
        _messageId = strMessageID;
    }

    /**
     * Accessor to our message ID
     * @return our message ID
     */
    public String getMessageID() { return _messageId; }
    
    /**
     * Looks up the requested message in our exception resource bundle.
     * @param strMessageID the message ID to lookup
     * @param aobjMessageFormatValues the array of 1+ values used to populate the message format placeholder values if requested by this message
     * @return the formatted string message
     */
    private static String getMessage(String strMessageID, Object ... aobjMessageFormatValues) {
        // getBundle is outside the try, so a missing bundle throws MissingResourceException from
        // the constructor. Only a missing key falls back.
        ResourceBundle rbExceptions = ResourceBundle.getBundle(Exceptions.class.getName());

        String strMessage;

        try {
            strMessage = rbExceptions.getString(strMessageID);

            // handle any message format substitutions if there are any values
            if (aobjMessageFormatValues != null && aobjMessageFormatValues.length > 0) {
                // Values are applied only when at least one is given, so "{0}" stays literal in
                // messages built without values.
                strMessage = MessageFormat.format(strMessage, aobjMessageFormatValues);
            }
        }
        catch(MissingResourceException mre) {
            MPLog.warn(LOG_TAG, "No localized message for key \"" + strMessageID + "\".", mre);
            // The ID becomes the message, unformatted. For example, "Cannot set API key during
            // shutdown." is used as its own text.
            strMessage = strMessageID;
        }
        
        return strMessage;
    }

}// class MPulseException
