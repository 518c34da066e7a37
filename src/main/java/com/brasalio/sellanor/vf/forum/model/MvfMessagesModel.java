/*
 * Page of forum messages read by Simple XML: a count, an optional topic message and the messages
 * in the linear element list.
 */
package com.brasalio.sellanor.vf.forum.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class MvfMessagesModel
{
	/**
	 * Stays 0 when the element is absent; nothing here ties it to the size of linear.
	 */
	@Element(required = false)
	private int count;

	@Element(required = false)
	private MvfMessageModel topic;

	@ElementList(name = "linear", required = false)
	private List<MvfMessageModel> linear;

	public MvfMessageModel getTopic()
	{
		return topic;
	}

	public void setTopic(MvfMessageModel topic)
	{
		this.topic = topic;
	}

	public List<MvfMessageModel> getLinear()
	{
		return linear;
	}

	public void setLinear(List<MvfMessageModel> linear)
	{
		this.linear = linear;
	}

	public int getCount()
	{
		return count;
	}

	public void setCount(int count)
	{
		this.count = count;
	}

}
