// Stand-in for Urban Airship's configuration (no registry serves the SDK): keeps what the app
// sets, with the key and secret of the chosen environment (production or development).
package com.urbanairship;

public class AirshipConfigOptions {

    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;
    public final String fcmSenderId;
    public final boolean autoLaunchApplication;
    public final String[] urlAllowListScopeOpenUrl;

    private AirshipConfigOptions(Builder builder) {
        inProduction = builder.inProduction;
        appKey = inProduction ? builder.productionAppKey : builder.developmentAppKey;
        appSecret = inProduction ? builder.productionAppSecret : builder.developmentAppSecret;
        fcmSenderId = builder.fcmSenderId;
        autoLaunchApplication = builder.autoLaunchApplication;
        urlAllowListScopeOpenUrl = builder.urlAllowListScopeOpenUrl;
    }

    public static class Builder {
        private String developmentAppKey;
        private String developmentAppSecret;
        private String productionAppKey;
        private String productionAppSecret;
        private boolean inProduction;
        private String fcmSenderId;
        private boolean autoLaunchApplication = true;
        private String[] urlAllowListScopeOpenUrl = new String[0];

        public Builder setDevelopmentAppKey(String value) {
            developmentAppKey = value;
            return this;
        }

        public Builder setDevelopmentAppSecret(String value) {
            developmentAppSecret = value;
            return this;
        }

        public Builder setProductionAppKey(String value) {
            productionAppKey = value;
            return this;
        }

        public Builder setProductionAppSecret(String value) {
            productionAppSecret = value;
            return this;
        }

        public Builder setInProduction(boolean value) {
            inProduction = value;
            return this;
        }

        public Builder setFcmSenderId(String value) {
            fcmSenderId = value;
            return this;
        }

        public Builder setAutoLaunchApplication(boolean value) {
            autoLaunchApplication = value;
            return this;
        }

        public Builder setUrlAllowListScopeOpenUrl(String[] value) {
            urlAllowListScopeOpenUrl = value;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
