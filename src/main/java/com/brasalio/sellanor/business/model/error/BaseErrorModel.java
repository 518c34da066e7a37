package com.brasalio.sellanor.business.model.error;

/**
 * The error every request and service reports: a type the presenters switch on, the message and
 * title shown to the user, and what the server sent (code, text, body). It is a Throwable so that
 * it travels through the observers' onError.
 */
public class BaseErrorModel extends Exception {
	private int errorType;
	private String errorMessage;
	private String errorTitle;
	private String serverErrorCode;
	private String serverErrorText;
	private String serverResponse;
	private String serviceTag;

	public BaseErrorModel() {
	}

	public BaseErrorModel(int errorType) {
		this.errorType = errorType;
	}

	/**
	 * The message of the Throwable is the message shown to the user.
	 */
	@Override
	public String getMessage() {
		return errorMessage;
	}

	public int getErrorType() {
		return errorType;
	}

	public void setErrorType(int errorType) {
		this.errorType = errorType;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorTitle() {
		return errorTitle;
	}

	public void setErrorTitle(String errorTitle) {
		this.errorTitle = errorTitle;
	}

	public String getServerErrorCode() {
		return serverErrorCode;
	}

	public void setServerErrorCode(String serverErrorCode) {
		this.serverErrorCode = serverErrorCode;
	}

	public String getServerErrorText() {
		return serverErrorText;
	}

	public void setServerErrorText(String serverErrorText) {
		this.serverErrorText = serverErrorText;
	}

	public String getServerResponse() {
		return serverResponse;
	}

	public void setServerResponse(String serverResponse) {
		this.serverResponse = serverResponse;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}
}
