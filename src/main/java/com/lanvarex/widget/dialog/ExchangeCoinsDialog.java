/*
 * Lets the user type a whole number and, on confirm, checks that number times 100 against the
 * stored user's score before reporting it to the listener. Views are looked up in onCreate, so the
 * text watcher and button handlers exist only after the dialog is first shown. The listener must
 * be set before either button is pressed. The counter text mirrors the typed value, re-rendered
 * through BigInteger.
 */
package com.lanvarex.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigInteger;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.utils.SoftInputHideUtils;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

public class ExchangeCoinsDialog extends AlertDialog {

    private OnClickLisenter onClickLisenter;
    private TextView sure_bt,cancel_bt;
    private TextView coin_count_tv;
    private EditText content_edit_et;

    public ExchangeCoinsDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange_coins);
        sure_bt = (TextView) findViewById(R.id.sure_tv);
        cancel_bt = (TextView) findViewById(R.id.cancel_tv);
        coin_count_tv = findViewById(R.id.coin_count_tv);
        content_edit_et = findViewById(R.id.content_edit_et);
        // Clearing these flags lets the EditText inside this AlertDialog take focus and bring up
        // the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        content_edit_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty input shows 0; otherwise the text is parsed, so leading zeros drop and
                // "007" displays as 7.
                if(TextUtils.isEmpty(s.toString())){
                    coin_count_tv.setText("0");
                }else{
                    BigInteger coinCount = new BigInteger(s.toString());
                    coin_count_tv.setText(coinCount+"");
                }

            }
        });
        sure_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(content_edit_et.getText().toString())){
                    ToastUtil.showShortToast("请输入兑换积分");
                }else {
                    // The entered amount is scaled by 100: typing 3 asks for 300, which passes
                    // only if the stored score is at least 300.
                    BigInteger needed = new BigInteger(content_edit_et.getText().toString()).multiply(BigInteger.valueOf(100));
                    // compareTo greater than 0 means the needed amount exceeds the score; an
                    // exactly equal amount is allowed.
                    if( needed.compareTo(BigInteger.valueOf(UserSharedPreferences.returnUserObjEntity().getScore())) > 0){
                        ToastUtil.showShortToast("当前积分数量不足");
                    }else{
                        SoftInputHideUtils.hideSoftinput(v, getContext());
                        // The scaled value, not the typed one, is passed on, narrowed to int.
                        onClickLisenter.OnSureLisenter(needed.intValue());
                    }
                }
            }
        });
        cancel_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputHideUtils.hideSoftinput(v,getContext());
                // Cancel does not dismiss; closing is left to the listener.
                onClickLisenter.OnCancelLisenter();
            }
        });
    }

    public void setOnClickLisenter(OnClickLisenter onClickLisenter){
        this.onClickLisenter = onClickLisenter;
    }

    public interface OnClickLisenter{
        void OnSureLisenter(int count);
        void OnCancelLisenter();
    }

}
