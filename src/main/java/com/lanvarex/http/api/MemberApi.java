/*
 * Runs one API call chosen by method name. When the form allows it, the call is answered from the
 * memory or disk cache; otherwise the service method is invoked by reflection and the mapped
 * Observable goes to BuildService.toSubscribe. Cache writes are not done here but by an
 * OnCompletedListener set on the subscriber beforehand.
 */
package com.lanvarex.http.api;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.BaseForm;
import com.lanvarex.http.entity.HttpResultFunc;
import com.lanvarex.http.subscribers.BaseSubscriber;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import rx.Observable;

/**
 * 会员模块的Retrofit处理方法
 */

public class MemberApi {

    public static <T> void executeMethod(BaseSubscriber<T> subscriber, String methodName, Object baseform) {
        Method method = BuildService.getApiService(methodName);
        // An unknown method name ends the call here, and the subscriber receives nothing, not even
        // an error.
        if (null == method) return;
        Object[] params = new Object[]{baseform};
        boolean isChcheResult = false;
        if (baseform instanceof BaseForm) {
            BaseForm form = (BaseForm) baseform;
            // A BaseForm supplies its own argument array; any other object is passed as the single
            // argument.
            params = form.getParams();
            if (form.isCache()) {
                // Refresh skips the cache read but still sets the listener, so the fresh result
                // replaces the stored one.
                if (form.isRefresh()) {//缓存需要强刷
                    subscriber.onCompletedListener = new OnCompletedListener<T>(form);
                } else {
                    Object cacheResult = null;
                    // 0: 内存缓存, 1: 磁盘缓存
                    if (form.cacheType() == 0) {
                        cacheResult = LanvaRexApplication.cacheProvider.get(form.getCachekey());
                    } else if (form.cacheType() == 1) {
                        cacheResult = LanvaRexApplication.diskCacheProvider.get(form.getCachekey());
                    }
                    // A cacheType other than 0 or 1 leaves cacheResult null and lands in the else
                    // branch, where the listener also writes nothing for that type.
                    if (cacheResult != null) {
                        subscriber.onNext((T) cacheResult);
                        isChcheResult = true;
                    } else {//没有缓存，需要存缓存
                        subscriber.onCompletedListener = new OnCompletedListener<T>(form);
                    }
                }
            }
        }
        if (!isChcheResult) {
            Observable ob = null;
            try {
                ob = ((Observable) method.invoke(BuildService.getApiService(), params)).map(new HttpResultFunc<T>());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                ob = Observable.error(e);
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                // Unwraps the exception thrown inside the service method, so the subscriber sees
                // that exception and not the reflection wrapper.
                ob = Observable.error(e.getTargetException() != null ? e.getTargetException() : e);
            }
            BuildService.toSubscribe(ob, subscriber);
        }
    }


}
