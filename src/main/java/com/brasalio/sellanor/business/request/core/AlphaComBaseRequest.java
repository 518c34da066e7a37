package com.brasalio.sellanor.business.request.core;

import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyAlphacommModel;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.constant.NetworkConstants;
import com.brasalio.sellanor.network.EncodingMethod;
import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.utils.error_manager.AlphaComErrorManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One call of the AlphaComm top-up API: the JSON body names the method (auth.login,
 * get.paymentmethods, order.create, ...). The call is signed with the app id, a time and the
 * HMAC-SHA256 of time and body; the time is the server's when a retry passes it (a refused time
 * comes back as error type 10 with the server's current time), else the device's.
 */
public class AlphaComBaseRequest extends BaseRequest<McyAlphacommModel, McyAlphacommModel, AlphaComErrorManager> {

    public AlphaComBaseRequest(String body, String serverTime) {
        baseErrorManager = new AlphaComErrorManager(baseRequestSubscribers, this);
        baseURL = BuildConstants.getAlphaComBaseUrl();
        resource = "alphacomm/api";
        httpMethod = HttpMethod.POST;
        httpProtocol = BuildConstants.getMcyProtocol();
        encodingMethod = EncodingMethod.UTF8;
        contentType = "application/json; charset=UTF-8";
        this.body = body;
        String time = StringUtils.isNullEmpty(serverTime) ? String.valueOf(System.currentTimeMillis() / 1000) : serverTime;
        addHeaderParameter(NetworkConstants.APP_KEY, NetworkConstants.APP_ID);
        addHeaderParameter(NetworkConstants.TIME_KEY, time);
        addHeaderParameter(NetworkConstants.SIGN_KEY, sign(time + body));
    }

    private static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(NetworkConstants.SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void addGenericParameters() {
    }

    /**
     * An answer that carries an error object is a business error.
     */
    @Override
    public McyAlphacommModel detectError(String responseContent) {
        McyAlphacommModel model = parseResponse(responseContent);
        return model != null && model.getError() != null ? model : null;
    }
}
