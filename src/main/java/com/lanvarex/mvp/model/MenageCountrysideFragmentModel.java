package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

/**
 * Operations on the user's own rural villa listings. Every method returns void, so results reach
 * the caller only through subscriberOnNextListener. The implementation does no empty or null check
 * on the id lists. houseUafTop and freshUaf use the same call names and forms as the office, shop,
 * workshop and develop-land models.
 */
public interface MenageCountrysideFragmentModel {
    /**
     * 获取用户乡村别墅列表
     *
     * @param subscriberOnNextListener
     * @param context
     * @param state                    获取类型
     */
    void getRuralLandList(SubscriberOnNextListener subscriberOnNextListener, Context context, int state);

    /**
     * 删除用户发布的乡村别墅
     *
     * @param subscriberOnNextListener
     * @param context
     */
    void deleteRuralland(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ruralLands);

    /**
     * 上线用户建筑信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param ruralLands               房源Id集合
     */
    void onLineRuralLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ruralLands);

    /**
     * 下线用户建筑信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param ruralLands               房源Id集合
     */
    void offlineRuralLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ruralLands);

    /**
     * 判断是否可上线用户建筑信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param ruralLands               房源Id集合
     */
    void onCanLineRuralLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ruralLands);

    /**
     * 房屋置顶
     *
     * @param subscriberOnNextListener
     * @param context
     * @param titile                   房源id
     * @param hourseList               房源Id集合
     * @param onDays                   置顶天数
     */
    void houseUafTop(SubscriberOnNextListener subscriberOnNextListener, Context context, String titile, ArrayList<Integer> hourseList, int onDays);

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
