package com.brasalio.sellanor.vf.forum.model;

import org.simpleframework.xml.Element;

/**
 * One board of a forum category; its id opens the board's threads.
 */
public class MvfBoardModel extends MvfBaseElementModel
{
	@Element(required = false)
	private String title;

	public String getTitle()
	{
		return title;
	}
}
