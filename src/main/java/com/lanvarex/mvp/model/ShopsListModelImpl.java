/*
 * Maps each shop-listing request onto a named MemberApi method and wraps the caller's listener in
 * a new ProgressSubscriber each time. The class keeps no fields, so the calls share no state and
 * may be made in any order.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.main.GetAdvertsForm;
import com.lanvarex.http.entity.main.houseList.HouseListConditionForm;
import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.List;

/**
 *
 * 商铺列表
 */

public class ShopsListModelImpl implements ShopsListModel  {
    @Override
    public void getCondition(SubscriberOnNextListener listener, Context context, int type) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(listener, context);
        // The type value travels inside a HouseListConditionForm together with the method name,
        // which must match the string given to executeMethod.
        MemberApi.executeMethod(subscriber, "shopsCondition", new HouseListConditionForm("shopsCondition", type));
    }

    @Override
    public void ShopsList(SubscriberOnNextListener listener, Context context, OfficeBuildQueryForm officeBuildQueryForm) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(listener, context);
        MemberApi.executeMethod(subscriber, "shopsList",officeBuildQueryForm);
    }

    @Override
    public void getAdverts(SubscriberOnNextListener listener, Context context, String latCenter, int proportion) {
        // This subscriber is typed as List<String>, unlike the Object subscribers above. It calls
        // the same "getAdverts" method that WorkShopListModelImpl uses.
        ProgressSubscriber<List<String>> subscriber = new ProgressSubscriber<>(listener, context);
        MemberApi.executeMethod(subscriber, "getAdverts", new GetAdvertsForm(latCenter, proportion));
    }

}
