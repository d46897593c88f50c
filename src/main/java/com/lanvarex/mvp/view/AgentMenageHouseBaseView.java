package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.ItemOfficeBuildListEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.OnOffLineBackEntity;

import java.util.ArrayList;

/**
 * 经纪人管理楼盘View基接口
 */
public interface AgentMenageHouseBaseView extends EmptyView{
    /**
     * 下架上架View接口方法
     */
     void onCanLineOnNext(OnCanLineEntity entity);

    /**
     *
     * @param position 楼盘位置
     */
     void topClick(int position);

    /**
     *
     * @param position 楼盘位置
     */
     void offlineClick(int position);

    /**
     *
     * @param position 楼盘位置
     */
     void onlineClick(int position);

    /**
     *
     * @param position  楼盘位置
     */
     void editClick(int position);

    /**
     *
     * @param position 楼盘位置
     */
     void freshUafClick(int position);

    /**
     *
     * @param position 楼盘位置
     */
     void bespokeFreshUafClick(int position);

    /**
     *
     * @param position 楼盘位置
     */
     void selectPosition(int position);

    /**
     *
     * @param position 楼盘位置
     */
     void deletePosition(int position);

    /**
     * 返回选择的id列表
     */
     ArrayList<Integer> seleteId();

    /**
     * 返回选中项目
     */
     ArrayList<ItemOfficeBuildListEntity> seleteItems();

    /**
     * 判断全选状态
     */
     void  judgeAllselect();

    /**
     * onNext回调
     */
     void freshOnNext(OnOffLineBackEntity offLineBackEntity);

    /**
     * 操作返回接口
     */
     void topOnNext(OnOffLineBackEntity offLineBackEntity);

    /**
     * 删除onNext
     */
     void deleteOnNext(OnOffLineBackEntity offLineBackEntity);

    /**
     * 上线onNext
     */
     void onLineOnNext(OnOffLineBackEntity offLineBackEntity);

    /**
     * 下线onNext
     */
     void offLineOnNext(OnOffLineBackEntity offLineBackEntity);

}
