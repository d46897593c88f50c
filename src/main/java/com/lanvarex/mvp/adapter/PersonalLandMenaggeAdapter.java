/*
 * Shows each of the user's published listings as a row with a thumbnail, name, area, price, title,
 * update time, review note and a state label. The row also gets a set of action buttons, rebuilt
 * on every bind from one of two string arrays, chosen by whether the entry is on sale, a draft or
 * taken down. A tapped button is dispatched by its label text to the PersonalLandMenageView
 * callback, along with the position bound at that time. Tapping the content area opens the entry's
 * wap URL in WebViewActivity when the entry is on sale; otherwise it shows a toast. The adapter
 * reads straight from the list passed to its constructor, so any change the caller makes to that
 * list appears after the caller notifies the adapter.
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
import com.lanvarex.mvp.view.PersonalLandMenageView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.Span.SpannableStringBuilderUtil;
import com.lanvarex.utils.ViewHelpUtil;

import java.util.ArrayList;

public class PersonalLandMenaggeAdapter extends RecyclerView.Adapter<PersonalLandMenaggeAdapter.DevelopViewHolder> {

    private Context context;
    private ArrayList<ItemOfficeBuildListEntity> itemOfficeBuildListEntities;
    private LayoutInflater layoutInflater;
    /**
     * Receives every button action, each identified only by the adapter position that was bound
     * when the buttons were built.
     */
    private PersonalLandMenageView activityView;

    public PersonalLandMenaggeAdapter(Context context, ArrayList<ItemOfficeBuildListEntity> itemOfficeBuildListEntities, PersonalLandMenageView activityView) {
        this.context = context;
        this.itemOfficeBuildListEntities = itemOfficeBuildListEntities;
        this.activityView = activityView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_manage_release_personal, null);
        DevelopViewHolder viewHoler = new DevelopViewHolder(view);
        return viewHoler;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, final int position) {

        final ItemOfficeBuildListEntity itemOfficeBuildListEntity = itemOfficeBuildListEntities.get(position);
        //图片
        ViewHelpUtil.setViewLayoutParams(holder.img_iv, LanvaRexApplication.screenWidth * 160 / 750, LanvaRexApplication.screenWidth * 160 / 750);
        // The same square size goes into the image URL, so the loaded image is requested at the
        // size the view will show.
        String imageUrl = ImageUtil.ImageProcess(itemOfficeBuildListEntity.getPhoto(), LanvaRexApplication.screenWidth * 160 / 750, LanvaRexApplication.screenWidth * 160 / 750, false);
        Glide.with(context).load(imageUrl).into(holder.img_iv);
        //名称
        if (!TextUtils.isEmpty(itemOfficeBuildListEntity.getClassName())) {
            holder.land_className.setText(itemOfficeBuildListEntity.getClassName());
        } else {
            holder.land_className.setText("");
        }
        //面积
        if (!TextUtils.isEmpty(itemOfficeBuildListEntity.getArea())) {
            holder.land_area.setText(itemOfficeBuildListEntity.getArea());
        } else {
            holder.land_area.setText("");
        }
        //价格
        if (!TextUtils.isEmpty(itemOfficeBuildListEntity.getPrice())) {
            holder.land_price.setText(itemOfficeBuildListEntity.getPrice());
        } else {
            holder.land_price.setText("");
        }
        //标题
        if (itemOfficeBuildListEntity.getTrade().size() != 0) {
            SpannableStringBuilderUtil.tradeBuilder(holder.tv_title, itemOfficeBuildListEntity);
        } else {
            holder.tv_title.setText(itemOfficeBuildListEntity.getTitle());
        }
        //更新时间
        holder.land_updatetime.setText(itemOfficeBuildListEntity.getLastUpdateTime());

        // Drafts never show a review note. Other entries show one only when getApplyStatus() is 2,
        // as the rejection label, ": " and the feedback message; every other status hides it.
        if (itemOfficeBuildListEntity.isDraft()) { //草稿不显示审核
            holder.apply_status_tv.setVisibility(View.GONE);
        } else {
            if (itemOfficeBuildListEntity.getApplyStatus() == 2) { // 审核未通过
                holder.apply_status_tv.setVisibility(View.VISIBLE);
                holder.apply_status_tv.setText("审核未通过" + ": " + itemOfficeBuildListEntity.getFeedbackMsg());
            } else {
                holder.apply_status_tv.setVisibility(View.GONE);
            }
        }


        // The states are tested in the order on sale, draft, taken down, and the first true one
        // wins. Each branch sets the label, the label and title colours, the overlay visibility
        // and the button set, and drafts and taken-down entries share the same button array.
        if (itemOfficeBuildListEntity.isOn()) {  //已上架
            holder.off_bg_rl.setVisibility(View.GONE);
            holder.state_tv.setText("已上架");
            holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.red));
            holder.tv_title.setTextColor(ContextCompat.getColor(context, R.color.mach_blue));
            //添加控制按钮动态添加
            addButtonLayout(holder, context.getResources().getStringArray(R.array.release_personal_grounding_name), position);
        } else if (itemOfficeBuildListEntity.isDraft()) {       //未上架--草稿
            holder.tv_title.setTextColor(ContextCompat.getColor(context, R.color.mach_blue));
            holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.text_content_hint));
            holder.state_tv.setText("草稿");
            holder.off_bg_rl.setVisibility(View.GONE);
            addButtonLayout(holder, context.getResources().getStringArray(R.array.release_personal_draft_name), position);
        } else if (itemOfficeBuildListEntity.isOff()) { //未上架
            // The overlay is shown only for taken-down entries, together with the hint colour on
            // both the title and the state label.
            holder.off_bg_rl.setVisibility(View.VISIBLE);
            holder.tv_title.setTextColor(ContextCompat.getColor(context, R.color.text_content_hint));
            holder.state_tv.setTextColor(ContextCompat.getColor(context, R.color.text_content_hint));
            holder.state_tv.setText("已下架");
            addButtonLayout(holder, context.getResources().getStringArray(R.array.release_personal_draft_name), position);
        }

    }

    /**
     * Clears button_ly first, so a recycled holder does not pile up buttons from earlier binds. It
     * then adds one TextView per label with a 10 dp left margin, and only the delete label gets
     * the red text and red border.
     */
    private void addButtonLayout(DevelopViewHolder developViewHolder, String[] name, final int postion) {
        developViewHolder.button_ly.removeAllViews();
        for (int i = 0; i < name.length; i++) {
            View view = layoutInflater.inflate(R.layout.item_textview_release_menage, null, false);
            TextView textView = (TextView) view;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(DensityUtil.dip2px(context, 10), 0, 0, 0);
            textView.setLayoutParams(lp);
            textView.setText(name[i]);
            if (name[i].equals("删除")) {
                textView.setTextColor(context.getResources().getColor(R.color.red));
                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_border_red_white));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.text_black_2));
                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_code_border));
            }
            // Dispatch is by the button's visible text, so labels in the resource arrays must
            // match these case strings exactly or the click does nothing. postion is the value
            // captured at this bind.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tag = ((TextView) v).getText().toString();
                    switch (tag) {
                        case "删除":
                            activityView.deletePosition(postion);
                            break;
                        case "上架":
                            activityView.onlineClick(postion);
                            break;
                        case "下架":
                            activityView.offlineClick(postion);
                            break;
                        case "置顶":
                            activityView.topClick(postion);
                            break;
                        case "编辑":
                            activityView.editClick(postion);
                            break;
                    }
                }
            });
            developViewHolder.button_ly.addView(textView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return itemOfficeBuildListEntities == null ? 0 : itemOfficeBuildListEntities.size();
    }

    /**
     * Looks up the row views once per holder; only content_layout gets a click listener here,
     * while the buttons get theirs in addButtonLayout.
     */
    class DevelopViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        ImageView img_iv;
        TextView land_className;
        TextView land_area;
        TextView land_price;
        TextView land_updatetime;
        TextView state_tv;
        RelativeLayout off_bg_rl;
        LinearLayout content_layout, button_ly;
        TextView apply_status_tv;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            img_iv = itemView.findViewById(R.id.img_iv);
            button_ly = itemView.findViewById(R.id.button_ly);
            tv_title = itemView.findViewById(R.id.tv_title);
            land_className = itemView.findViewById(R.id.land_className);
            land_area = itemView.findViewById(R.id.land_area);
            land_price = itemView.findViewById(R.id.land_price);
            land_updatetime = itemView.findViewById(R.id.land_updatetime);
            state_tv = itemView.findViewById(R.id.state_tv);
            off_bg_rl = itemView.findViewById(R.id.off_bg_rl);
            apply_status_tv = itemView.findViewById(R.id.apply_status_tv);
            content_layout = itemView.findViewById(R.id.content_layout);
            content_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition() is read at click time, so the entry is looked up from
                    // the list as it is when tapped. A URL is opened only for an entry that is on
                    // sale and has a non-empty wap URL.
                    if (itemOfficeBuildListEntities.get(getLayoutPosition()).isOn()) { // 已上架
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
