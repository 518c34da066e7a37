package com.brasalio.sellanor.mvf.bill.api_model.archive;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

/**
 * Server answer of the bill archive: the archived bills and the url prefix that, followed by a document id, downloads one.
 */
public class MvfBillArchiveModel extends MvfBaseModel {

    public static class ArchiveDocument {
        private String documentId;
        private String billDate;

        public String getDocumentId() {
            return documentId;
        }

        public String getBillDate() {
            return billDate;
        }
    }

    private ArchiveDocument[] documentList;
    private String documentRetrievalPrefix;

    public ArchiveDocument[] getDocumentList() {
        return documentList;
    }

    public void setDocumentList(ArchiveDocument[] documentList) {
        this.documentList = documentList;
    }

    public String getDocumentRetrievalPrefix() {
        return documentRetrievalPrefix;
    }

    public void setDocumentRetrievalPrefix(String documentRetrievalPrefix) {
        this.documentRetrievalPrefix = documentRetrievalPrefix;
    }
}
