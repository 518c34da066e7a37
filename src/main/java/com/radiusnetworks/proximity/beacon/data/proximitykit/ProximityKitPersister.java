/*
 * Fetches the kit over the network, keeps it on the manager and in a local preference cache, and
 * resolves scanned beacons to matching kit records. Both network methods validate the license,
 * build a request from the license configuration and device id, and run it in the background. On
 * success they store the kit on the manager, save the raw response under the kit URL and stamp the
 * sync time. Cache lookups fall back to the saved response when the manager has no kit, so a
 * beacon can be resolved before any network sync finishes.
 */
package com.radiusnetworks.proximity.beacon.data.proximitykit;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.radiusnetworks.proximity.ProximityKitManager;
import com.radiusnetworks.proximity.ProximityKitSyncException;
import com.radiusnetworks.proximity.ProximityKitSyncNotifier;
import com.radiusnetworks.proximity.api.KitApi;
import com.radiusnetworks.proximity.api.KitAsynchApi;
import com.radiusnetworks.proximity.api.KitAsynchApiCallback;
import com.radiusnetworks.proximity.beacon.data.Persister;
import com.radiusnetworks.proximity.licensing.Configuration;
import com.radiusnetworks.proximity.licensing.LicenseManager;
import com.radiusnetworks.proximity.model.Kit;
import com.radiusnetworks.proximity.model.KitBeacon;

import java.util.Date;
import java.util.List;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconData;
import org.altbeacon.beacon.BeaconDataNotifier;
import org.altbeacon.beacon.client.DataProviderException;
import org.altbeacon.beacon.logging.LogManager;
import org.json.JSONException;
import org.json.JSONObject;

public class ProximityKitPersister implements Persister {
  private static final String TAG = "ProximityKitPersister";
  
  private LicenseManager licenseManager;
  private Context context;
  private ProximityKitManager pkManager;
  /**
   * Milliseconds since the epoch of the last successful kit download; 0 until one succeeds, and
   * shared by every beacon.
   */
  private long lastCloudSyncTime = 0L;

  @NonNull
  private final KitCache kitCache;

  public ProximityKitPersister(ProximityKitManager pkManager, LicenseManager licenseManager, Context context) {
    this.licenseManager = licenseManager;
    this.context = context;
    this.pkManager = pkManager;
    this.kitCache = new KitCache(context);
  }

  /**
   * Reports exactly one of didSync or didFailSync for each request.
   */
  public void loadKitFromCloud( @NonNull final ProximityKitSyncNotifier notifier ) {
    licenseManager.validateLicense();
    final Configuration config = licenseManager.getConfiguration();

    KitApi pkAPIWrapper = new KitApi(config.getKitUrl(),
        config.getLicenseKey(),
        licenseManager.getDeviceId(),
        "0.12.3");

    new KitAsynchApi( pkAPIWrapper, new KitAsynchApiCallback() {

      @Override
      public void requestComplete( final KitApi api ) {
        // no error
        if ( api.getResponseCode() == 200 && api.getException() == null && api.getResponseKit() != null ) {
          Log.d( TAG, "kit fetch succeeded" );
          pkManager.setKit( api.getResponseKit() );
          // The raw response text is cached rather than the parsed kit, so KitCache.load can
          // rebuild it with Kit.fromJson; the key is the kit URL.
          kitCache.save( config.getKitUrl(), api.getResponseString() );
          lastCloudSyncTime = new Date().getTime();
          notifier.didSync();
        }
        else {
          Log.d( TAG, "kit: " + api.getResponseKit() + "fetch failed: " + api.getResponseCode(), api.getException() );
          // Reasons are checked in order: an exception wins over a missing kit, which wins over
          // the status code, so a 500 with a parsed body and no exception reports the code.
          if ( api.getException() != null ) {
            notifier.didFailSync( api.getException() );
          }
          else if ( api.getResponseKit() == null) {
            notifier.didFailSync( new ProximityKitSyncException("Failed to receive a non-null kit from ProximityKit") );
          }
          else {
            notifier.didFailSync( new ProximityKitSyncException("Failed to sync with HTTP response code "+api.getResponseCode()) );
          }
        }
      }
    } ).execute();
  }

  @Override
  public void saveToCloud(BeaconData beaconData, BeaconDataNotifier dataNotifier) {
  }

  /**
   * Loads a single Proximity Kit beacon's data from the network/server in the background
   * @param beacon the beacon we want to load data for
   * @param dataNotifier we will be called back when the data load completes
   */
    @Override
	public void loadFromCloud(final org.altbeacon.beacon.Beacon beacon, final BeaconDataNotifier dataNotifier) {
        // validate license
        licenseManager.validateLicense();
		// asynchronously call proximity kit
		Log.d(TAG, "Loading PK data from server");

		final Configuration config = licenseManager.getConfiguration();

		KitApi pkAPIWrapper = new KitApi(config.getKitUrl(),
				config.getLicenseKey(),
				licenseManager.getDeviceId(),
				"0.12.3");

		new KitAsynchApi(pkAPIWrapper, new KitAsynchApiCallback() {
			@Override
			public void requestComplete(final KitApi api) {
				// no error
				if (api.getResponseCode() == 200 && api.getException() == null) {
                    // Unlike loadKitFromCloud, a 200 without a parsed kit still counts as success,
                    // and the lookup below uses whatever kit the manager or cache already holds.
                    if (api.getResponseKit() != null) {
                        pkManager.setKit(api.getResponseKit());
                        kitCache.save(config.getKitUrl(), api.getResponseString());
                        lastCloudSyncTime = new Date().getTime();
                    }
					// The data is null when the kit has no record for this beacon, yet the
					// notifier still receives a null error.
					BeaconData beaconData = loadFromCache(beacon);
					dataNotifier.beaconDataUpdate(beacon, beaconData,  null); // null error
				} else {
					// The cause is the request's exception, which is null when the only problem
					// was a non-200 code.
					dataNotifier.beaconDataUpdate(beacon, null, new DataProviderException("Failed to load beacon data", api.getException()));
				}

			}

		}).execute();
	}
	
    @Override
	public BeaconData loadFromCache(org.altbeacon.beacon.Beacon beacon) {
        // With no kit loaded yet, the response saved by the last successful download is parsed; a
        // missing or unparsable cache leaves the manager without a kit and the method returns
        // null.
        if ( pkManager.getKit() == null ) {
            final Kit kit = kitCache.load( licenseManager.getConfiguration().getKitUrl() );
            if (kit != null) {
              pkManager.setKit(kit);
            }
        }

      if ( pkManager.getKit() != null) {
        // iterate through the find which one of its records matches this beacon
        KitBeacon matched = null;
        // Scores count a record's non-null ids, so a record naming uuid, major and minor outranks
        // one that leaves major or minor open.
        int mostMatchingFields = 0; // we will keep track of the beacon with the most matching ids
        List<KitBeacon> beacons = pkManager.getKit().getBeacons();
        for (KitBeacon kitBeacon: beacons) {
          // The uuid must be present and equal ignoring case, while a null major or minor acts as
          // a wildcard. Example: for a beacon with ids U, 1, 5, record (U, 1, null) scores 2 and
          // (U, 1, 5) scores 3 and wins, while (U, 2, null) is rejected.
          if (kitBeacon.getProximityUuid() != null &&
              kitBeacon.getProximityUuid().equalsIgnoreCase(beacon.getIdentifier(0).toString()) &&
              (kitBeacon.getMajor() == null || kitBeacon.getMajor().equals(beacon.getIdentifier(1).toInt())) &&
              (kitBeacon.getMinor() == null || kitBeacon.getMinor().equals(beacon.getIdentifier(2).toInt()))) {
            int matchingFields = 0;
            // Always true here because the condition above requires a uuid, so each candidate
            // scores at least 1 and the first candidate found is always taken.
            if (kitBeacon.getProximityUuid() != null) matchingFields++;
            if (kitBeacon.getMajor() != null) matchingFields++;
            if (kitBeacon.getMinor() != null) matchingFields++;
            // Strictly greater, so among records with equal scores the earliest in the list is
            // kept.
            if (matchingFields > mostMatchingFields) {
              mostMatchingFields = matchingFields;
              matched = kitBeacon;
              // Three is the highest possible score, so no later record can beat it.
              if (mostMatchingFields == 3) {
                // no need to keep looking for better match
                break;
              }
            }
          }
        }
        if (matched != null) {
          return new PkBeaconData(matched, this, beacon);
        }
        else {
          LogManager.d(TAG, "The requested beacon " +beacon.getIdentifier(0) + " "+beacon.getIdentifier(1) +" " + beacon.getIdentifier(2) + " is not in the proximity kit data");
        }
      }
		return null;
	}

	/**
	 * @return the time in millisconds since 1970
     */
	@Override
	public long getLastCloudSyncTime(org.altbeacon.beacon.Beacon beacon) {
		// The beacon argument does not affect the result; one timestamp covers all beacons.
		return lastCloudSyncTime;
	}

  /**
   * Stores raw kit response text in private shared preferences, one entry per key, and parses it
   * back on load.
   */
  public static class KitCache {
    @NonNull
    private static final String CACHE_NAME = "proximityKitData";
    @NonNull
    private final Context appContext;

    public KitCache(@NonNull Context c) {
      // The application context outlives any activity or service context passed in.
      appContext = c.getApplicationContext();
    }

    @Nullable
    public Kit load( @NonNull String licenseKey ) {
      Kit kit = null;
      SharedPreferences settings = appContext.getSharedPreferences( CACHE_NAME, Context.MODE_PRIVATE );
      final String cachedKit = settings.getString( licenseKey, null );

      // Returns null both when nothing is stored under the key and when the stored text fails to
      // parse; the parse error is only logged.
      if ( cachedKit != null ) {
        try {
          final JSONObject jsonObj = new JSONObject( cachedKit );
          kit = Kit.fromJson( jsonObj );
        }
        catch ( JSONException e ) {
          Log.e( TAG, "Failed to parsing kit cache: " + cachedKit, e );
        }
      }

      return kit;
    }

    public void save( @NonNull String licenseKey, @NonNull String data ) {
      final SharedPreferences settings = appContext.getSharedPreferences( CACHE_NAME, Context.MODE_PRIVATE );
      final SharedPreferences.Editor editor = settings.edit();
      editor.putString( licenseKey, data );
      // commit writes synchronously before returning; a later save under the same key overwrites
      // the earlier text.
      editor.commit();
    }
  }
	
}
