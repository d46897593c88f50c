/*
 * Shows the home navigation menu as round icons with titles and turns a tap into a screen launch.
 * Binding only sets the image and the text. All routing sits in the holder's click listener, which
 * reads the tapped entry again by its current layout position and picks a target activity from its
 * "named" key. Some keys post a sticky EventBus event before starting their activity, so the new
 * screen can pick it up after it registers. Keys with no match open the entry's url in
 * WebViewActivity when one is set.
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
import com.lanvarex.http.entity.main.houseList.FineQualitySearch;
import com.lanvarex.mvp.activity.BoutiqueListActivity;
import com.lanvarex.mvp.activity.EntrustEvaluationActivity;
import com.lanvarex.mvp.activity.EntrustJudicialActivity;
import com.lanvarex.mvp.activity.EntrustNativeActivity;
import com.lanvarex.mvp.activity.EntrustObjectSellActivity;
import com.lanvarex.mvp.activity.EstateListActivity;
import com.lanvarex.mvp.activity.HangActivity;
import com.lanvarex.mvp.activity.SpecialAssetListActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.utils.ViewHelpUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public class BoutiqueRecyclerNaviAdapter extends RecyclerView.Adapter<BoutiqueRecyclerNaviAdapter.DevelopViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Null is allowed and counts as zero items. The list is kept by reference.
     */
    private ArrayList<HomeNaviEntity> naviEntities;

    class DevelopViewHolder extends RecyclerView.ViewHolder {
        ImageView img_iv;
        TextView tv_title;

        public DevelopViewHolder(View view) {
            super(view);
            img_iv = view.findViewById(R.id.img_iv);
            tv_title = view.findViewById(R.id.tv_title);

            // The listener is set once per holder, so it must look up the entry at click time
            // rather than capture one when the holder is created.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keys are compared with exact, case-sensitive equals. Each branch launches a
                    // single activity from the stored context.
                    if (naviEntities.get(getLayoutPosition()).getNamed().equals("financial")) {
                        Intent intent = new Intent(context, EstateListActivity.class);
                        context.startActivity(intent);
                    } else if (naviEntities.get(getLayoutPosition()).getNamed().equals("boutique")) {
                        Intent intent = new Intent(context, BoutiqueListActivity.class);
                        context.startActivity(intent);
                    } else if (naviEntities.get(getLayoutPosition()).getNamed().equals("hang")) {
                        // An empty FineQualitySearch is posted sticky, so it stays available for
                        // HangActivity to receive once it subscribes.
                        EventBus.getDefault().postSticky(new FineQualitySearch());
                        Intent intent = new Intent(context, HangActivity.class);
                        context.startActivity(intent);
                    } else if (naviEntities.get(getLayoutPosition()).getNamed().equals("asset")) {
                        Intent intent = new Intent(context, SpecialAssetListActivity.class);
                        context.startActivity(intent);
                    } else if (naviEntities.get(getLayoutPosition()).getNamed().equals("entrust")) {
                        Intent intent = new Intent(context, EntrustNativeActivity.class);
                        context.startActivity(intent);
                    } else if (naviEntities.get(getLayoutPosition()).getNamed().equals("sell")) {
                        // For "sell", "assess" and "judicial", the key string itself is posted as
                        // the sticky event before the activity starts.
                        EventBus.getDefault().postSticky(naviEntities.get(getLayoutPosition()).getNamed());
                        Intent intent = new Intent(context, EntrustObjectSellActivity.class);
                        context.startActivity(intent);
                    } else if (naviEntities.get(getLayoutPosition()).getNamed().equals("assess")) {
                        EventBus.getDefault().postSticky(naviEntities.get(getLayoutPosition()).getNamed());
                        Intent intent = new Intent(context, EntrustEvaluationActivity.class);
                        context.startActivity(intent);
                    } else if (naviEntities.get(getLayoutPosition()).getNamed().equals("judicial")) {
                        EventBus.getDefault().postSticky(naviEntities.get(getLayoutPosition()).getNamed());
                        Intent intent = new Intent(context, EntrustJudicialActivity.class);
                        context.startActivity(intent);
                    } else {
                        // Any other key falls back to the url. With a null or empty url the tap
                        // does nothing.
                        if (!TextUtils.isEmpty(naviEntities.get(getLayoutPosition()).getUrl())) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            // The page address travels under the "url" extra.
                            intent.putExtra("url", naviEntities.get(getLayoutPosition()).getUrl());
                            context.startActivity(intent);
                        }
                    }
                }
            });

        }
    }

    public BoutiqueRecyclerNaviAdapter(Context context, ArrayList<HomeNaviEntity> naviEntities) {
        this.context = context;
        this.naviEntities = naviEntities;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false keeps the item's XML layout params,
        // while RecyclerView does the attaching itself.
        View view = layoutInflater.inflate(R.layout.item_home_menu, viewGroup, false);
        DevelopViewHolder vh = new DevelopViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(final DevelopViewHolder holder, int position) {
        final HomeNaviEntity item = naviEntities.get(position);

        // The icon is square, with screenWidth * 100 / 750 on each side. On a 1080-pixel screen
        // that is 108000 / 750 = 144 pixels.
        ViewHelpUtil.setViewLayoutParams(holder.img_iv, LanvaRexApplication.screenWidth * 100 / 750, LanvaRexApplication.screenWidth * 100 / 750);
        // Glide loads the image asynchronously and crops it into a circle before setting it on the
        // view.
        Glide.with(context).load(item.getImage()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(holder.img_iv);
        // The title shown comes from getNamedString, while routing uses getNamed.
        holder.tv_title.setText(item.getNamedString());
    }


    @Override
    public int getItemCount() {

        return naviEntities == null ? 0 : naviEntities.size();
    }
}
