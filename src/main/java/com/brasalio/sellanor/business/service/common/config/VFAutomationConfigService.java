/*
 * Fetches an automation test configuration and flattens it into two static lookup tables, one for
 * API file paths and one for content file paths. startService runs the base setup first and then
 * CallAutomationAPI, which builds the request, attaches a subscriber and starts the request
 * through the inherited requestManager. The subscriber's onNext fills both maps from the
 * response's test cases. Both maps are replaced together, and only when the response holds at
 * least one test case.
 */
package com.brasalio.sellanor.business.service.common.config;

import com.brasalio.sellanor.business.model.api.config.automation.ApiFilePath;
import com.brasalio.sellanor.business.model.api.config.automation.CmsFilesPath;
import com.brasalio.sellanor.business.model.api.config.automation.TestCase;
import com.brasalio.sellanor.business.model.api.config.automation.VfAutomationConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.config.VfAutomationConfigRequest;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class VFAutomationConfigService extends BaseService {
    /**
     * Maps test-case name to a map of file ID to file path, built from each test case's API file
     * paths; null until the first non-empty response arrives, and replaced rather than merged on
     * each later one.
     */
    public static Map<String,Map<String,String>> mTestCasesAPIMap ;
    /**
     * Same shape as the API map, but built from each test case's content file paths; it is always
     * reassigned in the same step as the API map.
     */
    public static Map<String,Map<String,String>> mTestCasesCMSMap ;

    @Inject
    public VFAutomationConfigService(){}

    @Override
    public void startService(Object tag, boolean hasFragment) {
        super.startService(tag, hasFragment);
        // The request starts only after the base service setup has run.
        CallAutomationAPI();
    }

    public void CallAutomationAPI(){
        VfAutomationConfigRequest vfConfigRequest = new VfAutomationConfigRequest();
        // The subscriber is built with both the request and this service before the request is
        // started below.
        new BaseRequestSubscriber<VfAutomationConfigModel>(vfConfigRequest, this) {
            @Override
            public void onNext(VfAutomationConfigModel vfConfigModel) {
                // A null model, a null test-case list or an empty list leaves both maps exactly as
                // they were, including null if nothing has been loaded yet.
                if(vfConfigModel!=null && vfConfigModel.getTestCases()!= null && vfConfigModel.getTestCases().size() >0){
                    // Fresh maps are created on each usable response, so test cases missing from
                    // the new response are dropped instead of kept from the previous one.
                    mTestCasesAPIMap = new HashMap<>();
                    mTestCasesCMSMap = new HashMap<>();
                    for(TestCase testCase:vfConfigModel.getTestCases()){
                        // A test case with no API paths gets no entry at all, so a lookup by its
                        // name returns null rather than an empty map.
                        if(testCase.getApiFilePaths()!=null && testCase.getApiFilePaths().size()>0){
                            Map<String, String> apiPathsMap = new HashMap<>();
                            for(ApiFilePath apiFilePath:testCase.getApiFilePaths()){
                                // Duplicate file IDs inside one test case keep the last path:
                                // entries ("a", p1) then ("a", p2) leave "a" mapped to p2.
                                apiPathsMap.put(apiFilePath.getFileID(),apiFilePath.getFilepath());
                            }
                            // Two test cases with the same name overwrite each other, and the
                            // later one in the list wins.
                            mTestCasesAPIMap.put(testCase.getName(),apiPathsMap);
                        }
                        if(testCase.getCmsFilesPaths()!=null && testCase.getCmsFilesPaths().size()>0){
                            Map<String, String> cmsPathsMap = new HashMap<>();
                            for(CmsFilesPath cmsFilesPath:testCase.getCmsFilesPaths()){
                                cmsPathsMap.put(cmsFilesPath.getFileID(),cmsFilesPath.getFilepath());
                            }

                            mTestCasesCMSMap.put(testCase.getName(),cmsPathsMap);
                        }

                    }
                }
            }
        };
        requestManager.start(vfConfigRequest);

    }

    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest baseRequest) {
        // Every error returns true with no other action, so after a failed request the maps keep
        // whatever they held before.
        return true;
    }
}
