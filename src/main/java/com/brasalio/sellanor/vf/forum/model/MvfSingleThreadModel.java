/*
 * Holds one thread. Its element is required by default, so Simple XML fails to deserialize a
 * response that lacks it.
 */
package com.brasalio.sellanor.vf.forum.model;

import org.simpleframework.xml.Element;

public class MvfSingleThreadModel extends MvfBaseForumModel
{

	@Element
	private MvfThreadModel thread;

	public MvfThreadModel getThread()
	{
		return thread;
	}

	public void setThread(MvfThreadModel thread)
	{
		this.thread = thread;
	}

}
