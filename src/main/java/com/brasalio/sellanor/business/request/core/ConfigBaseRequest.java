package com.brasalio.sellanor.business.request.core;

import com.brasalio.sellanor.business.model.api.config.VfVersionConfigModel;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.network.EncodingMethod;
import com.brasalio.sellanor.utils.error_manager.ConfigErrorManager;
import com.brasalio.sellanor.view.activity.launch.VfEnvConfigModel;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.nio.charset.StandardCharsets;

/**
 * {@link BaseRequest} for one file of the config host (CMS); the answer carries no business error.
 *
 * @param <M> the config model the file is parsed into
 */
public class ConfigBaseRequest<M> extends BaseRequest<M, String, ConfigErrorManager> {

    public ConfigBaseRequest() {
        baseErrorManager = new ConfigErrorManager(baseRequestSubscribers, this);
        baseURL = BuildConstants.getConfigBaseUrl();
        httpMethod = BuildConstants.getConfigMethod();
        httpProtocol = BuildConstants.getConfigProtocol();
        encodingMethod = EncodingMethod.UTF8;
    }

    /** The transport decodes the answer as its charset says (the config host's UTF-8); a LATIN request reads those bytes as Latin-1. */
    @Override
    public M parseResponse(String responseContent) {
        return super.parseResponse(responseContent == null || encodingMethod != EncodingMethod.LATIN ? responseContent
                : new String(responseContent.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1));
    }

    /**
     * The resource the version list names for this file, or the CMS path that the running
     * automation test case maps to the file's id.
     */
    public void setResourceWithAutomation(VfVersionConfigModel.VersionConfigItem item) {
        resource = item.getResource();
        VfEnvConfigModel env = VfAppSetting.getAppSetting() != null ? VfAppSetting.getAppSetting().getVfEnvConfigModel() : null;
        if (env != null && env.isAutomationTestCaseIDEnabled() && env.getAutomationTextCaseCMSPaths() != null
                && !StringUtils.isNullEmpty(env.getAutomationTextCaseCMSPaths().get(item.getId()))) {
            resource = env.getAutomationTextCaseCMSPaths().get(item.getId());
        }
    }

    @Override
    public void addGenericParameters() {
        addStubsHeader();
    }

    @Override
    public String detectError(String responseContent) {
        return null;
    }
}
