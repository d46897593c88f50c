package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

/**
 * Operations on the user's own workshop listings. Every method returns void, so results arrive
 * only through subscriberOnNextListener. The implementation does no empty or null check on the id
 * lists. houseUafTop and freshUaf use the same call names and forms as the office, shop, rural
 * villa and develop-land models.
 */
public interface MenageWorkShopFragmentModel {
    /**
     * 获取用户厂房列表
     *
     * @param subscriberOnNextListener
     * @param context
     * @param state                    获取类型
     */
    void getWorkShopList(SubscriberOnNextListener subscriberOnNextListener, Context context, int state);

    /**
     * 删除用户发布的厂房
     *
     * @param subscriberOnNextListener
     * @param context
     * @param workshops
     */
    void deleteWorkshop(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> workshops);

    /**
     * 上线用户厂房信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param workshops                房源Id集合
     */
    void onLineWorkShop(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> workshops);

    /**
     * 下线用户厂房信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param workshops                房源Id集合
     */
    void offlineWorkshop(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> workshops);

    /**
     * 判断是否可上线用户厂房信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param workshops                房源Id集合
     */
    void onCanLineWorkShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> workshops);

    /**
     * 房屋置顶
     *
     * @param subscriberOnNextListener
     * @param context
     * @param title                    房源id
     * @param hourseList               房源Id集合
     * @param onDays                   置顶天数
     */
    void houseUafTop(SubscriberOnNextListener subscriberOnNextListener, Context context, String title, ArrayList<Integer> hourseList, int onDays);

    /**
     * 房源刷新
     *
     * @param subscriberOnNextListener
     * @param context
     * @param title                    房源
     * @param hourseList               房源Id集合
     */
    void freshUaf(SubscriberOnNextListener subscriberOnNextListener, Context context, String title, ArrayList<Integer> hourseList);
}
