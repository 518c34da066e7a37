/*
 * Declares usage queries over a millisecond time range, either by type or in total.
 */
package device.services;

import java.util.List;

public interface NetworkUsageService {

    List queryUsageByType(int networkType, long beginMs, long endMs);

    List queryTotalUsage(long beginMs, long endMs);
}
