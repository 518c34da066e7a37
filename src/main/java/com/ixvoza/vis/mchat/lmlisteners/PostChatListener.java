/*
 * Callback that receives the post-chat response string or an error.
 */
package com.ixvoza.vis.mchat.lmlisteners;

import com.ixvoza.vis.mchat.network.VFChatError;

public interface PostChatListener {

    public void onPostChatFinished(String response, VFChatError error);

}
