/*
 * Base for the config models, offering static helpers that replace a null object with a fresh
 * instance, turn HTML-marked strings into plain text and pick density-specific image names.
 */
package com.brasalio.sellanor.business.model.api.config;

import android.content.Context;
import android.text.Html;

import com.brasalio.sellanor.core_model.R;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class VfConfigBaseModel{
		/**
		 * Returns object when non-null, else a new klass made with its no-argument constructor; if
		 * that fails the trace is printed and null is returned.
		 */
		public static <T> T checkNull(Object object, Class<T> klass){
			if(object == null){
				try {
					object = klass.newInstance();
				} catch (Exception e) {
					object = null;
					e.printStackTrace();
				}
			}
			return (T)object;
		}

		protected static String checkString(String parsedString){
			if(parsedString == null){
				parsedString = "";
			}
			else{
				try{
					// Newlines become <br> first because HTML parsing would otherwise collapse
					// them to spaces; on failure the string is returned unchanged.
					parsedString = Html.fromHtml(parsedString.replace("\n","<br>")).toString();
				}
				catch (Exception e){
					e.printStackTrace();
				}

			}

			return parsedString;
		}


	public static String getSuitableImageNameByScreenDensity(String imageName, Context mContext){

		// Only names containing -0- are rewritten, and every occurrence is replaced: on a tablet
		// logo-0-.png becomes logo_640dpi.png.
		if(!StringUtils.isNullEmpty(imageName) && imageName.contains("-0-")){
			String dpiCode = ScreenUtils.getImageDensity(mContext);

			if(mContext.getResources().getBoolean(R.bool.isTablet)){
				// tablets always use the 640dpi image variant
				imageName = imageName.replace("-0-", "_"+Integer.toString(640)+"dpi");
			}
			else{
				imageName = imageName.replace("-0-", dpiCode);
			}
		}

		return imageName;
	}

	public static boolean listStringIsNullEmpty(ArrayList<String> listString){
		return listString == null || listString.size() == 0;
	}

}
