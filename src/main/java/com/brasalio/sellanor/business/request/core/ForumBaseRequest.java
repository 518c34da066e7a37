package com.brasalio.sellanor.business.request.core;

import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.network.EncodingMethod;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.utils.error_manager.ForumErrorManager;
import com.brasalio.sellanor.vf.forum.model.MvfBaseForumModel;

/**
 * {@link BaseRequest} for the community forum's REST API (resources restapi/vc/...); read only.
 *
 * @param <M> the expected response object type
 */
public class ForumBaseRequest<M> extends BaseRequest<M, MvfBaseForumModel, ForumErrorManager> {

    public ForumBaseRequest() {
        baseErrorManager = new ForumErrorManager(baseRequestSubscribers, this);
        baseURL = BuildConstants.getMvfBaseUrl();
        httpMethod = HttpMethod.GET;
        httpProtocol = BuildConstants.getMvfProtocol();
        encodingMethod = EncodingMethod.UTF8;
    }

    @Override
    public void addGenericParameters() {
    }

    @Override
    public MvfBaseForumModel detectError(String responseContent) {
        return null;
    }
}
