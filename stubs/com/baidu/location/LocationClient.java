// Stand-in for the Baidu location SDK's LocationClient (a location device): reports the fix named by the system property lanvarex.location ("city,latitude,longitude"), or null when it is unset.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * Takes one fix and posts it to the listeners on the main thread, unless stop() comes first.
     * The fixed place does not move, so the scan span brings no further fixes. The city is given
     * only when the option asks for the address.
     */
    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = null;
                String setting = System.getProperty("lanvarex.location");
                if (!TextUtils.isEmpty(setting)) {
                    String[] parts = setting.split(",");
                    location = new BDLocation(option.isNeedAddress ? parts[0].trim() : null,
                            Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[2].trim()), 0f);
                }
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
