package com.lanvarex.http;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.util.Md5;
import com.lanvarex.http.util.NonceRandomUtil;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Retrofit over OkHttp with Gson and the RxJava 1 call adapter. Every request carries the session
 * of the saved login: W-Session, and W-Nonce with W-Sign = md5(session + nonce + signStyle).
 */
public class BuildService {

    private static ApiService apiService;

    // ApiService has no overloaded names, so a method is found by its name alone.
    private static final Map<String, Method> methods = new HashMap<>();

    static {
        for (Method method : ApiService.class.getMethods()) {
            methods.put(method.getName(), method);
        }
    }

    /**
     * The backend's address: UrlConstant.BASE_URL unless the system property lanvarex.baseUrl
     * points elsewhere (ending in a slash).
     */
    public static String baseUrl() {
        return System.getProperty("lanvarex.baseUrl", UrlConstant.BASE_URL);
    }

    /**
     * The image host: UrlConstant.UPLOAD_IMG_SERVER unless the system property lanvarex.imageHost
     * points elsewhere.
     */
    public static String imageHost() {
        return System.getProperty("lanvarex.imageHost", UrlConstant.UPLOAD_IMG_SERVER);
    }

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = create();
        }
        return apiService;
    }

    /**
     * The ApiService method of that name, or null for an unknown one.
     */
    public static Method getApiService(String methodName) {
        return methods.get(methodName);
    }

    /**
     * Called after a login is saved: later requests go through a new client.
     */
    public static synchronized void rebuildService() {
        apiService = create();
    }

    /**
     * Requests run on the io scheduler and results reach the subscriber on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static void toSubscribe(Observable observable, Subscriber subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private static ApiService create() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder()
                                .header("W-OS", "android");
                        if (LanvaRexApplication.PUSH_DEVICE != null) {
                            builder.header("W-Device", LanvaRexApplication.PUSH_DEVICE);
                        }
                        LoginUserEntity user = UserSharedPreferences.returnUserEntity();
                        if (user != null && user.getSessionId() != null) {
                            String nonce = NonceRandomUtil.getStringRandom();
                            builder.header("W-Session", user.getSessionId())
                                    .header("W-Nonce", nonce)
                                    .header("W-Sign", Md5.md5(user.getSessionId() + nonce + user.getSignStyle()));
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
