/*
 * Shows partner entries as rows, each with a photo, a name and a wrapping group of tag labels. The
 * holder looks up its three views once, and each bind fills them from the entry at that position,
 * sizes the tag container from the screen width and rebuilds its children through initTags.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.boutiquemarket.BoutiquePartnerInfo;
import com.lanvarex.utils.DrawableUtil;
import com.lanvarex.utils.ViewHelpUtil;
import com.lanvarex.widget.AutoNewLineLayout;

import java.util.ArrayList;
import java.util.List;

public class PartnersListRecyclerAdapter extends RecyclerView.Adapter<PartnersListRecyclerAdapter.DevelopViewHolder>{
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Kept as passed in and read at bind time; a null list yields zero rows through getItemCount.
     */
    private ArrayList<BoutiquePartnerInfo> partnerInfos;

    public PartnersListRecyclerAdapter(Context context,ArrayList<BoutiquePartnerInfo> partnerInfos){
        this.context=context;
        this.partnerInfos=partnerInfos;
        layoutInflater=LayoutInflater.from(context);
    }
    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=layoutInflater.inflate(R.layout.item_partner_list,parent,false);
        DevelopViewHolder holder=new DevelopViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        BoutiquePartnerInfo info=partnerInfos.get(position);
        // The photo URL goes to DrawableUtil with the fixed values 680, 357 and false.
        DrawableUtil.ImgLoadUrl(holder.img_iv,info.getPhoto(),680,357,false);
        holder.title_tv.setText(info.getName());
        // The tag container gets 680/750 of the screen width; multiplying before dividing keeps
        // integer precision, so a 1080 px screen gives 1080*680/750 = 979.
        ViewHelpUtil.setViewLayoutParams(holder.partners_flex, LanvaRexApplication.screenWidth*680/750,0);
        // Clearing before the null check stops a recycled row from keeping the tags of an earlier
        // entry when this entry has none.
        holder.partners_flex.removeAllViews();
        if (info.getTags()!=null){
            initTags(holder,info.getTags());
        }
    }




    /**
     * Adds one item_partners view per string, in list order, with its name_tv set to that string;
     * an empty list leaves the container empty.
     */
    private void initTags(DevelopViewHolder holder, List<String> list) {
        holder.partners_flex.removeAllViews();
        for (int i = 0; i <list.size() ; i++) {
            LinearLayout linearLayout= (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_partners,null);
            TextView nameTv= (TextView) linearLayout.findViewById(R.id.name_tv);
            nameTv.setText(list.get(i));
            holder.partners_flex.addView(linearLayout);
        }
    }

    @Override
    public int getItemCount() {
        return partnerInfos==null?0:partnerInfos.size();
    }
    class DevelopViewHolder  extends RecyclerView.ViewHolder{
        ImageView img_iv;
        TextView title_tv;
        AutoNewLineLayout partners_flex;
        public DevelopViewHolder(View itemView) {
            super(itemView);
            img_iv= (ImageView) itemView.findViewById(R.id.img_iv);
            title_tv= (TextView) itemView.findViewById(R.id.title_tv);
            partners_flex= (AutoNewLineLayout) itemView.findViewById(R.id.partners_flex);
        }
    }
}
