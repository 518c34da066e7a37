/*
 * Declares activity manager queries for processes, services, memory and background state; raw List
 * results carry untyped elements that callers cast, as SystemInfo does.
 */
package device.services;

import android.os.Debug;

import java.util.List;

public interface ActivityManagerService {

    List getRunningAppProcesses();

    List getRunningServices(int maxNum);

    boolean isBackgroundRestricted();

    boolean isLowMemory();

    boolean isMemoryTrimmed();

    List getProcessesByUid(int sid, int uid);

    Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids);
}
