package com.lanvarex.http.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 *
 * 自定义recyclerView Adapter
 *
 */
public class SelfBaseAdapter<T> extends RecyclerView.Adapter<SelfBaseAdapter.ViewHolderSelf> {

    private Context context;                                           //上下文 某些控件需要
    private int layoutID;                                              //layoutID
    private DataBindViewHolder<T> dataBindViewHolder;                       //回调的接口
    private ArrayList<T> dataList;


    /**
     * Callbacks for binding each row and handling its taps; both get the item at the bound
     * position.
     */
    public interface DataBindViewHolder<T> {
        /**
         * @param itemView view
         * @param position 位置
         * @param t        t 单个对象
         */
        void dataBind(View itemView, int position, final T t);

        /**
         * @param itemView view
         * @param position 位置
         * @param t        t 单个对象
         */
        void onItemClick(View itemView, int position, final T t);
    }

    /**
     * 构造函数
     *  @param context           上下文 当需要过需要传入
     * @param layoutID          把需要的layoutID
     * @param dataList          需要展示的数据
     * @param dataBindViewHolder 接口对象
     */
    public SelfBaseAdapter(Context context, int layoutID, ArrayList<T> dataList, DataBindViewHolder<T> dataBindViewHolder) {
        this.context = context;
        this.layoutID = layoutID;
        // The list is kept by reference, so caller changes appear after notifyDataSetChanged.
        this.dataList = dataList;
        this.dataBindViewHolder = dataBindViewHolder;
    }


    @Override
    public SelfBaseAdapter.ViewHolderSelf onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent keeps the root layout params set in the item XML.
        View itemView = LayoutInflater.from(context).inflate(layoutID, parent, false);
        ViewHolderSelf viewHolderSelf = new ViewHolderSelf(itemView);
        return viewHolderSelf;
    }

    @Override
    public void onBindViewHolder(final ViewHolderSelf holder, final int position) {
        // getItemCount is 0 for a null list, so this only guards a list set to null between count
        // and bind.
        if (dataList == null) {
            return;
        }
        //给该holder设置值
        dataBindViewHolder.dataBind(holder.itemView, position, dataList.get(position));

        //设置holder的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound and reads the item from the
                // list at click time.
                dataBindViewHolder.onItemClick(holder.itemView, position, dataList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public static class ViewHolderSelf extends RecyclerView.ViewHolder {
        public ViewHolderSelf(View itemView) {
            super(itemView);
        }
    }

    /**
     * Swaps the list reference rather than its contents and redraws every row; null shows an empty
     * list.
     */
    public void notifyDataSet(ArrayList<T> list) {
        dataList = list;
        notifyDataSetChanged();
    }
}
