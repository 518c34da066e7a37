package app.core;

/**
 * Interface for classes that are interested in being notified when the SDK is updated.
 */
public interface VersionChangeListener {
    /**
     * @param oldVersion
     *      The build code, i.e., version code (not name) of the SDK version that was previously in
     *      use.
     * @param newVersion
     *      The build code, i.e., version code (not name) of the SDK version that was just updated
     *      to.
     */
    void onVersionChanged(int oldVersion, int newVersion);
}
