/*
 * Error manager for forum requests that adds no handling of its own. Network errors take the
 * parent's generic subtype-based mapping. Every business hook returns null, so a business error
 * reaches subscribers as a null model unless notification is suppressed, and setServerErrorMessage
 * is never reached.
 */
package com.brasalio.sellanor.utils.error_manager;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.ForumBaseRequest;
import com.brasalio.sellanor.vf.forum.model.MvfBaseForumModel;

import java.util.ArrayList;

public class ForumErrorManager extends BaseErrorManager<MvfBaseForumModel, ForumBaseRequest> {
    public ForumErrorManager(ArrayList<BaseRequestSubscriber> baseRequestSubscribers, ForumBaseRequest baseRequest) {
        super(baseRequestSubscribers, baseRequest);
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCode(MvfBaseForumModel str) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorCodeText(MvfBaseForumModel str) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingErrorText(MvfBaseForumModel str) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingRequest(MvfBaseForumModel str) {
        return null;
    }

    @Override
    protected BaseErrorModel manageBusinessErrorAccordingFallBack(MvfBaseForumModel str) {
        return null;
    }

    @Override
    protected void setServerErrorMessage(MvfBaseForumModel str, BaseErrorModel baseErrorModel) {

    }
}
