/*
 * Rx subscriber that shows a ProgressDialogUtil dialog while one request runs and passes results
 * and errors to a SubscriberOnNextListener, optionally with a tag. A tag set through
 * setThreadFollowTag reaches an ErrorTagSubscriberOnNextListener in both onNext and onError, so
 * one listener can tell several requests apart. The dialog is shown by posting message 1 and
 * dismissed by posting message 2 to a ProgressDialogHandler that gets this object as its cancel
 * listener. Dropping the handler on dismissal makes later show or dismiss calls do nothing.
 */
package com.lanvarex.http.subscribers;

import android.content.Context;
import android.text.TextUtils;

import com.lanvarex.http.entity.member.LoginInvalidEntity;
import com.lanvarex.http.progress.ProgressCancelListener;
import com.lanvarex.http.progress.ProgressDialogHandler;
import com.lanvarex.http.util.NetWorkUtil;
import com.lanvarex.http.util.ProgressDialogUtil;
import com.lanvarex.http.util.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 请求回调等待对话框
 */
public class ProgressSubscriber<T> extends BaseSubscriber<T> implements ProgressCancelListener {

    //用于追踪本次网络请求的标签，以支持请求出错回调或返回时，能够分辨是哪个线程发出的
    private String threadFollowTag = "";

    // 回调接口
    private SubscriberOnNextListener mSubscriberOnNextListener;
    private Context context;
    // 进度条
    private ProgressDialogHandler mProgressDialogHandler;

    public ProgressSubscriber(SubscriberOnNextListener listener, Context context) {
        this.mSubscriberOnNextListener = listener;
        this.context = context;
        // The handler gets this as cancel listener and false as its last argument.
        this.mProgressDialogHandler = new ProgressDialogHandler(context, this, ProgressDialogUtil.getInstance(context), false);
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            // With the handler dropped, a repeat dismiss or a later show is a no-op.
            mProgressDialogHandler = null;
        }
    }

    /**
     * 设置用于监听和跟踪本次网络请求的标签，以支持请求出错回调或返回时，能够分辨是哪个线程发出的
     *
     * @param threadFollowTag 本次请求标签
     */
    public void setThreadFollowTag(String threadFollowTag) {
        // The field is read when a callback fires, so set it before results or errors arrive;
        // without a call, callbacks get the empty default.
        this.threadFollowTag = threadFollowTag;
    }

    /**
     * 订阅开始时调用
     * 显示ProgressDialog
     */
    @Override
    public void onStart() {

        // Offline path uses a long toast, dismisses through onCompleted and returns before the
        // dialog appears.
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            ToastUtil.showLongToast("当前网络不可用，请检查网络情况");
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
            // A 401 only posts on EventBus; message stays empty.
            if (((HttpException) e).code() == 401) {
                EventBus.getDefault().post(new LoginInvalidEntity(true));
            } else {
                message = "服务器异常，稍后重试";
            }
        } else {
            message = e.getMessage();
        }

        // ErrorSubscriberOnNextListener is tested first, so a listener implementing both
        // interfaces gets the untagged onError().
        if(mSubscriberOnNextListener instanceof ErrorSubscriberOnNextListener)
        {
            ((ErrorSubscriberOnNextListener) mSubscriberOnNextListener).onError();
        }
        else if (mSubscriberOnNextListener instanceof ErrorTagSubscriberOnNextListener) {
            ((ErrorTagSubscriberOnNextListener) mSubscriberOnNextListener).onError(threadFollowTag);
        }else{
            // Toast only when no error listener took the call; a null or empty message is skipped.
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showShortToast(message);
            }
        }

        // Dismissal runs after the callback or toast.
        dismissProgressDialog();
    }

    /**
     * 将onNext方法中的返回结果交给Activity或Fragment自己处理
     *
     * @param t 创建Subscriber时的泛型类型
     */
    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null) {
            // A tagged listener gets onNext(t, tag) in place of onNext(t), never both.
            if (mSubscriberOnNextListener instanceof ErrorTagSubscriberOnNextListener) {
                ((ErrorTagSubscriberOnNextListener) mSubscriberOnNextListener).onNext(t, threadFollowTag);
            } else {
                mSubscriberOnNextListener.onNext(t);
            }
        }
        // The inherited onCompletedListener, when set, receives the result without the tag.
        if (onCompletedListener != null) {
            onCompletedListener.onNext(t);
        }
    }


    /**
     * 取消ProgressDialog的时候，取消对observable的订阅，同时也取消了http请求
     */
    @Override
    public void onCancelProgress() {
        // The guard keeps a repeated cancel from unsubscribing twice.
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }
}
