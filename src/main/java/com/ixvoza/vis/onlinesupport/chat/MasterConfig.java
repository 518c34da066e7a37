/*
 * Holds the six configuration parts of the chat setup, each read and replaced through
 * package-private accessors. Nothing is created here, so each getter returns null until its setter
 * has run, and a later setter call replaces the earlier object without affecting the other parts.
 * Setters accept any value, null included.
 */
package com.ixvoza.vis.onlinesupport.chat;

class MasterConfig {
	private UrlConfig urlConfig;
	private MessagesConfig messagesConfig;
	private ChatTopicsConfig chatTopicsConfig;
	private ProfanityConfig profanityConfig;
	private PreChatVisibilityConfig preChatVisibilityConfig;
	private LocalizationConfig localizationConfig;


    UrlConfig getUrlConfig() {
        return urlConfig;
    }

	MessagesConfig getMessagesConfig() {
		return messagesConfig;
	}

	void setMessagesConfig(MessagesConfig messagesConfig) {
		this.messagesConfig = messagesConfig;
	}

	ChatTopicsConfig getChatTopicsConfig() {
		return chatTopicsConfig;
	}

	ProfanityConfig getProfanityConfig() {
		return profanityConfig;
	}

    PreChatVisibilityConfig getPreChatVisibilityConfig() {
        return preChatVisibilityConfig;
    }

    LocalizationConfig getLocalizationConfig() {
        return localizationConfig;
    }

	void setUrlConfig(UrlConfig urlConfig) {
		this.urlConfig = urlConfig;
	}

	void setChatTopicsConfig(
			ChatTopicsConfig chatTopicsConfig) {
		this.chatTopicsConfig = chatTopicsConfig;
	}

	void setProfanityConfig(ProfanityConfig profanityConfig) {
		this.profanityConfig = profanityConfig;
	}

	void setPreChatVisibilityConfig(
			PreChatVisibilityConfig preChatVisibilityConfig) {
		this.preChatVisibilityConfig = preChatVisibilityConfig;
	}

	void setLocalizationConfig(LocalizationConfig localizationConfig) {
		this.localizationConfig = localizationConfig;
	}

}
