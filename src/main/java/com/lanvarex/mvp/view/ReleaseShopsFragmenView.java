package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.EditSupplyEntity;
import com.lanvarex.http.entity.member.ItemDefineEntity;
import com.lanvarex.http.entity.member.ReleaseShopsBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseShopsEntity;

import java.util.List;

/**
 * 商铺View层.
 */

public interface ReleaseShopsFragmenView  extends ReleaseFragmentView, ReleaseCityView {
    /**
     * 获取商铺表单配置.
     */
    void getFormOnNext(ReleaseShopsEntity result);

    /**
     * 绘制视图.
     */
    void setViewValue(ReleaseShopsBaseFormEntity config);

    /**
     * 选择分类.
     */
    void classClick(int position);

    /**
     * 获取分类.
     */
    List<ItemDefineEntity> classList();

    /**
     * 选择单位.
     */
    void priceUnitClick(int position);

    /**
     * 获取单位.
     */
    String[] priceUnits();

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
     * 发布成功.
     */
    void releaseOnNext(EditSupplyEntity result);

    /**
     * 城市加载
     * @param enableCitiesEntity
     */
    void enableCitiesTree(DistrictsEntity enableCitiesEntity);
}
