/*
 * Keeps one process-wide geofence manager that talks to location services through the older Google
 * Play services LocationClient. This subclass supplies an adapter that checks Play services are
 * present, connects the client and, once connected, queues the base class's geofence sync on its
 * executor. Add and remove calls turn the asynchronous result listeners into blocking calls: each
 * waits on a one-slot queue until the listener delivers its status code, then wraps that code in
 * an AdapterStatus.
 */
package com.radiusnetworks.proximity.geofence.v4;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationClient;
import com.radiusnetworks.proximity.ProximityKitGeofenceRegion;
import com.radiusnetworks.proximity.geofence.AdapterStatus;
import com.radiusnetworks.proximity.geofence.GooglePlayServicesException;
import com.radiusnetworks.proximity.geofence.StringResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

public class GeofenceManager extends com.radiusnetworks.proximity.geofence.GeofenceManager {
  private static final String TAG = "GeofenceManager-v4";


  /**
   * Private so that getInstanceForApplication is the only way to build one.
   */
  private GeofenceManager(@NonNull Context appContext) throws GooglePlayServicesException {
    super( appContext );
  }

  @NonNull
  @Override
  protected GooglePlayAdapter buildPlayAdapter( @NonNull Context appContext ) throws GooglePlayServicesException {
    return new GooglePlayAdapter( appContext );
  }


  @Nullable
  private static volatile GeofenceManager instance = null;

  @NonNull
  private static final Object lock = new Object();

  @NonNull
  public static GeofenceManager getInstanceForApplication(@NonNull Context appContext) throws GooglePlayServicesException {
    // Double-checked locking: the unlocked read serves the common case, and the second read under
    // the lock stops two threads that both saw null from building two managers. Only the first
    // caller's context is used; if construction throws, instance stays null and the next call
    // tries again.
    GeofenceManager i = instance;
    if (i == null) {
      synchronized (lock) {
        i = instance;
        if (i == null) {
          i = new GeofenceManager(appContext);
          instance = i;
        }
      }
    }

    return i;
  }


  /**
   * Inner class so its callbacks can reach the outer manager's logger, executor, sync action and
   * geofence pending intent.
   */
  private class GooglePlayAdapter implements com.radiusnetworks.proximity.geofence.GooglePlayAdapter {

    @NonNull
    private final Context appContext;
    @NonNull
    private final LocationClient apiClient;
    @NonNull
    private final GooglePlayServicesClient.OnConnectionFailedListener serviceFailureStrategy;
    @NonNull
    private final GooglePlayServicesClient.ConnectionCallbacks serviceSetup;


    GooglePlayAdapter( Context context ) throws GooglePlayServicesException {
      appContext = context.getApplicationContext();

      // Checked before the listeners and client are built, so a device without usable Play
      // services fails here and no client is created.
      verifyGooglePlayService();

      this.serviceFailureStrategy = new GooglePlayServicesClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed( ConnectionResult connectionResult ) {
          logger.logd( TAG, StringResources.connection_error_message( connectionResult.toString() ) );
          // On a failed connection the availability check runs again only to log its reason; the
          // exception is caught and no reconnect is made here.
          try {
            verifyGooglePlayService();
          }
          catch ( GooglePlayServicesException e ) {
            Log.e( TAG, e.getMessage() );
          }
        }
      };

      this.serviceSetup = new GooglePlayServicesClient.ConnectionCallbacks() {
        @Override
        public void onConnected( Bundle bundle ) {
          // Each successful connection queues a geofence sync, so regions are pushed once the
          // client can accept them.
          executor.execute( getSyncGeofencesAction() );
          logger.logd( TAG, StringResources.geofence_manager_connected() );
        }

        @Override
        public void onDisconnected() {
          logger.logd( TAG, StringResources.geofence_manager_disconnected() );
        }
      };


      this.apiClient = new LocationClient(
          appContext, serviceSetup, serviceFailureStrategy
      );
    }


    @Override
    public boolean isConnected() {
      return apiClient.isConnected();
    }

    @Override
    public void connect() {
      apiClient.connect();
      logger.logd( TAG, "Connecting now..." );
    }

    @Override
    public void disconnect() {
      apiClient.disconnect();
      logger.logd( TAG, StringResources.request_location_client_disconnect() );
    }


    @NonNull
    @Override
    public AdapterStatus removeGeofences( @NonNull Collection<ProximityKitGeofenceRegion> geofenceRegions ) {
      AdapterStatus status;
      // An empty collection returns success without calling the client, so nothing waits on a
      // listener.
      if ( geofenceRegions.isEmpty() ) {
        status = AdapterStatus.SUCCESS_STATUS;
      }
      else {
        List<String> geofenceIds = new ArrayList<String>();
        for ( ProximityKitGeofenceRegion region : geofenceRegions ) {
          geofenceIds.add( region.getRequestId() );
        }
        // One-slot queue used as a handoff: the listener adds the status code and the calling
        // thread blocks in take until it arrives.
        final ArrayBlockingQueue<Integer> callbackLock = new ArrayBlockingQueue<Integer>( 1 );
        apiClient.removeGeofences( geofenceIds, new LocationClient.OnRemoveGeofencesResultListener() {
          @Override
          public void onRemoveGeofencesByRequestIdsResult( int i, String[] strings ) {
            // Either removal callback delivers the status; add throws IllegalStateException if the
            // single slot is already full, so only one result per request fits.
            callbackLock.add( i );
          }

          @Override
          public void onRemoveGeofencesByPendingIntentResult( int i, PendingIntent pendingIntent ) {
            callbackLock.add( i );
          }
        } );

        try {
          // Waits with no timeout until a listener reports.
          final int resultStatus = callbackLock.take();
          status = new AdapterStatus() {
            @Override
            public boolean isSuccess() {
              // 0 is the success status code
              return resultStatus == 0;
            }

            @Override
            public int getStatusCode() {
              return resultStatus;
            }
          };
        }
        catch ( InterruptedException e ) {
          // An interrupt ends the wait before the client reports, and this call then returns a
          // failed status.
          Log.e( TAG, "Unexpected thread interrupt while removing geofences.", e );
          status = new AdapterStatus() {
            @Override
            public boolean isSuccess() {
              return false;
            }

            @Override
            public int getStatusCode() {
              // generic error status code
              return 13;
            }
          };

        }
      }
      return status;
    }

    @NonNull
    @Override
    public AdapterStatus addGeofences( @NonNull Collection<ProximityKitGeofenceRegion> geofenceRegions ) {
      AdapterStatus status;

      if ( geofenceRegions.isEmpty() ) {
        status = AdapterStatus.SUCCESS_STATUS;
      }
      else {
        List<Geofence> androidGeofences = new ArrayList<Geofence>();
        for ( ProximityKitGeofenceRegion g : geofenceRegions ) {
          // Each region builds its own Geofence; all share the one pending intent from the outer
          // manager, which the client fires on transitions.
          androidGeofences.add( g.asGeofence() );
        }

        final ArrayBlockingQueue<Integer> callbackLock = new ArrayBlockingQueue<Integer>( 1 );
        apiClient.addGeofences( androidGeofences,
            getGeofencePendingIntent(), new LocationClient.OnAddGeofencesResultListener() {
              @Override
              public void onAddGeofencesResult( int i, String[] strings ) {
                callbackLock.add( i );
              }
            } );

        try {
          // Example: a reported 0 gives isSuccess true; any nonzero code is passed through
          // unchanged with isSuccess false.
          final int resultStatus = callbackLock.take();

          status = new AdapterStatus() {
            @Override
            public boolean isSuccess() {
              // 0 is the success status code
              return resultStatus == 0;
            }

            @Override
            public int getStatusCode() {
              return resultStatus;
            }
          };
        }
        catch ( InterruptedException e ) {
          Log.e( TAG, "Unexpected thread interrupt while adding geofences.", e );
          status = new AdapterStatus() {
            @Override
            public boolean isSuccess() {
              return false;
            }

            @Override
            public int getStatusCode() {
              // generic error status code
              return 13;
            }
          };
        }
      }

      return status;
    }

    private void verifyGooglePlayService() throws GooglePlayServicesException {
      try {
        int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable( appContext );
        // Any availability result other than SUCCESS becomes the exception, stopping adapter
        // construction.
        if ( result != ConnectionResult.SUCCESS) {
          throw new GooglePlayServicesException( StringResources.google_play_services_required() );
        }
        else {
          logger.logd( TAG, StringResources.google_play_service_available() );
        }
      }
      catch ( NoClassDefFoundError e ) {
        // NoClassDefFoundError means the Play services classes are absent at runtime; converting
        // it gives callers one checked exception for both cases.
        throw new GooglePlayServicesException( StringResources.google_play_services_dependency_missing() );
      }

    }
  }

}
