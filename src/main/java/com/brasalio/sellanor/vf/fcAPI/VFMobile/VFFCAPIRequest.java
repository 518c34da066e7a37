/*
 * Adds the umdid value taken from received cookies to the request URL, and reports the response as
 * an error whenever that value is missing. addGenericParameters and parseResponse each read it
 * again through ReceivedCookiesInterceptor.getUMDID(context) and store it in the field.
 * detectError only checks the stored field, so until one of those two methods has run it sees null
 * and reports an error.
 */
package com.brasalio.sellanor.vf.fcAPI.VFMobile;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.network.ReceivedCookiesInterceptor;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class VFFCAPIRequest extends MvfBaseRequest<MvfBaseModel>{
	
	String umdid=null;
	
	public String getUmdid() {
		return umdid;
	}

	@Override
	public MvfBaseModel detectError(String response) {
		if(StringUtils.isNullEmpty(umdid))
		{
			MvfBaseModel retval = new MvfBaseModel();
			retval.setError(true);
			return retval;
		}
		return super.detectError(response);
	}

	@Override
	public MvfBaseModel parseResponse(String response) {
		umdid=ReceivedCookiesInterceptor.getUMDID(context);
		if(StringUtils.isNullEmpty(umdid))
		{
			MvfBaseModel retval = new MvfBaseModel();
			retval.setError(true);
			return retval;
		}
		// With umdid present, an empty body gives a plain model that is not flagged as an error.
		if(StringUtils.isNullEmpty(response))
			return new MvfBaseModel();
		return super.parseResponse(response);
	}

	@Override
	public void addGenericParameters() {
		umdid=ReceivedCookiesInterceptor.getUMDID(context);
		if(!StringUtils.isNullEmpty(umdid))
			addUrlParameter("umdid", umdid);
	}
	
	
	

}
