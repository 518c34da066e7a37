/*
 * Tablet variant of the shop-finder map that shows the selected shop's details in fixed text views
 * instead of a popup window. Marker taps are handled directly: the tapped marker turns green, the
 * previously selected one turns back to red, and the shop's working hours and phone number are
 * looked up from markAddressMap. Several base hooks, such as manual search and pin reset, are left
 * empty. The call action is hidden after data is set, and the refresh action is hidden while
 * roaming.
 */
package com.brasalio.sellanor.view.custom.view.common.shopfinder.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderAddressServiceModel;

public class VFShopFinderMapTabletView extends VFShopFinderMapBaseView {

    @Bind(R.id.vf_shopfinder_resultsearch_wh_tv)
    TextView workingHourTextView;

    @Bind(R.id.vf_shopfinder_resultsearch_telephone_tv)
    TextView telephoneTextView;

    @Bind(R.id.vf_shopfinder_resultsearch_gps_refresh_fp)
    LinearLayout refreshGPS;

    public VFShopFinderMapTabletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RelativeLayout showShopWindow(final Marker shop) {
        // No popup window is built; details reach the screen through showShopDetails instead.
        return null;
    }

    @Override
    protected void initPins() {
        otherShopsPin = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
        selectedShopPin = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN);
    }

    @Override
    protected void resetSelectedShopPin() {
//do nothing
    }

    @Override
    protected void showInfoWindow(final Marker shop) {
        showShopDetails(shop);
    }

    @Override
    protected void setData(final String content, final Marker shop){
        super.setData(content, shop);
        if(callActionItem != null){
            callActionItem.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void goToManualSearch(){
        //do nothing
    }

    @Override
    protected void showShopDetails(final Marker marker) {
        super.showShopDetails(marker);
        // Addresses are keyed by the hash code of the marker's snippet, so a marker whose snippet
        // hash is absent from the map leaves both text views unchanged.
        VfShopFinderAddressServiceModel addressModel = markAddressMap.get(marker.getSnippet().hashCode());
        if (addressModel != null) {
            workingHourTextView.setText(getWorkingHours(addressModel));
            telephoneTextView.setText(getPhoneNumber(addressModel.getPhoneNumber()));
        }
    }

    @Override
    public void dataLoaded(final boolean locationSent){
        super.dataLoaded(locationSent);
        if(presenter.isRoaming()){
            refreshActionItem.setVisibility(GONE);
        }
    }

    @Override
    protected void onMapReadyToView() {
        if(mapFragment != null && mGoogleMap != null) {
            // Clearing the info window adapter and returning true from the click listener keep the
            // map from running its default marker handling, such as its own info window.
            mGoogleMap.setInfoWindowAdapter(null);

            mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(final Marker marker) {
                    marker.setIcon(selectedShopPin);
                    // Example: tapping A marks A green; tapping B then marks B green and A red;
                    // tapping B again keeps B green and selected.
                    if (previousMarker == null) {
                        previousMarker = marker;
                    } else if (!previousMarker.equals(marker)) {
                        previousMarker.setIcon(otherShopsPin);
                        previousMarker = marker;
                    } else if (previousMarker.equals(marker)) {
                        previousMarker = marker;
                        marker.setIcon(selectedShopPin);
                    }
                    showShopDetails(marker);
                    return true;
                }
            });
        }
    }
}
