/*
 * Reference to a forum user, with optional href and type attributes and a login element, exposed
 * as public fields that Simple XML fills.
 */
package com.brasalio.sellanor.vf.forum.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class MvfUserModel
{
	@Attribute(required = false)
	public String href;

	@Attribute(required = false)
	public String type;

	@Element(required = false)
	public String login;
}
