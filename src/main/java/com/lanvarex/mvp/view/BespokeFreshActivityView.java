/*
 * Contract for the custom refresh screen, where a template is chosen, days and hours are picked
 * and a coin cost is computed. The choice methods take list positions; computeNeedCoins works from
 * the current choices, while getSelectDate and getSelectTime return them as string lists. Server
 * results come back through returnMoulds, creatMouldSuccess, deleteSuccess and
 * creatUafFreshSuccess.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.CreatFreshMouldBackEntity;
import com.lanvarex.http.entity.member.FreshMouldEntity;

import java.util.List;

/**
 * 定制刷新页面的视图抽象接口
 */
public interface BespokeFreshActivityView {
    /**
     * 返回刷新模板
     */
    void returnMoulds(FreshMouldEntity freshMouldEntity);

    /**
     * 选择模板
     */
    void choiceMould(int position);

    /**
     * 选择时间段
     */
    void choiceDate(int position);

    /**
     * 选择小时,primarySelectPosition主选择中
     */
    void choiceHour(int position);

    /**
     * 根据当前选择 主选择数量，和时间先关选择数量，计算需要的金币数
     *
     * @return void
     */
    void computeNeedCoins();

    /**
     * 获取获得时间星期几的list
     */
    List<String> getSelectDate();

    /**
     * 获取选择时间的集合
     */
    List<String> getSelectTime();

    /**
     * 获取当前编辑状态
     */
    int getEditState();

    void initView();

    /**
     * 删除规则
     */
    void deleteMould(int position);

    /**
     * 定制刷新
     */
    void creatMouldSuccess(CreatFreshMouldBackEntity creatFreshMouldBackEntity);

    /**
     * 删除楼盘成功
     */
    void deleteSuccess();

    /**
     * 创建按时刷新单成功
     *
     * @return void
     */
    void creatUafFreshSuccess();
}
