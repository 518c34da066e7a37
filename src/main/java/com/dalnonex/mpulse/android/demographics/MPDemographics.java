/*
 * Gathers device, app and network facts on Android for MPDemographicsBase and keeps one shared
 * instance in the base class's s_demographicsSingletonInstance field, guarded by a static lock.
 * setContext always builds a new instance, while sharedInstance builds one lazily from MPContext's
 * context and returns null when no context is available. The constructor reads the package version
 * name, caches the telephony and connectivity services, records the app files directory, and
 * obtains the MPGeoLocation shared instance that the latitude and longitude getters query later.
 * isTablet and getConnectionType work out their answers on each call and are not cached.
 */
package com.dalnonex.mpulse.android.demographics;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.dalnonex.mpulse.android.MPContext;
import com.dalnonex.mpulse.core.MPLog;
import com.dalnonex.mpulse.core.MPulseException;
import com.dalnonex.mpulse.core.demographics.MPDemographicsBase;

import java.io.File;

public class MPDemographics extends MPDemographicsBase
{
	private static final String LOG_TAG = "MPDemographics";
	private static final String MOBILE = "Mobile";
	private static final String TABLET = "Tablet";
	/**
	 * Both setContext and sharedInstance lock on this object, so a replacement and a lazy creation
	 * cannot overlap and leave two instances built at once.
	 */
	private static Object       s_sharedLockObject = new Object();
	private String              _applicationVersion = null;
	private TelephonyManager    _telephonyManager = null;
	private ConnectivityManager _connectivityManager = null;
	private File                _applicationDirectory = null;

	private MPDemographics(Activity activity)
	{
		// Passes the application context on, so the constructor uses the same context no matter
		// which Activity is given.
		this(activity.getApplicationContext());
	}

	private MPDemographics(Context context)
	{
		super();

		// If the package lookup fails, _applicationVersion stays null and getApplicationVersion
		// returns null.
		initApplicationVersion(context);

		// getSystemService can return null for a service; getCarrierName and getConnectionType
		// check for that before use.
		_telephonyManager    = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		_connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

		setApplicationDirectory(context.getFilesDir());

		MPGeoLocation.sharedInstance();
	}

	public static void setContext(Context context)
	{
		synchronized(s_sharedLockObject)
		{
			// Replaces any existing instance without checking, so the context passed here wins
			// over one sharedInstance built earlier.
			s_demographicsSingletonInstance = new MPDemographics(context);
		}
	}

	public static MPDemographicsBase sharedInstance()
	{
		synchronized(s_sharedLockObject)
		{
			if (s_demographicsSingletonInstance == null)
			{
				Context context = null;
				try
				{
					context = MPContext.sharedInstance().getContext();
				}
				catch (MPulseException sme)
				{ }
		
				if (context == null)
				{
					MPLog.warn(LOG_TAG,
						"Activity context not available. MPDemographics instance cannot function without an Activity instance.");
					// Nothing is cached on this path, so a later call tries again once MPContext
					// has a context.
					return null;
				}
	
				s_demographicsSingletonInstance = new MPDemographics(context);
			}

			return s_demographicsSingletonInstance;
		}
	}

	private void initApplicationVersion(Context context)
	{
		// A null context leaves the version null and skips the lookup.
		if (context != null) {
			try
			{
				PackageManager packageManager = context.getPackageManager();

				PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
				_applicationVersion     = packageInfo.versionName;
			}
			catch (Exception e)
			{
				MPLog.debug(LOG_TAG, "Unable to obtain package information.", e);
			}
		}
	}
	
	@Override
	public String getApplicationVersion()
	{
		return _applicationVersion;
	}

	@Override
	public String getDeviceManufacturer()
	{
		return Build.MANUFACTURER;
	}

	@Override
	public String getDeviceModel()
	{
		return Build.MODEL;
	}

	@Override
	public String getDeviceType()
	{
		return this.isTablet() ? TABLET : MOBILE;
	}
	
	private boolean isTablet()
	{
		/**
		 * There is no official API to tell a phone from a tablet, so a device is treated as a tablet
		 * when it has an extra-large screen with one of the common tablet densities.
		 */		
		boolean            isLargeScreen = false;
		MPContext          mpContext = MPContext.sharedInstance();
		Context            mContext = null;
		// This uses MPContext's current context on every call, not the context this instance was
		// built with.
		mContext = mpContext.getContext();
		if (mContext != null)
		{
		    Configuration conf = mContext.getResources().getConfiguration();
			// Masks screenLayout down to its size bits; only the XLARGE size passes, so a LARGE
			// screen counts as a phone.
			isLargeScreen = (conf.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;

		    if (isLargeScreen) {
		    	DisplayMetrics metrics = new DisplayMetrics();
		    	Object windowManager = mContext.getSystemService(Context.WINDOW_SERVICE);
		    	if (windowManager instanceof WindowManager) {
		    		Display display = ((WindowManager)windowManager).getDefaultDisplay();
		        	display.getMetrics(metrics);
		        	int density = metrics.densityDpi;
		        	// Any density outside this list, for example DENSITY_XXHIGH, makes an
		        	// extra-large screen count as a phone.
		        	if ((density == DisplayMetrics.DENSITY_DEFAULT) || (density == DisplayMetrics.DENSITY_HIGH)
		        			|| (density == DisplayMetrics.DENSITY_MEDIUM) || (density == DisplayMetrics.DENSITY_TV)
		        			|| (density == DisplayMetrics.DENSITY_XHIGH)) {
		        		return true;	// It's a tablet!
		        	}
		    	}
		    }
		}
		// Reached when there is no context, the screen is not extra-large, the window service is
		// missing, or the density is not in the list.
		return false;
	}
	
	@Override
	public String getOSVersion()
	{
		// Gives, for example, "Android 4.4" when the release string is "4.4".
		return "Android " + android.os.Build.VERSION.RELEASE;
	}

	@Override
	public String getCarrierName()
	{
		return _telephonyManager != null ? _telephonyManager.getNetworkOperatorName() : null;
	}

	@Override
	public String getConnectionType()
	{
		// Stays "unknown" when the connectivity service is missing; "none" means the service
		// exists but neither WiFi nor mobile is connected.
		String connType = "unknown";
		if (_connectivityManager != null)
		{
			NetworkInfo connInfoWifi = _connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			NetworkInfo connInfomobile = _connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

			// WiFi is checked first, so a device with both links up reports "WiFi".
			if (connInfoWifi != null && connInfoWifi.isConnected()) {
				connType = "WiFi";
			} else if (connInfomobile != null && connInfomobile.isConnected()) {
				String mobileType = connInfomobile.getSubtypeName();
				// first check for LTE
				if (mobileType.contains("LTE")) {
					connType = "LTE";
				// next check for 4G
				} else if (mobileType.contains("4G")) {
					connType = "4G";
				// then 3G
				} else if (mobileType.contains("3G") || is3GSubtype(connInfomobile.getSubtype())) {
						connType = "3G";
				// then 2G
				} else if (mobileType.contains("2G") || is2GSubtype(connInfomobile.getSubtype())) {
					connType = "2G";
				} else {									// if no cases match, this mobile network type is not recognized
					connType = "unknown";
				}
			} else {
				connType = "none";
			}
		}
		return connType;
	}
	
	/**
	 * Numeric subtypes that count as 3G when the subtype name does not say so.
	 */
	private static boolean is3GSubtype(int subtype)
	{
		switch (subtype)
		{
			case TelephonyManager.NETWORK_TYPE_UMTS:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
			case TelephonyManager.NETWORK_TYPE_EHRPD:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Numeric subtypes that count as 2G when the subtype name matches no higher class.
	 */
	private static boolean is2GSubtype(int subtype)
	{
		switch (subtype)
		{
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				return true;
			default:
				return false;
		}
	}

	@Override
	public float getLatitude()
	{
		// Delegates to the shared MPGeoLocation instance on every call.
		return MPGeoLocation.sharedInstance().getLatitude();
	}

	@Override
	public float getLongitude()
	{
		return MPGeoLocation.sharedInstance().getLongitude();
	}

	/**
	 * Set from context.getFilesDir() in the constructor; the setter overrides it later.
	 */
	public File getApplicationDirectory()			{ return _applicationDirectory; }
	public void setApplicationDirectory(File file)	{ _applicationDirectory = file; }
}
