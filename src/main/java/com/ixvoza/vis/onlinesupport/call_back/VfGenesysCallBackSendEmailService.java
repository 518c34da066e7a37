/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixvoza.vis.onlinesupport.call_back;

public class VfGenesysCallBackSendEmailService {
}
