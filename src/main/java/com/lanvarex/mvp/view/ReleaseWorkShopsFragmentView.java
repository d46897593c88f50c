package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.EditSupplyEntity;
import com.lanvarex.http.entity.member.ItemDefineEntity;
import com.lanvarex.http.entity.member.ReleaseWorkshopBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseWorkshopEntity;

import java.util.List;

/**
 * 厂房配置.
 */

public interface ReleaseWorkShopsFragmentView  extends ReleaseFragmentView, ReleaseCityView {
    /**
     * 获取厂房表单配置.
     */
    void getFormOnNext(ReleaseWorkshopEntity result);

    /**
     * 绘制视图.
     */
    void setViewValue(ReleaseWorkshopBaseFormEntity config);

    /**
     * 选择分类.
     */
    void classClick(int position);

    /**
     * 得到分类的列表
     */
    List<ItemDefineEntity> classList();

    /**
     * 选择状态.
     */
    void buildClick(int position);

    /**
     * 得到楼宇状态列表
     */
    List<ItemDefineEntity> buildList();

    /**
     * 选择单位.
     */
    void priceUnitClick(int position);

    /**
     * 获取单位.
     */
    String[] priceUnits();

    /**
     * 选择多功能配套.
     */
    void subsidiaryClick(List<ItemDefineEntity> subsidiarys);

    /**
     * 得到下拉列表中的配套
     */
    List<ItemDefineEntity> subsidiary();

    /**
     * 发布成功.
     */
    void releaseOnNext(EditSupplyEntity result);

    /**
     * 加载城市
     * @param enableCitiesEntity
     */
    void enableCitiesTree(DistrictsEntity enableCitiesEntity);
}
