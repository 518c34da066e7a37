/*
 * Gson-mapped pair that ties a file identifier to a file path, read from the "fileID" and
 * "filepath" JSON keys; TestCase keeps a list of these under "apiFilePaths".
 */
package com.brasalio.sellanor.business.model.api.config.automation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiFilePath {

    @SerializedName("fileID")
    @Expose
    private String fileID;
    @SerializedName("filepath")
    @Expose
    private String filepath;

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

}
