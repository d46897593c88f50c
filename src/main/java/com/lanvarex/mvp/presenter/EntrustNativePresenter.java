/*
 * Contract for sending a mobile verification code and submitting an entrust form.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.entrust.EntrustForm;

public interface EntrustNativePresenter {
    void sendMobileCode(String phone);

    void businessEntrust(EntrustForm form);
}
