/*
 * Declares package lookups by name or uid that return app-side records; SystemInfo reaches it
 * through DeviceServices.getModem() for metadata versions and package entries.
 */
package device.services;

import android.content.pm.ApplicationInfo;

import app.packages.AppNameRecord;
import app.packages.PackageEntry;

public interface PackageManagerService {

    AppNameRecord getApplicationMetaData(String packageName, int flags);

    PackageEntry getPackageInfo(String packageName);

    PackageEntry getPackageInfoWithFlags(String packageName, int flags);

    String getNameForUid(int uid);

    String[] getPackagesForUid(int uid);

    String getAppLabel(ApplicationInfo applicationInfo);
}
