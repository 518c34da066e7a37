package com.brasalio.sellanor.view.core.permission;

/**
 * One permission group asked for at one path: how often, and when last.
 */
public class PermissionRequestIncidentEntry {

    protected String path;
    protected String permissionGroupId;
    protected int    repetition;
    protected long   time;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPermissionGroupId() {
        return permissionGroupId;
    }

    public void setPermissionGroupId(String permissionGroupId) {
        this.permissionGroupId = permissionGroupId;
    }

    public int getRepetition() {
        return repetition;
    }

    public void setRepetition(int repetition) {
        this.repetition = repetition;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
