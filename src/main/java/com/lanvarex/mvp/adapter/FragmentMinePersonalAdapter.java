/*
 * Builds a menu in a RecyclerView from a list of MineTermEntity and maps each row position to a
 * screen to open. Binding sets each row's name and icon, shows interval_ly at positions 0, 2, 4, 6
 * and 9, and shows a message count badge on row 7 taken from the MineFragmentView on each bind.
 * Tapping a row opens a screen chosen only by its layout position, with no precondition; rows 0 to
 * 10 each open one screen, so the list passed in must follow that order.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.H5UrlConstant;
import com.lanvarex.http.entity.member.MineTermEntity;
import com.lanvarex.mvp.activity.AboutActivity;
import com.lanvarex.mvp.activity.CollectionActivity;
import com.lanvarex.mvp.activity.MenageDemandActivity;
import com.lanvarex.mvp.activity.MessageActivity;
import com.lanvarex.mvp.activity.MinePersonalAccountActivity;
import com.lanvarex.mvp.activity.PersonalHouseMenageActivity;
import com.lanvarex.mvp.activity.PersonalLandMenageActivity;
import com.lanvarex.mvp.activity.ReleaseDemandActivity;
import com.lanvarex.mvp.activity.ReleaseHousePropertyActivity;
import com.lanvarex.mvp.activity.ReleaseLandActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.mvp.view.MineFragmentView;

import java.util.List;

public class FragmentMinePersonalAdapter extends RecyclerView.Adapter<FragmentMinePersonalAdapter.DevelopViewHolder> {
    private Context context;
    private List<MineTermEntity> mineTermEntities;
    private LayoutInflater layoutInflater;
    /**
     * Asked for messageCount whenever row 7 binds; the badge changes only when that row is bound
     * again.
     */
    private MineFragmentView mineFragmentView;


    public FragmentMinePersonalAdapter(Context context, List<MineTermEntity> mineTermEntities,MineFragmentView mineFragmentView) {
        this.context = context;
        this.mineTermEntities = mineTermEntities;
        this.mineFragmentView = mineFragmentView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_fragment_mine, null);
        DevelopViewHolder developViewHolder = new DevelopViewHolder(view);
        return developViewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        MineTermEntity mineTermEntity = mineTermEntities.get(position);
        holder.name.setText(mineTermEntity.getName());
        holder.left_icon_iv.setImageResource(mineTermEntity.getSourceId());

        // Positions 0, 2, 4, 6 and 9 show interval_ly and the rest hide it; both branches are set
        // because holders are reused across positions.
        if ((position == 0)||(position == 2)||(position == 4)||(position == 6)||(position == 9) ) {
            holder.interval_ly.setVisibility(View.VISIBLE);

        }else{
            holder.interval_ly.setVisibility(View.GONE);
        }
        // Row 7 alone can show the badge, and only when the count is non-zero, e.g. a count of 3
        // shows "3", while a count of 0 hides it.
        if (position == 7) {
            if (mineFragmentView.messageCount() == 0) {
                holder.text_count_tv.setVisibility(View.GONE);
            } else {
                holder.text_count_tv.setVisibility(View.VISIBLE);
                holder.text_count_tv.setText(mineFragmentView.messageCount()+"");
            }
        } else {
            // Every other row hides the badge, so a holder reused from row 7 does not carry its
            // count.
            holder.text_count_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mineTermEntities == null ? 0 : mineTermEntities.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView text_count_tv;
        ImageView left_icon_iv;
        LinearLayout interval_ly;

        public DevelopViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name_tv);
            text_count_tv = (TextView) view.findViewById(R.id.text_count_tv);
            left_icon_iv = (ImageView) view.findViewById(R.id.left_icon_iv);
            interval_ly = (LinearLayout) view.findViewById(R.id.interval_ly);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the target matches the row shown now;
                    // positions above 10 match no case and do nothing.
                    switch (getLayoutPosition()){
                        case 0:
                            context.startActivity(new Intent(context, ReleaseHousePropertyActivity.class));
                            break;
                        case 1:
                            context.startActivity(new Intent(context, PersonalHouseMenageActivity.class));
                            break;
                        case 2:
                            context.startActivity(new Intent(context, ReleaseLandActivity.class));
                            break;
                        case 3:
                            context.startActivity(new Intent(context, PersonalLandMenageActivity.class));
                            break;
                        case 4:
                            context.startActivity(new Intent(context, ReleaseDemandActivity.class));
                            break;
                        case 5:
                            context.startActivity(new Intent(context, MenageDemandActivity.class));
                            break;
                        case 6:
                            context.startActivity(new Intent(context, CollectionActivity.class));
                            break;
                        case 7:
                            context.startActivity(new Intent(context, MessageActivity.class));
                            break;
                        case 8:
                            context.startActivity(new Intent(context, MinePersonalAccountActivity.class));
                            break;
                        case 9:
                            context.startActivity(new Intent(context, AboutActivity.class));
                            break;
                        case 10:
                            // The complaint page opens in WebViewActivity, with its address from
                            // H5UrlConstant.complaintUrl under the "url" extra.
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url",  H5UrlConstant.complaintUrl());
                            context.startActivity(intent);
                            break;
                    }
                }
            });
        }
    }
}
