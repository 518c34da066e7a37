package zalratix

import com.tm.netinfo.ArgumentChecks
import app.logging.ApiCallLogger

/** Version metadata for the active IxneBex build. */
internal object IxneBexVersion {

    /** Human-readable version string. */
    @JvmStatic
    var version: String = ""
        /**
         * Empty means no version string has been set; hasVersion relies on this.
         */
        private set

    /** Numeric version code. */
    @JvmStatic
    var versionCode: Int = -1
        /**
         * -1 marks an unset code, so hasVersion reports true once either field leaves its initial
         * value.
         */
        private set

    /** Returns true if a version string or a version code has been set. */
    @JvmStatic
    fun hasVersion(): Boolean = version.isNotEmpty() || versionCode != -1

    /**
     * Update the stored version metadata.
     * @param version Human-readable version string.
     * @param versionCode Numeric version code.
     */
    @JvmStatic
    fun updateVersion(version: String, versionCode: Int) {
        // The code is stored unchanged, so passing -1 here leaves it reported as unset.
        this.version = ArgumentChecks.assertNotNull(version, "version")
        this.versionCode = versionCode
        ApiCallLogger.logDetail("IxneBexComponent", "updateComponentInfo", "v=$version", ApiCallLogger.elapsedTime)
    }
}
