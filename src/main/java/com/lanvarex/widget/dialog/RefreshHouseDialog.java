/*
 * Confirmation dialog for a refresh action. Each time it is shown, it reads the user's remaining
 * refresh count from stored preferences and shows either that count or a prompt to go buy more.
 * Views are bound in onCreate, and show calls super.show first, so onCreate has run before the
 * views are touched. Both the buy prompt and the continue link open CoinCenterActivity and close
 * the dialog. Sure and cancel are routed to the listener, which must be set before those are
 * tapped.
 */
package com.lanvarex.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.mvp.activity.CoinCenterActivity;
import com.lanvarex.utils.SoftInputHideUtils;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

public class RefreshHouseDialog extends AlertDialog {

    private OnClickLisenter onClickLisenter;
    private TextView sure_bt,cancel_bt;
    private TextView hint_go_buy_tv,continue_tv;
    private TextView counts_tv;
    private LinearLayout refresh_count_layout;
    /**
     * Reloaded from preferences on every show; nothing else here reads it.
     */
    private int refreshCount = 0;
    /**
     * Kept so the two link handlers can launch CoinCenterActivity.
     */
    private Context context;

    public RefreshHouseDialog(Context context) {
        super(context, R.style.dialog);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_menage_refresh);
        sure_bt = (TextView) findViewById(R.id.sure_tv);
        cancel_bt = (TextView) findViewById(R.id.cancel_tv);
        hint_go_buy_tv = (TextView) findViewById(R.id.hint_go_buy_tv);
        counts_tv = (TextView) findViewById(R.id.counts_tv);
        continue_tv = (TextView) findViewById(R.id.continue_tv);
        refresh_count_layout = (LinearLayout) findViewById(R.id.refresh_count_layout);
        // Clearing these flags allows views in the layout to take focus and raise the soft
        // keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        hint_go_buy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CoinCenterActivity.class);
                context.startActivity(intent);
                RefreshHouseDialog.this.dismiss();
            }
        });
        continue_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CoinCenterActivity.class);
                context.startActivity(intent);
                RefreshHouseDialog.this.dismiss();
            }
        });

        sure_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sure neither dismisses nor hides the keyboard; the listener decides what happens
                // next.
                onClickLisenter.OnSureLisenter();
            }
        });
        cancel_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputHideUtils.hideSoftinput(v,getContext());
                onClickLisenter.OnCancelLisenter();
            }
        });
    }

    @Override
    public void show() {
        // super.show runs first so that onCreate has bound the views before they are updated
        // below.
        super.show();
        refreshCount = UserSharedPreferences.returnUserEntity().getUserInfo().getRefresh();
        // A count of 1 or more shows the count row and hides the buy prompt; zero or a negative
        // count does the reverse.
        if(refreshCount>0){
            hint_go_buy_tv.setVisibility(View.GONE);
            refresh_count_layout.setVisibility(View.VISIBLE);
            counts_tv.setText(refreshCount+"");
        }else{
            hint_go_buy_tv.setVisibility(View.VISIBLE);
            refresh_count_layout.setVisibility(View.GONE);
        }
    }

    public void setOnClickLisenter(OnClickLisenter onClickLisenter){
        this.onClickLisenter = onClickLisenter;
    }

    public interface OnClickLisenter{
        void OnSureLisenter();
        void OnCancelLisenter();
    }

}
