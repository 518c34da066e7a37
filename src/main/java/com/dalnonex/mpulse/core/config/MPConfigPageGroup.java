/*
 * Models one page-group entry from the config's PageParams: name, index, type and label are parsed
 * from a JSON string. A runtime page-group value and a responder flag are set later through
 * setters. Only the parsed fields take part in equals and hashCode.
 */
package com.dalnonex.mpulse.core.config;

import com.dalnonex.mpulse.core.MPLog;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MPConfigPageGroup is an page group that we track from the config request.
 * <p>
 * Here is a sample NS.PageParams.pageGroups object from a typical config JSON response from the mPulse server:
 * <pre>
 *  "pageGroups":[
 *  {
 *     "name":"Category",
 *     "index":0,
 *     "type":"system",
 *     "label":"pagegroup"
 *  },
 * </pre>
 */
public class MPConfigPageGroup {
	private static final String LOG_TAG = MPConfigPageGroup.class.getSimpleName();
	private String _name;
	private int _index;
	private String _type;
	private String _label;
	/**
	 * Never read from JSON; set only through setPageGroupValue and left out of equals and
	 * hashCode.
	 */
	private String _pageGroupValue;
	private boolean _hasResponderInjected;
	
	public MPConfigPageGroup(String jsonDataString) {
		initWithJson(jsonDataString);
	}
	
	/**
	 * Public and callable again after construction. A second call resets any missing key to null
	 * or 0 and clears the responder flag, but keeps _pageGroupValue. A parse error partway leaves
	 * keys after the bad one unchanged from before.
	 */
	public void initWithJson(String jsonDataString) {
		JSONObject jsonData;
		if (jsonDataString != null) {
			try {
				jsonData = new JSONObject(jsonDataString);
				_name = jsonData.has("name") ? jsonData.getString("name") : null;
				_index = jsonData.has("index") ? jsonData.getInt("index") : 0;
				_type = jsonData.has("type") ? jsonData.getString("type") : null;
				_label = jsonData.has("label") ? jsonData.getString("label") : null;
			} catch (JSONException e) {
				MPLog.warn(LOG_TAG, "JSONException from initWithJson", e);
			}
			_hasResponderInjected = false;
		}
	}
	
	/**
	 *  toString - convert object state info to a string
	 */
	public String toString() {
		String pageGroupString =
				"[MPConfigPageGroup: hasResponderInjected=" + (_hasResponderInjected ? "YES" : "NO") + 
				", pageGroupValue= "           + _pageGroupValue + 
				", name= "                     + _name + 
				", index= "                    + _index + 
				", type= "                     + _type +
				", label= "                    + _label + 
				"]";
		return pageGroupString;
	}
	
	/**
	 * The index is left out of the hash. This still matches equals, which also requires equal
	 * indexes.
	 */
	public int hashCode() {
		return Arrays.hashCode(new Object[] {
				_name, 
				_type, 
				_label
		});
	}
	
	/**
	 * isEqualToPageGroup - return true if the two objects represent
	 * the same page group.
	 */
	public boolean isEqualToPageGroup(MPConfigPageGroup pageGroup) {
		// Compares the index, name, type and label, counting two nulls as equal; the page-group
		// value and responder flag are ignored, and a null argument gives false.
		boolean isEqual = false;
		if(pageGroup != null) {
			boolean haveEqualIndex = _index == pageGroup.getIndex();
			boolean haveEqualNames = (
					_name == null && pageGroup.getName() == null
					) || (
							_name != null && _name.equals(pageGroup.getName())
							);
			boolean haveEqualTypes = (
					_type == null && pageGroup.getType() == null
					) || (
							_type != null && _type.equals(pageGroup.getType())
							);
			boolean haveEqualLabels = (
					_label == null && pageGroup.getLabel() == null
					) || (
							_label != null && _label.equals(pageGroup.getLabel())
							);
			isEqual = haveEqualIndex && haveEqualNames && haveEqualTypes && haveEqualLabels;
		}
		return isEqual;
	}
	
	public boolean equals(Object object) {
		boolean isEqual = false;
		if(object instanceof MPConfigPageGroup) {
			MPConfigPageGroup pageGroup = (MPConfigPageGroup) object;
			isEqual = isEqualToPageGroup(pageGroup);
		}
		return isEqual;
	}

	public String getName() {
		return _name;
	}
	
	public int getIndex() {
		return _index;
	}
	
	public String getType() {
		return _type;
	}
	
	public String getLabel() {
		return _label;
	}
	
	public String getPageGroupValue() {
		return _pageGroupValue;
	}
	
	public void setPageGroupValue(String pageGroupValue) {
		_pageGroupValue = pageGroupValue;
	}
	
	public boolean hasResponderInjected() {
		return _hasResponderInjected;
	}
	
	public void setHasResponderInjected(boolean hasResponderInjected) {
		_hasResponderInjected = hasResponderInjected;
	}
}
