package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate chat SDK's chat manager (the chat service cannot be had here): there
 * are no conversations to load.
 */
public class EMChatManager {
    /**
     * Loads nothing in this stub, unlike the Hyphenate SDK, which loads the stored conversations.
     */
    public void loadAllConversations() {
    }
}
