/*
 * Contract for the intelligence screen: loading the tree of enabled cities and fetching a data
 * list chosen by the query entity's category.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.intelligence.LookMoreArgsEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface IntelligenceModel {
    void getEnableCitiesTree(SubscriberOnNextListener onNextListener,Context context);

    void getDataList(SubscriberOnNextListener onNextListener, Context context, LookMoreArgsEntity aiQueryParamsEntity);
}
