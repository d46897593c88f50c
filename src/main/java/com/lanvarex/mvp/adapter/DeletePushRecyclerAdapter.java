/*
 * Shows a fixed array of reason strings as tappable rows and reports the tapped text to an
 * optional listener. Rows are filled from the array by position. A tap passes on whatever text the
 * row currently displays, so the callback receives the same string as the array entry bound there.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

@SuppressWarnings("ALL")
public class DeletePushRecyclerAdapter extends RecyclerView.Adapter<DeletePushRecyclerAdapter.DevelopViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Kept by reference. A null array yields no rows.
     */
    private String[] datas;
    private OnclickLisetener onclickLisetener;

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView tv_delete;

        public DevelopViewHolder(View view) {
            super(view);
            tv_delete = view.findViewById(R.id.tv_delete);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until a listener is registered. setOnItemClickListener may
                    // be called before or after rows exist, because the field is read on each tap.
                    if (onclickLisetener != null){
                        onclickLisetener.onItemClick(tv_delete.getText().toString());
                    }
                }
            });
        }
    }

    public DeletePushRecyclerAdapter(Context context, String[] datas) {
        this.context = context;
        this.datas = datas;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_delete_reason, null);
        DevelopViewHolder vh = new DevelopViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(final DevelopViewHolder holder, int position) {
        final String string = datas[position];

        holder.tv_delete.setText(string);
    }


    @Override
    public int getItemCount() {

        return datas == null ? 0 : datas.length;
    }

    public void setOnItemClickListener(OnclickLisetener onClickListener){
        this.onclickLisetener = onClickListener;
    }

    public interface OnclickLisetener{
        /**
         * Called with the row's displayed text, not its position.
         */
        void onItemClick(String item);
    }
}
