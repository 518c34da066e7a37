/*
 * Models one dimension entry from the config's PageParams, read from a JSON string, plus two
 * runtime flags: whether a beacon was sent and whether a responder was injected. Equality and
 * hashing use only the parsed fields, so two dimensions built from the same JSON compare equal
 * whatever their flags.
 */
package com.dalnonex.mpulse.core.config;

import com.dalnonex.mpulse.core.MPLog;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MPConfigDimension is an metric that we track from the config request.
 * <p>
 * Here is a sample NS.PageParams.dimensions object from a typical config JSON response from the mPulse server:
 * <pre>
 * "dimensions":[
 * {
 *    "name":"PageGroup",
 *    "index":1,
 *    "type":"system",
 *    "label":"Pagegroup",
 *    "dataType":"string",
 *	  "pageGroup":"page group"
 * },
 * {
 *    "name":"PageType",
 *    "index":4,
 *    "type":"system",
 *    "label":"Page Type",
 *    "dataType":"string"
 * },
 * {
 *    "name":"range",
 *    "index":1,
 *    "type":"variable",
 *    "label":"Range",
 *    "dataType":"string"
 * },
 * </pre>
 */
public class MPConfigDimension {
	private static final String LOG_TAG = MPConfigDimension.class.getSimpleName();
	public static final int MAX = 10;
	private String _name;
	private int _index;
	private String _type;
	private String _label;
	private String _dataType;
	private String _pageGroup;
	/**
	 * Runtime state only; this flag and _beaconSent are left out of equals and hashCode.
	 */
	private boolean _beaconSent;
	private boolean _hasResponderInjected;
	
	public MPConfigDimension(String jsonDataString) {
		initWithJson(jsonDataString);
	}
	
	/**
	 * Missing keys become null, or 0 for index, while pageGroup is assigned only when present. A
	 * null string leaves every field at its default. If parsing throws partway, for instance on a
	 * non-integer index, fields read before that key keep their values and the rest stay at their
	 * defaults; both flags are still reset to false.
	 */
	private void initWithJson(String jsonDataString) {
		JSONObject jsonData;
		if (jsonDataString != null) {
			try {
				jsonData = new JSONObject(jsonDataString);
				_name = jsonData.has("name") ? jsonData.getString("name") : null;
				_index = jsonData.has("index") ? jsonData.getInt("index") : 0;
				_type = jsonData.has("type") ? jsonData.getString("type") : null;
				_label = jsonData.has("label") ? jsonData.getString("label") : null;
				_dataType = jsonData.has("dataType") ? jsonData.getString("dataType") : null;
				if(jsonData.has("pageGroup")) {
					_pageGroup = jsonData.getString("pageGroup");
				}

			} catch (JSONException e) {
				MPLog.warn(LOG_TAG, "JSONException from initWithJson", e);
			}
			
			_hasResponderInjected = false;
			_beaconSent = false;
		}
	}

	/**
	 *  toString - convert object state info to a string
	 */
	public String toString() {
		String beaconSentStr = _beaconSent ? "YES" : "NO";
		String dimensionString = 
				"[MPConfigDimension: beacon sent " + beaconSentStr +
				", pageGroup= " 				   + _pageGroup +
				", name= " 						   + _name + 
				", index= " 					   + _index + 
				", type= " 						   + _type +
				", label= " 					   + _label + 
				", dataType= " 					   + _dataType +
				"]";
		return dimensionString;
	}
	
	/**
	 * The index is left out of the hash. This still agrees with equals, which also requires equal
	 * indexes, because any two equal dimensions share every hashed field.
	 */
	public int hashCode() {
		return Arrays.hashCode(new Object[] {
				_name, 
				_type, 
				_label, 
				_dataType,
				_pageGroup
		});
	}
	
	/**
	 * isEqualToDimension - return true if the two objects represent
	 * the same dimension.
	 */
	public boolean isEqualToDimension(MPConfigDimension dimension) {
		// Compares the index and the five string fields, counting two nulls as equal and ignoring
		// both flags; a null argument gives false.
		boolean isEqual = false;
		if( dimension != null ) {
			boolean haveEqualIndex = _index == dimension.getIndex();
			boolean haveEqualNames = ( 
					_name == null && dimension.getName() == null 
					) || ( 
							_name != null && _name.equals(dimension.getName())
							);
			boolean haveEqualTypes = ( 
					_type == null && dimension.getType() == null 
					) || ( 
							_type != null && _type.equals(dimension.getType())
							);
			boolean haveEqualLabels = ( 
					_label == null && dimension.getLabel() == null 
					) || ( 
							_label != null && _label.equals(dimension.getLabel())
							);
			boolean haveEqualDataTypes = ( 
					_dataType == null && dimension.getDataType() == null 
					) || ( 
							_dataType != null && _dataType.equals(dimension.getDataType())
							);
			boolean haveEqualPageGroups = ( 
					_pageGroup == null && dimension.getPageGroup() == null 
					) || ( 
							_pageGroup != null && _pageGroup.equals(dimension.getPageGroup())
							);
			isEqual = haveEqualIndex && haveEqualNames && haveEqualTypes
						&& haveEqualLabels && haveEqualDataTypes && haveEqualPageGroups;
		}
		return isEqual;
	}
	
	public boolean equals(Object object) {
		boolean isEqual = false;
		// Any object that is not a dimension, including null, is unequal; otherwise the comparison
		// is the field-by-field one in isEqualToDimension.
		if( object instanceof MPConfigDimension ) {
			MPConfigDimension dimension = (MPConfigDimension) object;
			isEqual = isEqualToDimension(dimension);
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
	
	public String getPageGroup() {
		return _pageGroup;
	}

	public void setBeaconSent(boolean sent) {
		_beaconSent = sent;
	}
	
	public boolean getBeaconSent() {
		return _beaconSent;
	}
	
	public boolean hasResponderInjected() {
		return _hasResponderInjected;
	}
	
	public void setHasResponderInjected(boolean hasResponderInjected) {
		_hasResponderInjected = hasResponderInjected;
	}
	
	public String getDataType() {
		return _dataType;
	}
}
