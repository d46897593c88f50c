/*
 * Renders matched demand entries as cards showing district, update time, area, class name, creator
 * name and phone, and an attached-values line. Each card also has a title that may carry a trade
 * icon, an optional description and a contacted or not-contacted marker. The entity list is held
 * by reference and indexed directly by position, both on bind and on click. Tapping the phone row
 * reports the row position to MatchingView.mobileClick; the adapter itself neither dials nor
 * changes data.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.ItemMatchDemandEntity;
import com.lanvarex.http.entity.member.KeyValueInfo;
import com.lanvarex.mvp.view.MatchingView;
import com.lanvarex.utils.DensityUtil;

import java.util.ArrayList;

/**
 * 匹配需求adapter
 */
public class MatchingAdapter extends RecyclerView.Adapter<MatchingAdapter.DevelopViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<ItemMatchDemandEntity> matchDemandEntities;
    private MatchingView activityView;

    public MatchingAdapter(Context context, MatchingView activityView, ArrayList<ItemMatchDemandEntity> matchDemandEntities) {
        this.context = context;
        this.activityView = activityView;
        this.matchDemandEntities = matchDemandEntities;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_match, null);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        ItemMatchDemandEntity entity = matchDemandEntities.get(position);

        holder.tv_address.setText(entity.getDistrict());
        holder.tv_time.setText(entity.getLastUpdateTime());
        // Attached values are joined with no separator: values A and B show as AB, and an empty
        // attached list leaves the text empty.
        String renovation="";
        for (int i=0;i<entity.getAttached().size();i++){
             renovation +=entity.getAttached().get(i).getValue();
        }
        holder.tv_renovation.setText(renovation);
        holder.tv_area.setText(entity.getArea());
        holder.tv_type.setText(entity.getClassName());
        holder.tv_nickname.setText(entity.getCreateUserName());
        holder.tv_mobile.setText(entity.getTel());
        String str=entity.getTitle();
        // Only the first trade entry decides the icon. Key 1 picks the rent icon and key 2 the buy
        // icon; any other key falls back to the plain title.
        if (entity.getTrade().size()!=0){
            SpannableStringBuilder style = new SpannableStringBuilder(str);
            // A leading space is inserted so that the ImageSpan over index 0 to 1 replaces that
            // space instead of the title's first character.
            style.insert(0, " ");
            Drawable drawable = null;
            KeyValueInfo<Integer,String> keyValueInfo = entity.getTrade().get(0);
            if (keyValueInfo.getKey()==1){
                drawable=context.getResources().getDrawable(R.drawable.icon_match_rent);
            }else if (keyValueInfo.getKey()==2){
                drawable=context.getResources().getDrawable(R.drawable.icon_match_buy);
            }
            if (drawable == null) {
                holder.tv_title.setText(str);
            } else {
            // Bounds are required because a drawable with unset bounds draws at zero size. The 30
            // by 20 dp size is converted to pixels through DensityUtil.
            drawable.setBounds(0, 0, DensityUtil.dip2px(context,30), DensityUtil.dip2px(context,20));
            style.setSpan(new ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_title.setText(style);
            }
        }else {
            holder.tv_title.setText(str);
        }
        // Visibility is set in both branches because holders are reused: a description shown for
        // one row must be hidden when the next row bound to that holder has none.
        if (TextUtils.isEmpty(entity.getDescription())){
            holder.tv_introduce.setVisibility(View.GONE);
        }else {
            holder.tv_introduce.setVisibility(View.VISIBLE);
            holder.tv_introduce.setText(entity.getDescription());
        }
        // Any non-null extend value counts as contacted and switches both the status text and the
        // eye icon. Both are set on every bind for the same reuse reason.
        if (entity.getExtend()!=null){
            holder.tv_treated.setText("已联系");
            holder.iv_eye.setImageResource(R.drawable.icon_match_eye_y);
        }else {
            holder.tv_treated.setText("未联系");
            holder.iv_eye.setImageResource(R.drawable.icon_match_eye_n);
        }
    }

    @Override
    public int getItemCount() {
        return matchDemandEntities == null ? 0 : matchDemandEntities.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title,tv_time,tv_address,tv_renovation,tv_area,tv_type,tv_introduce,tv_nickname,tv_mobile,tv_treated;
        ImageView iv_eye;
        LinearLayout mobile_layout;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            tv_title= (TextView) itemView.findViewById(R.id.tv_title);
            tv_time= (TextView) itemView.findViewById(R.id.tv_time);
            tv_address= (TextView) itemView.findViewById(R.id.tv_address);
            tv_renovation= (TextView) itemView.findViewById(R.id.tv_renovation);
            tv_area= (TextView) itemView.findViewById(R.id.tv_area);
            tv_type= (TextView) itemView.findViewById(R.id.tv_type);
            tv_introduce= (TextView) itemView.findViewById(R.id.tv_introduce);
            tv_nickname= (TextView) itemView.findViewById(R.id.tv_nickname);
            tv_mobile= (TextView) itemView.findViewById(R.id.tv_mobile);
            tv_treated= (TextView) itemView.findViewById(R.id.tv_treated);
            iv_eye= (ImageView) itemView.findViewById(R.id.iv_eye);
            // Only the phone row is clickable. The position is read at click time so that it
            // matches the row currently bound to this holder.
            mobile_layout=itemView.findViewById(R.id.mobile_layout);
            mobile_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activityView.mobileClick(getLayoutPosition());
                }
            });
        }
    }
}
