/*
 * Immutable event object that carries one read flag, set when it is built and exposed only through
 * a getter.
 */
package com.brasalio.sellanor.vf.side_menu.view;

public class UpdatePontisEvent {
    private boolean read;

    public UpdatePontisEvent(boolean read) {
        this.read = read;
    }

    public boolean isRead() {
        return read;
    }
}
