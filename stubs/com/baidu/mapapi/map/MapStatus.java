// Stand-in for the Baidu map SDK's MapStatus: a camera position (target, zoom) with the visible bounds and the target's screen point.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatus {

    public final LatLng target;
    /** NaN in a built status whose zoom was not set: the map keeps its current zoom. */
    public final float zoom;
    /** Null in a built status; the map fills it when the status is applied. */
    public final LatLngBounds bound;
    public final Point targetScreen;

    MapStatus(LatLng target, float zoom, LatLngBounds bound, Point targetScreen) {
        this.target = target;
        this.zoom = zoom;
        this.bound = bound;
        this.targetScreen = targetScreen;
    }

    public static class Builder {

        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, null, null);
        }
    }
}
