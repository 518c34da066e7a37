package com.brasalio.sellanor.mvf.tariff.model.yolo;

/**
 * Whether the yolo tariff tutorial video is shown, and its YouTube id from the yolo config.
 */
public class MvfYoloTutorialModel {

    private boolean showTutorial;
    private String youtubeId;

    public boolean isShowTutorial() {
        return showTutorial;
    }

    public void setShowTutorial(boolean showTutorial) {
        this.showTutorial = showTutorial;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }
}
