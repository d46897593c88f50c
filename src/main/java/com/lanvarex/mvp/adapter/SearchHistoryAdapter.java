/*
 * Shows saved search keywords, one per row. Tapping a row reads the selected search type from
 * SearchActivityView: 0 is office buildings, 1 is shops and 2 is workshops. It then posts a sticky
 * KeyWordsEntity on EventBus carrying the keyword and the target screen's name, and starts that
 * list activity. Because the event is sticky, the activity receives it when it registers after
 * starting.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.mvp.activity.OfficeBuildListActivity;
import com.lanvarex.mvp.activity.ShopsListActivity;
import com.lanvarex.mvp.activity.WorkShopListActivity;
import com.lanvarex.mvp.view.SearchActivityView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.DevelopViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference; rows and clicks both read keywords from it by position.
     */
    private ArrayList<String> histories;
    private SearchActivityView searchActivityView;

    public SearchHistoryAdapter(Context context, ArrayList<String> mList, SearchActivityView searchActivityView) {
        this.context = context;
        this.histories = mList;
        this.searchActivityView = searchActivityView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout_* attributes of item_basic_detail are not
        // applied.
        View view = layoutInflater.inflate(R.layout.item_basic_detail, null, false);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevelopViewHolder holder, int position) {
        holder.name_tv.setText(histories.get(position));
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return histories == null ? 0 : histories.size();
    }


    class DevelopViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);

            // The keyword is looked up by getLayoutPosition() at click time, not by the position
            // from bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent =null;
                    // getCheckTypePosition() is called again for each comparison rather than
                    // stored once.
                    if(searchActivityView.getCheckTypePosition() ==0){
                      // The event is posted before the activity starts, so it is already waiting
                      // when the new screen subscribes.
                      EventBus.getDefault().postSticky(new KeyWordsEntity(histories.get(getLayoutPosition()),"OfficeBuildListActivity"));
                        intent = new Intent(context, OfficeBuildListActivity.class);
                    }else if(searchActivityView.getCheckTypePosition() == 1){
                        EventBus.getDefault().postSticky(new KeyWordsEntity(histories.get(getLayoutPosition()),"ShopsListActivity"));
                        intent = new Intent(context, ShopsListActivity.class);
                    }else if(searchActivityView.getCheckTypePosition() == 2){
                        EventBus.getDefault().postSticky(new KeyWordsEntity(histories.get(getLayoutPosition()),"WorkShopListActivity"));
                        intent = new Intent(context, WorkShopListActivity.class);
                    }
                    context.startActivity(intent);

                }
            });
        }
    }

}
