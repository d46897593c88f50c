/*
 * Fetches search keywords for a news channel. The request goes to the model with a fixed "news"
 * type and the channel's class value, and the KeysNamedEnty result is forwarded to the search
 * view.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.news.KeysNamedEnty;
import com.lanvarex.http.entity.news.NewsClassesInfo;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.NewsSearchActivityModel;
import com.lanvarex.mvp.model.NewsSearchActivityModelImpl;
import com.lanvarex.mvp.view.NewsSearchActivityView;

public class NewsSearchPresenterImpl implements NewsSearchActivityPresenter {

    private NewsSearchActivityModel searchActivityModel;
    private SubscriberOnNextListener onNextListener;//查询搜索关键字回调
    private Context context;

    public NewsSearchPresenterImpl(Context context, final NewsSearchActivityView searchActivityView) {
        this.context = context;
        searchActivityModel = new NewsSearchActivityModelImpl();

        onNextListener = new SubscriberOnNextListener<KeysNamedEnty>() {

            @Override
            public void onNext(KeysNamedEnty enty) {
                searchActivityView.keysNamedSuccess(enty);
            }
        };
    }

    @Override
    public void getKeysNamed(NewsClassesInfo newsCla) {
        // newsCla must not be null, since getCls is called on it before the model sees the
        // request; the "news" string is the same on every call.
        searchActivityModel.keysNamed(onNextListener, context,"news", newsCla.getCls());
    }
}
