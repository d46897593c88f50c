/*
 * Opens a share board listing five platforms and, when one is picked, shares a web link built from
 * a ShareEntity to that platform. The entity's type picks the board's style, and a static listener
 * turns each platform's result into a toast. getInstance builds the listener first, then the
 * board, and its click callback reads the static listener only at click time. The static action
 * field is set while the board is opened and cleared in the finally block.
 */
package com.lanvarex.utils.share;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.utils.share.model.ShareEntity;

import java.lang.ref.WeakReference;

public class ShareUtil {
    /**
     * 0:仅弹出列表面板（默认类型）
     * 1:弹出居中样式的面板分享
     * 2:弹出无背景形状的面板
     * 3:弹出居中且无背景形状的面板
     */
    public static UMShareListener mShareListener;
    /**
     * The listener field holds only the most recent board's callback; each getInstance call
     * replaces it. The action field is cleared once getInstance returns.
     */
    public static ShareAction mShareAction;

    /**
     * The entity supplies url, title, description and an optional thumbnail URL, which are read
     * only when a platform is clicked. Its type, read straight away, picks the board style.
     */
    public static void getInstance(final Activity context, final ShareEntity shareEntity) {
        try {
            // The listener is created before the board because the click callback below hands this
            // static field to each share.
            mShareListener = new CustomShareListener(context);
            mShareAction = new ShareAction(context).setDisplayList(
                    SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
            )
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            UMWeb web = new UMWeb(shareEntity.getUrl());
                            web.setTitle(shareEntity.getTitle());//标题
                            web.setDescription(shareEntity.getDescription());//描述
                            // The thumbnail is attached only when a URL is given; otherwise the
                            // link is shared with title and description alone.
                            if (shareEntity.getThumb_Url() != null) {
                                UMImage thumb = new UMImage(context, shareEntity.getThumb_Url());
                                web.setThumb(thumb);  //缩略图
                            }
                            new ShareAction(context).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener)
                                    .share();
                        }
                    });
            ShareBoardConfig config;
            // Types 0 to 3 map to the styles in the field comment above; any other value matches
            // no case, so no board opens.
            switch (shareEntity.getType()) {
                case 0:
                    mShareAction.open();
                    break;
                case 1:
                    config = new ShareBoardConfig();
                    config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_CENTER);
                    config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
                    mShareAction.open(config);
                    break;
                case 2:
                    config = new ShareBoardConfig();
                    config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
                    mShareAction.open(config);
                    break;
                case 3:
                    config = new ShareBoardConfig();
                    config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_CENTER);
                    config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
                    mShareAction.open(config);
                    break;
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // Runs whether or not opening the board threw, so the field is null once the call
            // returns.
            mShareAction = null;
        }
    }

    /**
     * 自定义回调 分享
     */
    private static class CustomShareListener implements UMShareListener {
        private WeakReference<Activity> mActivity;

        private CustomShareListener(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * Favourites are matched by enum name and get their own toast; every other platform toasts
         * success unless it is in the excluded list below.
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                ToastUtil.showLongToast("收藏成功");
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE
                        ) {
                    ToastUtil.showLongToast("分享成功");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The same platforms excluded from the success toast get no failure toast either; the
            // error message is logged only when a throwable is supplied.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE
                    ) {
                ToastUtil.showLongToast("分享失败");
                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Unlike success and failure, a cancel toasts for every platform with no exclusions.
            ToastUtil.showLongToast("分享已取消");
        }
    }
}
