// Stand-in for the YouTube Android Player API (no registry serves it): an intent that opens the
// video in whatever app handles YouTube links (the vnd.youtube: scheme), starting at the given
// time. The API key and the autoplay and lightbox wishes have no such app to go to.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeStandalonePlayer {

    private YouTubeStandalonePlayer() {
    }

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId, int timeMillis,
                                           boolean autoplay, boolean lightboxMode) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId))
                .putExtra("start_time_millis", timeMillis);
    }
}
