/*
 * Adapts the Baidu location SDK callback to the app's view interface. Each BDLocation the SDK
 * delivers is passed on unchanged to the LocationActivityBaseView given at construction.
 */
package com.lanvarex.utils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.lanvarex.mvp.view.LocationActivityBaseView;

/**
 * @Description: 定位
 */
public class LocationListenner implements BDLocationListener {

    /**
     * Held for the listener's whole lifetime and dereferenced on every callback, so it must not be
     * null.
     */
    private LocationActivityBaseView locationActivityBaseView;

    public LocationListenner(LocationActivityBaseView locationActivityBaseView) {
        this.locationActivityBaseView = locationActivityBaseView;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        locationActivityBaseView.onReceiveLocation(bdLocation);
    }

}
