/*
 * Declares accessors for a package name and a version code.
 */
package device.services;

public interface PackageService {

    String getPackageName();

    int getVersionCode();
}
