/*
 * Holds one array of words, null unless something assigns it; the getter returns that same array
 * object.
 */
package com.ixvoza.vis.onlinesupport.chat;

class ProfanityConfig {
    private String[] profanityWords;

    String[] getProfanityWords() {
        return profanityWords;
    }
}
