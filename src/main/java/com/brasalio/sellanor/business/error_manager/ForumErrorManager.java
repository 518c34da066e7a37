/*
 * Error manager for forum requests whose responses are MvfBaseForumModel objects. Every
 * business-error hook returns null and setServerErrorMessage leaves the model unchanged, so it
 * maps no forum response to an error of its own. Network failures go through the inherited
 * manageNetworkError, since none is overridden here.
 */
package com.brasalio.sellanor.business.error_manager;

import com.brasalio.sellanor.vf.forum.model.MvfBaseForumModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.ForumBaseRequest;

import java.util.ArrayList;

public class ForumErrorManager extends BaseErrorManager<MvfBaseForumModel, ForumBaseRequest> {

    /**
     * Hands the subscribers and the forum request straight to the base class.
     */
    public ForumErrorManager(ArrayList<BaseRequestSubscriber> subscribers, ForumBaseRequest baseRequest) {
        super(subscribers, baseRequest);
    }

    /**
     * Returns null for every model, like the other four hooks below.
     */
    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(MvfBaseForumModel forumBaseModel) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCode(MvfBaseForumModel forumBaseModel) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorText(MvfBaseForumModel forumBaseModel) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingRequest(MvfBaseForumModel forumBaseModel) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingFallBack(MvfBaseForumModel forumBaseModel) {
        return null;
    }

    @Override
    protected void setServerErrorMessage(MvfBaseForumModel forumBaseModel, BaseErrorModel errorModel) {

    }
}
