/*
 * The single request of the role-choice screen: submit the chosen role.
 */
package com.lanvarex.mvp.presenter;

/**
 * 角色选择界面
 */

public interface  RoleChoicePresenter {

    void choiceRole(String role);
}
