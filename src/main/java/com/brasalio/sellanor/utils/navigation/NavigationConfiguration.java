/*
 * Holds how a screen change is shown: an animate flag, enter and exit animation resource ids, a
 * fragment class and a clone-extras flag. Every setter except setCloneExtras returns this, so
 * calls can chain. Builder fills one instance through those setters, and build hands back that
 * same instance.
 */
package com.brasalio.sellanor.utils.navigation;

import java.io.Serializable;

public class NavigationConfiguration implements Serializable {
    private boolean animate;
    private int enterAnimationResourceId;
    private int exitAnimationResourceId;
    private Class<?> fragmentClass;
    private boolean cloneExtras;

    public boolean isAnimate() {
        return animate;
    }

    public NavigationConfiguration setAnimate(boolean animate) {
        this.animate = animate;
        return this;
    }

    public int getEnterAnimationResourceId() {
        return enterAnimationResourceId;
    }

    public NavigationConfiguration setEnterAnimationResourceId(int enterAnimationResourceId) {
        this.enterAnimationResourceId = enterAnimationResourceId;
        return this;
    }

    public int getExitAnimationResourceId() {
        return exitAnimationResourceId;
    }

    public NavigationConfiguration setExitAnimationResourceId(int exitAnimationResourceId) {
        this.exitAnimationResourceId = exitAnimationResourceId;
        return this;
    }

    public Class<?> getFragmentClass() {
        return fragmentClass;
    }

    public NavigationConfiguration setFragmentClass(Class<?> fragmentClass) {
        this.fragmentClass = fragmentClass;
        return this;
    }

    public boolean isCloneExtras() {
        return cloneExtras;
    }

    /**
     * Returns void, unlike the other setters, so it has to end a chain, as it does in
     * withFragment.
     */
    public void setCloneExtras(boolean cloneExtras) {
        this.cloneExtras = cloneExtras;
    }

    public static class Builder {
        private NavigationConfiguration navigationConfiguration = new NavigationConfiguration();

        public Builder withFragment(Class<?> frgmentClass, boolean cloneExtras){
            this.navigationConfiguration.setFragmentClass(frgmentClass).setCloneExtras(cloneExtras);
            return this;
        }

        /**
         * Turns animate on together with the two ids; without this call animate stays false and
         * both ids stay 0.
         */
        public Builder withAnimation(int enterAnimationResourceId, int exitAnimationResourceId){
            this.navigationConfiguration.setAnimate(true)
                    .setEnterAnimationResourceId(enterAnimationResourceId)
                    .setExitAnimationResourceId(exitAnimationResourceId);
            return this;
        }

        /**
         * Returns the Builder's single instance rather than a copy, so Builder calls made after
         * build still change the returned configuration.
         */
        public NavigationConfiguration build() {
            return this.navigationConfiguration;
        }
    }
}
