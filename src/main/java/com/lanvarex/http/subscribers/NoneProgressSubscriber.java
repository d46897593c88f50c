/*
 * Rx subscriber for requests that show no dialog. It checks connectivity on start, forwards each
 * result to a SubscriberOnNextListener and then to the inherited onCompletedListener, and turns
 * errors into a short toast or a call on an ErrorSubscriberOnNextListener. Its error mapping
 * matches the dialog subscribers, including a LoginInvalidEntity post on EventBus for HTTP 401.
 */
package com.lanvarex.http.subscribers;

import android.content.Context;
import android.text.TextUtils;

import com.lanvarex.http.entity.member.LoginInvalidEntity;
import com.lanvarex.http.progress.ProgressCancelListener;
import com.lanvarex.http.util.NetWorkUtil;
import com.lanvarex.http.util.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 请求回调 ， 无对话框
 */
public class NoneProgressSubscriber<T> extends BaseSubscriber<T> implements ProgressCancelListener {

    private Context context;
    // 回调接口
    private SubscriberOnNextListener mSubscriberOnNextListener;

    public NoneProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
    }

    /**
     * 订阅开始时调用，检查网络状态
     */
    @Override
    public void onStart() {
        // When offline this toasts and calls onCompleted, which is empty, and it neither returns
        // early nor unsubscribes.
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            ToastUtil.showShortToast("当前网络不可用，请检查网络情况");
            onCompleted();
        }
    }

    /**
     * 完成，无需处理
     */
    @Override
    public void onCompleted() {

    }

    /**
     * 对错误进行统一处理
     */
    @Override
    public void onError(Throwable e) {
        String message = "";
        if (e instanceof SocketTimeoutException) {
            message = "请求超时";
        } else if (e instanceof ConnectException) {
            message = "网络中断";
        } else if (e instanceof UnknownHostException) {
            message = "请检查您的网络状态";
        } else if (e instanceof HttpException) {
            // A 401 leaves message empty, so the EventBus post is the only effect unless an error
            // listener is set.
            if (((HttpException) e).code() == 401) {
                EventBus.getDefault().post(new LoginInvalidEntity(true));
            } else {
                message = "服务器异常，稍后重试";
            }
        } else {
            // A null message is skipped by the isEmpty check below.
            message = e.getMessage();
        }

        // An error listener replaces the toast entirely.
        if (mSubscriberOnNextListener instanceof ErrorSubscriberOnNextListener) {
            ((ErrorSubscriberOnNextListener) mSubscriberOnNextListener).onError();
        } else {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showShortToast(message);
            }
        }
    }

    /**
     * 将onNext方法中的返回结果交给Activity或Fragment自己处理
     *
     * @param t 创建Subscriber时的泛型类型
     */
    @Override
    public void onNext(T t) {
        // Listener first, then onCompletedListener, each null-checked.
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
        if (onCompletedListener != null) {
            onCompletedListener.onNext(t);
        }
    }


    /**
     * 取消ProgressDialog的时候，取消对observable的订阅，同时也取消了http请求
     */
    @Override
    public void onCancelProgress() {
        // Unsubscribes only while still subscribed, so repeated calls are harmless.
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }
}
