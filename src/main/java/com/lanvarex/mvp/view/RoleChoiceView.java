package com.lanvarex.mvp.view;

/**
 * 角色选择界面View层接口
 */
public interface RoleChoiceView {
    /**
     * 角色选择成功
     */
    void roleSuccess();
}
