/*
 * Shows one speed test history entry on a Google map with a summary row above it. onViewCreated
 * first checks that Play Services is available. If it is not, it shows the recovery dialog or
 * finishes the activity. Otherwise it inflates a MapView into the container and passes the
 * fragment's lifecycle calls on to it. On each resume the fragment reads the argument bundle,
 * using the same extra keys the history list puts in its intent. From these it rebuilds a
 * ROSTHistoryEntry for the summary row, then places a single marker at the entry's coordinates and
 * animates the camera there.
 */
package com.brasalio.sellanor.view.fragment.common.speedtest;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tm.corelib.ROContext;
import com.tm.stlib.ROSTHistoryEntry;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.speedtest.VfSpeedTestEntryWrapper;
import com.brasalio.sellanor.business.speedtest.SpeedTestManager;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseFragment;

public class VfSpeedTestHistoryMapBaseFragment extends
        BaseFragment<BasePresenter> {

    /**
     * Rebuilt from the arguments on every resume.
     */
    private ROSTHistoryEntry mEntry;

    /**
     * The summary row. Tapping it closes the activity.
     */
    RelativeLayout rltl;

    /**
     * Stays null when Play Services is unavailable or the layout has no map view, so every
     * lifecycle call and map helper checks it first.
     */
    private MapView mMapViewV2;

    /**
     * Kept so that the next resume removes the old marker before adding a new one.
     */
    private Marker mMarker;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            showContent();
            rltl = (RelativeLayout) view.findViewById(R.id.entry);

            // The request code sent along with the Play Services error dialog.
            int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
            int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());

            if (resultCode != ConnectionResult.SUCCESS) {
                // A recoverable error shows the dialog and leaves the fragment without a map. Any
                // other error closes the activity.
                if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                    Dialog dialog = GooglePlayServicesUtil.getErrorDialog(resultCode, getActivity(),
                            PLAY_SERVICES_RESOLUTION_REQUEST);
                    dialog.show();
                } else {
                    getActivity().finish();
                }
            } else {
                ViewGroup mapViewParent = (ViewGroup) view.findViewById(R.id.mapViewLayout);

                // Inflated with a null parent, so the root's layout_ attributes are ignored. It is
                // then added to mapViewParent.
                RelativeLayout rlt = (RelativeLayout) LayoutInflater.from(
                        getContext()).inflate(R.layout.vf_layout_speedtest_mapview_api_v2,
                        null);

                mMapViewV2 = (MapView) rlt.findViewById(R.id.map);

                try {
                    // A failed initialization is reported, and setup continues anyway.
                    MapsInitializer.initialize(getContext());
                } catch (Exception e) {
                    ROContext.onException(e);
                }

                if (mMapViewV2 != null) {
                    // A MapView must receive onCreate with the saved state before it is used.
                    mMapViewV2.onCreate(savedInstanceState);
                }

                // Clears the container so it holds only this map layout.
                mapViewParent.removeAllViews();
                mapViewParent.addView(rlt);

                // Has an effect only if getMap returns a map at this point.
                setMyLocationButtonEnabled(true);
            }
        } catch (Exception e) {
            System.out.println(e.getStackTrace());
            ROContext.onException(e);
            // Any failure during setup reports the exception and ends the activity.
            getActivity().finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        SpeedTestManager.onCoreLibDisabledRemotely(getActivity());
        if (mMapViewV2 != null) {
            mMapViewV2.onResume();
        }
        try {
            // A null bundle makes setHistoryEntry throw. The exception is reported through
            // ROContext.onException, and no marker is added.
            Bundle startingIntent = getArguments();
            setHistoryEntry(startingIntent);
            addMarker(startingIntent);
        } catch (Exception e) {
            ROContext.onException(e);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_speedtest_history_mapview;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // clear map/overlays
        clearMap();

        if (mMapViewV2 != null) {
            mMapViewV2.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapViewV2 != null) {
            mMapViewV2.onPause();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapViewV2 != null) {
            mMapViewV2.onLowMemory();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (mMapViewV2 != null) {
            mMapViewV2.onSaveInstanceState(bundle);
        }

    }

    // this mapview and googlemap related
    private void setMyLocationButtonEnabled(boolean value) {
        if (mMapViewV2 != null && value) {
            GoogleMap map = mMapViewV2.getMap();
            if (map != null) {
                map.getUiSettings().setMyLocationButtonEnabled(value);
                map.setMyLocationEnabled(value);
            }
        }
    }

    private void addMarker(Bundle intent) {
        if (intent != null && mMapViewV2 != null) {
            // Missing keys default to 0, so an entry without coordinates gets a marker at 0,0.
            final double lat = intent.getDouble("st.loc.lat", 0);
            final double lon = intent.getDouble("st.loc.lon", 0);

            // The callback runs once the map is ready, using the coordinates captured as final
            // locals.
            mMapViewV2.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap map) {
                    // Removes the previous marker because onResume can run again, so only one
                    // marker is shown.
                    if (mMarker != null) {
                        mMarker.remove();
                    }
                    //noinspection all
                    mMarker = map.addMarker(new MarkerOptions().position(new LatLng(lat, lon)));

                    animateToLocation(lat, lon);
                }
            });
        }
    }

    private void clearMap() {
        // clear map/overlays
        if (mMapViewV2 != null) {
            GoogleMap map = mMapViewV2.getMap();
            if (map != null) {
                map.clear();
                // Clears the info window and camera listeners along with the overlays.
                map.setOnInfoWindowClickListener(null);
                map.setOnCameraChangeListener(null);
            }
        }

    }

    private void animateToLocation(double lat, double lon) {
        // The animation is skipped if getMap returns no map.
        if (mMapViewV2 != null && mMapViewV2.getMap() != null) {
            GoogleMap map = mMapViewV2.getMap();
            int maxZoom = (int) map.getMaxZoomLevel();
            // Starts six levels below the maximum zoom. For example, a maximum of 21.0 truncates
            // to 21 and gives 15.
            int initZoom = maxZoom - 6;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(
                    lat, lon), initZoom);
            map.animateCamera(cameraUpdate);
        }

    }

    private void setHistoryEntry(Bundle startIntent) {

        // build an entry from the passed arguments
        mEntry = new ROSTHistoryEntry();

        mEntry.setLatitude(startIntent.getDouble("st.loc.lat", 0));
        mEntry.setLongitude(startIntent.getDouble("st.loc.lon", 0));
        mEntry.setNetwork(startIntent.getString("st.network.type"));
        mEntry.setSpeedDownlink(startIntent.getInt("st.dl.raw", 0));
        mEntry.setSpeedUplink(startIntent.getInt("st.ul.raw", 0));
        mEntry.setTime(startIntent.getLong("st.time.timestamp", 0L));
        mEntry.setNetworkDetail(startIntent.getString("st.network.detail"));

        // A missing, empty or "N/A" ping becomes 0. Otherwise it is parsed, so "23" gives 23.0,
        // and the same value is set as both the HTTP and the ICMP minimum. A non-numeric string
        // throws, and onResume catches it.
        String pi = startIntent.getString("st.ping.raw");
        double ping = 0;
        if (pi != null && pi.length() > 0 && !pi.equals("N/A")) {
            ping = Double.valueOf(pi);
        }

        mEntry.setHttpPingMin(ping);
        mEntry.setICMPPingMin(ping);

        rltl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Fills the summary row's views from the rebuilt entry.
        SpeedTestManager.setHistoryEntryEntries(rltl, new VfSpeedTestEntryWrapper(mEntry), getContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;

        // Home/up closes the activity. Every other item goes to super.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
        } else {

            retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }
}
