package com.lanvarex.mvp.view;

import com.baidu.location.BDLocation;

/**
 * 定位更新view基类接口
 */

public interface LocationActivityBaseView {

    /**
     * 更新定位view层
     */
    void onReceiveLocation(BDLocation location);

}
