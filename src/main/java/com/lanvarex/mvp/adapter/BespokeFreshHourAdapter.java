/*
 * Shows selectable hour slots as check boxes and reports taps by position to
 * BespokeFreshActivityView.choiceHour. It uses the same row layout as BespokeFreshDateAdapter, and
 * each BespokeFreshTimeEntity supplies its date text as the label and its select flag as the
 * state. Only the view changes the flags, and the adapter has to be refreshed afterwards.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.BespokeFreshTimeEntity;
import com.lanvarex.mvp.view.BespokeFreshActivityView;

import java.util.List;

public class BespokeFreshHourAdapter extends RecyclerView.Adapter<BespokeFreshHourAdapter.DevelopViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, so edits made to its entities appear on the next
     * bind; null gives zero rows.
     */
    private List<BespokeFreshTimeEntity> hourEntities;

    private LayoutInflater layoutInflater;
    private BespokeFreshActivityView activityView;

    public BespokeFreshHourAdapter(Context context, List<BespokeFreshTimeEntity> hourEntities,
                                   BespokeFreshActivityView activityView) {
        this.context = context;
        this.hourEntities = hourEntities;
        this.activityView = activityView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_bespoke_textview, null);
        DevelopViewHolder developViewHolder = new DevelopViewHolder(view);
        return developViewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        BespokeFreshTimeEntity bespokeFreshTimeEntity = hourEntities.get(position);
        // The label comes from getDate on the same entity type the date list uses, so each hour
        // entry carries its text in that field.
        holder.text.setText(bespokeFreshTimeEntity.getDate());
        // This is reapplied on every bind so a recycled holder does not keep the check state of
        // the row it showed before.
        holder.text.setChecked(bespokeFreshTimeEntity.isSelect());
    }

    @Override
    public int getItemCount() {
        return hourEntities == null ? 0 : hourEntities.size();
    }


    class DevelopViewHolder extends RecyclerView.ViewHolder {

        CheckBox text;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            // The id is taken from the com.jaygoo.widget R class, and the inflated layout has to
            // use that same id for the cast to find the CheckBox.
            text = (CheckBox) itemView.findViewById(com.jaygoo.widget.R.id.text);
            // The listener is on the whole row, and the layout position it reports indexes the
            // same hourEntities list.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activityView.choiceHour(getLayoutPosition());
                }
            });
        }
    }
}
