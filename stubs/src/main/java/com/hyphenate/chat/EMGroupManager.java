package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate chat SDK's group manager (the chat service cannot be had here): there
 * are no groups to load.
 */
public class EMGroupManager {
    /**
     * Loads nothing in this stub, unlike the Hyphenate SDK, which loads the stored groups.
     */
    public void loadAllGroups() {
    }
}
