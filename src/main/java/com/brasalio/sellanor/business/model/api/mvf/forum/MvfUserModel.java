/*
 * Minimal forum user reference bound by Simple XML: type and href come from attributes and login
 * from a child element, all optional and exposed as public fields.
 */
package com.brasalio.sellanor.business.model.api.mvf.forum;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class MvfUserModel {

    @Attribute(required = false)
    public String type;

    @Attribute(required = false)
    public String href;

    @Element(required = false)
    public String login;
}
