/*
 * Developable-land publishing view. getDevelopLandForm and setViewValue supply the form config,
 * enableCitiesTree the city defaults, and classClick with classList handle the category choice.
 * releaseSuccess receives the submit result. Photo upload and location callbacks come from
 * ReleaseFragmentView and ReleaseCityView.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.EditSupplyEntity;
import com.lanvarex.http.entity.member.ItemDefineEntity;
import com.lanvarex.http.entity.member.ReleaseDevelopBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseDevelopEntity;

import java.util.List;

public interface ReleaseDevelopmenView extends ReleaseFragmentView, ReleaseCityView {
    /**
     * 获取可开发土地配置.
     * @param result
     */
    void getDevelopLandForm(ReleaseDevelopEntity result);

    /**
     * 绘制视图.
     */
    void setViewValue(ReleaseDevelopBaseFormEntity config);

    /**
     * 选择分类.
     */
    void classClick(int position);

    /**
     * 分类.
     */
    List<ItemDefineEntity> classList();

    /**
     * 城市加载
     * @param enableCitiesEntity
     */
    void enableCitiesTree(DistrictsEntity enableCitiesEntity);

    /**
     * 发布成功.
     */
    void releaseSuccess(EditSupplyEntity result);


}
