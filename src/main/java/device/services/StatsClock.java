/*
 * Declares uptime, boot, wall and CPU time readings in milliseconds, and a Date.
 */
package device.services;

import java.util.Date;

public interface StatsClock {

    long getUptimeMs();

    long getBootTimeMs();

    long getWallTimeMs();

    long getCpuTimeMs();

    Date getDate();
}
