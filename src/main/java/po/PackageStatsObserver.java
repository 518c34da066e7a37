package po;

import android.content.pm.PackageStats;

/**
 * Receiver of a package size query (getPackageSizeInfo, looked up by reflection).
 */
public interface PackageStatsObserver {

    interface PackageStatsCallback extends PackageStatsObserver {
        void onStatsCompleted(PackageStats info, boolean succeeded);
    }
}
