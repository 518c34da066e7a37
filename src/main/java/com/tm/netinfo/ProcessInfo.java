/*
 * Extends the platform's running-process record with a tag for where its data came from. The
 * constructors fill the inherited fields from a running app process, from a running service, or
 * from a package name and uid alone. The Parcelable creator rebuilds instances from a parcel.
 */
package com.tm.netinfo;

import android.app.ActivityManager;
import android.os.Parcel;
import android.os.Parcelable;

public class ProcessInfo extends ActivityManager.RunningAppProcessInfo {

	public enum ProcessInfoSource {
		RUNNING_APP_PROC_INFO, RUNNING_SERVICE_INFO, PROCESS_STATS, SIG_TRAFFIC
	}

	private ProcessInfoSource source;

	public static final Parcelable.Creator<ProcessInfo> CREATOR = new Parcelable.Creator<ProcessInfo>() {
		@Override
		public ProcessInfo createFromParcel(Parcel in) {
			return new ProcessInfo(in);
		}

		@Override
		public ProcessInfo[] newArray(int size) {
			return new ProcessInfo[size];
		}
	};

	public ProcessInfo(ActivityManager.RunningAppProcessInfo src) {
		source = ProcessInfoSource.RUNNING_APP_PROC_INFO;
		importance = src.importance;
		importanceReasonCode = src.importanceReasonCode;
		importanceReasonComponent = src.importanceReasonComponent;
		lru = src.lru;
		pid = src.pid;
		pkgList = src.pkgList;
		processName = src.processName;
		uid = src.uid;
	}

	public ProcessInfo(ActivityManager.RunningServiceInfo src) {
		source = ProcessInfoSource.RUNNING_SERVICE_INFO;
		// Service info carries no importance, so -1 is set, and the process name serves as the
		// sole package entry.
		importance = -1;
		pid = src.pid;
		pkgList = new String[] { src.process };
		processName = src.process;
		uid = src.uid;
	}

	public ProcessInfo(String packageName, int uid) {
		source = ProcessInfoSource.SIG_TRAFFIC;
		importance = -1;
		// Only a package and uid are known here, so pid is set to -1.
		pid = -1;
		pkgList = new String[] { packageName };
		processName = packageName;
		this.uid = uid;
	}

	private ProcessInfo(Parcel in) {
		readFromParcel(in);
	}

}
