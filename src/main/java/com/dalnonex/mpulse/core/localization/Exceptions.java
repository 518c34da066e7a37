package com.dalnonex.mpulse.core.localization;

import java.util.ListResourceBundle;

/**
 * Messages of MPulseException, by message ID (MessageFormat patterns).
 */
public class Exceptions extends ListResourceBundle {

    @Override
    protected Object[][] getContents() {
        return new Object[][] {
            {"MPulseException.MPulseInternalNotInitialized", "mPulse has not been initialized: call initializeWithAPIKey first."},
            {"MPulseException.MPContextNotInitialized", "MPContext has not been initialized: initialize mPulse with a Context."},
        };
    }
}
