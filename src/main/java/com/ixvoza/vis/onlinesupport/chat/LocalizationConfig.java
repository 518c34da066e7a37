/*
 * Holds the display texts for the chat window and its pre-chat survey, one string per label, and
 * hands each out through a package-private getter. MasterConfig keeps one instance, and its getter
 * returns null until that instance is set, so a caller going through it must wait until it is
 * filled.
 */
package com.ixvoza.vis.onlinesupport.chat;

/**
 * Texts for the chat UI. Every field starts as an empty string, so a text that is never set shows
 * as blank rather than null.
 */
class LocalizationConfig {
	private String chatLogoutYes = "";
	private String chatLogoutNo = "";
	private String chatTitle = "";
	/**
	 * The survey keeps its own yes and no labels, separate from the logout pair above, so the two
	 * prompts can word their answers differently.
	 */
	private String preChatSurveyYes = "";
	private String chatIsTyping = "";
	private String preChatSurveyNo = "";
	private String preChatSurveyAreYouVodafoneCustomer = "";
	private String preChatSurveyTranscript = "";
	private String preChatSurveyQuestionConcerns = "";
	private String preChatSurveyName = "";
	private String preChatSurveyNumber = "";
	private String preChatSurveyEmail = "";
	private String preChatSurveyMessage = "";
	private String preChatSurveyStart = "";
	private String preChatSurveyWelcome = "";

	/**
	 * The no-argument constructor keeps the empty-string defaults.
	 */
	public LocalizationConfig() {}

	/* Getters */
	String getChatLogoutYes() {
		// Getters have package access only, so code outside this package cannot read these texts.
		return chatLogoutYes;
	}

	String getChatLogoutNo() {
		return chatLogoutNo;
	}

	String getChatIsTyping() { return chatIsTyping; }

	String getChatTitle() { return chatTitle; }

	String getPreChatSurveyNumber() { return preChatSurveyNumber; }

	String getPreChatSurveyName() { return preChatSurveyName; }

	String getPreChatSurveyWelcome() { return preChatSurveyWelcome; }

	String getPreChatSurveyQuestionConcerns() { return preChatSurveyQuestionConcerns; }

	String getPreChatSurveyTranscript() { return preChatSurveyTranscript; }

	String getPreChatSurveyStart() { return preChatSurveyStart; }

	String getPreChatSurveyMessage() { return preChatSurveyMessage; }

	String getPreChatSurveyNo() { return preChatSurveyNo; }

	String getPreChatSurveyAreYouVodafoneCustomer() { return preChatSurveyAreYouVodafoneCustomer; }

	String getPreChatSurveyEmail() { return preChatSurveyEmail; }

	String getPreChatSurveyYes() { return preChatSurveyYes; }
}
