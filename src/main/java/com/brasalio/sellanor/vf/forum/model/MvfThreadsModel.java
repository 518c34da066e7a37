/*
 * Thread listing for a board, read by Simple XML: an optional list of threads plus the title and
 * board elements. Each of these is left null when the response does not contain it.
 */
package com.brasalio.sellanor.vf.forum.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class MvfThreadsModel extends MvfBaseForumModel
{
	/**
	 * Null, not an empty list, when the response has no threads element.
	 */
	@ElementList(required = false)
	private List<MvfThreadModel> threads;

	@Element(required = false)
	private String title;

	@Element(required = false)
	private MvfBoardModel board;

	public List<MvfThreadModel> getThreads()
	{
		return threads;
	}

	public void setThreads(List<MvfThreadModel> threads)
	{
		this.threads = threads;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public MvfBoardModel getBoard()
	{
		return board;
	}

	public void setBoard(MvfBoardModel board)
	{
		this.board = board;
	}
}
