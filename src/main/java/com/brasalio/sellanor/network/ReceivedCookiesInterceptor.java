/*
 * Sends each request on and inspects the response before returning it. Set-Cookie values are
 * stored per registrable domain in the default shared preferences, where AddCookiesInterceptor
 * reads them, and some are copied into single preference keys. In DSL mode, a 202 whose body asks
 * for email validation is replaced by a synthetic 401. The request URL is put in a field under a
 * static lock right before saving, because addHeaderToCookies reads it.
 */
package com.brasalio.sellanor.network;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.utils.constants.ApplicationMode;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.login.api_model.MINTEmailVerificationModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class ReceivedCookiesInterceptor implements Interceptor {

    private Context context;
    /**
     * Set under the save lock before each cookie save and read by addHeaderToCookies.
     */
    private HttpUrl url;
    private static final int DSL_EMAIL_VERIFICATION_CODE = 202;

    ReceivedCookiesInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) {
        try {
            Response okHttpResponse = chain.proceed(chain.request());

            HttpUrl url = chain.request().url();
            String domain = url.topPrivateDomain();
            // Read for every response, not only in the DSL case; a buffer copy is read, so the
            // body stays readable for callers.
            String responseBody = responseBody(okHttpResponse);
            if (VfLoggedUserManager.getApplicationMode(BaseApplication.getApplicationInstance().getContext()) == ApplicationMode.DSL_MODE && okHttpResponse.code() == DSL_EMAIL_VERIFICATION_CODE && emailVerificationRequired(responseBody)) {
                // The 401 carries the validation path as its status message.
                return new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .message("/mint/rest/process/start/com.uxpsystems.mint.vodafone.process.frontend.validateEmail")
                        .body(ResponseBody.create(MediaType.parse("text/plain"), ""))
                        .code(401)
                        .build();
            } else {
                // Responses without Set-Cookie, and URLs containing the bill30info path, leave
                // stored cookies untouched.
                if (!okHttpResponse.headers("set-cookie").isEmpty() && !url.toString().contains("mint/vfssdublin/bbox/bill30info")) {
                    synchronized (lock) {
                        this.url = url;
                        saveCookiesInPreferences(okHttpResponse, domain);
                    }
                }
            }

            return okHttpResponse;
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException becomes a 500 with an empty text body instead of propagating.
            return new Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_0)
                    .message("No Internet Connection")
                    .body(ResponseBody.create(MediaType.parse("text/plain"), ""))
                    .code(500)
                    .build();
        }
    }

    /**
     * Static, so all instances serialise the read-modify-write of a domain's cookie set.
     */
    private static final Object lock = new Object();

    private void saveCookiesInPreferences(Response okHttpResponse, String domain) {
        synchronized (lock) {

            // Copied because the set returned by SharedPreferences must not be modified; the
            // merged copy is written back with apply.
            HashSet<String> preferences = (HashSet<String>)
                    PreferenceManager.getDefaultSharedPreferences(context).getStringSet(AddCookiesInterceptor.PREF_COOKIES + domain, new HashSet<>());

            HashSet<String> cookies = new HashSet<>(preferences);
            List<String> headerList = okHttpResponse.headers("set-cookie");
            for (String header : headerList) {
                addHeaderToCookies(cookies, header);

            }

            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putStringSet(AddCookiesInterceptor.PREF_COOKIES + domain, cookies).apply();
        }
    }

    /**
     * Tells if DSL user needs to validate his email. When email is already confirmed, this method will
     * return false.
     *
     * @param responseBody {MINTEmailVerificationModel}
     * @return true when DSL user needs to confirm his email first.
     */
    private boolean emailVerificationRequired(String responseBody) {
        // True only when requestUrl exactly equals the validation path; a null model or an empty
        // requestUrl gives false.
        MINTEmailVerificationModel emailVerificationModel = GsonProvider.Companion.getGSON().fromJson(responseBody, MINTEmailVerificationModel.class);
        return emailVerificationModel != null && !StringUtils.isNullEmpty(emailVerificationModel.getRequestUrl()) && emailVerificationModel.getRequestUrl().equals("/mint/rest/process/start/com.uxpsystems.mint.vodafone.process.frontend.validateEmail");
    }

    /**
     * Replaces any stored cookie with the same name, meaning the text before the first "=". For
     * example, stored {"a=1; Path=/", "b=2"} and header "a=3; Path=/" leave {"b=2", "a=3;
     * Path=/"}. A header made only of "=" signs splits into an empty array and is skipped.
     */
    private synchronized void addHeaderToCookies(HashSet<String> preferences, String header) {
        if (header != null && preferences != null) {
            String[] headerVal = header.split("=");
            if(headerVal.length > 0) {

                String currentKey = headerVal[0];
                HashSet<String> keepCookies = new HashSet<>(preferences);
                for (String key : preferences) {

                    String[] keyValues = key.split("=");

                    if (keyValues.length > 0 && keyValues[0].equals(currentKey)) {
                        keepCookies.remove(key);
                    }

                }
                // Refilled from a copy because removing entries during iteration would throw
                // ConcurrentModificationException.
                preferences.clear();
                preferences.addAll(keepCookies);
                preferences.add(header);
                if (header.contains("mint-sso-token")) {
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("VFMintSsoToken", header).apply();

                }
                // Any header containing "mint" matches, including mint-sso-token and
                // mint-session-id ones, so the last such header processed wins this key.
                if (header.contains("mint")) {
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("VFMintToken", header).apply();
                }
                if (header.contains("mint-session-id")) {
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("VFMintSessionId", header).apply();
                }

                // For example, "umdid=abc; Path=/" splits into "umdid", "abc; Path" and "/", and
                // the second part split at ";" gives "abc". Nothing is stored for the info URL or
                // when there is no logged user model.
                if (!url.toString().contains("/op/vfde-apps/info") && header.toLowerCase().contains("umdid")) {
                    String[] headerArray = header.split("=");
                    if(headerArray.length>1 && VfLoggedUserManager.getLoggedUserModel() != null && headerArray[1] != null){
                        headerArray = headerArray[1].split(";");
                        if(headerArray.length > 0){
                            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("umdid", headerArray[0]).apply();
                        }
                    }
                }
            }
        }
    }


    private String responseBody(Response okHttpResponse) throws IOException {

        ResponseBody responseBody = okHttpResponse.body();
        String responseBodyString = "";

        if (responseBody != null) {

            BufferedSource source = responseBody.source();
            // Pulls the whole body into the source's buffer; reading a clone leaves it there for
            // later readers.
            source.request(Long.MAX_VALUE);

            Buffer buffer = source.buffer();
            Charset charset = UTF_8;
            MediaType contentType = responseBody.contentType();

            if (contentType != null) {

                // Falls back to UTF-8 when Content-Type names no charset.
                charset = contentType.charset(UTF_8);

            }

            responseBodyString = buffer.clone().readString(charset);

        }

        return responseBodyString;

    }

    private static final Charset UTF_8 = Charset.forName("utf-8");

    /**
     * Get UMDID from shared preferences.
     * @param context from where this header can be extracted.
     */
    public static String getUMDID(Context context) {
        // Returns the value saved by addHeaderToCookies, or null if there is none or the context
        // is null.
        if (context != null) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("umdid", null);
        }
        return null;
    }
}
