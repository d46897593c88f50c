/*
 * Lists entries, each with an image, title, details, an approval message, a state label and a row
 * of action buttons. Binding fills these, and the entry's state picks the string array whose
 * labels become buttons in addButtonLayout; a button click hands its position to the
 * PersonalHouseMenageView given to the constructor. Tapping the content area is handled in the
 * holder, which looks up the entry by layout position and opens a web page only for entries whose
 * isOn is true. The view and adapter share position numbers, so the view must resolve them against
 * the same list.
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
import com.lanvarex.mvp.view.PersonalHouseMenageView;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.Span.SpannableStringBuilderUtil;
import com.lanvarex.utils.ViewHelpUtil;

import java.util.ArrayList;

public class PersonalHouseMenaggeAdapter extends RecyclerView.Adapter<PersonalHouseMenaggeAdapter.DevelopViewHolder>{
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Read directly at bind and click time; null yields zero rows.
     */
    private ArrayList<ItemOfficeBuildListEntity> itemOfficeBuildListEntities;

    public PersonalHouseMenaggeAdapter(Context context, ArrayList<ItemOfficeBuildListEntity> itemOfficeBuildListEntities,PersonalHouseMenageView activityView){
        this.context=context;
        this.itemOfficeBuildListEntities=itemOfficeBuildListEntities;
        this.activityView=activityView;
        layoutInflater=LayoutInflater.from(context);
    }
    /**
     * Receives the callbacks that action buttons dispatch; it must be non-null before any button
     * is tapped.
     */
    private PersonalHouseMenageView activityView;

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=layoutInflater.inflate(R.layout.item_manage_release_personal,null);
        DevelopViewHolder holder=new DevelopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ItemOfficeBuildListEntity itemOfficeBuildListEntity = itemOfficeBuildListEntities.get(position);
        // The image is a square of 160/750 of the screen width, e.g. 1080*160/750 = 230 px, and
        // the same size goes to ImageUtil.ImageProcess to build the URL Glide loads.
        ViewHelpUtil.setViewLayoutParams(holder.img_iv, LanvaRexApplication.screenWidth*160/750, LanvaRexApplication.screenWidth*160/750);
        String imgUrl = ImageUtil.ImageProcess(itemOfficeBuildListEntity.getPhoto(), LanvaRexApplication.screenWidth * 160 / 750, LanvaRexApplication.screenWidth * 160 / 750, false);
        Glide.with(context).load(imgUrl).into(holder.img_iv);
        // Empty or null values are written as "" rather than skipped, so a recycled row never
        // keeps text from an entry bound earlier.
        if (!TextUtils.isEmpty(itemOfficeBuildListEntity.getClassName())){
            holder.land_className.setText(itemOfficeBuildListEntity.getClassName());
        }else {
            holder.land_className.setText("");
        }
        if (!TextUtils.isEmpty(itemOfficeBuildListEntity.getArea())){
            holder.land_area.setText(itemOfficeBuildListEntity.getArea());
        }else {
            holder.land_area.setText("");
        }
        if (!TextUtils.isEmpty(itemOfficeBuildListEntity.getPrice())){
            holder.land_price.setText(itemOfficeBuildListEntity.getPrice());
        }else {
            holder.land_price.setText("");
        }

        // getTrade must not be null here; a non-empty list makes SpannableStringBuilderUtil set
        // the title from the whole entry, otherwise the plain title is shown.
        if (itemOfficeBuildListEntity.getTrade().size()!=0){
            SpannableStringBuilderUtil.tradeBuilder(holder.tv_title,itemOfficeBuildListEntity);
        }else {
            holder.tv_title.setText(itemOfficeBuildListEntity.getTitle());
        }
        holder.land_updatetime.setText(itemOfficeBuildListEntity.getLastUpdateTime());
        if (itemOfficeBuildListEntity.isDraft()){
            //草稿则不显示



            holder.apply_status_tv.setVisibility(View.GONE);
        }else {
            // For non-draft entries the message shows only when getApplyStatus is 2, as a fixed
            // prefix followed by getFeedbackMsg.
            if (itemOfficeBuildListEntity.getApplyStatus()==2){
                holder.apply_status_tv.setVisibility(View.VISIBLE);
                holder.apply_status_tv.setText("审核未通过: "+itemOfficeBuildListEntity.getFeedbackMsg());
            }else {
                holder.apply_status_tv.setVisibility(View.GONE);
            }
        }
        // The checks run in the order isOn, isDraft, isOff, so an entry with several flags set
        // takes the first matching branch; if none is set, this block changes no view.
        if (itemOfficeBuildListEntity.isOn()){
                holder.off_bg_rl.setVisibility(View.GONE);
                holder.state_tv.setText("已上架");
                holder.state_tv.setTextColor(ContextCompat.getColor(context,R.color.red));
                holder.tv_title.setTextColor(ContextCompat.getColor(context,R.color.mach_blue));
                addButtonLayout(holder,context.getResources().getStringArray(R.array.release_personal_grounding_name),position);
        }else if (itemOfficeBuildListEntity.isDraft()){
            holder.tv_title.setTextColor(ContextCompat.getColor(context,R.color.mach_blue));
            holder.state_tv.setTextColor(ContextCompat.getColor(context,R.color.text_content_hint));
            holder.state_tv.setText("草稿");
            holder.off_bg_rl.setVisibility(View.GONE);
            addButtonLayout(holder,context.getResources().getStringArray(R.array.release_personal_draft_name),position);
        }else if (itemOfficeBuildListEntity.isOff()){
            holder.off_bg_rl.setVisibility(View.VISIBLE);
            holder.tv_title.setTextColor(ContextCompat.getColor(context,R.color.text_content_hint));
            holder.state_tv.setTextColor(ContextCompat.getColor(context,R.color.text_content_hint));
            holder.state_tv.setText("已下架");
            addButtonLayout(holder,context.getResources().getStringArray(R.array.release_personal_draft_name),position);
        }
    }

    /**
     * Clears the container first so rebinding does not pile up buttons, then adds one button per
     * label in array order, each with a 10 dp left margin converted by DensityUtil.
     */
    private void addButtonLayout(DevelopViewHolder holder,String[] name,int positions) {
        holder.button_ly.removeAllViews();
        for (int i = 0; i < name.length; i++) {
            TextView buttonView = (TextView) layoutInflater.inflate(R.layout.item_textview_release_menage, null,false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DensityUtil.dip2px(context,10.0f), 0, 0, 0);
            buttonView.setLayoutParams(layoutParams);
            buttonView.setText(name[i]);
            // Matching is by exact text, so the array entries must equal these literals both for
            // this styling and for the click switch below.
            if (name[i].equals("删除")){
                buttonView.setTextColor(context.getResources().getColor(R.color.red));
                buttonView.setBackground(context.getResources().getDrawable(R.drawable.shape_border_red_white));
            }else {
                buttonView.setTextColor(context.getResources().getColor(R.color.text_black_2));
                buttonView.setBackground(context.getResources().getDrawable(R.drawable.shape_code_border));
            }
            buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action comes from the clicked button's own text, and the position
                    // captured when the row was bound is passed on; a label outside the five cases
                    // does nothing.
                    String buttonName= ((TextView) v).getText().toString();
                    final int position= positions;
                    switch (buttonName){
                        case "删除":
                            activityView.deletePosition(position);
                            break;
                        case "上架":
                            activityView.onlineClick(position);
                            break;
                        case "下架":
                            activityView.offlineClick(position);
                            break;
                        case "置顶":
                            activityView.topClick(position);
                            break;
                        case "编辑":
                            activityView.editClick(position);
                            break;
                        default:
                            break;
                    }
                }
            });
            holder.button_ly.addView(buttonView);
        }
    }


    @Override
    public int getItemCount() {
        return itemOfficeBuildListEntities ==null?0: itemOfficeBuildListEntities.size();
    }
    /**
     * Not static, so its click listener can reach the adapter's list and context.
     */
    class DevelopViewHolder  extends RecyclerView.ViewHolder{
        ImageView img_iv;
        TextView tv_title;
        TextView land_className;
        TextView land_area;
        TextView land_price;
        TextView land_updatetime;
        TextView apply_status_tv;
        TextView state_tv;
        RelativeLayout off_bg_rl;
        LinearLayout button_ly;
        LinearLayout content_layout;
        public DevelopViewHolder(View itemView) {
            super(itemView);
            img_iv= (ImageView) itemView.findViewById(R.id.img_iv);
            button_ly= (LinearLayout) itemView.findViewById(R.id.button_ly);
            tv_title= (TextView) itemView.findViewById(R.id.tv_title);
            land_className= (TextView) itemView.findViewById(R.id.land_className);
            land_area= (TextView) itemView.findViewById(R.id.land_area);
            land_price= (TextView) itemView.findViewById(R.id.land_price);
            land_updatetime= (TextView) itemView.findViewById(R.id.land_updatetime);
            apply_status_tv= (TextView) itemView.findViewById(R.id.apply_status_tv);
            state_tv= (TextView) itemView.findViewById(R.id.state_tv);
            off_bg_rl= (RelativeLayout) itemView.findViewById(R.id.off_bg_rl);
            content_layout= (LinearLayout) itemView.findViewById(R.id.content_layout);
            content_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time; entries whose isOn is true open
                    // WebViewActivity with getWapUrl under the "url" extra only when that URL is
                    // non-empty, do nothing when it is empty, and all other entries show a toast
                    // instead.
                    if (itemOfficeBuildListEntities.get(getLayoutPosition()).isOn()){
                        if (!TextUtils.isEmpty(itemOfficeBuildListEntities.get(getLayoutPosition()).getWapUrl())){
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", itemOfficeBuildListEntities.get(getLayoutPosition()).getWapUrl());
                            context.startActivity(intent);
                        }
                    }else{
                        ToastUtil.showShortToast("未上架信息，无法查看");
                    }
                }
            });
        }
    }
}
