package app.permissions

/** The request for personalized (user-only) measurements. */
class UserPermissionRequest : PermissionRequest(PermissionLevel.USER_ONLY)
