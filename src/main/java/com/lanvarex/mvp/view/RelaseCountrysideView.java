/*
 * Rural-land publishing form view. The presenter supplies the form config through getFormOnNext
 * and setViewValue, and city defaults through enableCitiesTree. The view reports choices for
 * class, facilities, transfer method and price unit, and exposes the option lists behind them. It
 * extends ReleaseFragmentView for photo upload callbacks and ReleaseCityView for province, city
 * and district selection; releaseSuccess carries the submit result.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.EditSupplyEntity;
import com.lanvarex.http.entity.member.ItemDefineEntity;
import com.lanvarex.http.entity.member.ReleaseRuallandEntity;
import com.lanvarex.http.entity.member.RuralLandFormBaseEntity;

import java.util.List;

/**
 * 农村土地View.
 */

public interface RelaseCountrysideView extends ReleaseFragmentView, ReleaseCityView {
    /**
     * 获取表单.
     */
    void getFormOnNext(ReleaseRuallandEntity result);

    /**
     * 绘制视图.
     */
    void setViewValue(RuralLandFormBaseEntity config);

    /**
     * 选择分类.
     */
    void classClick(int position);
    /**
     * 获取分类集合
     */
    List<ItemDefineEntity> classList();

    /**
     * 选择配套.
     */
    void subsidiaryClick(List<ItemDefineEntity> subsidiarys);

    /**
     * 得到配套集合
     * @return
     */
    List<ItemDefineEntity> subsidiary();

    /**
     * 选择转让方式.
     */
    void methodClick(List<ItemDefineEntity> methods);

    /**
     * 得到转让
     * @return
     */
    List<ItemDefineEntity> payType();

    /**
     * 选择单位.
     */
    void priceUnitClick(int position);

    /**
     * 获取单位.
     */
    String[] priceUnits();
    /**
     * 提交成功回调.
     */
    void releaseSuccess(EditSupplyEntity result);

    /**
     * 转让方式
     */
    void  payMethodClick(int position);

    /**
     * Returns transfer options as ItemDefineEntity items, in the same form as payType.
     */
    List<ItemDefineEntity> transfer();

    /**
     * 城市默认值
     * @param enableCitiesEntity
     */
    void enableCitiesTree(DistrictsEntity enableCitiesEntity);
}
