/*
 * Builds menu items of circular icons with titles from HomeNaviEntity items and routes each tap by
 * the item's named key. Eight fixed keys open land screens; four of them first post a sticky
 * NoticeCityplanTypeBean on the default EventBus and then open NoticeCityplanActivity, so the
 * event is already stored when that activity starts. Any other key falls back to the item's URL in
 * WebViewActivity, and the tap does nothing when that URL is empty.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.home.HomeNaviEntity;
import com.lanvarex.http.entity.main.land.NoticeCityplanTypeBean;
import com.lanvarex.mvp.activity.DevelopLandListActivity;
import com.lanvarex.mvp.activity.HangActivity;
import com.lanvarex.mvp.activity.NoticeCityplanActivity;
import com.lanvarex.mvp.activity.PublicityActivity;
import com.lanvarex.mvp.activity.RuralLandListActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.utils.ViewHelpUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * 导航
 */

public class LandRecyclerNaviAdapter extends RecyclerView.Adapter<LandRecyclerNaviAdapter.DevelopViewHolder>{
    private Context context;
    private ArrayList<HomeNaviEntity> naviEntities;
    private LayoutInflater layoutInflater;

    public LandRecyclerNaviAdapter(Context context, ArrayList<HomeNaviEntity> naviEntities) {
        this.context = context;
        this.naviEntities=naviEntities;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the root's XML layout params
        // while leaving attachment to RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_home_menu, parent, false);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {

        HomeNaviEntity naviEntity=naviEntities.get(position);

        // The icon is a square 100/750 of the screen width; at 1080 pixels that is 1080*100/750 =
        // 144 by 144.
        ViewHelpUtil.setViewLayoutParams(holder.img_iv,LanvaRexApplication.screenWidth*100/750, LanvaRexApplication.screenWidth*100/750);
        // CropCircleTransformation crops the loaded image to a circle; no cache options are set
        // here, so Glide's defaults apply.
        Glide.with(context).load(naviEntity.getImage()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(holder.img_iv);

        holder.tv_title.setText(naviEntity.getNamedString());

    }

    /**
     * A null list counts as zero items, so neither binding nor clicks read it.
     */
    @Override
    public int getItemCount() {return naviEntities==null?0:naviEntities.size();}

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        ImageView img_iv;
        TextView tv_title;
        public DevelopViewHolder(View view) {
            super(view);
            img_iv = (ImageView) view.findViewById(R.id.img_iv);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            // Each tap looks the item up with getLayoutPosition and lowercases its named key, so
            // matching ignores case; keys are tested in order and the first match decides the
            // screen.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //开发用地
                    if (naviEntities.get(getLayoutPosition()).getNamed().toLowerCase().equals("developland")){
                        Intent intent=new Intent(context, DevelopLandListActivity.class);
                        context.startActivity(intent);
                    //农村用地
                    }else if (naviEntities.get(getLayoutPosition()).getNamed().toLowerCase().equals("ruralland")){
                        Intent intent=new Intent(context, RuralLandListActivity.class);
                        context.startActivity(intent);
                        //土地公告
                    }else if (naviEntities.get(getLayoutPosition()).getNamed().toLowerCase().equals("notice")){
                        // The event is posted before startActivity; EventBus keeps the latest
                        // sticky event of this type, so a subscriber that registers later, such as
                        // the activity started next, can still receive it.
                        EventBus.getDefault().postSticky(new NoticeCityplanTypeBean("landNotice","landnotice",false));
                        Intent intent=new Intent(context, NoticeCityplanActivity.class);
                        context.startActivity(intent);
                        //城规公告
                    }else if (naviEntities.get(getLayoutPosition()).getNamed().toLowerCase().equals("cityplan")){
                        // cityplan, judge and analysis post the same bean type with their own
                        // string pair and true as the last argument, while notice passes false; a
                        // new sticky post of this type replaces the stored one, so the last tapped
                        // key wins.
                        EventBus.getDefault().postSticky(new NoticeCityplanTypeBean("landCityPlan","cityplan",true));
                        Intent intent=new Intent(context, NoticeCityplanActivity.class);
                        context.startActivity(intent);
                    }else if (naviEntities.get(getLayoutPosition()).getNamed().toLowerCase().equals("judge")){
                        EventBus.getDefault().postSticky(new NoticeCityplanTypeBean("landJudge","landjudge",true));
                        Intent intent=new Intent(context, NoticeCityplanActivity.class);
                        context.startActivity(intent);
                    }else if (naviEntities.get(getLayoutPosition()).getNamed().toLowerCase().equals("analysis")){
                        EventBus.getDefault().postSticky(new NoticeCityplanTypeBean("landAnalysis","landanalysis",true));
                        Intent intent=new Intent(context, NoticeCityplanActivity.class);
                        context.startActivity(intent);
                        //土地挂牌
                    }else if (naviEntities.get(getLayoutPosition()).getNamed().toLowerCase().equals("hang")){
                        // hang and publicity open their own activities without posting any event.
                        Intent intent=new Intent(context, HangActivity.class);
                        context.startActivity(intent);
                        //土地公示
                    }else if (naviEntities.get(getLayoutPosition()).getNamed().toLowerCase().equals("publicity")){
                        Intent intent=new Intent(context, PublicityActivity.class);
                        context.startActivity(intent);
                    }else {
                        // Unrecognised keys fall back to the item's URL; TextUtils.isEmpty counts
                        // null as empty, so a missing URL leaves the tap without effect.
                        if (!TextUtils.isEmpty(naviEntities.get(getLayoutPosition()).getUrl())){
                            Intent intent=new Intent(context, WebViewActivity.class);
                            // The address is passed under the same "url" extra key the other
                            // adapters use for WebViewActivity.
                            intent.putExtra("url", naviEntities.get(getLayoutPosition()).getUrl());
                            context.startActivity(intent);
                        }
                    }

                }
            });

        }
    }
}
