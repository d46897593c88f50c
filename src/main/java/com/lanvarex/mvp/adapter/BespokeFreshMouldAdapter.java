/*
 * Binds a list of ItemFreshMouldEntity rows into CheckBox items whose look and click action depend
 * on an edit state read from a BespokeFreshActivityView. In state 0 a row shows its own selection
 * and a click calls choiceMould. In state 1 the check is cleared, a delete icon appears and a
 * click calls deleteMould. The state is read again at every bind and every click, so rows keep the
 * look of their last bind until rebound, while clicks follow the current state.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemFreshMouldEntity;
import com.lanvarex.mvp.view.BespokeFreshActivityView;

import java.util.List;

public class BespokeFreshMouldAdapter extends RecyclerView.Adapter<BespokeFreshMouldAdapter.DevelopViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * Held by reference as passed to the constructor; getItemCount treats a null list as empty.
     */
    private List<ItemFreshMouldEntity> mouldEntities;
    private Context context;
    private BespokeFreshActivityView activityView;

    public BespokeFreshMouldAdapter(Context context, List<ItemFreshMouldEntity> mouldEntities, BespokeFreshActivityView activityView) {
        this.context = context;
        this.mouldEntities = mouldEntities;
        this.activityView = activityView;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_bespoke_mould, null);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ItemFreshMouldEntity entity = mouldEntities.get(position);
        holder.text.setText(entity.getName());
        // States other than 0 and 1 change neither widget, so a recycled holder keeps whatever its
        // previous bind set.
        if (activityView.getEditState() == 0) {
            holder.text.setChecked(entity.isSelect());
            holder.del_iv.setVisibility(View.GONE);
        } else if (activityView.getEditState() == 1) {
            holder.text.setChecked(false);
            holder.del_iv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mouldEntities == null ? 0 : mouldEntities.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        CheckBox text;
        ImageView del_iv;

        public DevelopViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
            del_iv = view.findViewById(R.id.del_iv);
            // One listener per holder; it reads getLayoutPosition at click time instead of
            // capturing a bound position, so it still points at the right row after the holder is
            // reused.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityView.getEditState() == 0) {
                        activityView.choiceMould(getLayoutPosition());
                    } else if (activityView.getEditState() == 1) {
                        activityView.deleteMould(getLayoutPosition());
                    }
                }
            });
        }
    }
}
