/*
 * Callbacks for chat session events: disconnection, expiry, errors, closing, and termination while
 * in the background.
 */
package com.ixvoza.vis.mchat.lmlisteners;

import com.ixvoza.vis.mchat.network.VFChatError;

public interface ChatSessionListener {

    public void onChatDisconnected();

    public void onChatSessionExpired();

    public void onChatSessionError(VFChatError error);

    public void onChatSessionClosed();

    public void onChatSessionBackgroundTerminated();

}
