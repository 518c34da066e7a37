package com.brasalio.sellanor.vf.fcAPI.Model;

/**
 * One entry of the notification history list of the info answer (VfSettingsModel); the app keeps
 * the list and reads none of its fields.
 */
public class NotificationHistoryModel {
}
