// Stand-in for the Baidu map SDK's MapStatusUpdate: the camera move that BaiduMap.setMapStatus applies.
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
