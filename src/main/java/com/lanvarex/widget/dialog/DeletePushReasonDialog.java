/*
 * Shows four fixed reason strings in a vertical RecyclerView and hands the tapped one to a
 * registered DataReturnListener. The adapter reports taps through its own click callback, and this
 * dialog forwards the tap and then dismisses itself. The listener is read only when a tap happens,
 * so it can be set any time before that.
 */
package com.lanvarex.widget.dialog;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.changxin.lanvarex.R;

import com.vondear.rxtools.view.dialog.RxDialogSureCancel;
import com.lanvarex.mvp.adapter.DeletePushRecyclerAdapter;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;

public class DeletePushReasonDialog extends RxDialogSureCancel {

    private RecyclerView recyclerView;

    /**
     * Passed as-is to the adapter as its data.
     */
    private String[] reason = new String[]{"不满足需求","虚假房源","房源与描述不符","房源已成交"};

    private DataReturnListener onclickLisetener;

    public void setDataReturnListener(DataReturnListener dataReturnListener){
        this.onclickLisetener = dataReturnListener;
    }

    public DeletePushReasonDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_subscribe_delete);
        recyclerView = (RecyclerView)findViewById(R.id.data_recycler);
        final DeletePushRecyclerAdapter adapter = new DeletePushRecyclerAdapter(context,reason);
        adapter.setOnItemClickListener(new DeletePushRecyclerAdapter.OnclickLisetener() {
            @Override
            public void onItemClick(String data) {
                // With no listener set, a tap does nothing and the dialog stays open.
                if(onclickLisetener!=null){
                    onclickLisetener.onDataReturn(data);
                    dismiss();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(context,DividerItemDecoration.VERTICAL,R.drawable.line_black));
        recyclerView.setAdapter(adapter);
    }

    public interface DataReturnListener{
        void onDataReturn(String data);
    }


}
