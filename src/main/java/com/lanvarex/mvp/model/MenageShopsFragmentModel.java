package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

/**
 * Operations on the user's own shop listings. Every method returns void, so results arrive only
 * through subscriberOnNextListener. The implementation does no empty or null check on the id
 * lists. houseUafTop and freshUaf use the same call names and forms as the office, workshop, rural
 * villa and develop-land models.
 */
public interface MenageShopsFragmentModel {
    /**
     * 获取用户商铺列表
     *
     * @param subscriberOnNextListener
     * @param context
     * @param state                    获取类型
     */
    void getShopsList(SubscriberOnNextListener subscriberOnNextListener, Context context, int state);

    /**
     * 删除用户发布的商铺
     *
     * @param subscriberOnNextListener
     * @param context
     * @param shops
     */
    void deleteShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> shops);

    /**
     * 上线用户商铺信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param shops                    房源Id集合
     */
    void onLineShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> shops);

    /**
     * 下线用户商铺信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param shops                    房源Id集合
     */
    void offlineShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> shops);

    /**
     * 判断是否可上线用户商铺信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param shops                    房源Id集合
     */
    void onCanLineShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> shops);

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
