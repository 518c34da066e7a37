package com.brasalio.sellanor.network;

/**
 * One file part of a multipart request: its file name, bytes and MIME type.
 */
public class MCareImageParameter {

    private final String fileName;
    private final byte[] content;
    private final String type;

    public MCareImageParameter(String fileName, byte[] content, String type) {
        this.fileName = fileName;
        this.content = content;
        this.type = type;
    }

    public String getFileName() {
        return fileName;
    }

    public byte[] getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
