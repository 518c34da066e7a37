/*
 * Immutable event holding one boolean read flag; the phone side menu redraws its list whenever it
 * receives one.
 */
package com.brasalio.sellanor.view.fragment.common.side_menu;

public class UpdatePontisEvent {
    private boolean read;

    public UpdatePontisEvent(boolean read) {
        this.read = read;
    }

    public boolean isRead() {
        return read;
    }
}
