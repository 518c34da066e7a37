/*
 * Declares a StorageStats query for a storage volume UUID and a uid; SystemInfo obtains it from
 * DeviceServices.getNotifications().
 */
package device.services;

import android.app.usage.StorageStats;

import java.util.UUID;

public interface StorageStatsService {

    StorageStats queryStorageStatsForUid(UUID uuidDefault, int myUid);
}
