package com.ixvoza.vis.mchat;

class ProfanityConfig {
    private String[] profanityWords;

    /**
     * Returns the stored array itself, or null if never assigned.
     */
    String[] getProfanityWords() {
        return profanityWords;
    }
}
