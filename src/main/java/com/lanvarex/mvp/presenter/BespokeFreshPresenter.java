/*
 * Contract for creating, fetching and deleting timing templates, and for calling creatUafFresh
 * with an id and a form.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.CreatUafFreshEntity;
import com.lanvarex.http.entity.member.CreateTimingTplFormEntity;

public interface BespokeFreshPresenter {
    void creatUafTiming(CreateTimingTplFormEntity entity);

    void getUafTiming();

    void deleteUafTiming(int index);

    void creatUafFresh(String id, CreatUafFreshEntity creatUafFreshEntity);
}
