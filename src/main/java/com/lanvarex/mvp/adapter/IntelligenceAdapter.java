/*
 * Drives a question-and-answer chat list in which each message's typed value picks what its row
 * shows: left text ("Message"), the user's right-side text ("me"), a house card ("House"),
 * multi-coloured text ("ColorMessage"), a blank spacer ("Empty") or nothing visible
 * ("NextChoice"). The add overloads without a position insert new messages in front of the last
 * element, the single-item one only once the list holds more than two, so that element stays at
 * the bottom. Results and args are plain objects, converted to typed entities with a Gson JSON
 * round trip when bound or tapped. Tapping a row with an action either dials a number or posts a
 * sticky query form on EventBus and opens the matching listing screen.
 */
package com.lanvarex.mvp.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.intelligence.ColorMessageEntity;
import com.lanvarex.http.entity.intelligence.HouseEntity;
import com.lanvarex.http.entity.intelligence.ItemIntelligenceMessageEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.mvp.activity.OfficeBuildListActivity;
import com.lanvarex.mvp.activity.ShopsListActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.mvp.activity.WorkShopListActivity;
import com.lanvarex.mvp.view.IntelligenceView;
import com.lanvarex.utils.ViewHelpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 智能问答适配器
 */

public class IntelligenceAdapter extends RecyclerView.Adapter<IntelligenceAdapter.IntelligenceHolder> {
    private Context context;
    private ArrayList<ItemIntelligenceMessageEntity> messages;
    private IntelligenceView intelligenceView;
    private ItemIntelligenceMessageEntity chattingEntity = new ItemIntelligenceMessageEntity("Empty");
    public IntelligenceAdapter(Context context, ArrayList<ItemIntelligenceMessageEntity> messages, IntelligenceView intelligenceView) {
        this.context = context;
        this.messages = messages;
        this.intelligenceView = intelligenceView;
    }

    /**
     * Removes one entry and animates only that row; the position must be valid in messages.
     */
    public void remove(int position){
        messages.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * With two or fewer messages the new one is appended and the whole list refreshed. Otherwise
     * it goes in front of the last message: with 5 messages it lands at index 4, the size becomes
     * 6, and size-2 = 4 is the index passed to notifyItemInserted.
     */
    public void add(ItemIntelligenceMessageEntity itemIntelligenceMessageEntity){
        if (messages.size() <= 2){
            messages.add(itemIntelligenceMessageEntity);
            notifyDataSetChanged();
        }else {
            messages.add(messages.size()-1,itemIntelligenceMessageEntity);
            notifyItemInserted(messages.size()-2);
        }
    }

    /**
     * Each entry is inserted at the current size-1, so the batch keeps its order in front of the
     * last message: [L] plus [a, b] gives [a, b, L]. An empty messages list makes the index -1,
     * and the insert throws.
     */
    public void add(List<ItemIntelligenceMessageEntity> entities){
        for (int i = 0;i<entities.size();i++){
            messages.add(messages.size()-1,entities.get(i));
        }
        notifyDataSetChanged();
    }

    public void add(int position,ItemIntelligenceMessageEntity itemIntelligenceMessageEntity){
        messages.add(position,itemIntelligenceMessageEntity);
        notifyItemInserted(position);
    }
    /**
     * Replaces the entry in place, and notifyItemChanged rebinds that row rather than animating a
     * removal and an insertion.
     */
    public void change(int position,ItemIntelligenceMessageEntity itemIntelligenceMessageEntity){
        messages.remove(position);
        messages.add(position,itemIntelligenceMessageEntity);
        notifyItemChanged(position);
    }

    @Override
    public IntelligenceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_intelligence_content, parent, false);
        return new IntelligenceHolder(view);
    }

    @Override
    public void onBindViewHolder(IntelligenceHolder holder, int position) {
        // Each branch sets the visibility of the layouts it relies on, because holders are
        // recycled across message types. A typed value that matches no branch leaves the row as it
        // was last bound, and a null typed value throws here.
        if (messages.get(position).getTyped().equals("Message")){
            holder.left_content_ly.setVisibility(View.VISIBLE);
            holder.right_content_ly.setVisibility(View.GONE);
            holder.text_tv.setVisibility(View.VISIBLE);
            holder.detail_layout.setVisibility(View.GONE);

            holder.null_layout.setVisibility(View.GONE);
            holder.text_tv.setText((String) messages.get(position).getResult());

        }else if (messages.get(position).getTyped().equals("me")){
            // Only the two side containers and the spacer are switched here; text_tv and
            // detail_layout keep their last visibility.
            holder.left_content_ly.setVisibility(View.GONE);
            holder.right_content_ly.setVisibility(View.VISIBLE);

            holder.null_layout.setVisibility(View.GONE);
            holder.right_text_tv.setText((String) messages.get(position).getResult());
        }
        else if (messages.get(position).getTyped().equals("House")){
            holder.left_content_ly.setVisibility(View.VISIBLE);
            holder.right_content_ly.setVisibility(View.GONE);

            holder.text_tv.setVisibility(View.GONE);
            holder.detail_layout.setVisibility(View.VISIBLE);
            holder.null_layout.setVisibility(View.GONE);

            // Serialising the result back to JSON and parsing it as HouseEntity turns whatever
            // object getResult holds into a typed entity, matched by field name.
            String json =  new Gson().toJson(messages.get(position).getResult());
            final  HouseEntity houseEntity = new Gson().fromJson(json,HouseEntity.class);

            holder.title_tv.setText(houseEntity.getTitle());
            // Region and street are joined with "-" when both are present, whichever one is
            // present is shown on its own, and the text is cleared when neither is. Both getters
            // must return non-null values, since isEmpty is called on them directly.
            if (houseEntity.getRegionName().isEmpty()){
                if (houseEntity.getStreetName().isEmpty()){
                    holder.address_tv.setText("");
                }else {
                    holder.address_tv.setText(houseEntity.getStreetName());
                }
            }else {
                if (houseEntity.getStreetName().isEmpty()){
                    holder.address_tv.setText(houseEntity.getRegionName());
                }else {
                    holder.address_tv.setText(houseEntity.getRegionName()+"-"+houseEntity.getStreetName());
                }
            }

            // A null price, or one parsing to 0 or less, shows "面议"; otherwise the raw price
            // string is followed by its unit. A price that is not numeric makes Double.valueOf
            // throw.
            if (houseEntity.getMasterPrice()==null|| Double.valueOf(houseEntity.getMasterPrice()) <= 0){
                holder.price_tv.setText("面议");
            }else {
                holder.price_tv.setText(houseEntity.getMasterPrice()+houseEntity.getMasterPriceUnit());
            }

            holder.area_tv.setText(houseEntity.getArea());
            //图片
            ViewHelpUtil.setViewLayoutParams(holder.detail_img_iv, LanvaRexApplication.screenWidth *2/13,
                    LanvaRexApplication.screenWidth*2/13);
            // The thumbnail is a square whose side is 2/13 of the screen width, using integer
            // division, for example 2160/13 = 166px on a 1080px screen. The same size is set on
            // the view just above and passed to ImageUtil.ImageProcess to build the URL Glide
            // loads.
            String imgUrl = ImageUtil.ImageProcess(houseEntity.getPhoto(),
                    LanvaRexApplication.screenWidth *2/13,
                    LanvaRexApplication.screenWidth * 2/13, false);
            Glide.with(context)
                    .load(imgUrl)
                    .into(holder.detail_img_iv);
            // A new listener is set on each bind so it captures this row's houseEntity; a house
            // without a wap URL ignores the tap.
            holder.detail_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(houseEntity.getWapUrl())){
                        Intent intent=new Intent(context, WebViewActivity.class);
                        intent.putExtra("url",houseEntity.getWapUrl());
                        context.startActivity(intent);
                    }
                }
            });
        } else if(messages.get(position).getTyped().equals("ColorMessage")){
            holder.left_content_ly.setVisibility(View.VISIBLE);
            holder.text_tv.setVisibility(View.VISIBLE);

            holder.right_content_ly.setVisibility(View.GONE);
            holder.detail_layout.setVisibility(View.GONE);

            String json =  new Gson().toJson(messages.get(position).getResult());

            // The TypeToken supplies the generic List<ColorMessageEntity> type, which a plain
            // class literal cannot express, so Gson builds typed elements.
            Type type = new TypeToken<List<ColorMessageEntity>>(){}.getType();
            List<ColorMessageEntity> list = new Gson().fromJson(json,type);


            // Each piece gets a foreground span in its own colour over its whole text, and the
            // pieces are appended in order into one string. Color.parseColor throws if it cannot
            // read a colour value.
            SpannableStringBuilder style=new SpannableStringBuilder("");
            for (int i = 0 ; i <list.size();i++){
                ColorMessageEntity colorMessageEntity = list.get(i);
                SpannableString s1 = new SpannableString(colorMessageEntity.getText());
                s1.setSpan(new ForegroundColorSpan(Color.parseColor(colorMessageEntity.getColor())), 0 , s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.append(s1);
            }
            holder.text_tv.setText(style);
            holder.null_layout.setVisibility(View.GONE);
        }else if (messages.get(position).getTyped().equals("NextChoice")){
            holder.left_content_ly.setVisibility(View.GONE);
            holder.right_content_ly.setVisibility(View.GONE);
            holder.detail_layout.setVisibility(View.GONE);
            holder.null_layout.setVisibility(View.GONE);
        }else if (messages.get(position).getTyped().equals("Empty")){
            holder.left_content_ly.setVisibility(View.GONE);
            holder.right_content_ly.setVisibility(View.GONE);
            holder.text_tv.setVisibility(View.GONE);
            holder.detail_layout.setVisibility(View.GONE);

            holder.null_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return messages == null?0:messages.size();
    }

    class IntelligenceHolder extends RecyclerView.ViewHolder{
        //回复左侧content的layout
        RelativeLayout left_content_ly;
        //右侧content的layout
        RelativeLayout right_content_ly;
        //空白item的layout
        LinearLayout null_layout;
        //房产详情item的layout
        LinearLayout detail_layout;

        //左侧回复message
        TextView text_tv;
        //右侧回复message
        TextView right_text_tv;

        TextView title_tv;
        TextView address_tv;
        TextView price_tv;
        TextView area_tv;
        ImageView detail_img_iv;

        public IntelligenceHolder(View itemView) {
            super(itemView);
            left_content_ly = (RelativeLayout) itemView.findViewById(R.id.left_content_ly);
            right_content_ly = (RelativeLayout) itemView.findViewById(R.id.right_content_ly);
            null_layout = (LinearLayout) itemView.findViewById(R.id.null_layout);
            detail_layout = (LinearLayout) itemView.findViewById(R.id.detail_layout);

            text_tv = (TextView) itemView.findViewById(R.id.text_tv);
            right_text_tv = (TextView) itemView.findViewById(R.id.right_text_tv);

            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            address_tv = (TextView) itemView.findViewById(R.id.address_tv);
            price_tv = (TextView) itemView.findViewById(R.id.price_tv);
            area_tv = (TextView) itemView.findViewById(R.id.area_tv);
            detail_img_iv = (ImageView) itemView.findViewById(R.id.detail_img_iv);



            // Taps look up the message at getLayoutPosition at click time, and a message with no
            // action ignores the tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (messages.get(getLayoutPosition()).getAction() == null){
                        return;
                    }else if (messages.get(getLayoutPosition()).getAction().equals("Call")){
                        // The tel: URI uses args cast to String. If CALL_PHONE is not yet granted,
                        // the tap only requests it (request code 1, which needs context to be an
                        // Activity), and the user must tap again to dial.
                        Intent phoneIntent = new Intent(
                                Intent.ACTION_CALL, Uri.parse("tel:" + (String) messages.get(getLayoutPosition()).getArgs()));
                        //读取拨打电话权限
                        if (ContextCompat.checkSelfPermission(context,Manifest.permission.CALL_PHONE )!= PackageManager.PERMISSION_GRANTED) {
                            //申请权限
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        }else {
                            context.startActivity(phoneIntent);
                        }

                    }else if (messages.get(getLayoutPosition()).getAction().equals("More")){
                        // The args go through the same JSON round trip to become an
                        // OfficeBuildQueryForm.
                        String json =  new Gson().toJson(messages.get(getLayoutPosition()).getArgs());
                        OfficeBuildQueryForm officeBuildQueryForm = new Gson().fromJson(json,OfficeBuildQueryForm.class);
                        Intent intent = null;

                        // The form is posted as a sticky event before the activity starts, so a
                        // subscriber that registers later still receives it. It is posted even
                        // when named matches no screen and the method returns, and a null named
                        // throws on the comparisons below.
                        EventBus.getDefault().postSticky(officeBuildQueryForm);
                        if (officeBuildQueryForm.getNamed().equals("officebuild")){
                            intent = new Intent(context, OfficeBuildListActivity.class);
                        }else if(officeBuildQueryForm.getNamed().equals("shops")){
                            intent = new Intent(context, ShopsListActivity.class);
                        }else if (officeBuildQueryForm.getNamed().equals("workshop")){
                            intent = new Intent(context, WorkShopListActivity.class);
                        }else {
                            return;
                        }
                        context.startActivity(intent);
                    }

                }
            });
        }
    }
}
