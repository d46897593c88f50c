/*
 * Shows a picker sheet anchored to the bottom of the screen. The type string given at construction
 * decides what it holds: "unit", "class", "level" and "decoration" each give a single-choice
 * ListView, and "subsidiary" gives a multi-select RecyclerView with a confirm button. Each list
 * comes from the ReleaseOfficeFragmentView when onCreate runs. Each choice goes back to that same
 * view through its matching callback, and the dialog then dismisses itself. The Window and its
 * LayoutParams are taken once in the constructor and sized for each type in onCreate, after the
 * content view is set.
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
import com.lanvarex.mvp.view.ReleaseOfficeFragmentView;
import com.lanvarex.utils.DensityUtil;

public class ReleaseOfficeBuildDialog extends Dialog {

    private Button confirm;
    private Button close;
    private TextView title;

    private ListView lv;
    private RecyclerView rv;

    /**
     * Taken once in the constructor. onCreate edits lp in place and then calls setAttributes,
     * because editing the params object alone does not update the window.
     */
    private Window dialogwindow = null;
    private WindowManager.LayoutParams lp = null;

    private Context context;
    private ReleaseOfficeFragmentView officeFragmentView;
    /**
     * Picks both the layout and the switch branch in onCreate. It must be one of the five strings
     * matched there, because the close button and list views are only looked up for those values.
     */
    private String type;

    /**
     * The view is the source of every list (priceUnits, classList, levelList, decorationList,
     * subsidiary) and also receives the chosen result, so it is used again on each tap.
     */
    public ReleaseOfficeBuildDialog(Context context, ReleaseOfficeFragmentView officeFragmentView, String type) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.officeFragmentView = officeFragmentView;
        this.type = type;
        dialogwindow = getWindow();
        // Bottom gravity, together with the MATCH_PARENT width set in onCreate, makes the dialog
        // span the bottom edge like an action sheet.
        dialogwindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        lp = dialogwindow.getAttributes();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The four single-choice types share dialog_layout, which has only a close button and a
        // ListView. confirm, title and rv stay null for them, so only the subsidiary branch may
        // use those fields.
        if (type.equals("unit") || type.equals("class") || type.equals("level")
                || type.equals("decoration")) {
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

        // Closing from either layout only dismisses the dialog and makes no call back into the
        // fragment view.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Each case follows the same steps: an adapter over the view's list, a handler that
        // reports the choice, then window sizing. Sizing is done per case because the subsidiary
        // height differs from the others.
        switch (type) {
            case "unit":

                // Price units have their own adapter type. The other three single-choice lists
                // share InfoReleasePopupAdapter.
                InfoReleasePriceUnitAdapter priceUnitAdapter = new InfoReleasePriceUnitAdapter(context, officeFragmentView.priceUnits());
                lv.setAdapter(priceUnitAdapter);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only the row position is reported. It indexes the list that priceUnits()
                        // returned when the dialog was created, and one tap both selects and
                        // closes the sheet.
                        officeFragmentView.priceUnitClick(position);
                        dismiss();
                    }
                });

                // Full width with content height, so a short list gives a short sheet.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogwindow.setAttributes(lp);
                break;
            case "class":

                InfoReleasePopupAdapter classAdapter = new InfoReleasePopupAdapter(context, officeFragmentView.classList());
                lv.setAdapter(classAdapter);

                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        officeFragmentView.classClick(position);
                        dismiss();
                    }
                });

                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogwindow.setAttributes(lp);
                break;
            case "level":

                InfoReleasePopupAdapter levelAdapter = new InfoReleasePopupAdapter(context, officeFragmentView.levelList());
                lv.setAdapter(levelAdapter);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        officeFragmentView.levelClick(position);
                        dismiss();
                    }
                });

                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogwindow.setAttributes(lp);
                break;
            case "decoration":

                InfoReleasePopupAdapter decorationAdapter = new InfoReleasePopupAdapter(context, officeFragmentView.decorationList());
                lv.setAdapter(decorationAdapter);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        officeFragmentView.decorationClick(position);
                        dismiss();
                    }
                });

                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogwindow.setAttributes(lp);
                break;
            case "subsidiary":
                title.setText("附属设备");
                LinearLayoutManager manager = new LinearLayoutManager(context);
                rv.setLayoutManager(manager);
                // Ticks are held in the adapter and read only when confirm is tapped, so toggling
                // rows alone tells the view nothing.
                AdvancedSubsidiaryAdapter adapter = new AdvancedSubsidiaryAdapter(officeFragmentView.subsidiary());
                rv.setAdapter(adapter);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        officeFragmentView.subsidiaryClick(adapter.getCheckedList());
                        dismiss();
                    }
                });
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // A fixed height from DensityUtil.dip2px(context, 300), instead of WRAP_CONTENT,
                // keeps the sheet the same size however many subsidiary items there are.
                lp.height = DensityUtil.dip2px(context, 300);
                dialogwindow.setAttributes(lp);
                break;
        }

    }
}
