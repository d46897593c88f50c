package com.lanvarex.http.progress;

/**
 * 取消回调
 */
public interface ProgressCancelListener {
    // 取消进度条时的回调方法
    void onCancelProgress();
}
