/*
 * Describes one navigation request: the fragment class to show, a Bundle of parameters, screen and
 * parent ids, a title, a source, deep-link data and an optional result listener. Instances are
 * made through Builder, which fills a single model and returns that same object from build. The
 * protected constructor limits direct creation to this package and to subclasses. The class is
 * Serializable, but the fragment class and the Bundle are transient and are not written by Java
 * serialization.
 */
package com.brasalio.sellanor.utils.navigation;

import android.os.Bundle;

import com.brasalio.sellanor.vf.bew.model.TermsAndConditions;

import java.io.Serializable;

public class NavigationModel implements Serializable {

    /**
     * Transient, so a model restored by Java deserialization holds null here.
     */
    private transient Class<?> fragment;
    /**
     * Starts as an empty Bundle, but a deserialized model holds null here, because field
     * initializers of a Serializable class do not run on deserialization; setParameters(null) also
     * leaves null.
     */
    private transient Bundle parameters = new Bundle();
    /**
     * Not transient: OnResultListener extends Serializable, so the listener is written with the
     * model, and every object it refers to must serialize too.
     */
    private OnResultListener onResultListener;
    private navigationSource navigationSource;
    private String screenID;
    private String title;
    private String parentScreenID;
    private boolean isFromDeeplink;
    private String navigationAction;
    private String deepLink;

    protected NavigationModel() {
    }

    public String getNavigationAction() {
        return navigationAction;
    }

    public void setNavigationAction(String navigationAction) {
        this.navigationAction = navigationAction;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getParentScreenID() {
        return parentScreenID;
    }

    public void setParentScreenID(String parentScreenID) {
        this.parentScreenID = parentScreenID;
    }

    public boolean isFromDeeplink() {
        return isFromDeeplink;
    }

    public void setFromDeeplink(boolean fromDeeplink) {
        isFromDeeplink = fromDeeplink;
    }

    public String getScreenID() {
        return screenID;
    }

    public void setScreenID(String screenID) {
        this.screenID = screenID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public navigationSource getNavigationSource() {
        return navigationSource;
    }

    public void setNavigationSource(navigationSource navigationSource) {
        this.navigationSource = navigationSource;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public OnResultListener getOnResultListener() {
        return onResultListener;
    }

    /**
     * Private, so the listener can be set only through Builder.setOnResultListener, which can call
     * it because Builder is a nested class.
     */
    private void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public Class<?> getFragment() {
        return fragment;
    }

    public void setFragmentClass(Class<?> fragmentClass) {this.fragment = fragmentClass;}

    public static class Builder implements Serializable{

        /**
         * One model per Builder: every setter writes into it and build returns it, so setter calls
         * made after build change the model already handed out.
         */
        NavigationModel navigationModel = new NavigationModel();

        public Builder setScreenId(String screenId) {
            this.navigationModel.setScreenID(screenId);
            return this;
        }

        public Builder setNavigationSource(navigationSource navigationSource) {
            this.navigationModel.setNavigationSource(navigationSource);
            return this;
        }

        public Builder setParentScreenId(String parentID) {
            this.navigationModel.setParentScreenID(parentID);
            return this;
        }

        /**
         * Sets the same flag as setFromDeeplink below; both names have the same effect.
         */
        public Builder isFromDeepLink(boolean isFromDeepLink) {
            this.navigationModel.setFromDeeplink(isFromDeepLink);
            return this;
        }

        public Builder setTitle(String title) {
            this.navigationModel.setTitle(title);
            return this;
        }

        public Builder setFromDeeplink(boolean isFromDeeplink) {
            this.navigationModel.setFromDeeplink(isFromDeeplink);
            return this;
        }

        public Builder setParameters(Bundle parameters) {
            this.navigationModel.setParameters(parameters);
            return this;
        }

        public Builder setFragmentClass(Class<?> fragmentClass) {this.navigationModel.setFragmentClass(fragmentClass);return this;}

        public Builder setOnResultListener(OnResultListener onResultListener) {
            this.navigationModel.setOnResultListener(onResultListener);
            return this;
        }

        public Builder setNavigationAction(String navigationAction) {
            this.navigationModel.setNavigationAction(navigationAction);
            return this;
        }

        public Builder setDeepLink(String deepLink) {
            this.navigationModel.setDeepLink(deepLink);
            return this;
        }

        public NavigationModel build() {
            return navigationModel;
        }

    }

    /**
     * The enum type has the same lowercase name as the navigationSource field and the setter
     * parameter; Java tells them apart by context.
     */
    public enum navigationSource {
        DeepLink,
        SIDE_MENU,
        Tile,
        DISCOVERY_SECTION,
        NONE;
    }


    public interface OnResultListener extends Serializable {
        void onTermsAndConditionResult(TermsAndConditions.BewTermsStatus bewTermsStatus);
    }


}
