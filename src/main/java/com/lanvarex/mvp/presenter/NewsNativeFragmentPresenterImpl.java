/*
 * Serves two different news views from one class. Each constructor fills in only the callbacks its
 * view needs, so which requests work depends on the constructor that built the instance. The
 * message-view constructor sets only the article-list callback used by getArticleNews. The
 * native-view constructor sets the focus and tabs callbacks used by getNewFocus and
 * getArticleTabs, which share one success counter so the view is told when both loads have
 * finished.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.news.ArticleNewsEntity;
import com.lanvarex.http.entity.news.NewsClassesEntity;
import com.lanvarex.http.entity.news.NewsFocusEntity;
import com.lanvarex.http.entity.news.NewsForm;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.NewsNativeFragmentModel;
import com.lanvarex.mvp.model.NewsNativeFragmentModelImpl;
import com.lanvarex.mvp.view.NewsMessageFragmentView;
import com.lanvarex.mvp.view.NewsNativeFragmentView;

public class NewsNativeFragmentPresenterImpl implements NewsNativeFragmentPresenter {

    private NewsNativeFragmentModel model;
    private SubscriberOnNextListener newListOnNext;//新闻资讯 获取文章列表 回调
    private SubscriberOnNextListener newFocusOnNext;//新闻资讯 轮播图 回调
    private SubscriberOnNextListener newTabsOnNext;//新闻资讯 标签频道 回调
    private Context context;

    /**
     * The focus and tabs callbacks share this counter and only ever increment it, so
     * successRequest fires once, on the second success, and not again on later successes.
     */
    private int successRequestNum = 0;// 成功请求的次数

    public NewsNativeFragmentPresenterImpl(Context context, final NewsMessageFragmentView messageFragmentView) {
        this.context = context;
        model = new NewsNativeFragmentModelImpl();

        newListOnNext = new SubscriberOnNextListener<ArticleNewsEntity>() {

            @Override
            public void onNext(ArticleNewsEntity bean) {
                messageFragmentView.getArticleNews(bean);
            }
        };
    }

    /**
     * With this constructor newListOnNext stays null; with the other one the focus and tabs
     * listeners stay null.
     */
    public NewsNativeFragmentPresenterImpl(Context context, final NewsNativeFragmentView nativeFragmentView) {
        this.context = context;
        model = new NewsNativeFragmentModelImpl();

        newFocusOnNext = new ErrorSubscriberOnNextListener() {

            @Override
            public void onError() {
                nativeFragmentView.errorRequest();
            }

            @Override
            public void onNext(Object bean) {
                successRequestNum++;
                // Example: focus succeeds and the counter becomes 1, so nothing fires. Tabs then
                // succeeds and the counter becomes 2, so successRequest runs before
                // getArticleTabsSuccess. If one load fails instead, errorRequest runs and the
                // count stays at 1.
                if (successRequestNum == 2) {//2次请求都成功
                    nativeFragmentView.successRequest();
                }

                nativeFragmentView.getNewFocusSuccess((NewsFocusEntity)bean);
            }
        };

        newTabsOnNext = new ErrorSubscriberOnNextListener() {

            @Override
            public void onError() {
                nativeFragmentView.errorRequest();
            }

            @Override
            public void onNext(Object bean) {
                successRequestNum++;
                if (successRequestNum == 2) {//2次请求都成功
                    nativeFragmentView.successRequest();
                }

                nativeFragmentView.getArticleTabsSuccess((NewsClassesEntity)bean);
            }
        };
    }

    @Override
    public void getNewFocus() {
        model.getNewFocusSuccess(newFocusOnNext, context);
    }

    @Override
    public void getArticleTabs() {
        model.getArticleTabsSuccess(newTabsOnNext, context);
    }

    @Override
    public void getArticleNews(NewsForm newsForm) {
        model.getArticleNews(newListOnNext, context, newsForm);
    }
}
