package com.ixvoza.vis.mcare.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.brasalio.sellanor.network.MCareImageParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A Volley request sent as multipart/form-data: the text parameters of getParams() and the files of
 * getByteData(); the raw response goes to the listener.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    private final String boundary = "mcare-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /** The file parts, by form field name. */
    protected Map<String, MCareImageParameter> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n" + e.getValue() + "\r\n");
                }
            }
            Map<String, MCareImageParameter> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, MCareImageParameter> e : data.entrySet()) {
                    MCareImageParameter file = e.getValue();
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"; filename=\"" + file.getFileName() + "\"\r\n"
                            + "Content-Type: " + file.getType() + "\r\n\r\n");
                    out.write(file.getContent());
                    write(out, "\r\n");
                }
            }
            write(out, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }
}
