/*
 * A generic completion callback that hands back a typed result together with a VFChatError.
 */
package com.ixvoza.vis.onlinesupport.lmlisteners;

import com.ixvoza.vis.onlinesupport.network.VFChatError;

public interface ClickToCallListener<T> {
    void onClickToCallServiceFinished(T result, VFChatError error);
}
