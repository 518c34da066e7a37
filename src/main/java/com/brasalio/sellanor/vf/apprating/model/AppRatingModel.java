/*
 * Plain state holder for the app rating prompt: whether the user answered yes or no, and how many
 * launches have been counted since the last reset.
 */
package com.brasalio.sellanor.vf.apprating.model;

public class AppRatingModel {

    boolean yesClicked;
    boolean noClicked;
    /**
     * Incremented once per rating check by the service, and reset to zero when the user picks
     * later.
     */
    int screenLaunchesCounter;

    public boolean isYesClicked() {
        return yesClicked;
    }

    public void setYesClicked(boolean yesClicked) {
        this.yesClicked = yesClicked;
    }

    public boolean isNoClicked() {
        return noClicked;
    }

    public void setNoClicked(boolean noClicked) {
        this.noClicked = noClicked;
    }

    public int getScreenLaunchesCounter() {
        return screenLaunchesCounter;
    }

    public void setScreenLaunchesCounter(int screenLaunchesCounter) {
        this.screenLaunchesCounter = screenLaunchesCounter;
    }
}
