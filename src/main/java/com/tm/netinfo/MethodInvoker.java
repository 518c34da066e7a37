/*
 * Finds no-argument methods declared on a given class by reflection and calls them on a supplied
 * object. Names whose lookup failed are remembered, so they are not tried again. Lookup results go
 * to the network log, and a failed call is logged as an error and yields null.
 */
package com.tm.netinfo;

import java.lang.reflect.Method;
import java.util.HashSet;

import app.core.IxneBexCore;

public class MethodInvoker {

	private Object target;
	private Class targetClass;

	private final String tag = "NP.Reflection";

	private final HashSet missingMethods = new HashSet();

	public MethodInvoker(Object target, Class targetClass) {
		super();
		this.target = target;
		this.targetClass = targetClass;
	}

	public Object getTarget() {
		return target;
	}

	public Object invoke(String method, Object context) {
		Object linkedPropertyValue = null;
		try {
			Method m = findMethod(method, new Class[0]);
			if (m != null) {
				m.setAccessible(true);
				// Runs on context, not on the stored target. Null comes back for void methods and
				// when the method is missing.
				linkedPropertyValue = m.invoke(context, (Object[]) null);
			}
		} catch (Exception ex) {
			IxneBexCore.logError(ex);
		}
		return linkedPropertyValue;
	}

	public Method findMethod(String name, Class[] params) {

		Method linkedMethodRef = null;
		if (!missingMethods.contains(name)) {
			try {
				linkedMethodRef = targetClass.getDeclaredMethod(name, params);
				NetLog.log(tag, "method >>" + name + "<< available");
			} catch (NoSuchMethodException e) {
				missingMethods.add(name);
				NetLog.log(tag, "getMethod() failed with method name: " + name);
				NetLog.log(tag, e.toString());
			}
		} else {
			NetLog.log(tag, "HashSet for NoSuchMethodException contains method name: " + name);
		}
		return linkedMethodRef;
	}

}
