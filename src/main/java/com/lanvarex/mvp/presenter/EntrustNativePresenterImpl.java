/*
 * Handles an entrust flow for a fragment. sendMobileCode asks EntrustNativeFragmentModelImpl to
 * send a code to the given phone, and businessEntrust submits the filled EntrustForm. Each uses
 * its own prebuilt callback and the stored context. This class does not require the code to be
 * sent before submission.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.entrust.EntrustForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.model.EntrustNativeFragmentModel;
import com.lanvarex.mvp.model.EntrustNativeFragmentModelImpl;
import com.lanvarex.mvp.view.EntrustNativeFragmentView;

public class EntrustNativePresenterImpl implements EntrustNativePresenter {
    private Context context;
    private EntrustNativeFragmentModel nativeFragmentModel;
    private SubscriberOnNextListener sendCodeOnNext;
    private SubscriberOnNextListener submitCodeOnNext;

    public EntrustNativePresenterImpl(Context context, final EntrustNativeFragmentView fragmentView) {
        this.context = context;
        this.nativeFragmentModel = new EntrustNativeFragmentModelImpl();
        this.sendCodeOnNext = new SubscriberOnNextListener() {
            @Override
            public void onNext(Object obj) {
                // A fixed short toast is shown before the view is told, so the user gets feedback
                // even if sendCodeSuccess does nothing visible.
                ToastUtil.showShortToast("注意查收");
                fragmentView.sendCodeSuccess();
            }
        };

        // Only onNext is overridden here. The emitted object is ignored, and nothing in this class
        // passes failures to the view.
        this.submitCodeOnNext = new SubscriberOnNextListener() {
            @Override
            public void onNext(Object obj) {
                fragmentView.submitSuccess();
            }
        };
    }

    @Override
    public void sendMobileCode(String phone) {
        nativeFragmentModel.sendMobileCode(sendCodeOnNext, context, phone);
    }

    @Override
    public void businessEntrust(EntrustForm form) {
        nativeFragmentModel.businessEntrust(submitCodeOnNext, context, form);
    }
}
