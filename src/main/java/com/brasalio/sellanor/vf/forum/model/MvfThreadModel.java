package com.brasalio.sellanor.vf.forum.model;

import org.simpleframework.xml.Element;

/**
 * One forum thread: its title and its messages (topic and replies).
 */
public class MvfThreadModel extends MvfBaseElementModel
{
	@Element(required = false)
	private String title;

	@Element(required = false)
	private MvfMessagesModel messages;

	public String getTitle()
	{
		return title;
	}

	public MvfMessagesModel getMessages()
	{
		return messages;
	}
}
