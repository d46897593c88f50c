package com.lanvarex.mvp.view;

/**
 * 空View接口
 */
public interface EmptyView {

    /**
     * 前往提交企业信息页面
     */
    void goSubmitInfo();
}
