package com.brasalio.sellanor.constant;

import com.brasalio.sellanor.network.HttpMethod;
import com.brasalio.sellanor.network.HttpProtocol;
import com.brasalio.sellanor.view.activity.launch.VfEnvConfigModel;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;

/**
 * Build settings of the backends. Every host comes from one setting, the system property
 * "backend.url" or else the environment value BACKEND_URL (for example http://127.0.0.1:8089),
 * read once at start; the stubs environment (demo mode) is the default. The environment chosen in
 * the config dialog (VfEnvConfigModel) may replace the stubs or SIT host; refreshEnvironmentConfig
 * applies it.
 */
public class BuildConstants {

    private static final String BACKEND_URL = setting("backend.url", "BACKEND_URL", "http://127.0.0.1:8089");

    /**
     * Host and port of the stubs backend, without the scheme ("127.0.0.1:8089").
     */
    public static final String STUBS_BASE_URL = hostOf(BACKEND_URL);
    public static final String MCY_SIT_ENV_BACKUP_BASE_URL = STUBS_BASE_URL;
    public static String VF_TARGET_TEST_ENV_TYPE = "test";
    public static boolean isAutomationTestCaseIDEnabled = false;

    private static final String CONFIG_PATH = "/cms/mvf/configfiles/android";
    private static final String DEFAULT_CMS_VERSION = "1100";

    private static boolean loaded;
    private static int environmentType = VfEnvConfigModel.ENV_STUBS;
    private static String baseUrl = STUBS_BASE_URL;
    private static HttpProtocol protocol = protocolOf(BACKEND_URL);
    private static String cmsVersion = DEFAULT_CMS_VERSION;

    private static String setting(String property, String env, String fallback) {
        String value = System.getProperty(property);
        if (value == null || value.trim().isEmpty()) value = System.getenv(env);
        return value == null || value.trim().isEmpty() ? fallback : value.trim();
    }

    private static String hostOf(String url) {
        String host = url.contains("://") ? url.substring(url.indexOf("://") + 3) : url;
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    private static HttpProtocol protocolOf(String url) {
        return url.startsWith("https://") ? HttpProtocol.HTTPS : HttpProtocol.HTTP;
    }

    /**
     * Reads the environment saved by the config dialog: its type, the stubs (demo) or SIT host
     * typed there, the CMS version, the target test type and the automation flag.
     */
    public static void refreshEnvironmentConfig() {
        VfEnvConfigModel env;
        try {
            env = VfAppSetting.getAppSetting() != null ? VfAppSetting.getAppSetting().getVfEnvConfigModel() : null;
            loaded = true;
        } catch (RuntimeException e) {
            // no application context yet: build defaults, read again on the next call
            env = null;
        }
        environmentType = env != null ? env.getEnvironmentType() : getDefaultEnvironmentType();
        String url = BACKEND_URL;
        if (env != null && env.isStubsEnv() && !isEmpty(env.getENV_DEMO_URL())) url = env.getENV_DEMO_URL();
        if (env != null && env.isSITEnv() && !isEmpty(env.getENV_BACKUP_SIT_URL())) url = env.getENV_BACKUP_SIT_URL();
        baseUrl = hostOf(url);
        protocol = url.contains("://") ? protocolOf(url) : protocolOf(BACKEND_URL);
        cmsVersion = env != null && !isEmpty(env.getENV_CONFIG_VERSION()) ? env.getENV_CONFIG_VERSION() : DEFAULT_CMS_VERSION;
        VF_TARGET_TEST_ENV_TYPE = env != null && !isEmpty(env.getENV_VF_TARGET_TEST_TYPE()) ? env.getENV_VF_TARGET_TEST_TYPE() : "test";
        isAutomationTestCaseIDEnabled = env != null && env.isAutomationTestCaseIDEnabled();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String host() {
        if (!loaded) refreshEnvironmentConfig();
        return baseUrl;
    }

    private static HttpProtocol protocol() {
        if (!loaded) refreshEnvironmentConfig();
        return protocol;
    }

    public static int getDefaultEnvironmentType() {
        return VfEnvConfigModel.ENV_STUBS;
    }

    public static boolean isDemoEnabled() {
        if (!loaded) refreshEnvironmentConfig();
        return environmentType == VfEnvConfigModel.ENV_STUBS;
    }

    public static String[] getAvailableCMSVersions() {
        return new String[]{DEFAULT_CMS_VERSION};
    }

    public static String getMvfBaseUrl() {
        return host();
    }

    public static String getMcyBaseUrl() {
        return host();
    }

    public static String getNilBaseUrl() {
        return host();
    }

    public static String getMintBaseUrl() {
        return host();
    }

    public static String getVfUmidBaseUrl() {
        return host();
    }

    public static String getAlphaComBaseUrl() {
        return host();
    }

    public static String getConfigBaseUrl() {
        return host() + CONFIG_PATH;
    }

    /**
     * Resource of the version list of the config files, under getConfigBaseUrl.
     */
    public static String getConfigResourceVersion() {
        if (!loaded) refreshEnvironmentConfig();
        return "version_" + cmsVersion + ".json";
    }

    public static HttpProtocol getMvfProtocol() {
        return protocol();
    }

    public static HttpProtocol getMcyProtocol() {
        return protocol();
    }

    public static HttpProtocol getNilProtocol() {
        return protocol();
    }

    public static HttpProtocol getMintProtocol() {
        return protocol();
    }

    public static HttpProtocol getConfigProtocol() {
        return protocol();
    }

    public static HttpMethod getMvfMethod() {
        return HttpMethod.POST;
    }

    public static HttpMethod getMcyMethod() {
        return HttpMethod.POST;
    }

    public static HttpMethod getNilMethod() {
        return HttpMethod.GET;
    }

    public static HttpMethod getMintMethod() {
        return HttpMethod.POST;
    }

    public static HttpMethod getConfigMethod() {
        return HttpMethod.GET;
    }
}
