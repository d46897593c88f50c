/*
 * Builds a menu in a RecyclerView from a list of MineTermEntity, where each row shows a name and
 * an icon and each row position maps to a screen to open. onBindViewHolder shows interval_ly at
 * set positions and shows a message count badge on row 7, asking the MineFragmentView for the
 * count on each bind. The holder's click listener picks the target by layout position. Rows 0 to 3
 * first require the stored user's region to be non-zero; if it is zero, the listener posts a
 * sticky event and opens the account setting screen instead. The meaning of each row rests on the
 * order of the list passed in.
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
import com.lanvarex.mvp.activity.AuthenticationActivity;
import com.lanvarex.mvp.activity.CoinCenterActivity;
import com.lanvarex.mvp.activity.MenageHouseResourceActivity;
import com.lanvarex.mvp.activity.MenageLandActivity;
import com.lanvarex.mvp.activity.MessageActivity;
import com.lanvarex.mvp.activity.MineAccountSettingActivity;
import com.lanvarex.mvp.activity.MineAgentAccountActivity;
import com.lanvarex.mvp.activity.PayCenterActivity;
import com.lanvarex.mvp.activity.PointCenterActivity;
import com.lanvarex.mvp.activity.ReleaseHousePropertyActivity;
import com.lanvarex.mvp.activity.ReleaseLandActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.mvp.intentExtraEntity.SettingActivityTitleEnty;
import com.lanvarex.mvp.view.MineFragmentView;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentMineAgentAdapter extends RecyclerView.Adapter<FragmentMineAgentAdapter.DevelopViewHolder> {
    private Context context;
    private List<MineTermEntity> mineTermEntities;
    private LayoutInflater layoutInflater;
    /**
     * messageCount is read each time row 7 binds, so the badge shows the count as of the last
     * bind; a new count appears only after that row is bound again.
     */
    private MineFragmentView mineFragmentView;

    public FragmentMineAgentAdapter(Context context, List<MineTermEntity> mineTermEntities,MineFragmentView mineFragmentView) {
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

        // Rows 0, 2, 4 and 10 show interval_ly and all others hide it; the else branch is needed
        // because a reused holder would otherwise keep the visibility left by its previous row.
        if ((position == 0)||(position == 2)||(position == 4)||(position == 10) ) {
            holder.interval_ly.setVisibility(View.VISIBLE);

        }else{
            holder.interval_ly.setVisibility(View.GONE);
        }
        // Only row 7 (messages) carries the count badge, and only when messageCount() is non-zero. All other
        // rows hide it, again because holders are reused.
        if (position == 7) {
            if (mineFragmentView.messageCount() == 0) {
                holder.text_count_tv.setVisibility(View.GONE);
            } else {
                holder.text_count_tv.setVisibility(View.VISIBLE);
                holder.text_count_tv.setText(mineFragmentView.messageCount()+"");
            }
        } else {
            holder.text_count_tv.setVisibility(View.GONE);
        }
        // text_icon_iv is hidden on every bind and is not shown anywhere in this adapter.
        holder.text_icon_iv.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of calling size on null.
        return mineTermEntities == null ? 0 : mineTermEntities.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView text_count_tv;
        ImageView left_icon_iv,text_icon_iv;
        LinearLayout interval_ly;
        public DevelopViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name_tv);
            text_count_tv = (TextView) view.findViewById(R.id.text_count_tv);
            left_icon_iv = (ImageView) view.findViewById(R.id.left_icon_iv);
            text_icon_iv = (ImageView) view.findViewById(R.id.text_icon_iv);
            interval_ly = (LinearLayout) view.findViewById(R.id.interval_ly);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows 4 and above always pass. Rows 0 to 3 pass only when the saved user's
                    // region is not 0; e.g. a user with region 0 who taps row 1 reaches the else
                    // branch instead of MenageHouseResourceActivity.
                    if (!((getLayoutPosition() == 0)||(getLayoutPosition() == 1)||(getLayoutPosition() == 2)||(getLayoutPosition() == 3)) || (UserSharedPreferences.returnUserObjEntity().getRegion()!=0)) {
                        // Positions outside 0 to 11 match no case, so a longer list would have
                        // rows that do nothing when tapped.
                        switch (getLayoutPosition()){
                            case 0:
                                context.startActivity(new Intent(context, ReleaseHousePropertyActivity.class));
                                break;
                            case 1:
                                context.startActivity(new Intent(context, MenageHouseResourceActivity.class));
                                break;
                            case 2:
                                context.startActivity(new Intent(context, ReleaseLandActivity.class));
                                break;
                            case 3:
                                context.startActivity(new Intent(context, MenageLandActivity.class));
                                break;
                            case 4:
                                context.startActivity(new Intent(context, CoinCenterActivity.class));
                                break;
                            case 5:
                                context.startActivity(new Intent(context, PayCenterActivity.class));
                                break;
                            case 6:
                                context.startActivity(new Intent(context, PointCenterActivity.class));
                                break;
                            case 7:
                                context.startActivity(new Intent(context, MessageActivity.class));
                                break;
                            case 8:
                                context.startActivity(new Intent(context, MineAgentAccountActivity.class));
                                break;
                            case 9:
                                context.startActivity(new Intent(context, AuthenticationActivity.class));
                                break;
                            case 10:
                                context.startActivity(new Intent(context, AboutActivity.class));
                                break;
                            case 11:
                                // The complaint page opens in WebViewActivity, with the address
                                // from H5UrlConstant.complaintUrl passed under the "url" extra.
                                Intent intent = new Intent(context, WebViewActivity.class);
                                intent.putExtra("url",  H5UrlConstant.complaintUrl());
                                context.startActivity(intent);
                                break;

                        }
                    } else {
                        //未设置所在区域时，先跳转到区域设置
                        EventBus.getDefault().postSticky(new SettingActivityTitleEnty("所在区域",""));
                        // The event above is posted sticky, so EventBus keeps it and delivers it
                        // to a subscriber that registers after this startActivity call.
                        context.startActivity(new Intent(context, MineAccountSettingActivity.class));
                    }

                }
            });
        }
    }
}
