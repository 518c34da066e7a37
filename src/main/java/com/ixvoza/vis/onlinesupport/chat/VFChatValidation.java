/*
 * Validates a chat session's setup before it starts and cleans the pre-chat data it will send.
 * validateLMDevCodeInput checks that the context, the language and the configuration lists are
 * present on the VFChat. validateConfigValues then checks the loaded MasterConfig: URL syntax and
 * chat topic names first, then the pre-chat fields that the developer set. Along the way it writes
 * results back onto the VFChat and PreChat: the skip-pre-chat flag, the selected topic key and the
 * masked message. Every failure throws VFChatException, with a numeric code and a message built
 * from a "{var}" template.
 */
package com.ixvoza.vis.onlinesupport.chat;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is bound to one VFChat, and its first check to fail stops validation by throwing
 * VFChatException.
 */
class VFChatValidation{
	
	private VFChat vfChat;
	private MasterConfig masterConfig;
	/**
	 * chatTopicsConfigs and profanityConfigs stay null until validateConfigs copies them from
	 * vfChat.
	 */
	private List<Integer> chatTopicsConfigs;
	private List<Integer> profanityConfigs;
	private List<Integer> messageConfigs;
	private List<Integer> localizationConfigs;
	/**
	 * Placeholder in the error templates, replaced with a Config or PreChatField name through
	 * String.replace.
	 */
	private String variable = "{var}";
	private PreChat preChat;
	/**
	 * Filled only by validateDevSetPreChat, so the validateDevSet* methods depend on being called
	 * from there.
	 */
	private PreChatVisibilityConfig chatVisibilityConfig;
	
	/**
	 * Names that are put into the 912 error message to say which pre-chat field failed.
	 */
	enum PreChatField
	{
		Email,
		MobileNumber,
		Name,
		SelectedTopic,
		SendTranscript,
		VodafoneCustomer,
		Message
	}

	/**
	 * Keeps the PreChat and MasterConfig references that vfChat returns at construction time, so
	 * if vfChat later switches to other objects, this validator still uses the old ones.
	 */
	public VFChatValidation(VFChat vfChat) {
		this.vfChat = vfChat;
		preChat = vfChat.getPreChat();
		masterConfig = vfChat.getMasterConfig();
		
	}
	
	/**
	 * Runs context (930), then language (902), then the config checks (907/904), and throws at the
	 * first missing item.
	 */
	void validateLMDevCodeInput() throws VFChatException {
		validateContext();
		validateLanguage();
		validateConfigs();
	}

	@SuppressWarnings("unused")
	private void validateTimeOut() throws VFChatException {
		if (vfChat.getTimeout() <= 0) {
			throw new VFChatException(903,
					"Initializing chat without setting timeout."
                    + " Please set the timeout with a postive value before initializing.");
		}
	}
	
	private void validateContext() throws VFChatException {
		if (vfChat.getContext() == null) {
			throw new VFChatException(930,
					"Initializing chat without setting context. Please set the context before initializing.");
		}
	}
	
	private void validateLanguage() throws VFChatException {
		if (vfChat.getLanguage() == null) {
			throw new VFChatException(902,
					"Initializing chat without setting language."
                    + " Please set the language before initializing.");
		}
	}
	
	/**
	 * Checks by index and returns false for an empty list; callers test the list itself for null
	 * first, because a null list would throw here.
	 */
	private boolean hasNullItem(List<Integer> configs)
	{
		for (int i = 0; i < configs.size(); i ++)
			if (configs.get(i) == null)
				return true;
		return false;
	}
	
	/**
	 * The two lists must be copied into the fields before validateChatTopicConfigs and
	 * validateProfanityConfigs run, because those read the fields.
	 */
	private void validateConfigs() throws VFChatException {
		chatTopicsConfigs = vfChat.getChatTopicsConfigs();
		profanityConfigs = vfChat.getProfanityConfigs();

		// The URL and visibility checks only test the "setted" flags on vfChat, while the two list
		// checks also reject null items with code 904.
		vaildateURLConfig();
		validatePreChatVisibilityConfig();
		validateChatTopicConfigs();
		validateProfanityConfigs();
	}

	private void vaildateURLConfig() throws VFChatException {
		if (!vfChat.isUrlConfigSetted()) {
			throw new VFChatException(907,
					("Initializing chat without"
					+ " setting {var}."
					+ " Please set it before initializing.").replace(variable, Config.UrlConfig.toString()));
		}
	}
	
	private void validatePreChatVisibilityConfig() throws VFChatException {
		if (!vfChat.isPreChatVisibiltiyConfigSetted()) {
			throw new VFChatException(907,
					("Initializing chat without"
					+ " setting {var}."
					+ " Please set it before initializing.").replace(variable, Config.PreChatVisibilityConfig.toString()));
		}
		
		
	}
	
	private void validateChatTopicConfigs() throws VFChatException {
		if (chatTopicsConfigs == null) {
			throw new VFChatException(907,
					("Initializing chat without"
					+ " setting {var}."
					+ " Please set it before initializing.").replace(variable, Config.ChatTopicsConfig.toString()));
		}

		if (hasNullItem(chatTopicsConfigs))
	        throw new VFChatException(904,
	    			("Adding null item in {var} list."
	                + " Please remove null items.").replace(variable, Config.ChatTopicsConfig.toString()));
	}
	
	private void validateProfanityConfigs() throws VFChatException {
		if (profanityConfigs == null) {
			throw new VFChatException(907,
					("Initializing chat without"
					+ " setting {var}."
					+ " Please set it before initializing.").replace(variable, Config.ProfanityConfig.toString()));
		}

		if (hasNullItem(profanityConfigs))
	        throw new VFChatException(904,
	        		("Adding null item in {var} list."
	                + " Please remove null items.").replace(variable, Config.ProfanityConfig.toString()));
	}
	
	private void validateMessageConfigs() throws VFChatException {
		if (messageConfigs == null) {
			throw new VFChatException(907,
					("Initializing chat without"
					+ " setting {var}."
					+ " Please set it before initializing.").replace(variable, Config.MessagesConfig.toString()));
		}

		if (hasNullItem(messageConfigs))
	        throw new VFChatException(904,
	        		("Adding null item in {var} list."
	                + " Please remove null items.").replace(variable, Config.MessagesConfig.toString()));
	}
	
	private void validateLocalizationConfigs() throws VFChatException {
		if (localizationConfigs == null) {
			throw new VFChatException(907,
					("Initializing chat without"
					+ " setting {var}."
					+ " Please set it before initializing.").replace(variable, Config.LocalizationConfig.toString()));
		}

		if (hasNullItem(localizationConfigs))
	        throw new VFChatException(904,
	        		("Adding null item in {var} list."
	                + " Please remove null items.").replace(variable, Config.LocalizationConfig.toString()));
	}
	
	/**
	 * Order matters: validateChatTopicConfig guarantees a non-null, non-empty topics array before
	 * validateDevSetChatTopic indexes into it.
	 */
	public void validateConfigValues() throws VFChatException {
		validateUrlConfigValues();
		validateChatTopicConfig();
		validateDevSetPreChat();
	}

	/**
	 * Each URL is only parsed with java.net.URL, with no request made; the first malformed one
	 * throws 909 carrying the parser's message.
	 */
	private void validateUrlConfigValues() throws VFChatException {
		try {
			new URL(masterConfig.getUrlConfig().getUiApiUrl());
		} catch (MalformedURLException e) {
			throw new VFChatException(909,
	        		e.getMessage());	
		}
		try {
			new URL(masterConfig.getUrlConfig().getPostChatUrl());
		} catch (MalformedURLException e) {
			throw new VFChatException(909,
	        		e.getMessage());	
		}
		try {
			new URL(masterConfig.getUrlConfig().getGenesysBaseUrl());
		} catch (MalformedURLException e) {
			throw new VFChatException(909,
	        		e.getMessage());	
		}
	}
	
	private void validateChatTopicConfig() throws VFChatException {
		if (masterConfig.getChatTopicsConfig() == null || masterConfig.getChatTopicsConfig().getTopics() == null)
			throw new VFChatException(913,
					"SelectedChatTopic index is out of bounds.");
		
		// Every topic value must match validatePreChatTopic, so a value such as "Billing 2" fails
		// on the digit and throws 911.
		for (int i = 0; i < masterConfig.getChatTopicsConfig().getTopics().length; i ++){
			if (!this.validatePreChatTopic(masterConfig.getChatTopicsConfig().getTopics()[i].getValue()))
				throw new VFChatException(911,
						"Invalid chat topic in ChatTopicConfig. Permitted ASCII Characters are [a-zA-Z\\s-:]");
		}
		
		// An empty topics array gets past the loop above and is rejected here with 913.
		if (masterConfig.getChatTopicsConfig().getTopics().length == 0)
		{
			throw new VFChatException(913,
					"SelectedChatTopic index is out of bounds.");
		}
	}

	/**
	 * Accepts one or more Unicode letters, whitespace, colons or hyphens; an empty string fails
	 * because of the "+".
	 */
	boolean validatePreChatTopic(String topic){
		String topicRegex = "[\\p{L}\\s:-]+";
		return topic.matches(topicRegex);
	}
	
	private void validateDevSetPreChat() throws VFChatException {
		
		chatVisibilityConfig = masterConfig.getPreChatVisibilityConfig();
		// Runs even when validation is skipped, so the skip-pre-chat flag is always updated from
		// the visibility config.
		this.checkPreChatSkipping();
		if (!vfChat.isSkipValidation()){
			this.validateDevSetName();
			this.validateDevSetEmail();
			this.validateDevSetMsisdn();
			this.validateDevSetMessage();
			this.validateDevSetChatTopic();
		}
	}
	
	private void validateDevSetName() throws VFChatException
	{
		if (!chatVisibilityConfig.getName())
			if (!this.validatePreChatName(preChat.getFirstName(), true))
				throw new VFChatException(912,
	        		("PreChat field validation error."
				    + " Please set {var}"
					+ " according required regex and max count.").replace(variable, PreChatField.Name.toString()));
	}
	private void validateDevSetEmail() throws VFChatException
	{
		if (!chatVisibilityConfig.getEmail()) {
			if (!this.validatePreChatEmail(preChat.getEmail(), true))
				throw new VFChatException(912,
	        		("PreChat field validation error."
				    + " Please set {var}"
					+ " according required regex and max count.").replace(variable, PreChatField.Email.toString()));
		}
	}
	/**
	 * Only runs when the message visibility flag is false; a valid message is then masked and
	 * stored on vfChat.
	 */
	private void validateDevSetMessage() throws VFChatException
	{
		if (!chatVisibilityConfig.getMessage())
		{
			if (!this.validatePreChatMessage(preChat.getMessage()))
				throw new VFChatException(912,
	        		("PreChat field validation error."
				    + " Please set {var}"
					+ " according required regex and max count.").replace(variable, PreChatField.Message.toString()));
			vfChat.setMessage(this.handleMessageRestrications(preChat.getMessage().toString()));
		}
	}
	/**
	 * Index -1 means no topic is selected, which is allowed only when the topic visibility flag is
	 * true.
	 */
	private void validateDevSetChatTopic() throws VFChatException
	{
		Topic[] topics = masterConfig.getChatTopicsConfig().getTopics();
		int index = vfChat.getSelectedChatTopicIndex();
		if (index == -1 && !chatVisibilityConfig.getSelectedTopic())
			throw new VFChatException(912,
	        		("PreChat field validation error."
				    + " Please set {var}"
					+ " according required regex and max count.").replace(variable, PreChatField.SelectedTopic.toString()));
		else if (index != -1 && masterConfig.getChatTopicsConfig() != null && masterConfig.getChatTopicsConfig().getTopics() != null){
			// With three topics, index 3 throws 913, while index 1 stores topics[1].getKey() on
			// the PreChat.
			if (topics == null || index >= topics.length)
				throw new VFChatException(913,
						"SelectedChatTopic index is out of bounds.");
			preChat.setSelectedChatTopic(topics[index].getKey());
		}
	}
	/**
	 * The number is checked in two cases: the customer flag is hidden and the PreChat says
	 * customer, or a non-empty number exists while the customer flag is shown and the mobile field
	 * is hidden.
	 */
	private void validateDevSetMsisdn() throws VFChatException
	{
		if (((!chatVisibilityConfig.getVodafoneCustomer() && preChat.isVodafoneCustomer())
			|| (!"".equals(preChat.getMsisdn())
		    && chatVisibilityConfig.getVodafoneCustomer()
		    && !chatVisibilityConfig.getMobileNumber())) 
		    && !this.validatePreChatMsisdn(preChat.getMsisdn()))
		{
		    	throw new VFChatException(912,
			    		("PreChat field validation error."
				    + " Please set {var}"
					+ " according required regex and max count.").replace(variable, PreChatField.MobileNumber.toString()));
		}
	}
	
	/**
	 * Sets the skip flag only when all six listed visibility flags are false (the mobile number
	 * flag is not consulted) and never clears it.
	 */
	private void checkPreChatSkipping(){
		PreChatVisibilityConfig config = masterConfig.getPreChatVisibilityConfig();
		if (config != null && !config.getEmail() && !config.getName() 
				&& !config.getSelectedTopic() && !config.getSendTranscript()
				&& !config.getVodafoneCustomer() && !config.getMessage())
			vfChat.setSkipPreChat(true);
				
	}
	
	boolean validatePreChatName(String name, boolean checkLenght)
	{
		String nameRegex = "[\\p{L}\\s-]+";
		// When checkLenght is true the 80-character limit is applied; false skips it.
		return (name.matches(nameRegex) && (!checkLenght || name.length() <= 80));
	}
	
	/**
	 * Requires at least one character from digits, whitespace, "+" or "-", so "+44 20-1234" passes
	 * and an empty string fails.
	 */
	boolean validatePreChatMsisdn(String msisdn)
	{
		String msisdnRegex = "[\\d\\s+\\-]+";
		return msisdn.matches(msisdnRegex);
	}
	
	boolean validatePreChatEmail(String email, boolean checkLenght)
	{
		String emailRegex = "^[\\p{L}0-9-_\\.+]*[\\p{L}0-9-_\\.]\\@" + "([\\p{L}0-9]+\\.)+[\\p{L}0-9]+[\\p{L}0-9]$";
		return (email.matches(emailRegex) 
				&& !email.contains("..")
				&& (!checkLenght || email.length() <= 80));
	}
	
	/**
	 * Because of "*", an empty message passes, and digits are allowed here for
	 * replaceNumbersWithHashes to mask later.
	 */
	boolean validatePreChatMessage(String message)
	{
		String messageRegex = "[\\p{L}0-9\\s\\.:_@&?!()',\\-]*";
		return message.matches(messageRegex);
	}

	/**
	 * Profanity goes first, so a masked word's asterisks are never taken for digits; numbers are
	 * masked after that.
	 */
	String handleMessageRestrications(String message)
	{
		String resultMessage = replaceProfinityWithAsterisks(message);
		resultMessage = replaceNumbersWithHashes(resultMessage);
		return resultMessage;
	}

	/**
	 * Matching is case-insensitive and on substrings, not whole words: with "bad" configured,
	 * "Badge" becomes "***ge".
	 */
	String replaceProfinityWithAsterisks(String message){
		String[] profinityWords = masterConfig.getProfanityConfig().getProfanityWords();
		for (int i = 0; i < profinityWords.length; i ++){
			if (profinityWords[i] != null)
				message = this.replaceAll(profinityWords[i], this.constructAsterisks(profinityWords[i].length()), message, true);
		}
		
		return message;
	}
	
	/**
	 * Always returns at least one asterisk, even for zero or negative lengths.
	 */
	private String constructAsterisks(int lenght){
		String asterisks = "*";
		for (int i = 0; i < lenght - 1; i ++)
			asterisks += "*";
		return asterisks;
	}
	
	/**
	 * Returns str unchanged when findtxt is null or empty, or longer than str.
	 */
	public String replaceAll(String findtxt, String replacetxt, String str, boolean isCaseInsensitive)
	{
	if (str == null) {
	return null;
	}
	if ((findtxt == null) || (findtxt.length() == 0)) {
	return str;
	}
	if (findtxt.length() > str.length()) {
	return str;
	}
	// After a replacement, counter jumps past the inserted text so it is never scanned again;
	// replaceAll("a", "aa", "a", false) ends at "aa" and does not loop.
	int counter = 0;
	String thesubstr;
	while ((counter < str.length()) && (str.substring(counter).length() >= findtxt.length()))
	{
	thesubstr = str.substring(counter, counter + findtxt.length());
	if(isCaseInsensitive){
	if (thesubstr.equalsIgnoreCase(findtxt))
	{
	str = str.substring(0, counter) + replacetxt + str.substring(counter + findtxt.length());
	counter += replacetxt.length();
	}
	else
	{
	counter++;
	}
	}
	else{
	if (thesubstr.equals(findtxt))
	{
	str = str.substring(0, counter) + replacetxt + str.substring(counter + findtxt.length());
	counter += replacetxt.length();
	}
	else
	{
	counter++;
	}
	}
	}
	return str;
	} 
	
	// Masks runs of four or more digits with '#'; runs opened by "(@" are handled separately.
	private String replaceNumbersWithHashes(String message)
	{
		// count is the number of digits in the current run, where spaces, "-" and "_" continue a
		// run without adding to it; startIndex is where the run begins in messageList.
		int count = 0;
		int startIndex = 0;
		int skipIndex = -1;
		boolean replaceNumbers = false;
		
		message.toCharArray();
		
		String resultMessage = "";
		
		// One entry per character, so single characters can be replaced by "#" or removed without
		// rebuilding the string.
		ArrayList <String> messageList = new ArrayList <String> ();
		for (int i = 0; i < message.length(); i ++)
		{
			char currnetChar = message.charAt(i);
			
			String temp = "";
			temp += currnetChar;
			messageList.add(temp);
			
			if (Character.isDigit(currnetChar))
			{
			    if (count == 0){
			    	startIndex = messageList.size() - 1;
			    	// A run right after "(@" is marked as exempt, and skipIndex remembers where
			    	// the "(" is.
			    	if (i - 2 >= 0 && message.substring(i - 2, i).equals("(@")){
			    		replaceNumbers = false;
			    		skipIndex = i - 2;
			    	}
			    	else
			    		replaceNumbers = true;
			    }
			    count ++;
			}
			
			// A run is judged when a character that is not a separator arrives, or when the
			// message ends on a digit.
			if (
					((currnetChar == ' ' || currnetChar == '-' || currnetChar == '_' || Character.isDigit(currnetChar)) 
							&& (i + 1) == message.length() && Character.isDigit(currnetChar))
					|| !(currnetChar == ' ' || currnetChar == '-' || currnetChar == '_' || Character.isDigit(currnetChar)))
			{
			    // Example: "call 12-34 x" reaches "x" with count 4 and becomes "call ##-## x",
			    // while "123 x" is left as it is.
			    if (count >= 4 && (replaceNumbers || (!replaceNumbers && 
			    		((i + 2) < message.length()) && !message.substring(i, i + 2).equals("@)"))))
			    {
			    	for (int j = startIndex; j < messageList.size(); j ++){
			    		
			    		if (Character.isDigit(messageList.get(j).charAt(0)))
			    			messageList.set(j, "#");
			        }
			    }
			    else if (!replaceNumbers && skipIndex != -1 && (i + 1) < message.length()
			    		&& message.substring(i, i + 2).equals("@)")){
			        // For an exempt run closed by "@)", this removes "(" and "@" at skipIndex,
			        // then the current "@", which has moved two places left; so "(@1234@)" turns
			        // into "1234" unmasked.
			        messageList.remove(skipIndex);
			        messageList.remove(skipIndex);
			        messageList.remove(i - 2);      	
			        // Skips the ")" so it is never added to messageList.
			        i ++;    
			        skipIndex = -1;
			    }
			}       

			// Only a character that is not a separator ends the digit run; a separator keeps the
			// count.
			if (!(currnetChar == ' ' || currnetChar == '-' || currnetChar == '_' || Character.isDigit(currnetChar)))
				count = 0;
		}
		
		
		// Joins the remaining one-character entries back into the result string.
		for (int i = 0; i < messageList.size(); i ++){
		  resultMessage += messageList.get(i);
		}
		
		return resultMessage;
	}
	

	

}
