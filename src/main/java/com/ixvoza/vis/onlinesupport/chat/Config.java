/*
 * Enumerates six configuration kinds; each constant's toString gives its name.
 */
package com.ixvoza.vis.onlinesupport.chat;

enum Config {
    UrlConfig,
    MessagesConfig,
    ChatTopicsConfig,
    ProfanityConfig,
    PreChatVisibilityConfig,
    LocalizationConfig

}
