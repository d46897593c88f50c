// Stand-in for the Baidu map SDK's Overlay: something drawn on a BaiduMap (here only markers).
package com.baidu.mapapi.map;

public abstract class Overlay {

    final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }
}
