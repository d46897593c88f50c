/*
 * Lists a user's published listings for management. Each row shows a thumbnail, title, class,
 * area, price, update time, match count, review status and a row of action buttons. The buttons
 * depend on the listing's state (on shelf, topped, timed refresh, draft, off shelf) and come from
 * string-array resources. Each button's click is dispatched by its label text to
 * AgentMenageHouseBaseView, together with the row position. The selection checkbox goes through
 * the same view, and tapping the content area of an on-shelf listing opens its wap URL in
 * WebViewActivity. The entity list is held by reference and read again in click handlers.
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
import com.lanvarex.http.entity.member.ItemOfficeBuildListEntity;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.mvp.view.AgentMenageHouseBaseView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.Span.SpannableStringBuilderUtil;
import com.lanvarex.utils.ViewHelpUtil;

import java.util.ArrayList;

public class RuallandRecourceManageAdapter extends RecyclerView.Adapter<RuallandRecourceManageAdapter.DevelopViewHolder> {
    private Context context;
    private ArrayList<ItemOfficeBuildListEntity> itemOfficeBuildListEntities;
    private LayoutInflater layoutInflater;
    private AgentMenageHouseBaseView officeFragmentView;

    public RuallandRecourceManageAdapter(Context context, ArrayList<ItemOfficeBuildListEntity> entities, AgentMenageHouseBaseView OfficeFragmentView) {
        this.context = context;
        this.itemOfficeBuildListEntities = entities;
        this.officeFragmentView = OfficeFragmentView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_manage_release, null);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ItemOfficeBuildListEntity entity = itemOfficeBuildListEntities.get(position);
        // The thumbnail is square with a side of 160/750 of the screen width, in integer
        // arithmetic. For a 1080 px screen that is 1080*160 = 172800, and 172800/750 = 230 px.
        ViewHelpUtil.setViewLayoutParams(holder.img_iv, LanvaRexApplication.screenWidth * 160 / 750, LanvaRexApplication.screenWidth * 160 / 750);

        // The same computed size is passed to ImageUtil.ImageProcess, and the string it returns is
        // what Glide loads.
        String imgUrl = ImageUtil.ImageProcess(entity.getPhoto(),LanvaRexApplication.screenWidth * 160 / 750, LanvaRexApplication.screenWidth * 160 / 750,false);
        Glide.with(context).load(imgUrl).into(holder.img_iv);


        // Empty values are cleared explicitly so a recycled holder does not keep the previous
        // listing's text.
        if (!TextUtils.isEmpty(entity.getClassName())) {
            holder.land_className.setText(entity.getClassName());
        } else{
            holder.land_className.setText("");
        }

        if(!TextUtils.isEmpty(entity.getArea())){
            holder.land_area.setText(entity.getArea());
        }else{
            holder.land_area.setText("");
        }

        if(!TextUtils.isEmpty(entity.getPrice())){
            holder.land_price.setText(entity.getPrice());
        }else{
            holder.land_price.setText("");
        }

        // Both branches are set because recycled checkboxes keep their old state.
        if (entity.isSelect()) {
            holder.select_cb.setChecked(true);
        } else {
            holder.select_cb.setChecked(false);
        }


        // Requires getTrade() to return a non-null list. When the list has entries, the title is
        // built by SpannableStringBuilderUtil instead of set as plain text.
        if (entity.getTrade().size() != 0) {
            SpannableStringBuilderUtil.tradeBuilder(holder.tv_title, entity);
        } else {
            holder.tv_title.setText(entity.getTitle());
        }
        // An off-shelf listing shows the off overlay and never the match badge. Otherwise the
        // badge shows the number of matches, and it is hidden when there are none.
        if (entity.isOff()) {
            holder.off_bg_rl.setVisibility(View.VISIBLE);
            holder.rl_match.setVisibility(View.GONE);
        } else {
            holder.off_bg_rl.setVisibility(View.GONE);
            if (entity.getMatchs().size() > 0) {
                holder.rl_match.setVisibility(View.VISIBLE);
                holder.tv_matchnum.setText(String.valueOf(entity.getMatchs().size()));
            } else {
                holder.rl_match.setVisibility(View.GONE);
            }
        }


        holder.land_updatetime.setText(entity.getLastUpdateTime());

        // Drafts never show a review message. For other listings, applyStatus 2 shows the "review
        // not passed" prefix followed by the feedback message.
        if (entity.isDraft()) {
            holder.apply_status_tv.setVisibility(View.GONE);
        } else {
            if (entity.getApplyStatus() == 2) {
                holder.apply_status_tv.setVisibility(View.VISIBLE);
                holder.apply_status_tv.setText("审核未通过: " + entity.getFeedbackMsg());
            } else {
                holder.apply_status_tv.setVisibility(View.GONE);
            }

        }




        // The state branches are checked in the order on shelf, draft, off shelf, and the first
        // true one sets the state text, colours and buttons. A listing with none of these flags
        // keeps whatever this holder showed before.
        if (entity.isOn()) {
            holder.state_tv.setText("已上架");
            holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.button_red));
            holder.tv_title.setTextColor(ContextCompat.getColor(context, R.color.mach_blue));

            // Topping only changes the state label. The button set is one of four arrays, chosen
            // by topped and timed refresh: for example, topped and timed uses
            // release_toped_freshed_name.
            if (entity.isTop()) {
                holder.state_tv.setText("已置顶");
                if (entity.getTimingInfo().isTiming()) {
                    addButtonLayout(holder, context.getResources().getStringArray(R.array.release_toped_freshed_name), position);
                } else {
                    addButtonLayout(holder, context.getResources().getStringArray(R.array.release_toped_freshno_name), position);
                }
            } else {
                if (entity.getTimingInfo().isTiming()) {
                    addButtonLayout(holder, context.getResources().getStringArray(R.array.release_topno_freshed_name), position);
                } else {
                    addButtonLayout(holder, context.getResources().getStringArray(R.array.release_topno_freshno_name), position);
                }
            }
        } else if (entity.isDraft()) {//草稿箱
            holder.tv_title.setTextColor(ContextCompat.getColor(context, R.color.mach_blue));
            holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.text_content_hint));
            holder.state_tv.setText("草稿");
            addButtonLayout(holder, context.getResources().getStringArray(R.array.release_draft_name), position);
        } else if (entity.isOff()) {
            holder.tv_title.setTextColor(ContextCompat.getColor(context, R.color.text_content_hint));
            holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.text_content_hint));
            holder.state_tv.setText("已下架");
            // Off-shelf listings use the same button array as drafts.
            addButtonLayout(holder, context.getResources().getStringArray(R.array.release_draft_name), position);
        }
    }


    /**
     * Rebuilds the button row from scratch for each bind, so buttons from the holder's previous
     * row are removed first. One TextView is created per label, with a 10 dp left margin, and the
     * delete label gets red styling. The listener dispatches on the displayed text, so every label
     * in the arrays must match a case string exactly; any other label does nothing. The position
     * is the one captured at bind time, unlike the holder's own listeners, which read
     * getLayoutPosition() on click.
     */
    private void addButtonLayout(DevelopViewHolder holder, String[] strings, final int postition) {
        holder.button_ly.removeAllViews();
        for (int i = 0; i < strings.length; i++) {

            // Inflated without a parent, so layout params are set explicitly below.
            TextView view = (TextView) layoutInflater.inflate(R.layout.item_textview_release_menage, null, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtil.dip2px(context, 10), 0, 0, 0);
            view.setLayoutParams(params);
            view.setText(strings[i]);
            if (strings[i].equals("删除")) {
                view.setTextColor(context.getResources().getColor(R.color.button_red));
                view.setBackground(context.getResources().getDrawable(R.drawable.shape_border_red_white));

            } else {
                view.setTextColor(context.getResources().getColor(R.color.text_black_2));
                view.setBackground(context.getResources().getDrawable(R.drawable.shape_code_border));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the clicked view's own text, so the label set in setText above is what
                    // selects the callback.
                    switch (((TextView) view).getText().toString()) {
                        case "上架":
                            officeFragmentView.onlineClick(postition);
                            break;
                        case "下架":
                            officeFragmentView.offlineClick(postition);
                            break;
                        case "置顶":
                            officeFragmentView.topClick(postition);
                            break;
                        case "编辑":
                            officeFragmentView.editClick(postition);
                            break;
                        case "刷新":
                            officeFragmentView.freshUafClick(postition);
                            break;
                        case "删除":
                            officeFragmentView.deletePosition(postition);
                            break;
                        case "预约刷新":
                            officeFragmentView.bespokeFreshUafClick(postition);
                            break;
                        default:
                            break;
                    }
                }
            });
            holder.button_ly.addView(view);

        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return itemOfficeBuildListEntities == null ? 0 : itemOfficeBuildListEntities.size();
    }

    /**
     * Finds every child view once and attaches the checkbox and content listeners, which resolve
     * the row via getLayoutPosition() when clicked.
     */
    class DevelopViewHolder extends RecyclerView.ViewHolder {
        ImageView img_iv;
        TextView tv_title;
        TextView land_className;
        TextView land_area;
        TextView land_price;
        TextView land_updatetime;
        TextView state_tv;
        TextView apply_status_tv;
        LinearLayout button_ly;
        CheckBox select_cb;
        RelativeLayout rl_match;
        TextView tv_matchnum;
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
            apply_status_tv = (TextView) itemView.findViewById(R.id.apply_status_tv);
            tv_matchnum = (TextView) itemView.findViewById(R.id.tv_matchnum);
            off_bg_rl = (RelativeLayout) itemView.findViewById(R.id.off_bg_rl);
            content_layout = (LinearLayout) itemView.findViewById(R.id.content_layout);
            // The checkbox's checked state is reset from isSelect() on the next bind, so selection
            // is recorded by the callback.
            select_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    officeFragmentView.selectPosition(getLayoutPosition());
                }
            });
            content_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only on-shelf listings can be opened. The web view starts only when the wap
                    // URL is non-empty and receives it as the "url" extra; other listings show the
                    // "not on shelf, cannot view" toast.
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
