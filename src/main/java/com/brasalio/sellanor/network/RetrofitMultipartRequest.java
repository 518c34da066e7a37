package com.brasalio.sellanor.network;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Writes a request's body parameters and image parameters as a multipart/form-data body, with the
 * boundary "apiclient-" and the current milliseconds, as the caller puts it into the Content-Type.
 */
public class RetrofitMultipartRequest {

    private static final String LINE_END = "\r\n";
    private static final String TWO_HYPHENS = "--";

    private final MCareBaseRequest request;
    private final String boundary = "apiclient-" + System.currentTimeMillis();

    public RetrofitMultipartRequest(MCareBaseRequest request) {
        this.request = request;
    }

    /**
     * The boundary used in the body, for the caller to put into the Content-Type.
     */
    public String getBoundary() {
        return boundary;
    }

    /**
     * File bytes are carried one char per byte (ISO-8859-1), since the call takes the body as a
     * String.
     */
    public String getBody() {
        StringBuilder body = new StringBuilder();
        Map<String, String> parameters = request.getBodyParameters();
        if (parameters != null) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                body.append(TWO_HYPHENS).append(boundary).append(LINE_END)
                        .append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"").append(LINE_END)
                        .append(LINE_END)
                        .append(entry.getValue()).append(LINE_END);
            }
        }
        Map<String, MCareImageParameter> images = request.getImageParameter();
        if (images != null) {
            for (Map.Entry<String, MCareImageParameter> entry : images.entrySet()) {
                MCareImageParameter image = entry.getValue();
                body.append(TWO_HYPHENS).append(boundary).append(LINE_END)
                        .append("Content-Disposition: form-data; name=\"").append(entry.getKey())
                        .append("\"; filename=\"").append(image.getFileName()).append("\"").append(LINE_END)
                        .append("Content-Type: ").append(image.getType()).append(LINE_END)
                        .append(LINE_END)
                        .append(new String(image.getContent(), StandardCharsets.ISO_8859_1)).append(LINE_END);
            }
        }
        body.append(TWO_HYPHENS).append(boundary).append(TWO_HYPHENS).append(LINE_END);
        return body.toString();
    }
}
