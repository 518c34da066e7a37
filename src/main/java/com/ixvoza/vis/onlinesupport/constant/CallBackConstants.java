/*
 * Empty class body that declares no constants, fields or methods.
 */
package com.ixvoza.vis.onlinesupport.constant;

public class CallBackConstants {
}
