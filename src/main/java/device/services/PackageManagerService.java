package device.services;

import android.content.pm.ApplicationInfo;

import mp.AppNameRecord;
import mp.PackageEntry;

/**
 * Package, metadata and uid lookups. SystemInfo finds getPackageSizeInfo on the implementing class
 * by reflection.
 */
public interface PackageManagerService {

    AppNameRecord getApplicationMetaData(String packageName, int flags);

    PackageEntry getPackageInfo(String packageName);

    PackageEntry getPackageInfoWithFlags(String packageName, int flags);

    String getNameForUid(int uid);

    String[] getPackagesForUid(int uid);

    String getAppLabel(ApplicationInfo applicationInfo);
}
