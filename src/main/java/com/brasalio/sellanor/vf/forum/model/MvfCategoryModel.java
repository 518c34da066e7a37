package com.brasalio.sellanor.vf.forum.model;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 * One forum category with its boards.
 */
public class MvfCategoryModel extends MvfBaseElementModel
{
	@Element(required = false)
	private String title;

	/**
	 * Stays null when the response has no boards element.
	 */
	@ElementList(required = false)
	private ArrayList<MvfBoardModel> boards;

	public String getTitle()
	{
		return title;
	}

	public ArrayList<MvfBoardModel> getBoards()
	{
		return boards;
	}
}
