/*
 * Opens the PictureSelector image gallery from an activity or a fragment with one shared set of
 * options, and separately turns an image file into encoded bytes scaled to a width of 1000 pixels.
 * The two launchers differ only in the selection cap and in the fragment one passing an existing
 * selection back in. Both deliver results to onActivityResult under request code 188, so callers
 * must check for that code. bitmapCompress decodes the file, works out a proportional height and
 * relies on zoomImg for the scaling.
 */
package com.lanvarex.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * @Description:图片选择与压缩工具类
 */

public class PhotoUtils {
    /**
     * Caps selection at six images. With isSpecial the crop is a 1:1 circle without a rectangular
     * frame; otherwise it is a 92:52 rectangle with its frame shown. These shape settings only
     * matter when cropEnabled is true.
     */
    public static void checkPhotoActivity(Activity context, boolean isMultiple, boolean cropEnabled, boolean isSpecial) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(6)//最大图片选择数量
                .minSelectNum(1)//最小选择数量
                .imageSpanCount(4)//每行显示个数
                .selectionMode(isMultiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f) // glide 加载图片大小 0~1之间
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(cropEnabled)// 是否裁剪

                .compress(true)// 是否压缩
                .withAspectRatio(isSpecial ? 1 : 92, isSpecial ? 1 : 52)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(isSpecial)// 是否圆形裁剪
                .showCropFrame(!isSpecial)// 是否显示裁剪矩形边框// 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击音效
                .previewEggs(true)
                .cropCompressQuality(70)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(true)//设置裁剪框是否可拖动
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Same options as checkPhotoActivity except a cap of 20 and selectList, which preselects
     * earlier choices so they show as checked when the gallery reopens.
     */
    public static void checkPhotoFragment(Fragment context, boolean isMultiple, List<LocalMedia> selectList, boolean cropEnabled, boolean isSpecial) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(20)//最大图片选择数量
                .minSelectNum(1)//最小选择数量
                .imageSpanCount(4)//每行显示个数
                .selectionMode(isMultiple ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f) // glide 加载图片大小 0~1之间
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(cropEnabled)// 是否裁剪

                .compress(true)// 是否压缩
                .withAspectRatio(isSpecial ? 1 : 92, isSpecial ? 1 : 52)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(isSpecial)// 是否圆形裁剪
                .showCropFrame(!isSpecial)// 是否显示裁剪矩形边框// 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击音效
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(true)
                .cropCompressQuality(70)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(true)//设置裁剪框是否可拖动
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Returns null when the file cannot be decoded. The height keeps the width-to-height ratio for
     * a target width of 1000; for example, 2000x1500 gives 1500*1000/2000 = 750, so the result is
     * 1000x750.
     */
    public static byte[] bitmapCompress(String filePath) {
        byte[] imageDatas = null;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap != null) {
            int actualWidth = 1000;
            // Multiplying before dividing keeps integer math from truncating the ratio; 3000x2000
            // gives 2000*1000/3000 = 666.
            int actualHeight = (bitmap.getHeight() * actualWidth) / bitmap.getWidth();
            Bitmap zoomBitmap = zoomImg(bitmap, 1000, actualHeight);
            ByteArrayOutputStream byteOutStr = new ByteArrayOutputStream();
            //获取图片格式
            String format = filePath.toString().substring(filePath.toString().length() - 3, filePath.toString().length()).toLowerCase();
            // Quality 100 is the least lossy JPEG setting; PNG is lossless and ignores the quality
            // value.
            zoomBitmap.compress((format.equals("png") ? Bitmap.CompressFormat.PNG :
                            Bitmap.CompressFormat.JPEG),
                    100, byteOutStr);
            imageDatas = byteOutStr.toByteArray();
        }
        return imageDatas;
    }

    /***
     * 图片的缩放方法，宽度小于1000时不缩放
     */
    public static Bitmap zoomImg(Bitmap bgimage, int newWidth, int newHeight) {
        // Images narrower than 1000 pixels come back unchanged and newWidth and newHeight are
        // ignored, so bitmapCompress never enlarges a picture.
        if (bgimage.getWidth() < 1000)
            return bgimage;
        //获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        //创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        //计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        //缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // The final true turns on bilinear filtering so the scaled image is smoother.
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
        return bitmap;
    }
}
