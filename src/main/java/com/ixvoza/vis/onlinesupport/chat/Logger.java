/*
 * Reports a throwable by printing its stack trace to standard error.
 */
package com.ixvoza.vis.onlinesupport.chat;

public class Logger
{
	public static void logException(Throwable throwable)
	{
		throwable.printStackTrace();
	}
}
