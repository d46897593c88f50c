package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.OnCanLineEntity;

/**
 * 暴露发布的的View接口CallBack之后，供Presenter使用.
 * retrofitCallback中的导出方法Method.
 */

public interface ReleaseFragmentView {
    /**
     * 己方编辑调用选择图片的View.
     */
    void  checkPhoto();
    /**
     * 己方编辑调用选择删除编辑的View.
     */
    void  deletePhoto(int position);
    /**
     * 重新上传图片.
     */
    void  reUploadPhoto(int position);
    /**
     * 设置封面返回.
     */
    void  checkCoverReturn(int position);

    /**
     * 上传成功.
     */
    void uploadSuccess(String key,String token);

    /**
     * 上传失败.
     */
    void uploadFailure(String failure);

    /**
     * 上传进度.
     */
    void uploadProgress(String key, float percent);

    /**
     * 判断是否能上架返回.
     */
    void onCanLineOnNext(OnCanLineEntity result);
}
