/*
 * Implements registration by forwarding each step to MemberApi.executeMethod with a new
 * ProgressSubscriber. Registration and code sending pass their input directly, while the mobile
 * check first wraps the number in a MobileDemandInfo object.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.member.MobileDemandInfo;
import com.lanvarex.http.entity.member.RegisterEntity;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class RegisterModelImpl implements RegisterActivityModel {
    @Override
    public void registerAccount(SubscriberOnNextListener listener, Context context,RegisterEntity entity) {
        // The request is sent under the name registerAndLogin rather than under this method's
        // name.
        MemberApi.executeMethod(new ProgressSubscriber<>(listener,context),"registerAndLogin",entity);
    }

    @Override
    public void mobileDemand(SubscriberOnNextListener listener, Context context,String mobile) {
        // The demand is fixed to exists, so this call only asks about that one demand; the mobile
        // string is set exactly as given, null or empty included.
        MobileDemandInfo mobileDemandInfo = new MobileDemandInfo();
        mobileDemandInfo.setDemand("exists");
        mobileDemandInfo.setMobile(mobile);
        MemberApi.executeMethod(new ProgressSubscriber<>(listener,context),"mobileDemand",mobileDemandInfo);
    }

    @Override
    public void sendMobileCode(SubscriberOnNextListener listener, Context context,String mobile) {
        MemberApi.executeMethod(new ProgressSubscriber<>(listener,context),"sendMobileCode",mobile);
    }
}
