/*
 * Callbacks for chat session lifecycle events; only onChatSessionError carries data, a
 * VFChatError.
 */
package com.ixvoza.vis.onlinesupport.lmlisteners;

import com.ixvoza.vis.onlinesupport.network.VFChatError;

public interface ChatSessionListener {
    void onChatDisconnected();

    void onChatSessionBackground();

    void onChatSessionClosed();

    void onChatSessionError(VFChatError error);

    void onChatSessionExpired();
}
