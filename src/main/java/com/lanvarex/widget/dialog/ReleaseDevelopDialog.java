/*
 * Bottom-anchored single-choice list that handles only the "class" type. It loads the list from
 * the ReleaseDevelopmenView passed in, reports the tapped position through classClick and then
 * dismisses. The window is grabbed and set to bottom gravity in the constructor, and its params
 * are widened to full width once the list is set up in onCreate.
 */
package com.lanvarex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.changxin.lanvarex.R;

import com.lanvarex.mvp.adapter.InfoReleasePopupAdapter;
import com.lanvarex.mvp.view.ReleaseDevelopmenView;

public class ReleaseDevelopDialog extends Dialog {

    private Context context;
    private Window dialogwindow = null;
    private WindowManager.LayoutParams lp = null;
    private ListView lv;
    private ReleaseDevelopmenView developmenView;
    private Button close;
    private String type;

    public ReleaseDevelopDialog(Context context, ReleaseDevelopmenView rhAppentityList, String datatype) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.developmenView = rhAppentityList;
        // type must be non-null, since onCreate calls equals on it.
        this.type = datatype;
        //设置为底部样式
        dialogwindow = this.getWindow();
        //设置窗口的显示位置
        dialogwindow.setGravity(Gravity.BOTTOM);
        // This live params object is edited later in onCreate and pushed back with setAttributes.
        lp = dialogwindow.getAttributes(); // 获取对话框当前的参数值
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only "class" sets a content view and binds the close button and list.
        if (type.equals("class")) {
            setContentView(R.layout.dialog_layout);
            close = findViewById(R.id.close);
            lv = findViewById(R.id.lv_classify);
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });
        switch (type) {
            case "class":

                InfoReleasePopupAdapter infoReleaseActivityProvejiadapter = new InfoReleasePopupAdapter(context,
                        developmenView.classList());
                lv.setAdapter(infoReleaseActivityProvejiadapter);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The tapped position is passed straight through, so it indexes the list
                        // that classList returned.
                        developmenView.classClick(position);
                        dismiss();
                    }
                });
                // Full width, with height wrapping the list; setAttributes applies the edited
                // params to the window.
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                dialogwindow.setAttributes(lp);
                break;
        }
    }
}
