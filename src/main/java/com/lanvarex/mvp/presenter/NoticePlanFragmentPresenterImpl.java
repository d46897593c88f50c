/*
 * Loads the notice and planning article list. The status string given at construction is stored
 * and sent with every request, alongside the caller's NewsForm, and each ArticleNewsEntity result
 * goes to the view's getBeans.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.news.ArticleNewsEntity;
import com.lanvarex.http.entity.news.NewsForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.NoticeCityplanFragmentModel;
import com.lanvarex.mvp.model.NoticeCityplanFragmentModelImpl;
import com.lanvarex.mvp.view.NoticePlanFragmentView;

/**
 * 公示规划 文件列表 请求逻辑
 */

public class NoticePlanFragmentPresenterImpl implements NoticePlanFragmentPresenter {

    private NoticeCityplanFragmentModel model;
    private SubscriberOnNextListener newListOnNext;//获取文章列表 回调
    private Context context;
    /**
     * Set once in the constructor from promulgateStatus, so one presenter always requests lists
     * for a single status; a different status needs a new presenter.
     */
    private String method = "";

    public NoticePlanFragmentPresenterImpl(Context context, final NoticePlanFragmentView messageFragmentView, String promulgateStatus) {
        this.context = context;
        this.method = promulgateStatus;
        model = new NoticeCityplanFragmentModelImpl();

        newListOnNext = new SubscriberOnNextListener<ArticleNewsEntity>() {

            @Override
            public void onNext(ArticleNewsEntity bean) {
                messageFragmentView.getBeans(bean);
            }
        };
    }

    @Override
    public void requestBeans(NewsForm newsForm) {
        model.getBeans(newListOnNext, context,method, newsForm);
    }
}
