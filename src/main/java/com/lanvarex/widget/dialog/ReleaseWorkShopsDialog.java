/*
 * Shows a bottom picker sheet for the workshop release form. The types "unit", "class" and "build"
 * each show a single-choice ListView that reports the tapped position, and "subsidiary" shows a
 * checklist whose ticked items are reported together when confirm is tapped. Lists are read from
 * the ReleaseWorkShopsFragmentView in onCreate, and results go back to it through priceUnitClick,
 * classClick, buildClick or subsidiaryClick before the dialog dismisses itself. The window and its
 * params are captured at construction and sized per type after the layout is set.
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
import android.widget.ListView;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.mvp.adapter.AdvancedSubsidiaryAdapter;
import com.lanvarex.mvp.adapter.InfoReleasePopupAdapter;
import com.lanvarex.mvp.adapter.InfoReleasePriceUnitAdapter;
import com.lanvarex.mvp.view.ReleaseWorkShopsFragmentView;
import com.lanvarex.utils.DensityUtil;

public class ReleaseWorkShopsDialog extends Dialog {

    private Button confirm;
    private Button close;
    private TextView title;

    private ListView lv;
    private RecyclerView rv;

    /**
     * Captured in the constructor. Each branch of onCreate changes width and height on lp and
     * applies it through setAttributes, since changes to the params object are not seen until
     * then.
     */
    private Window dialogwindow = null;
    private WindowManager.LayoutParams lp = null;

    private Context context;
    private ReleaseWorkShopsFragmentView shopsFragmenView;
    /**
     * One of "unit", "class", "build" or "subsidiary". Only these inflate a layout and find the
     * close button, which onCreate uses right after.
     */
    private String type;

    /**
     * The fragment view provides priceUnits, classList, buildList and subsidiary for the lists and
     * receives the matching click callback once a choice is made.
     */
    public ReleaseWorkShopsDialog(Context context, ReleaseWorkShopsFragmentView shopsFragmenView, String type) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.shopsFragmenView = shopsFragmenView;
        this.type = type;
        dialogwindow = getWindow();
        // Bottom gravity plus the MATCH_PARENT width set in onCreate makes an action-sheet style
        // strip along the bottom edge.
        dialogwindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        lp = dialogwindow.getAttributes();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The three single-choice types share dialog_layout, which has only close and a ListView.
        // confirm, title and rv are left null for them and are used only in the subsidiary case.
        if (type.equals("unit") || type.equals("class") || type.equals("build")) {
            setContentView(R.layout.dialog_layout);
            close = (Button) findViewById(R.id.close);
            lv = (ListView) findViewById(R.id.lv_classify);
        } else if (type.equals("subsidiary")) {
            setContentView(R.layout.dialog_box_layout);
            confirm = (Button) findViewById(R.id.confirm);
            close = (Button) findViewById(R.id.close);
            title = (TextView) findViewById(R.id.chosen);
            rv = (RecyclerView) findViewById(R.id.rv_classify);

        }

        // Dismisses from either layout without any callback, so closing never reports a choice.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        switch (type) {
            case "unit":

                // Price units need their own adapter. The class and build lists both use
                // InfoReleasePopupAdapter over the list returned at this moment.
                InfoReleasePriceUnitAdapter priceUnitAdapter = new InfoReleasePriceUnitAdapter(context, shopsFragmenView.priceUnits());
                lv.setAdapter(priceUnitAdapter);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The position indexes the list priceUnits() gave at creation. Reporting
                        // and then dismissing makes one tap both pick and close.
                        shopsFragmenView.priceUnitClick(position);
                        dismiss();
                    }
                });

                // Full width, and height wraps the rows, so the sheet grows only as much as the
                // list needs.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogwindow.setAttributes(lp);
                break;
            case "class":

                InfoReleasePopupAdapter classAdapter = new InfoReleasePopupAdapter(context, shopsFragmenView.classList());
                lv.setAdapter(classAdapter);

                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        shopsFragmenView.classClick(position);
                        dismiss();
                    }
                });

                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogwindow.setAttributes(lp);
                break;
            case "build":

                // Same single-choice pattern as class. The data comes from buildList() and the tap
                // goes to buildClick with the row position.
                InfoReleasePopupAdapter buildAdapter = new InfoReleasePopupAdapter(context, shopsFragmenView.buildList());
                lv.setAdapter(buildAdapter);

                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        shopsFragmenView.buildClick(position);
                        dismiss();
                    }
                });

                // The same full-width, wrap-height sizing as the other single-choice types.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogwindow.setAttributes(lp);
                break;
            case "subsidiary":
                title.setText("附属设备");
                LinearLayoutManager manager = new LinearLayoutManager(context);
                rv.setLayoutManager(manager);
                // Ticked state lives in the adapter and is only read when confirm is tapped.
                AdvancedSubsidiaryAdapter adapter = new AdvancedSubsidiaryAdapter(shopsFragmenView.subsidiary());
                rv.setAdapter(adapter);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports all checked entries in one call, then closes. Leaving through
                        // close discards the ticks without notice.
                        shopsFragmenView.subsidiaryClick(adapter.getCheckedList());
                        dismiss();
                    }
                });
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The fixed DensityUtil.dip2px(context, 300) height keeps the checklist sheet one
                // size whatever the number of items.
                lp.height = DensityUtil.dip2px(context, 300);
                dialogwindow.setAttributes(lp);
                break;
        }

    }
}
