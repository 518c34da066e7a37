/*
 * Models one metric entry from the config's PageParams, read from a JSON string, plus runtime
 * flags for whether a beacon was sent and whether a responder was injected. equals and hashCode
 * consider only the parsed name, index, type, label and data type, so the flags never affect
 * equality.
 */
package com.dalnonex.mpulse.core.config;

import com.dalnonex.mpulse.core.MPLog;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MPConfigMetric is an metric that we track from the config request.
 * <p>
 * Here is a sample NS.PageParams.metrics object from a typical config JSON response from the mPulse server:
 * <pre>
 * "metrics":[
 * {
 *    "name":"TRMT",
 *    "index":0,
 *    "type":"system",
 *    "dataType":"integer"
 * },
 * {
 *    "name":"TBT",
 *    "index":1,
 *    "type":"system",
 *    "dataType":"integer"
 * },
 * {
 *    "name":"RT",
 *    "index":2,
 *    "type":"system",
 *    "dataType":"float"
 * },
 * </pre>
 */
public class MPConfigMetric {
	private static final String LOG_TAG = MPConfigMetric.class.getSimpleName();
	private String _name;
	private int _index;
	private String _type;
	private String _label;
	private String _dataType;
	private boolean _beaconSent;
	/**
	 * Runtime state only; this flag and _beaconSent are left out of equals and hashCode.
	 */
	private boolean _hasResponderInjected;
	
	public MPConfigMetric(String jsonDataString) {
		initWithJson(jsonDataString);
	}
	
	/**
	 * Missing keys become null, or 0 for index. A null string leaves everything at its defaults.
	 * If parsing throws partway, for instance on a non-integer index, fields read before that key
	 * keep their values and later ones stay default; both flags are still reset to false.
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
		String beaconSentStr = getBeaconSent() ? "YES" : "NO";
		
		String metricString = 
				"[MPConfigMetric: beacon sent " + beaconSentStr + 
				", name= " 						+ _name + 
				", index= " 					+ _index + 
				", type= " 						+ _type +
				", label= " 					+ _label + 
				", dataType= " 					+ _dataType +
				"]";
		return metricString;
	}

	/**
	 * The index is left out of the hash. This stays consistent with equals, which checks the index
	 * as well, because equal metrics always share the hashed fields.
	 */
	public int hashCode() {
		return Arrays.hashCode(new Object[] {
				_name, 
				_type, 
				_label, 
				_dataType
		});
	}
	
	/**
	 * isEqualToMetric - return true if the two objects represent
	 * the same metric.
	 */
	public boolean isEqualToMetric(MPConfigMetric metric) {
		// Compares the index and four string fields, counting two nulls as equal; a null argument
		// gives false.
		boolean isEqual = false;
		if( metric != null ) {
			boolean haveEqualIndex = _index == metric.getIndex();
			boolean haveEqualNames = ( 
					_name == null && metric.getName() == null 
					) || ( 
							_name != null && _name.equals(metric.getName())
							);
			boolean haveEqualTypes = ( 
					_type == null && metric.getType() == null 
					) || ( 
							_type != null && _type.equals(metric.getType())
							);
			boolean haveEqualLabels = ( 
					_label == null && metric.getLabel() == null 
					) || ( 
							_label != null && _label.equals(metric.getLabel())
							);
			boolean haveEqualDataTypes = ( 
					_dataType == null && metric.getDataType() == null 
					) || ( 
							_dataType != null && _dataType.equals(metric.getDataType())
							);
			isEqual = haveEqualIndex && haveEqualNames && haveEqualTypes
						&& haveEqualLabels && haveEqualDataTypes;
		}
		return isEqual;
	}
	
	public boolean equals(Object object) {
		boolean isEqual = false;
		// Any object that is not a metric, including null, is unequal; otherwise the comparison is
		// the field-by-field one in isEqualToMetric.
		if( object instanceof MPConfigMetric ) {
			MPConfigMetric metric = (MPConfigMetric) object;
			isEqual = isEqualToMetric(metric);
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
