/*
 * A completion callback that delivers the post-chat response string alongside a VFChatError.
 */
package com.ixvoza.vis.onlinesupport.lmlisteners;

import com.ixvoza.vis.onlinesupport.network.VFChatError;

public interface PostChatListener {
    void onPostChatFinished(String response, VFChatError error);
}
