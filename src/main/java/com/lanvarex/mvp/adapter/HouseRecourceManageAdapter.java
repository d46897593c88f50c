/*
 * Binds a list of listing entities into cards for managing posted property listings, each showing
 * photo, class name, area, price, update time, review result, match count and a status label.
 * onBindViewHolder picks a status from the entity's on, draft and off flags and passes the
 * matching string array of button labels to addButtonLayout, which rebuilds the button row. The
 * buttons, the select checkbox and the match area all report back through the
 * AgentMenageHouseBaseView given to the constructor, and tapping the content area opens the
 * listing's web page. The adapter keeps the caller's list rather than a copy, so changes to it
 * show on the next bind or notify.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.bumptech.glide.Glide;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.MatchEvenbusInfo;
import com.lanvarex.http.entity.member.ItemOfficeBuildListEntity;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.MatchingActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.mvp.view.AgentMenageHouseBaseView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.Span.SpannableStringBuilderUtil;
import com.lanvarex.utils.ViewHelpUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HouseRecourceManageAdapter extends RecyclerView.Adapter<HouseRecourceManageAdapter.DevelopViewHolder> {
    private Context context;
    /**
     * Backing rows, held by reference; getItemCount treats null as empty, but onBindViewHolder and
     * the click handlers index it directly.
     */
    private ArrayList<ItemOfficeBuildListEntity> itemOfficeBuildListEntities;
    private LayoutInflater layoutInflater;
    /**
     * Receives the user actions from the cards; each position passed to it indexes
     * itemOfficeBuildListEntities.
     */
    private AgentMenageHouseBaseView officeFragmentView;

    public HouseRecourceManageAdapter(Context context, ArrayList<ItemOfficeBuildListEntity> itemOfficeBuildListEntities, AgentMenageHouseBaseView officeFragmentView) {
        this.context = context;
        this.itemOfficeBuildListEntities = itemOfficeBuildListEntities;
        this.officeFragmentView = officeFragmentView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public HouseRecourceManageAdapter.DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_manage_release, null);
        return new HouseRecourceManageAdapter.DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HouseRecourceManageAdapter.DevelopViewHolder holder, final int position) {
        final ItemOfficeBuildListEntity entity = itemOfficeBuildListEntities.get(position);
        // The thumbnail is a square 160/750 of the screen width, e.g. a 1080 px screen gives
        // 1080*160/750 = 230 px after integer division, and the same numbers are passed to
        // ImageUtil.ImageProcess to build the image URL.
        ViewHelpUtil.setViewLayoutParams(holder.img_iv, LanvaRexApplication.screenWidth * 160 / 750, LanvaRexApplication.screenWidth * 160 / 750);
        String url = ImageUtil.ImageProcess(entity.getPhoto(), LanvaRexApplication.screenWidth * 160 / 750, LanvaRexApplication.screenWidth * 160 / 750, false);
        Glide.with(context).load(url).into(holder.img_iv);
        // Null or empty text fields are set to an empty string explicitly, so a recycled holder
        // does not keep the previous row's text.
        if (!TextUtils.isEmpty(entity.getClassName())) {
            holder.land_className.setText(entity.getClassName());
        } else {
            holder.land_className.setText("");
        }
        if (!TextUtils.isEmpty(entity.getArea())) {
            holder.land_area.setText(entity.getArea());
        } else {
            holder.land_area.setText("");
        }
        if (!TextUtils.isEmpty(entity.getPrice())) {
            holder.land_price.setText(entity.getPrice());
        } else {
            holder.land_price.setText("");
        }
        // The checkbox is set from isSelect on every bind, so a toggle made on the checkbox itself
        // is overwritten unless the selection is stored in the entity.
        if (entity.isSelect()) {
            holder.select_cb.setChecked(true);
        } else {
            holder.select_cb.setChecked(false);
        }

        // When the entity has trade entries, the title is built by
        // SpannableStringBuilderUtil.tradeBuilder instead of plain title text; getTrade must not
        // return null because size() is called on it.
        if (entity.getTrade().size() != 0) {
            SpannableStringBuilderUtil.tradeBuilder(holder.tv_title, entity);
        } else {
            holder.tv_title.setText(entity.getTitle());
        }
        // An off-shelf entity shows the overlay and never the match area; otherwise the match area
        // appears only when getMatchs is non-empty, with its size as the count, e.g. three matches
        // show 3.
        if (entity.isOff()) {
            holder.off_bg_rl.setVisibility(View.VISIBLE);
            holder.rl_match.setVisibility(View.GONE);
        } else {
            holder.off_bg_rl.setVisibility(View.GONE);
            // 显示匹配信息
            if (entity.getMatchs().size() > 0) {
                holder.rl_match.setVisibility(View.VISIBLE);
                holder.tv_matchnum.setText(String.valueOf(entity.getMatchs().size()));
            } else {
                holder.rl_match.setVisibility(View.GONE);
            }

        }
        holder.land_updatetime.setText(entity.getLastUpdateTime());
        // Drafts never show the review line; for other entities applyStatus 2 shows the feedback
        // message after a fixed prefix, and every other status hides it.
        if (entity.isDraft()) {
            holder.apply_status_tv.setVisibility(View.GONE);
        } else {
            // 未审核通过信息
            if (entity.getApplyStatus() == 2) {
                holder.apply_status_tv.setVisibility(View.VISIBLE);
                holder.apply_status_tv.setText("审核未通过: " + entity.getFeedbackMsg());
            } else {
                holder.apply_status_tv.setVisibility(View.GONE);
            }
        }


        // Status is chosen in the order on, draft, off: an entity with isOn true gets the on-shelf
        // layout whatever its other flags say. On-shelf rows pick one of four button arrays by
        // isTop and by getTimingInfo().isTiming().
        if (entity.isOn()) {
            holder.state_tv.setText("已上架");
            holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.button_red));
            holder.tv_title.setTextColor(ContextCompat.getColor(context, R.color.mach_blue));
            //是否置顶分两种情况判断
            if (entity.isTop()) {
                // The top label replaces the on-shelf label set just above, and the on-shelf text
                // colours stay as they are.
                holder.state_tv.setText("已置顶");
                //是否有预约刷新
                if (entity.getTimingInfo().isTiming()) {
                    //置顶有预约刷新
                    addButtonLayout(holder, context.getResources().getStringArray(R.array.release_toped_freshed_name), position);
                } else {
                    //置顶无预约刷新
                    addButtonLayout(holder, context.getResources().getStringArray(R.array.release_toped_freshno_name), position);
                }
            } else {
                //是否有预约刷新
                if (entity.getTimingInfo().isTiming()) {
                    //未置顶有预约刷新
                    addButtonLayout(holder, context.getResources().getStringArray(R.array.release_topno_freshed_name), position);
                } else {
                    //未置顶无预约刷新
                    addButtonLayout(holder, context.getResources().getStringArray(R.array.release_topno_freshno_name), position);
                }

            }
        } else if (entity.isDraft()) {
            holder.tv_title.setTextColor(ContextCompat.getColor(context, R.color.mach_blue));
            holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.text_content_hint));
            holder.state_tv.setText("草稿");
            addButtonLayout(holder, context.getResources().getStringArray(R.array.release_draft_name), position);
        } else if (entity.isOff()) {
            holder.tv_title.setTextColor(ContextCompat.getColor(context, R.color.text_content_hint));
            holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.text_content_hint));
            holder.state_tv.setText("已下架");
            addButtonLayout(holder, context.getResources().getStringArray(R.array.release_draft_name), position);
        }

    }

    /**
     * 根据状态和是否有预约刷新动态添加上下架等信息
     * @param buttonName
     */
    private void addButtonLayout(HouseRecourceManageAdapter.DevelopViewHolder holder, String[] buttonName, final int position) {

        // Holders are recycled, so the old buttons are removed first; without this every rebind
        // would append another set.
        holder.button_ly.removeAllViews();

        // One TextView is inflated per label with a 10 dp left margin converted to px by
        // DensityUtil, so the order of the string array is the order of the buttons.
        for (int i = 0; i < buttonName.length; i++) {

            TextView tv = (TextView) layoutInflater.inflate(R.layout.item_textview_release_menage, null ,false);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtil.dip2px(context,10), 0, 0, 0);
            tv.setLayoutParams(params);
            tv.setText(buttonName[i]);
            // Styling depends on the label text: only a label equal to the delete text gets red
            // text and a red border.
            if (buttonName[i].equals("删除")) {
                tv.setTextColor(context.getResources().getColor(R.color.button_red));
                tv.setBackground(context.getResources().getDrawable(R.drawable.shape_border_red_white));
            } else {
                tv.setTextColor(context.getResources().getColor(R.color.text_black_2));
                tv.setBackground(context.getResources().getDrawable(R.drawable.shape_code_border));
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler switches on the button's displayed text, so the labels in the
                    // release_* string arrays must match these cases exactly, and an unmatched
                    // label does nothing. The position reported is the one captured when the row
                    // was bound, not one read at click time.
                    switch (((TextView) v).getText().toString()) {
                        case "上架":
                            officeFragmentView.onlineClick(position);
                            break;
                        case "下架":
                            officeFragmentView.offlineClick(position);
                            break;
                        case "置顶":
                            officeFragmentView.topClick(position);
                            break;
                        case "刷新":
                            officeFragmentView.freshUafClick(position);
                            break;
                        case "预约刷新":
                            officeFragmentView.bespokeFreshUafClick(position);
                            break;
                        case "编辑":
                            officeFragmentView.editClick(position);
                            break;
                        case "删除":
                            officeFragmentView.deletePosition(position);
                            break;
                    }
                }
            });
            holder.button_ly.addView(tv);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return itemOfficeBuildListEntities == null ? 0 : itemOfficeBuildListEntities.size();
    }

    /**
     * Looks up each card view once and wires the select checkbox, match area and content area;
     * these handlers read getLayoutPosition at click time to find their row.
     */
    class DevelopViewHolder extends RecyclerView.ViewHolder {
        ImageView img_iv;
        LinearLayout button_ly;
        CheckBox select_cb;
        RelativeLayout rl_match;
        TextView tv_title;
        TextView land_className;
        TextView land_area;
        TextView land_price;
        TextView land_updatetime;
        TextView state_tv;
        TextView tv_matchnum;
        TextView apply_status_tv;
        RelativeLayout off_bg_rl;
        LinearLayout content_layout;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            img_iv = (ImageView) itemView.findViewById(R.id.img_iv);
            button_ly = (LinearLayout) itemView.findViewById(R.id.button_ly);
            select_cb = (CheckBox) itemView.findViewById(R.id.select_cb);
            rl_match = (RelativeLayout) itemView.findViewById(R.id.rl_match);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            land_className = (TextView) itemView.findViewById(R.id.land_className);
            land_area = (TextView) itemView.findViewById(R.id.land_area);
            land_price = (TextView) itemView.findViewById(R.id.land_price);
            land_updatetime = (TextView) itemView.findViewById(R.id.land_updatetime);
            state_tv = (TextView) itemView.findViewById(R.id.state_tv);
            tv_matchnum = (TextView) itemView.findViewById(R.id.tv_matchnum);
            apply_status_tv = (TextView) itemView.findViewById(R.id.apply_status_tv);
            off_bg_rl = (RelativeLayout) itemView.findViewById(R.id.off_bg_rl);
            content_layout = (LinearLayout) itemView.findViewById(R.id.content_layout);
            select_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    officeFragmentView.selectPosition(getLayoutPosition());
                }
            });
            rl_match.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 匹配跳转
                    ItemOfficeBuildListEntity entity = itemOfficeBuildListEntities.get(getLayoutPosition());
                    // The match data is posted as a sticky EventBus event before MatchingActivity
                    // starts, so a subscriber that registers after launch can still receive it.
                    EventBus.getDefault().postSticky(new MatchEvenbusInfo(entity.getNamed(), entity.getMatchs()));
                    context.startActivity(new Intent(context, MatchingActivity.class));
                }
            });
            content_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //没有上架显示未上架，无法跳转，已上架状态需要跳转网页
                    if (itemOfficeBuildListEntities.get(getLayoutPosition()).isOn()) {
                        if (!TextUtils.isEmpty(itemOfficeBuildListEntities.get(getLayoutPosition()).getWapUrl())) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", itemOfficeBuildListEntities.get(getLayoutPosition()).getWapUrl());
                            context.startActivity(intent);
                        }
                    } else {
                        ToastUtil.showShortToast("未上架信息，无法查看");
                    }
                }
            });
        }
    }

}
