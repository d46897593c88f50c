/*
 * Lists promotion packages with name, days, current coin price, an optional struck-through old
 * price, a checked or unchecked background, and one text line per content string. Tapping a row
 * only reports its position to PortSpreadActivityView.checkItemBack. The adapter never changes the
 * checked flag itself; the background follows PortSpreadEntity.isCheck() on the next bind.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.PortSpreadEntity;
import com.lanvarex.mvp.view.PortSpreadActivityView;
import com.lanvarex.utils.DensityUtil;

import java.util.List;

public class PortSpreadAgentAdapter extends RecyclerView.Adapter<PortSpreadAgentAdapter.DevelopViewHolder> {

    private Context context;

    private LayoutInflater layoutInflater;
    private List<PortSpreadEntity> portSpreadEntities;

    private PortSpreadActivityView portSpreadActivityView;

    public PortSpreadAgentAdapter(Context context, List<PortSpreadEntity> portSpreadEntities, PortSpreadActivityView portSpreadActivityView) {
        this.context = context;
        this.portSpreadEntities = portSpreadEntities;
        this.portSpreadActivityView = portSpreadActivityView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_port_spread, null);
        DevelopViewHolder viewHoler = new DevelopViewHolder(view);
        return viewHoler;
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, final int position) {

        PortSpreadEntity portSpreadEntity = portSpreadEntities.get(position);

        holder.title_tv.setText(portSpreadEntity.getName());
        // Joining with "" turns the number into a String, so setText takes it as text rather than
        // as a resource id, as the int overload would.
        holder.days_tv.setText("" + portSpreadEntity.getDays());
        holder.nowcoin_tv.setText("" + portSpreadEntity.getNowCoin());

        // Both branches set a background, so a recycled row always shows the state of the entry
        // now bound.
        if (portSpreadEntity.isCheck()) {
            holder.all_layout.setBackgroundResource(R.drawable.icon_port_spread_t);
        } else {
            holder.all_layout.setBackgroundResource(R.drawable.icon_port_spread_f);
        }

        // An old price of 0 hides the view; for 30 the text becomes "30金币". The strike-through
        // flag is ORed into the paint's existing flags, which keeps the others.
        if (portSpreadEntity.getOldCoin() == 0) {
            holder.oldcoin_tv.setVisibility(View.GONE);
        } else {
            holder.oldcoin_tv.setVisibility(View.VISIBLE);
            holder.oldcoin_tv.setText(portSpreadEntity.getOldCoin() + "金币");
            holder.oldcoin_tv.getPaint().setFlags(holder.oldcoin_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
        }

        // Cleared first so content lines do not pile up on a recycled holder; three content
        // strings, for example, give exactly three TextViews.
        holder.content_layout.removeAllViews();
        TextView textView;

        // getContent() must not be null; each line gets a 5 dp top margin as the spacing between
        // lines.
        for (int i = 0; i < portSpreadEntity.getContent().size(); i++) {
            textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_port_content, null, false);
            textView.setText(portSpreadEntity.getContent().get(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtil.dip2px(context, 5), 0, 0);
            textView.setLayoutParams(layoutParams);
            holder.content_layout.addView(textView);
        }

    }

    @Override
    public int getItemCount() {
        return portSpreadEntities == null ? 0 : portSpreadEntities.size();
    }

    class DevelopViewHolder extends RecyclerView.ViewHolder {

        TextView title_tv, nowcoin_tv, oldcoin_tv, days_tv;
        LinearLayout content_layout;
        RelativeLayout all_layout;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);
            nowcoin_tv = itemView.findViewById(R.id.nowcoin_tv);
            oldcoin_tv = itemView.findViewById(R.id.oldcoin_tv);
            days_tv = itemView.findViewById(R.id.days_tv);
            content_layout = itemView.findViewById(R.id.content_layout);
            all_layout = itemView.findViewById(R.id.all_layout);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the layout position at click time, so the callback gets the row as it
                    // is placed when tapped.
                    portSpreadActivityView.checkItemBack(getLayoutPosition());
                }
            });
        }
    }


}
