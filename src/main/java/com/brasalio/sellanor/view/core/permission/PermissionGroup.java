package com.brasalio.sellanor.view.core.permission;

/**
 * The Android permissions asked for together under one group id.
 */
public class PermissionGroup {

    protected String   id;
    protected String[] permissions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }
}
