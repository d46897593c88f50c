package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.MatchDemandEntity;

/**
 * 匹配页面界面activity接口.
 * 用于加载数据并刷新界面
 */
public interface  MatchingView extends LoadMoreView{
    /**
     * 联系
     */
    void contactOnNext();

    /**
     * 匹配
     */
    void matchOnNext(MatchDemandEntity match);

    /**
     * 服务模块的手机
     */
    void mobileClick(int position);
}
