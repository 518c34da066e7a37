/*
 * Forum message mapped from XML by Simple XML, with optional nested author, thread, board, parent
 * and root elements. Besides plain accessors, it derives a Date from the post_time text and orders
 * messages by that date through Comparable, so sorting puts them in ascending post time. toString
 * falls back to fixed text when the body is empty.
 */
package com.brasalio.sellanor.vf.forum.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class MvfMessageModel extends MvfBaseElementModel implements
		Comparable<MvfMessageModel>
{
	/**
	 * Mapped from an XML attribute literally named null; when it is absent the field stays false.
	 */
	@Attribute(name = "null", required = false)
	private boolean isNull;

	@Element(required = false)
	private MvfThreadModel thread;

	@Element(name = "author", required = false)
	private MvfUserModel author;

	@Element(required = false)
	private MvfMessageModel parent;

	/**
	 * Primitive fields like this one keep their Java default, 0 here, when the element is missing.
	 */
	@Element(name = "board_id", required = false)
	private int boardId;

	@Element(required = false)
	private MvfBoardModel board;

	@Element(required = false)
	private String teaser;

	@Element(required = false)
	private MvfMessageModel root;

	@Element(name = "message_rating", required = false)
	private float messageRating;

	@Element(name = "last_edit_author", required = false)
	private MvfUserModel lastEditAuthor;

	/**
	 * Kept as raw text; getDatePostTime converts it on each call, and only there does a malformed
	 * value show up, as a null date.
	 */
	@Element(name = "post_time", required = false)
	private String postTime;

	@Element(name = "last_edit_time", required = false)
	private String lastEditTime;

	@Element(required = false)
	private String subject;

	@Element(required = false)
	private String body;

	@ElementList(required = false)
	private List<String> labels;

	@Element(required = false)
	private boolean deleted;

	@Element(name = "read_only", required = false)
	private boolean readOnly;

	public boolean isNull()
	{
		return isNull;
	}

	public void setNull(boolean isNull)
	{
		this.isNull = isNull;
	}

	public boolean isReadOnly()
	{
		return readOnly;
	}

	public void setReadOnly(boolean readOnly)
	{
		this.readOnly = readOnly;
	}

	public String getSubject()
	{
		return subject;
	}

	public void setSubject(String subject)
	{
		this.subject = subject;
	}

	public String getBody()
	{
		return body;
	}

	public void setBody(String body)
	{
		this.body = body;
	}

	public boolean isDeleted()
	{
		return deleted;
	}

	public void setDeleted(boolean deleted)
	{
		this.deleted = deleted;
	}

	public MvfUserModel getAuthor()
	{
		return author;
	}

	public void setAuthor(MvfUserModel author)
	{
		this.author = author;
	}

	public MvfThreadModel getThread()
	{
		return thread;
	}

	public void setThread(MvfThreadModel thread)
	{
		this.thread = thread;
	}

	public MvfBoardModel getBoard()
	{
		return board;
	}

	public void setBoard(MvfBoardModel board)
	{
		this.board = board;
	}

	public MvfMessageModel getParent()
	{
		return parent;
	}

	public void setParent(MvfMessageModel parent)
	{
		this.parent = parent;
	}

	public String getTeaser()
	{
		return teaser;
	}

	public void setTeaser(String teaser)
	{
		this.teaser = teaser;
	}

	public MvfMessageModel getRoot()
	{
		return root;
	}

	public void setRoot(MvfMessageModel root)
	{
		this.root = root;
	}

	public int getBoardId()
	{
		return boardId;
	}

	public void setBoardId(int boardId)
	{
		this.boardId = boardId;
	}

	public float getMessageRating()
	{
		return messageRating;
	}

	public void setMessageRating(float messageRating)
	{
		this.messageRating = messageRating;
	}

	public MvfUserModel getLastEditAuthor()
	{
		return lastEditAuthor;
	}

	public void setLastEditAuthor(MvfUserModel lastEditAuthor)
	{
		this.lastEditAuthor = lastEditAuthor;
	}

	public String getPostTime()
	{
		return postTime;
	}

	public void setPostTime(String postTime)
	{
		this.postTime = postTime;
	}

	public String getLastEditTime()
	{
		return lastEditTime;
	}

	public void setLastEditTime(String lastEditTime)
	{
		this.lastEditTime = lastEditTime;
	}

	@Override
	public String toString()
	{
		// Both null and empty bodies give the placeholder, so the result is never null.
		if (getBody() == null || getBody().length() == 0)
			return "no content";
		return getBody();
	}

	/**
	 * Turns postTime into a Date by replacing the T separator with a space, stripping a +00:00
	 * suffix and parsing the rest with a fixed pattern; it returns null if the text does not fit.
	 * A null postTime throws at the replace call instead.
	 */
	public Date getDatePostTime()
	{
		// A value shaped yyyy-MM-ddTHH:mm:ss+00:00 becomes yyyy-MM-dd HH:mm:ss; any other trailing
		// offset is left in place, and parse ignores it because it stops once the pattern is
		// matched.
		String dateString=postTime.replace("T", " ").replace("+00:00", "");
		// Built on each call, so no formatter instance is shared. No time zone is set, so the text
		// is read in the JVM default zone.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.GERMAN);
		try{
			return sdf.parse(dateString);
		}
		catch (ParseException e) {
			return null;
		}
	}

	@Override
	public int compareTo(MvfMessageModel another)
	{
		// If either post time fails to parse, getDatePostTime returns null, and this comparison
		// throws a NullPointerException.
		return this.getDatePostTime().compareTo(another.getDatePostTime());
	}

}
