package com.brasalio.sellanor.business.model.core;

/**
 * Common part of every prepaid (mcy) server answer: its status code ("success" when it worked)
 * and the status message.
 */
public class McyBaseModel extends VfBaseModel {
	private String statusCode;
	private String statusMessage;
	private String statusMessageId;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	public String getStatusMessageId() {
		return statusMessageId;
	}
}
