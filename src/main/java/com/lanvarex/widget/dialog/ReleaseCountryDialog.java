/*
 * Bottom-anchored picker whose content depends on a type string given at construction. "class",
 * "pay_method" and "price_unit" show a single-choice ListView, while "subsidiary" and "method"
 * show a multi-select RecyclerView with a confirm button. Data comes from the
 * RelaseCountrysideView passed in. Each choice is reported back through the matching click method
 * on that same view, and then the dialog dismisses. The window and its layout params are captured
 * in the constructor and applied in onCreate: full width, wrapping content for lists and 300dp
 * tall for the multi-select cases.
 */
package com.lanvarex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.mvp.adapter.AdvancedSubsidiaryAdapter;
import com.lanvarex.mvp.adapter.InfoReleasePopupAdapter;
import com.lanvarex.mvp.adapter.InfoReleasePriceUnitAdapter;
import com.lanvarex.mvp.view.RelaseCountrysideView;
import com.lanvarex.utils.DensityUtil;

public class ReleaseCountryDialog extends Dialog {

    private Context context;
    /**
     * Captured in the constructor so gravity is set before show and the params can be sized in
     * onCreate.
     */
    private Window dialogwindow = null;
    /**
     * Same object as the window's attributes; edits take effect only when passed back through
     * setAttributes.
     */
    private WindowManager.LayoutParams lp = null;
    private ListView lv;
    private RecyclerView rv;
    private RelaseCountrysideView infoReleaseCountryActivityView;
    private Button close;
    private TextView title;
    private Button confirm;
    /**
     * Selects both the layout and which adapter and callback are wired; it is compared with
     * equals, so it must be non-null.
     */
    private String type;

    public ReleaseCountryDialog(Context context, RelaseCountrysideView rhAppentityList, String datatype) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.infoReleaseCountryActivityView = rhAppentityList;
        this.type = datatype;
        //设置为底部样式
        dialogwindow = this.getWindow();
        //设置窗口的显示位置
        dialogwindow.setGravity(Gravity.BOTTOM);
        lp = dialogwindow.getAttributes(); // 获取对话框当前的参数值
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three single-choice types share one layout with a ListView and a close button. The
        // two multi-select types use another layout that also has a title, a confirm button and a
        // RecyclerView.
        if (type.equals("class") || type.equals("pay_method") || type.equals("price_unit")) {
            setContentView(R.layout.dialog_layout);
            close = findViewById(R.id.close);
            lv = findViewById(R.id.lv_classify);
        } else if(type.equals("subsidiary") || type.equals("method")){
            setContentView(R.layout.dialog_box_layout);
            confirm = findViewById(R.id.confirm);
            close = findViewById(R.id.close);
            title = findViewById(R.id.chosen);
            rv = findViewById(R.id.rv_classify);
        }
        // Both layouts provide a close button, so this handler is bound for every listed type.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Each case uses only the views bound for its layout above: the list cases use lv, and the
        // multi-select cases use rv, title and confirm.
        switch (type) {
            case "class":

                InfoReleasePopupAdapter infoReleaseActivityProvejiadapter = new InfoReleasePopupAdapter(context,
                        infoReleaseCountryActivityView.classList());
                lv.setAdapter(infoReleaseActivityProvejiadapter);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The list position is passed back as is, so it indexes the same list that
                        // classList returned.
                        infoReleaseCountryActivityView.classClick(position);
                        dismiss();
                    }
                });
                // Full width, with height fitting the list; the window ignores these until
                // setAttributes below.
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                dialogwindow.setAttributes(lp);
                break;
            case "price_unit":
                InfoReleasePriceUnitAdapter priceUnitAdapter = new InfoReleasePriceUnitAdapter(context,
                       infoReleaseCountryActivityView.priceUnits());
                lv.setAdapter(priceUnitAdapter);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        infoReleaseCountryActivityView.priceUnitClick(position);
                        dismiss();
                    }
                });
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                dialogwindow.setAttributes(lp);
                break;
            case "pay_method":
                InfoReleasePopupAdapter methodAdapter = new InfoReleasePopupAdapter(context,
                        infoReleaseCountryActivityView.payType());
                lv.setAdapter(methodAdapter);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position indexes the payType list shown here.
                        infoReleaseCountryActivityView.payMethodClick(position);
                        dismiss();
                    }
                });
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                dialogwindow.setAttributes(lp);
                break;
            case "subsidiary":
                title.setText("附属设备");
                LinearLayoutManager llm = new LinearLayoutManager(context);
                rv.setLayoutManager(llm);
                // Unlike the list adapters, this adapter takes no context; its checked state is
                // read only when confirm is tapped.
                AdvancedSubsidiaryAdapter subsidiaryAdapter = new AdvancedSubsidiaryAdapter(
                        infoReleaseCountryActivityView.subsidiary());
                rv.setAdapter(subsidiaryAdapter);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getCheckedList is read at tap time, so every box ticked up to then is
                        // included; closing without confirm reports nothing.
                        infoReleaseCountryActivityView.subsidiaryClick(subsidiaryAdapter.getCheckedList());
                        dismiss();
                    }
                });
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                // Fixed 300dp height, converted to pixels, so long checkbox lists scroll inside
                // the RecyclerView.
                lp.height = DensityUtil.dip2px(context,300);
                dialogwindow.setAttributes(lp);
                break;
            case "method":
                // Same flow as "subsidiary", but the data comes from transfer and the result is
                // reported through methodClick.
                title.setText("流转方式");
                LinearLayoutManager llmm = new LinearLayoutManager(context);
                rv.setLayoutManager(llmm);
                AdvancedSubsidiaryAdapter stateAdapter = new AdvancedSubsidiaryAdapter(
                        infoReleaseCountryActivityView.transfer());
                rv.setAdapter(stateAdapter);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoReleaseCountryActivityView.methodClick(stateAdapter.getCheckedList());
                        dismiss();
                    }
                });
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                lp.height = DensityUtil.dip2px(context,300);
                dialogwindow.setAttributes(lp);
                break;
        }
    }
}
