/*
 * Names the permission groups as strings, plus a path separator and a level number.
 */
package com.brasalio.sellanor.constant;

public class PermissionConstants {
    public static final String PERMISSION_GROUP_EXTERNAL_STORAGE = "PermissionGroupExternalStorage";
    public static final String PERMISSION_GROUP_CAMERA = "PermissionGroupCamera";
    public static final String PERMISSION_GROUP_CONTACTS = "PermissionGroupContacts";
    public static final String PERMISSION_GROUP_LOCATION = "PermissionGroupLocation";
    public static final String PERMISSION_GROUP_AVATAR = "PermissionGroupAvatar";
    public static final String PERMISSION_GROUP_CHAT_OVERLAY = "PermissionGroupChatOverlay";


    public static final String PERMISSION_GROUP_SMS = "PermissionGroupSMS";
    public static final String PERMISSION_GROUP_IXNEBEX = "PermissionGroupIxneBex";
    /**
     * This group has its own string, separate from the contacts and SMS group strings, so a check
     * against either of those does not match it.
     */
    public static final String PERMISSION_GROUP_RED_MEMBER = "PermissionGroupRedMember";// contacts + sms


    public static final int ANY_PARENT_LEVEL = 99;
    public static final String PATH_SEPARATOR = "/";
}
