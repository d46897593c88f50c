/*
 * Rx mapping step that passes a successful response on unchanged and throws for a failed one.
 */
package com.lanvarex.http.entity;

import com.lanvarex.http.util.ApiException;

import rx.functions.Func1;

public class HttpResultFunc<T> implements Func1<T,T> {

    public HttpResultFunc() {
    }

    @Override
    public T call (T httpResult){
        BaseEntity baseEntity = (BaseEntity)httpResult;
        if (!baseEntity.isState()) {
            // Every failure uses code 401, and a null message is replaced with a fixed fallback
            // text.
            throw new ApiException(401,baseEntity.getMsg()==null?"稍后重试":baseEntity.getMsg());
        }
        return httpResult;
    }
}
