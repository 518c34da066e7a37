/*
 * Gson-mapped test case made of a name plus two lists of file references, CMS paths and API paths,
 * each entry pairing a file ID with a path.
 */
package com.brasalio.sellanor.business.model.api.config.automation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestCase {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Starts as null rather than an empty list, and stays null when the JSON has no
     * "cmsFilesPaths" key, so null-check it before iterating.
     */
    @SerializedName("cmsFilesPaths")
    @Expose
    private List<CmsFilesPath> cmsFilesPaths = null;
    /**
     * Like the CMS list, this is null until it is set or read from "apiFilePaths".
     */
    @SerializedName("apiFilePaths")
    @Expose
    private List<ApiFilePath> apiFilePaths = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CmsFilesPath> getCmsFilesPaths() {
        return cmsFilesPaths;
    }

    public void setCmsFilesPaths(List<CmsFilesPath> cmsFilesPaths) {
        this.cmsFilesPaths = cmsFilesPaths;
    }

    public List<ApiFilePath> getApiFilePaths() {
        return apiFilePaths;
    }

    public void setApiFilePaths(List<ApiFilePath> apiFilePaths) {
        this.apiFilePaths = apiFilePaths;
    }

}
