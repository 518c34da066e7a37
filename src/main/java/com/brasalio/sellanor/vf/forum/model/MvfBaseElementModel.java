package com.brasalio.sellanor.vf.forum.model;

import org.simpleframework.xml.Element;

/**
 * A forum element (board, category, thread or message) with its id.
 */
public class MvfBaseElementModel
{
	@Element(required = false)
	private String id;

	public String getId()
	{
		return id;
	}
}
