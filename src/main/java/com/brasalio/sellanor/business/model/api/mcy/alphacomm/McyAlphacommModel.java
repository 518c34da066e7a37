package com.brasalio.sellanor.business.model.api.mcy.alphacomm;

import java.util.List;

/**
 * The AlphaComm payment server's answer: a result on success, an error otherwise.
 */
public class McyAlphacommModel {
    private Result result;
    private Error error;

    public Result getResult() {
        return result;
    }

    public Error getError() {
        return error;
    }

    /** The answer's result: the session of a login, the page of an order, a status, the methods on offer. */
    public static class Result {
        private String session;
        private String url;
        private String status;
        private String type;
        private String[] fields;
        private List<McyMethodModel> methods;

        public String getSession() {
            return session;
        }

        public String getUrl() {
            return url;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String[] getFields() {
            return fields;
        }

        public List<McyMethodModel> getMethods() {
            return methods;
        }
    }

    /** The answer's error; its data carries the server's time when the request's time was off. */
    public static class Error {
        private int code;
        private String message;
        private Data data;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        private String currentTime;

        public String getCurrentTime() {
            return currentTime;
        }
    }
}
