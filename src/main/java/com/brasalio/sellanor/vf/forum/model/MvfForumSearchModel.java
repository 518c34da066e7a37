/*
 * Holds the messages list from a forum message search, mapped by Simple XML; the list is optional,
 * so callers must expect null.
 */
package com.brasalio.sellanor.vf.forum.model;

import java.util.List;

import org.simpleframework.xml.ElementList;

public class MvfForumSearchModel extends MvfBaseForumModel
{
	@ElementList(required = false)
	private List<MvfMessageModel> messages;

	public List<MvfMessageModel> getMessages()
	{
		return messages;
	}

	public void setMessages(List<MvfMessageModel> messages)
	{
		this.messages = messages;
	}

}
