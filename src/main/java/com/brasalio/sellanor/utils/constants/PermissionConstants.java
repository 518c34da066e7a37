/*
 * Names permission groups by string and adds a path separator and a parent-level number. Two group
 * values use upper-case snake style rather than the camel style of the rest, so each group must be
 * written exactly as its own constant holds it.
 */
package com.brasalio.sellanor.utils.constants;

public class PermissionConstants {

    public static final String PERMISSION_GROUP_CONTACTS = "PermissionGroupContacts";
    public static final String PERMISSION_GROUP_CAMERA = "PermissionGroupCamera";
    public static final String PERMISSION_GROUP_AVATAR = "PermissionGroupAvatar";
    public static final String PERMISSION_GROUP_LOCATION = "PermissionGroupLocation";
    public static final String PERMISSION_GROUP_LOCATION_WITHOUT_BG = "PERMISSION_GROUP_LOCATION_WITHOUT_BG";
    public static final String PERMISSION_GROUP_RED_MEMBER = "PermissionGroupRedMember";
    public static final String PERMISSION_GROUP_IXNEBEX = "PermissionGroupIxneBex";
    public static final String PERMISSION_GROUP_IXNEBEX_WITHOUT_BG = "PERMISSION_GROUP_IXNEBEX_WITHOUT_BG";
    public static final String PERMISSION_GROUP_CHAT_OVERLAY = "PermissionGroupChatOverlay";

    public static final String PATH_SEPARATOR = "/";

    public static final int ANY_PARENT_LEVEL = 99;

}
