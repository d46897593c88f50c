/*
 * Shows either a content view or a request-failure view: child 0 is the content and child 1 the
 * failure view, which must hold a TextView with id reload_tv. showFailLayout picks one and makes a
 * tap on the failure view call the registered ReloadLisenter.
 */
package com.lanvarex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

public class RequestFailLayout extends RelativeLayout {
    private View contentView;
    private View FailView;
    private ReloadLisenter reloadLisenter;

    public RequestFailLayout(Context context) {
        super(context, null, 0);
    }

    public RequestFailLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public RequestFailLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void showFailLayout(boolean isFail){
        contentView=getChildAt(0);
        FailView=getChildAt(1);
        ((TextView)FailView.findViewById(R.id.reload_tv)).getPaint().setUnderlineText(true);
        // The listener field is read at click time, so one set after this call is still used; with
        // none set a tap does nothing.
        FailView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(reloadLisenter!=null){
                    reloadLisenter.reload();
                }
            }
        });
        if(isFail){
            contentView.setVisibility(GONE);
            FailView.setVisibility(VISIBLE);

        }else{
            contentView.setVisibility(VISIBLE);
            FailView.setVisibility(GONE);
        }
    }

    public void setReloadLisenter(ReloadLisenter reloadLisenter) {
        this.reloadLisenter = reloadLisenter;
    }

    public interface ReloadLisenter{
        void reload();
    }
}
