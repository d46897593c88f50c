/*
 * Rx subscriber that shows a progress dialog built by ProgressDialogMapUtil for one request and
 * routes results and errors to a SubscriberOnNextListener. The dialog is driven only by messages 1
 * and 2 posted to a ProgressDialogHandler, which gets this object as its cancel listener.
 * Dismissal drops the handler reference, so each subscriber shows and dismisses the dialog at most
 * once. onError turns known exceptions into toast text and reports HTTP 401 through EventBus
 * instead. An ErrorSubscriberOnNextListener can take over the error report in place of the toast.
 */
package com.lanvarex.http.subscribers;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvarex.http.entity.member.LoginInvalidEntity;
import com.lanvarex.http.progress.ProgressCancelListener;
import com.lanvarex.http.progress.ProgressDialogHandler;
import com.lanvarex.http.util.NetWorkUtil;
import com.lanvarex.http.util.ProgressDialogMapUtil;
import com.lanvarex.http.util.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 请求回调
 */
public class MapProgressSubscriber<T> extends BaseSubscriber<T> implements ProgressCancelListener {

    private Context context;
    // 回调接口
    private SubscriberOnNextListener mSubscriberOnNextListener;
    // 进度条
    private ProgressDialogHandler mProgressDialogHandler;

    public MapProgressSubscriber(SubscriberOnNextListener listener, Context context) {
        // Passes null as info to the three-argument constructor.
        this(listener, context, null);
    }

    public MapProgressSubscriber(SubscriberOnNextListener listener, Context context, String info) {
        this.mSubscriberOnNextListener = listener;
        this.context = context;
        // This subscriber is passed to the handler as its cancel listener, which links dialog
        // cancellation to onCancelProgress.
        this.mProgressDialogHandler = new ProgressDialogHandler(context, this,
                ProgressDialogMapUtil.getInstance(context, info), true);
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            // Nulling the handler makes a second dismiss, and any later show, do nothing;
            // onCompleted and onError can both reach this.
            mProgressDialogHandler = null;
        }
    }

    /**
     * 订阅开始时调用
     * 显示ProgressDialog
     */
    @Override
    public void onStart() {
        // When offline it toasts, calls onCompleted, which dismisses and drops the handler, and
        // returns before the dialog is shown.
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            Toast.makeText(context, "当前网络不可用，请检查网络情况", Toast.LENGTH_SHORT).show();
            onCompleted();
            return;
        }
        showProgressDialog();
    }

    /**
     * 完成，隐藏ProgressDialog
     */
    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    /**
     * 对错误进行统一处理
     * 隐藏ProgressDialog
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
            // A 401 posts LoginInvalidEntity and leaves message empty, so no toast follows.
            if (((HttpException) e).code() == 401) {
                EventBus.getDefault().post(new LoginInvalidEntity(true));
            } else {
                message = "服务器异常，稍后重试";
            }
        } else {
            // getMessage may return null; TextUtils.isEmpty treats null as empty, so nothing is
            // toasted then.
            message = e.getMessage();
        }


        // An error listener receives onError() in place of the toast.
        if (mSubscriberOnNextListener instanceof ErrorSubscriberOnNextListener) {
            ((ErrorSubscriberOnNextListener) mSubscriberOnNextListener).onError();
        } else {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showShortToast(message);
            }
        }
        // Dismissal comes last, after the listener call or toast.
        dismissProgressDialog();
    }

    /**
     * 将onNext方法中的返回结果交给Activity或Fragment自己处理
     *
     * @param t 创建Subscriber时的泛型类型
     */
    @Override
    public void onNext(T t) {
        // Result goes to the listener first, then to the inherited onCompletedListener; each is
        // skipped when null.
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
        // The guard keeps a repeated cancel from unsubscribing a second time.
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }
}
