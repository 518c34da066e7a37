/*
 * Shows one speed test history entry as a marker on a Google map, with the entry's row above it.
 * onViewCreated checks Play services, inflates a MapView into the frame and requests the map
 * asynchronously. onResume reads the entry's timestamp from the screen bundle, looks the entry up,
 * fills the row and adds the marker. Because the map may be ready before or after that lookup, the
 * marker is added by whichever of onMapReady and setHistoryEntry runs once both the map and the
 * entry exist. The fragment lifecycle callbacks are forwarded to the MapView, as MapView requires.
 */
package com.brasalio.sellanor.vf.speedtest.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.speedtest.SpeedTestManager;
import com.brasalio.sellanor.vf.speedtest.model.VfSpeedTestEntryWrapper;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestEntry;
import com.ixvoza.ixnebex.speedtest.history.SpeedTestHistory;

public class VfSpeedTestHistoryMapBaseFragment extends BaseScreenFragment<BaseScreenPresenter> {
    /**
     * Entry found by timestamp on each resume; it is null if no entry matches.
     */
    private SpeedTestEntry mEntry;

    /**
     * Null until onMapReady, so every map helper returns early until then.
     */
    private GoogleMap mGoogleMap;
    private MapView mMapViewV2;
    /**
     * Current marker; it is removed before a new one is added, so at most one is shown.
     */
    private Marker mMarker;

    /**
     * Row view that shows the entry's values and navigates back when clicked.
     */
    RelativeLayout rltl;

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_speedtest_history_mapview;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            showContent();

            rltl = (RelativeLayout) view.findViewById(R.id.entry);

            int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());

            if (resultCode == ConnectionResult.SUCCESS) {
                ViewGroup frame = (ViewGroup) view.findViewById(R.id.mapViewLayout);

                // Inflated without a parent and added to the frame below, which replaces anything
                // the frame already held.
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.vf_layout_speedtest_mapview_api_v2, null);

                mMapViewV2 = (MapView) layout.findViewById(R.id.map);

                try {
                    // A failure to initialize Maps is only printed, and the map setup continues.
                    MapsInitializer.initialize(getContext());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mMapViewV2 != null) {
                    // MapView needs onCreate with the saved state before getMapAsync and the later
                    // lifecycle calls.
                    mMapViewV2.onCreate(savedInstanceState);
                }

                frame.removeAllViews();
                frame.addView(layout);

                mMapViewV2.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        mGoogleMap = googleMap;

                        VfSpeedTestHistoryMapBaseFragment.this.setMyLocationButtonEnabled(true);

                        // If onResume already set the entry, the marker is added here; the mMarker
                        // check prevents a second marker.
                        if (mMarker == null && mEntry != null) {
                            VfSpeedTestHistoryMapBaseFragment.this.addMarker(mEntry);
                        }
                    }
                });
            } else {
                // A recoverable error shows Play services' own resolution dialog; otherwise the
                // hosting activity is finished.
                if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                    GooglePlayServicesUtil.getErrorDialog(resultCode, getActivity(), 9000).show();
                } else {
                    getActivity().finish();
                }
            }
        } catch (Exception e){
            System.out.println(e.getStackTrace());
            e.printStackTrace();
            handleBackButtonPressed();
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
            // Runs on every resume, so returning to the screen looks the entry up again and
            // replaces the marker.
            setHistoryEntry(getBundle());
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected BaseScreenPresenter createPresenter() {
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears markers and listeners while the map object still exists, before the MapView is
        // destroyed.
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mMapViewV2 != null) {
            mMapViewV2.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {

    }

    private void setMyLocationButtonEnabled(boolean enabled) {
        // Only enabling is supported; a false argument does nothing.
        if (mMapViewV2 == null || !enabled || mGoogleMap == null) {
            return;
        }

        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(enabled);


        // The location button setting is applied either way, but the location layer is turned on
        // only if fine or coarse location is granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mGoogleMap.setMyLocationEnabled(enabled);
    }

    private void addMarker(SpeedTestEntry entry) {
        if (mMapViewV2 == null || mGoogleMap == null) {
            return;
        }

        LatLng position = new LatLng(entry.getLatitude(), entry.getLongitude());
        if (mMarker != null) {
            mMarker.remove();
        }
        mMarker = mGoogleMap.addMarker(new MarkerOptions().position(position));

        animateToLocation(position);
    }

    private void animateToLocation(LatLng position) {
        if (mMapViewV2 == null || mGoogleMap == null) {
            return;
        }

        // The zoom is the map's maximum minus 6, after truncation to an int; for example, a
        // maximum of 21.0 gives zoom 15.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, (int)mGoogleMap.getMaxZoomLevel() - 6));
    }

    private void clearMap() {
        if (mMapViewV2 == null || mGoogleMap == null) {
            return;
        }

        mGoogleMap.clear();
        mGoogleMap.setOnInfoWindowClickListener(null);
        mGoogleMap.setOnCameraChangeListener(null);
    }

    private void setHistoryEntry(Bundle bundle) {
        mEntry = SpeedTestHistory.getEntryByTimestamp(getSpeedTestTs(bundle));

        // The row navigates back only when a matching entry was found.
        if(mEntry != null) {
            rltl.setOnClickListener(view -> {
                navigationManager.navigateBack();
            });
        }
        SpeedTestManager.setHistoryEntryEntries(rltl, new VfSpeedTestEntryWrapper(mEntry), getContext());

        // Before the map is ready this returns without adding a marker, and onMapReady adds it
        // later.
        addMarker(mEntry);
    }

    private long getSpeedTestTs(Bundle bundle) {
        // -1 is returned when the bundle has no timestamp, which is the value used for the lookup
        // in that case.
        return bundle.getLong("st.time.timestamp", -1L);
    }

}
