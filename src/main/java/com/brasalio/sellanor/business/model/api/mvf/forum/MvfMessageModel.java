/*
 * Represents one forum message bound from XML by Simple XML, with every element optional, so
 * absent values stay null, false or zero. The parent and root messages reuse this same type, and
 * the author fields use the plain user model. The post time is kept as raw text and becomes a Date
 * only in getDatePostTime. compareTo uses that method to order messages by posting time, earliest
 * first.
 */
package com.brasalio.sellanor.business.model.api.mvf.forum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import com.brasalio.sellanor.vf.forum.model.MvfBaseElementModel;
import com.brasalio.sellanor.vf.forum.model.MvfThreadModel;
import com.brasalio.sellanor.vf.forum.model.MvfBoardModel;

public class MvfMessageModel extends MvfBaseElementModel implements Comparable<MvfMessageModel>{

    /**
     * Bound from an XML attribute named null; the annotation maps it because null is a Java
     * keyword and cannot be a field name.
     */
    @Attribute(required = false, name = "null")
    private boolean isNull;

    @Element(required = false)
    private boolean deleted;

    @Element(required = false)
    private String subject;

    @Element(required = false)
    private String body;

    @Element(required = false)
    private MvfThreadModel thread;

    @Element(required = false)
    private MvfBoardModel board;

    /**
     * Parent and root are nested message elements of this same type, so message elements may be
     * nested inside one another; each stays null when its element is missing.
     */
    @Element(required = false)
    private MvfMessageModel parent;

    @Element(required = false)
    private MvfMessageModel root;

    /**
     * Primitive, so a missing board_id element leaves 0 rather than null.
     */
    @Element(name = "board_id", required = false)
    private int boardId;

    @Element(name = "read_only", required = false)
    private boolean readOnly;

    @Element(name = "message_rating", required = false)
    private float messageRating;

    @Element(name="last_edit_author", required = false)
    private MvfUserModel lastEditAuthor;

    /**
     * Raw timestamp text; getDatePostTime and compareTo both need it to be set.
     */
    @Element(name = "post_time", required = false)
    private String postTime;

    @Element(name = "last_edit_time", required = false)
    private String lastEditTime;

    @Element(name = "author", required = false)
    private MvfUserModel author;

    @Element(required = false)
    private String teaser;

    @ElementList(required = false)
    private List<String> labels;

    public boolean isNull() {
        return isNull;
    }

    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public MvfUserModel getAuthor() {
        return author;
    }

    public void setAuthor(MvfUserModel author) {
        this.author = author;
    }

    public MvfThreadModel getThread() {
        return thread;
    }

    public void setThread(MvfThreadModel thread) {
        this.thread = thread;
    }

    public MvfBoardModel getBoard() {
        return board;
    }

    public void setBoard(MvfBoardModel mvfBoardModel) {
        this.board = mvfBoardModel;
    }

    public MvfMessageModel getParent() {
        return parent;
    }

    public void setParent(MvfMessageModel parent) {
        this.parent = parent;
    }

    public String getTeaser() {
        return teaser;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public MvfMessageModel getRoot() {
        return root;
    }

    public void setRoot(MvfMessageModel root) {
        this.root = root;
    }

    public int getBoardId() {
        return boardId;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public float getMessageRating() {
        return messageRating;
    }

    public void setMessageRating(float messageRating) {
        this.messageRating = messageRating;
    }

    public MvfUserModel getLastEditAuthor() {
        return lastEditAuthor;
    }

    public void setLastEditAuthor(MvfUserModel lastEditAuthor) {
        this.lastEditAuthor = lastEditAuthor;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getLastEditTime() {
        return lastEditTime;
    }

    public void setLastEditTime(String lastEditTime) {
        this.lastEditTime = lastEditTime;
    }

    @Override
    public String toString() {
        // Falls back to the fixed text no content when the body is null or empty, so the result is
        // never null or empty.
        return (getBody() != null && getBody().length() != 0) ? getBody() : "no content";
    }

    public Date getDatePostTime(){
        String postTime = this.postTime;
        // Every T becomes a space and a +00:00 suffix is removed, so text of the form
        // yyyy-MM-ddTHH:mm:ss+00:00 becomes yyyy-MM-dd HH:mm:ss. postTime must be non-null, since
        // replace is called on it directly.
        postTime = postTime.replace("T"," ");
        postTime = postTime.replace("+00:00","");
        // DateFormat.parse(String) reads only as much text as the pattern needs, so trailing text
        // such as a different offset is ignored. Text that does not begin in this form throws
        // ParseException.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN);
        Date postedAt = null;
        try {
            // The parse failure is swallowed, so on unparseable text the method returns null
            // instead of throwing.
            postedAt = formatter.parse(postTime);
        } catch (ParseException e) {
        }
        return postedAt;
    }

    @Override
    public int compareTo(MvfMessageModel message) {
        // Orders messages by parsed post time, earlier first, for example in Collections.sort.
        // Both messages need a post time that parses, because a null Date from getDatePostTime
        // cannot be compared.
        return getDatePostTime().compareTo(message.getDatePostTime());
    }
}
