/*
 * Writes each result passed to onNext into the memory or disk cache, using the key, type and
 * lifetime of the form it was built with.
 */
package com.lanvarex.http.api;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.BaseForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

/***
 * 请求结果返回时，按表单配置写入缓存
 * @param <T>
 */
class OnCompletedListener<T> implements SubscriberOnNextListener<T> {

    private BaseForm baseForm;

    public OnCompletedListener(BaseForm baseForm) {
        this.baseForm = baseForm;
    }

    @Override
    public void onNext(T t) {
        // isCache is checked again here, and cache types other than 0 or 1 store nothing.
        if (baseForm.isCache()) {
            // 0: 内存缓存, 1: 磁盘缓存
            if (baseForm.cacheType() == 0) {
                LanvaRexApplication.cacheProvider.set(baseForm.getCachekey(), t, baseForm.getCacheTime());
            } else if (baseForm.cacheType() == 1) {
                LanvaRexApplication.diskCacheProvider.set(baseForm.getCachekey(), t, baseForm.getCacheTime());
            }
        }
    }
}
