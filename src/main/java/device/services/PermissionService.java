/*
 * Declares a permission check for a package that returns an int result code.
 */
package device.services;

public interface PermissionService {

    int checkPermissionForPackage(String permission, int processTag, String packageName);
}
