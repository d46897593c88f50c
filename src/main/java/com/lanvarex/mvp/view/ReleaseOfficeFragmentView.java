/*
 * Office publishing form view. getFormOnNext and setViewValue supply the form config,
 * enableCitiesTree the city defaults, and releaseOnNext receives the submit result. Class,
 * decoration, price unit and floor are single choices reported by position, each with a method
 * returning its option list. Facilities are multi-select: the list goes to subsidiaryClick and is
 * read back through subsidiary. ReleaseFragmentView supplies photo upload callbacks and
 * ReleaseCityView province, city and district selection.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.EditSupplyEntity;
import com.lanvarex.http.entity.member.ItemDefineEntity;
import com.lanvarex.http.entity.member.ReleaseOfficeBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseOfficeBuildEntity;

import java.util.List;

public interface ReleaseOfficeFragmentView extends ReleaseFragmentView, ReleaseCityView {
    /**
     * 获取写字楼表单配置.
     */
    void getFormOnNext(ReleaseOfficeBuildEntity result);

    /**
     * 绘制视图.
     */
    void setViewValue(ReleaseOfficeBaseFormEntity config);

    /**
     * 选择分类.
     */
    void classClick(int position);

    /**
     * 得到分类集合
     * @return
     */
    List<ItemDefineEntity> classList();

     /**
     * 选择装修.
     */
    void decorationClick(int position);

    /**
     * 得到写字楼的列表选项
     */
    List<ItemDefineEntity> decorationList();

    /**
     * 选择单位.
     */
    void priceUnitClick(int position);

    /**
     * 获取单位.
     */
    String[] priceUnits();

    /**
     * 选择楼层
     */
    void levelClick(int position);

    /**
     * 得到楼层集合
     * @return
     */
    List<ItemDefineEntity> levelList();

    /**
     * 选择多功能配套.
     */
    void subsidiaryClick(List<ItemDefineEntity> subsidiarys);

    /**
     * 得到已经选中的项目
     */
    List<ItemDefineEntity> subsidiary();

    /**
     * 发布成功.
     */
    void releaseOnNext(EditSupplyEntity result);

    /**
     * 城市加载
     * @param enableCitiesEntity
     */
    void enableCitiesTree(DistrictsEntity enableCitiesEntity);
}
