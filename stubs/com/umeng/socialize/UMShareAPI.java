// Stand-in for Umeng share's UMShareAPI (a third-party sign-in service): signs in as the account named by the system property lanvarex.thirdAccount ("uid" or "uid,name,iconurl"), else cancels.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_INFO = 2;
    private static UMShareAPI instance;

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Posts the profile of the set account to onComplete: the id under "uid" and "unionid", the
     * name under "name", the picture under "iconurl" and "profile_image_url". Without a set
     * account the sign-in is cancelled.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        listener.onStart(platform);
        String setting = System.getProperty("lanvarex.thirdAccount");
        if (TextUtils.isEmpty(setting)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancel(platform, ACTION_GET_INFO);
                }
            });
            return;
        }
        String[] parts = setting.split(",");
        final Map<String, String> data = new HashMap<>();
        data.put("uid", parts[0]);
        data.put("unionid", parts[0]);
        if (parts.length > 1) {
            data.put("name", parts[1]);
        }
        if (parts.length > 2) {
            data.put("iconurl", parts[2]);
            data.put("profile_image_url", parts[2]);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_GET_INFO, data);
            }
        });
    }

    /** No sign-in is kept here, so revoking it always succeeds; a null listener hears nothing. */
    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
            }
        });
    }

    /** No sign-in screen is opened, so no result comes back to handle. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
