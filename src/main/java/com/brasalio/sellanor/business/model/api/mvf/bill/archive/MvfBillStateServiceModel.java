/*
 * Holds a list of bill download entries, each carrying a description, a source url, two
 * destination file names, a download state and a progress value, all set and read through plain
 * accessors.
 */
package com.brasalio.sellanor.business.model.api.mvf.bill.archive;

import java.util.ArrayList;

public class MvfBillStateServiceModel {

    /**
     * Starts as an empty list from the constructor, but the setter replaces the reference as
     * given, so it can become null.
     */
    private ArrayList<MvfBillState> billStates;

    public MvfBillStateServiceModel(){
        this.billStates = new ArrayList<>();
    }

    public ArrayList<MvfBillState> getBillStates() {
        return billStates;
    }

    public void setBillStates(ArrayList<MvfBillState> billStates) {
        this.billStates = billStates;
    }

    public static class MvfBillState {

        /**
         * The three states an entry moves through; nothing in this class enforces an order between
         * them.
         */
        public enum DownloadState {
            DOWNLOAD_STARTED, DOWNLOADED, NOT_DOWNLOADED
        }

        private String description;
        private String url;
        private String destFileName;
        private String partialDestFileName;
        /**
         * Has no default and stays null until set, unlike progress, which starts at 0.
         */
        private DownloadState downloaded;
        private int progress = 0;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public DownloadState getDownloaded() {
            return downloaded;
        }

        public void setDownloaded(DownloadState downloaded) {
            this.downloaded = downloaded;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDestFileName() {
            return destFileName;
        }

        public void setDestFileName(String destFileName) {
            this.destFileName = destFileName;
        }

        public String getPartialDestFileName() {
            return partialDestFileName;
        }

        public void setPartialDestFileName(String partialDestFileName) {
            this.partialDestFileName = partialDestFileName;
        }

        public int getProgress() {
            return progress;
        }

        /**
         * No range check is applied; any int is stored as given.
         */
        public void setProgress(int progress) {
            this.progress = progress;
        }
    }
}
