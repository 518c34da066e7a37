/*
 * Holds a list of forum threads together with an optional title and board, all bound by Simple XML
 * from optional elements that stay null when missing.
 */
package com.brasalio.sellanor.business.model.api.mvf.forum;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import com.brasalio.sellanor.vf.forum.model.MvfThreadModel;
import com.brasalio.sellanor.vf.forum.model.MvfBoardModel;
import com.brasalio.sellanor.vf.forum.model.MvfBaseForumModel;

public class MvfThreadsModel extends MvfBaseForumModel{
    /**
     * The thread list and the board are read as separate elements; nothing here links the listed
     * threads to the board or checks that they match.
     */
    @ElementList(required=false)
    private List<MvfThreadModel> threads;

    @Element(required = false)
    private String title;

    @Element(required = false)
    private MvfBoardModel board;


    public List<MvfThreadModel> getThreads() {
        return threads;
    }

    public void setThreads(List<MvfThreadModel> threads) {
        this.threads = threads;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MvfBoardModel getBoard() {
        return board;
    }

    public void setBoard(MvfBoardModel board) {
        this.board = board;
    }
}
