/*
 * Byte constants for CRLF and the double CRLF that ends HTTP headers.
 */
package com.tm.netinfo;

public abstract class HttpSeparators {

	public static final byte[] doubleCrlf = new byte[] { /* CRLF */ 13, 10, /* CRLF */ 13, 10 };

	public static final byte[] crlf = new byte[] {13 /* \r */, 10 /* \n */ };

}
