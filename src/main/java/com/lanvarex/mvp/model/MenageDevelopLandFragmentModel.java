package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

/**
 * Operations on the user's own develop-land listings. Every method returns void, so results arrive
 * only through subscriberOnNextListener. The implementation does no empty or null check on the id
 * lists. houseUafTop and freshUaf use the same call names and forms as the office, shop, workshop
 * and rural villa models.
 */
public interface MenageDevelopLandFragmentModel {
    /**
     * 获取用户开发用地列表
     *
     * @param subscriberOnNextListener
     * @param context
     * @param state                    获取类型
     */
    void getDevelopLandList(SubscriberOnNextListener subscriberOnNextListener, Context context, int state);

    /**
     * 删除用户发布的开发用地
     *
     * @param subscriberOnNextListener
     * @param context
     */
    void deleteDevelopLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> developlands);

    /**
     * 上线用户建筑信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param developlands             房源Id集合
     */
    void onLineDevelopLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> developlands);

    /**
     * 下线用户建筑信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param developlands             房源Id集合
     */
    void offlineDevelopLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> developlands);

    /**
     * 判断是否可上线用户建筑信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param developlands             房源Id集合
     */
    void onCanLineDevelopLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> developlands);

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
