/*
 * Shows a loading dialog with a rotating spinner image and tracks the latest one in a static field
 * so the static dismiss methods can close it. Each showProgressDialog or getInstance call builds a
 * new dialog, and a touch outside it can cancel it.
 */
package com.lanvarex.http.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import cn.changxin.lanvarex.R;

/**
 * 网络网络提示
 */
public class ProgressDialogUtil extends ProgressDialog{
	
	private static ProgressDialogUtil mCkcProgressDialog;
	/**
	 * Kept so onCreate can load the spinner animation.
	 */
	private Context context;
	
	public ProgressDialogUtil(Context context) {
		super(context, R.style.request_dialog);
        this.context = context;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.progress_custom);
		
		ImageView imageView = (ImageView) findViewById(R.id.spinnerImageView);
		// 加载动画
		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this.context,R.anim.version_image_rotate);
		// A linear interpolator keeps the spin speed constant instead of easing at the start and
		// end of each cycle.
		hyperspaceJumpAnimation.setInterpolator(new LinearInterpolator());
		// 使用ImageView显示动画
        if(hyperspaceJumpAnimation != null) {
            imageView.startAnimation(hyperspaceJumpAnimation);
        }
	}

	public static ProgressDialogUtil getInstance(Context context){
		// Replaces the tracked dialog without showing or closing the previous one, so the caller
		// must show the result.
		mCkcProgressDialog = new ProgressDialogUtil(context);
		mCkcProgressDialog.setCanceledOnTouchOutside(true);
		return mCkcProgressDialog;
	}
	
	
	public static void showProgressDialog(Context context){
		if(context != null) {
            // Closes the tracked dialog before replacing it with a new one.
            if (mCkcProgressDialog != null && mCkcProgressDialog.isShowing()) {
                mCkcProgressDialog.dismiss();
            }
            mCkcProgressDialog = new ProgressDialogUtil(context);
            mCkcProgressDialog.setCanceledOnTouchOutside(true);
            mCkcProgressDialog.show();
        }
	}
	
	public static void dismissProgressDialog(){
		if (mCkcProgressDialog != null) {
			mCkcProgressDialog.dismiss();
            mCkcProgressDialog = null;
		}
	}
	
	public static void dismissProgressDialog(boolean isCanceledOnTouchOutside,boolean isCancelable){
		// Closes the dialog only when both flags are true; any other combination leaves the dialog
		// and the field as they are.
		if (isCanceledOnTouchOutside && isCancelable) {
			if (mCkcProgressDialog != null) {
				mCkcProgressDialog.dismiss();
				mCkcProgressDialog = null;
			}
		}
	}
	
}
