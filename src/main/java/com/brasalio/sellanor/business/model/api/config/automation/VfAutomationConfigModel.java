package com.brasalio.sellanor.business.model.api.config.automation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The automation file of the config host: the test cases with their CMS and API file paths.
 */
public class VfAutomationConfigModel {

    @SerializedName("testCases")
    @Expose
    private List<TestCase> testCases = null;

    public List<TestCase> getTestCases() {
        return testCases;
    }
}
