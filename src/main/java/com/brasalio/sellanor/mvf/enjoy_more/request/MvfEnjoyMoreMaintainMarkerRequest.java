/*
 * Describes a POST to the maintainMarker XML resource with action=set and the fixed void value,
 * adding the stub header; it takes no input and maps the reply to the base model.
 */
package com.brasalio.sellanor.mvf.enjoy_more.request;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.HttpMethod;

public class MvfEnjoyMoreMaintainMarkerRequest extends MvfBaseRequest<MvfBaseModel> {

	public MvfEnjoyMoreMaintainMarkerRequest() {
		this.httpMethod = HttpMethod.POST;
		this.resource = "mint/vfssdublin/maintainMarker/index.xml";
		addStubsHeader();
		addUrlParameter("void", "33333887");
		addUrlParameter("action", "set");

	}

}
