// Stand-in for the Baidu map SDK's UiSettings: which map gestures are allowed (kept only; no gestures are handled).
package com.baidu.mapapi.map;

public class UiSettings {

    private boolean overlookingGesturesEnabled = true;

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }
}
