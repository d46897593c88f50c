/*
 * Shows InviteInfo records in a RecyclerView, one row per record with its serial, register and
 * create-time text. The list passed to the constructor is kept by reference, so the caller and the
 * adapter share it. updateState and addState change that list in place, replacing or appending
 * records, and then rebind every row with notifyDataSetChanged.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.InviteInfo;

import java.util.List;

public class InviteFriendAdapter extends RecyclerView.Adapter<InviteFriendAdapter.DevelopViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Backing list shared with the caller: its size gives the row count and its order gives each
     * row's position.
     */
    private List<InviteInfo> bills;

    public InviteFriendAdapter(Context context, List<InviteInfo> bills) {
        this.context = context;
        this.bills = bills;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Clears and refills the same list object instead of swapping the reference, so the caller's
     * list also ends up holding infoList's records.
     */
    public void updateState(List<InviteInfo> infoList){
        this.bills.clear();
        this.bills.addAll(infoList);
        notifyDataSetChanged();
    }
    /**
     * Appends after the existing records, so for 10 shown and 5 added the rows become 15, with the
     * new ones at positions 10 to 14.
     */
    public void addState(List<InviteInfo> infoList){
        this.bills.addAll(infoList);
        notifyDataSetChanged();
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_invite_friend, null);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        InviteInfo inviteInfo = bills.get(position);
        // Appending an empty string turns the serial into text; passing a bare int to setText
        // would instead look it up as a string resource id.
        holder.serial_tv.setText(inviteInfo.getSerial()+"");
        holder.register_tv.setText(inviteInfo.getRegister());
        holder.time_tv.setText(inviteInfo.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of failing.
        return null == bills ? 0 : bills.size();
    }


    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView serial_tv,register_tv,time_tv;
        public DevelopViewHolder(View view) {
            super(view);
            serial_tv = (TextView) view.findViewById(R.id.serial_tv);
            register_tv = (TextView) view.findViewById(R.id.register_tv);
            time_tv = (TextView) view.findViewById(R.id.time_tv);

        }
    }
}
