/*
 * Keys for request templates in RequestManager's map; only two of them are started there.
 */
package com.ixvoza.vis.onlinesupport.network;

public enum RequestType {
    ClickToCall,
    AgentAvalabiliy,
    GetSession,
    ChatStart,
    Refresh, TypingStop, TypingStart,
    Disconnect, postChat,
}
