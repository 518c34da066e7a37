/*
 * Holds the same fileID and filepath pair as ApiFilePath but as its own type, which TestCase lists
 * under "cmsFilesPaths", so the two path sets cannot be mixed up.
 */
package com.brasalio.sellanor.business.model.api.config.automation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CmsFilesPath {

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
