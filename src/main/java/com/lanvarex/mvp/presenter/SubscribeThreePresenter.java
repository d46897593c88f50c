package com.lanvarex.mvp.presenter;

/**
 * Presenter for pushed houses: unsubscribe, paged push history, mark read and delete.
 */
public interface SubscribeThreePresenter
{

    void unSubscribe();

    /**
     * 推送记录
     *
     * @param pageIndex pageIndex
     * */
    void requestPushHouses(int pageIndex);

    /**
     * 设置已读
     * @param pushId
     * @param type
     * */
    void setReadState(String pushId, int type);

    /**
     * 清空推荐
     *
     * @param subId
     * @param pushId
     * @param type
     * 必填
     * */
    void deleteSubHouse(String subId, String pushId, int type);

}
