/*
 * Declares the single portUaf request, which takes a UserPortFormEntity.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.UserPortFormEntity;

public interface PortSpreadPresenter {
     void portUaf(UserPortFormEntity entity);
}
