/*
 * Deep link configuration: a list of items, each tying a list of deeplink scheme strings to a
 * screen id and a type, with setters so items can also be built in code.
 */
package com.brasalio.sellanor.business.model.api.config;

import java.util.ArrayList;

public class VfDeeplinkConfigModel extends VfConfigBaseModel{

    public class DeepLinkItem{
        private ArrayList<String> deeplinkSchemes;
        private String screenId;
        private String type;


        public ArrayList<String> getDeeplinkSchemes() {
            return deeplinkSchemes;
        }

        public String getScreenId() {
            return screenId;
        }

        public String getType() {
            return type;
        }

        public void setDeeplinkSchemes(ArrayList<String> deeplinkSchemes) {
            this.deeplinkSchemes = deeplinkSchemes;
        }

        public void setScreenId(String screenId) {
            this.screenId = screenId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Null until set or parsed; unlike the help and maintenance models, its getter does not
     * substitute an empty list.
     */
    private ArrayList<DeepLinkItem> deeplinkScreens;

    public ArrayList<DeepLinkItem> getDeeplinkScreens() {
        return deeplinkScreens;
    }

    public void setDeeplinkScreens(ArrayList<DeepLinkItem> deeplinkScreens) {
        this.deeplinkScreens = deeplinkScreens;
    }
}
