/*
 * Contract for loading user info, uploading an image, and submitting identity and aptitude
 * details.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.StorageFormEntity;

public interface AuthenticationPresenter {
    void userInfo();

    void uploadImg(StorageFormEntity entity);

    void submitIdentity(String id, String type);

    void submitAptitude(String type, String certificateNo);
}
