/*
 * Shows park judge items as image-and-text rows and opens a web page for the tapped one.
 * onBindViewHolder sizes and loads the image from the item's photo and sets its summary and title.
 * The holder's click handler builds the page URL from the item id via
 * H5UrlConstant.parkJudgeDetail and starts WebViewActivity with it.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.H5UrlConstant;
import com.lanvarex.http.entity.park.ViewParkJudge;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.utils.ViewHelpUtil;

import java.util.ArrayList;

public class ParkJudgeAdapter extends RecyclerView.Adapter<ParkJudgeAdapter.DevelopViewHolder> {

    private ArrayList<ViewParkJudge> viewParkJudges;
    private LayoutInflater layoutInflater;
    private Context context;

    public ParkJudgeAdapter(Context context, ArrayList<ViewParkJudge>  list) {
        this.context = context;
        // The list is kept as given, even when null; getItemCount then returns 0, so
        // onBindViewHolder is never called against it.
        this.viewParkJudges=list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the root's layout parameters from the
        // XML take effect.
        View convertView = layoutInflater.inflate(R.layout.item_park_judge, parent,false);
        DevelopViewHolder viewHolder = new DevelopViewHolder(convertView);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder,  int i) {
        ViewParkJudge viewParkJudge=viewParkJudges.get(i);
        // The size scales a 340 by 210 design on a 750-wide base, so 1080 pixels of screen width
        // give 489 by 302.
        ViewHelpUtil.setViewLayoutParams(holder.img_iv,340*LanvaRexApplication.screenWidth/750,210*LanvaRexApplication.screenWidth/750);
        String imgurl= ImageUtil.ImageProcess(viewParkJudge.getPhoto(),340*LanvaRexApplication.screenWidth/750,210*LanvaRexApplication.screenWidth/750,false);
        // Glide keeps the memory cache on and caches on disk with DiskCacheStrategy.ALL, so
        // scrolling back to a row can reuse the loaded image.
        Glide.with(context)
                .load(imgurl)
                .apply(new RequestOptions()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.img_iv);

        // The field named content is bound to R.id.title_tv and shows the summary, while
        // classname_tv shows the title.
        holder.content.setText(viewParkJudge.getSummary());
        holder.classname_tv.setText(viewParkJudge.getTitle());

    }


    @Override
    public int getItemCount() {
        return viewParkJudges == null ? 0 : viewParkJudges.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder{
        ImageView img_iv;

        TextView content;
        TextView classname_tv;

        public DevelopViewHolder(View viewItem) {
            super(viewItem);

            img_iv = (ImageView) viewItem.findViewById(R.id.img_iv);
            content = (TextView) viewItem.findViewById(R.id.title_tv);
            classname_tv = (TextView) viewItem.findViewById(R.id.classname_tv);



            viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This opens a page for every item, with no empty check, and reads the item
                    // again at click time through getLayoutPosition.
                    Intent intent=new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", H5UrlConstant.parkJudgeDetail(viewParkJudges.get(getLayoutPosition()).getId()));
                    context.startActivity(intent);

                }
            });

        }
    }

}
