/*
 * Lets implementers opt out of Tobi padding handling; it is on by default.
 */
package com.brasalio.sellanor.mvf.tobi.view;

public interface TobiPaddingInterface {

    default boolean shouldHandleTobiPadding() {
        return true;
    }
}
