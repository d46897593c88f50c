/*
 * Callbacks for the verification screen: loaded user info, an uploaded image, and identity or
 * aptitude submission success.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.UploadEntity;
import com.lanvarex.http.entity.member.UserEntity;

/**
 * 认证主页View接口
 */
public interface AuthenticationView {
    void userInfoOnNext(UserEntity entity);

    void uploadImgOnNext(UploadEntity entity);

    void submitIdentitySuccess();

    void submitAptitudeSuccess();
}
