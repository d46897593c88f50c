package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

/**
 * Operations on the user's own office building listings. Every method returns void, so results
 * arrive only through subscriberOnNextListener. The implementation does no empty or null check on
 * the id lists. houseUafTop and freshUaf use the same call names and forms as the shop, workshop,
 * rural villa and develop-land models.
 */
public interface MenageOfficeFragmentModel {
    /**
     * 获取用户写字楼列表
     *
     * @param subscriberOnNextListener
     * @param context
     * @param state                    获取类型
     */
    void getOfficeBuildList(SubscriberOnNextListener subscriberOnNextListener, Context context, int state);

    /**
     * 删除用户发布的写字楼位
     *
     * @param subscriberOnNextListener
     * @param context
     * @param offices
     */
    void deleteOfficeBuild(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> offices);

    /**
     * 上线用户建筑信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param officeBuilds             房源Id集合
     */
    void onLineOfficebuild(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> officeBuilds);

    /**
     * 下线用户建筑信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param officeBuilds             房源Id集合
     */
    void offlineOfficeBuild(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> officeBuilds);

    /**
     * 判断是否可上线用户建筑信息
     *
     * @param subscriberOnNextListener
     * @param context
     * @param officeBuilds             房源Id集合
     */
    void onCanLineOfficeBuild(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> officeBuilds);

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
