/*
 * Receives the click-to-call result: parsed data with a null error, or null data with an error.
 */
package com.ixvoza.vis.mchat.lmlisteners;

import com.ixvoza.vis.mchat.network.VFChatError;

public interface ClickToCallListener<T> {

    public void onClickToCallServiceFinished(T response, VFChatError error);

}
