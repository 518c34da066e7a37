/*
 * Classifies how the current SDK build code relates to stored codes and acts on it. getSdkChange
 * tests new install, then downgrade, then update, so the first match wins; the installed code
 * drives install and update, while the last-seen code drives downgrade. handleSdkChange stores the
 * new installed code and notifies version observers on update, and syncSdkVersion only refreshes
 * the last-seen code and name.
 */
package app.core;

import app.settings.DeviceInfo;

public abstract class SdkVersionManager {
    public enum SdkChangeType {
        NEW_INSTALLED,
        UPDATED,
        DOWNGRADED,
        NO_CHANGE,
    }

    public static SdkChangeType getSdkChange() {
        if (isNewInstall()) {
            return SdkChangeType.NEW_INSTALLED;
        }

        if (isDowngrade()) {
            return SdkChangeType.DOWNGRADED;
        }

        if (isUpdate()) {
            return SdkChangeType.UPDATED;
        }

        return SdkChangeType.NO_CHANGE;
    }

    static String describeSdkChange() {
        int oldCode = DeviceInfo.getLastSdkVersionCode();
        String oldVersion = DeviceInfo.getLastSdkVersionName();
        int newCode = IxneBexCore.getSdkConfig().getBuildCode();
        return "previous SDK: v" + oldVersion + " (vc=" + oldCode + "), "
                + "new SDK: v" + IxneBexCore.getSdkConfig().getVersionName() + " (vc=" + newCode + ")";
    }

    /**
     * Dispatch an appropriate action based on the SDK change type.
     *
     * @see SdkChangeType
     */
    public static void handleSdkChange() {
        // The old code is read before the new one is stored, so observers receive the previous
        // value.
        int oldCode = IxneBexCore.getSdkVersionCode();
        int newCode = IxneBexCore.getSdkConfig().getBuildCode();
        SdkChangeType change = getSdkChange();

        if (change == SdkChangeType.NEW_INSTALLED || change == SdkChangeType.UPDATED) {
            DeviceInfo.setInstalledSdkVersionCode(newCode);
        }

        if (change == SdkChangeType.UPDATED) {
            IxneBexCore.getListenerRegistry().notifyObservers(oldCode, newCode);
        }
    }

    /**
     * Whether this run constitutes a downgrade compared to an earlier SDK version that was previously installed.
     */
    private static boolean isDowngrade() {
        int oldCode = DeviceInfo.getLastSdkVersionCode();
        int newCode = IxneBexCore.getSdkConfig().getBuildCode();
        // Both codes must lie in 100–100,000 for a downgrade, e.g. old 2130 and new 2122 give
        // true, while old 50 and new 40 give false.
        return oldCode >= 100
                && newCode >= 100
                && oldCode <= 100_000
                && newCode <= 100_000
                && newCode < oldCode;
    }

    /**
     * Whether this run constitutes a new installation.
     */
    private static boolean isNewInstall() {
        // A stored installed code of 0 means no earlier install was recorded.
        return IxneBexCore.getSdkVersionCode() == 0;
    }

    /**
     * Whether this run constitutes an update.
     */
    private static boolean isUpdate() {
        int oldCode = IxneBexCore.getSdkVersionCode();
        int newCode = IxneBexCore.getSdkConfig().getBuildCode();
        // E.g. old 2100 and new 2122 give true; a new code of 0 gives false.
        return oldCode != 0 && oldCode != newCode && newCode > 0;
    }

    static void syncSdkVersion() {
        int oldCode = DeviceInfo.getLastSdkVersionCode();
        int newCode =  IxneBexCore.getSdkConfig().getBuildCode();
        if (oldCode != newCode) {
            DeviceInfo.setLastSdkVersion(newCode, IxneBexCore.getSdkConfig().getVersionName());
        }
    }
}
