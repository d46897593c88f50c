/*
 * Binds a list of partner entries into cards, each with a photo, a name and a wrapping row of tag
 * chips. The adapter keeps the caller's list as given and reads it by position in
 * onBindViewHolder, while getItemCount treats a null list as empty. Each bind sizes the tag row
 * from the screen width and rebuilds its chips through initTags, so chips never carry over when a
 * holder is recycled.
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

@SuppressWarnings("ALL")
public class BoutiquePartnersRecyclerAdapter extends RecyclerView.Adapter<BoutiquePartnersRecyclerAdapter.DevelopViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes show only after the adapter is
     * notified.
     */
    private ArrayList<BoutiquePartnerInfo> partnerInfos;

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        ImageView img_iv;
        TextView title_tv;
        AutoNewLineLayout partners_flex;

        public DevelopViewHolder(View view) {
            super(view);
            img_iv = view.findViewById(R.id.img_iv);
            title_tv = view.findViewById(R.id.title_tv);
            partners_flex = view.findViewById(R.id.partners_flex);
        }
    }

    public BoutiquePartnersRecyclerAdapter(Context context, ArrayList<BoutiquePartnerInfo> partnerInfos) {
        this.context = context;
        this.partnerInfos = partnerInfos;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_boutique_partner, null);
        DevelopViewHolder vh = new DevelopViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(final DevelopViewHolder holder, int position) {
        final BoutiquePartnerInfo item = partnerInfos.get(position);

        DrawableUtil.ImgLoadUrl(holder.img_iv, item.getPhoto(), 328, 160, false);
        holder.title_tv.setText(item.getName());

        // The row width is screenWidth * 328 / 750 in integer maths. On a 1080-pixel screen that
        // is 354240 / 750, which truncates to 472.
        ViewHelpUtil.setViewLayoutParams(holder.partners_flex, LanvaRexApplication.screenWidth * 328 / 750, 0);

        // A null tag list still clears the row, because a recycled holder may hold chips from an
        // earlier item.
        if (item.getTags() != null){
            initTags(holder, item.getTags());
        } else {
            holder.partners_flex.removeAllViews();
        }

    }

    private void initTags(DevelopViewHolder holder, List<String> tags) {
        // Clearing first keeps chips from piling up across binds. Each tag then gets one freshly
        // inflated chip, added in list order.
        holder.partners_flex.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            LinearLayout inflate = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_partners, null);
            TextView biaoqian_tv = inflate.findViewById(R.id.name_tv);
            biaoqian_tv.setText(tags.get(i));
            holder.partners_flex.addView(inflate);
        }

    }


    @Override
    public int getItemCount() {

        return partnerInfos == null ? 0 : partnerInfos.size();
    }
}
