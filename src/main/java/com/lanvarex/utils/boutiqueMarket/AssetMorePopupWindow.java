/*
 * Shows a full-screen "more filters" panel with a grid of type choices and, when the view offers
 * several sort options, a grid of sort choices. Both grids are backed by lists and selection
 * positions held in the AssetListView. Confirm reads the selected type value and sort entry from
 * the view, passes them to moreSelectBack and closes the popup. Reset asks the view to select the
 * first entry of each list and leaves the popup open. typeRecyclerUpdate and sortRecyclerUpdate
 * rebind each grid to the view's current list.
 */
package com.lanvarex.utils.boutiqueMarket;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.AssetSortConditionAdapter;
import com.lanvarex.mvp.adapter.AssetTypeConditionAdapter;
import com.lanvarex.mvp.view.AssetListView;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

public class AssetMorePopupWindow extends SelfPopupWindow {

    //页面所在View
    private AssetListView developLandListView;
    private RecyclerView typeRecycler,sortRecycler;
    private TextView sure_tv,reset_tv,sort_hint_tv;
    private LinearLayout content_layout;

    //adapter
    private AssetTypeConditionAdapter typeConditionAdapter;
    private AssetSortConditionAdapter sortConditionAdapter;


    /**
     * The view's condition lists must be ready before construction, because the adapters are built
     * from them here.
     */
    public AssetMorePopupWindow(AssetListView developLandListView) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background lets a PopupWindow react to outside touches and the back key on
        // older Android versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);
        this.developLandListView=developLandListView;
        LayoutInflater mLayoutInflater = LayoutInflater.from(LanvaRexApplication.context);
        View  voiceLayout = mLayoutInflater.inflate(R.layout.item_developland_more, null, false);
        typeRecycler=voiceLayout.findViewById(R.id.type_recycler);
        sortRecycler=voiceLayout.findViewById(R.id.sort_recycler);
        sure_tv=voiceLayout.findViewById(R.id.sure_tv);
        reset_tv=voiceLayout.findViewById(R.id.reset_tv);
        sort_hint_tv=voiceLayout.findViewById(R.id.sort_hint_tv);
        content_layout=voiceLayout.findViewById(R.id.content_layout);
        this.setContentView(voiceLayout);

        // A touch lower than the panel's height closes the popup; returning false still passes the
        // event on.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y= event.getY();
                if (y>content_layout.getHeight()){
                    AssetMorePopupWindow.this.dismiss();
                }
                return false;
            }
        });
        ScrollGridLayoutManager layoutManager=new ScrollGridLayoutManager(LanvaRexApplication.context, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        typeRecycler.setLayoutManager(layoutManager);
        typeRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL, R.drawable.line_white_10));

        typeConditionAdapter=new AssetTypeConditionAdapter(LanvaRexApplication.context,this.developLandListView.getConditionClasses(),this.developLandListView);
        typeRecycler.setAdapter(typeConditionAdapter);

        // A null or single-entry sort list hides the hint and leaves sortRecycler with no layout
        // manager or adapter; any other list, including an empty one, gets its own grid and
        // adapter.
        if (this.developLandListView.getConditionSort()==null||this.developLandListView.getConditionSort().size()==1){
            sort_hint_tv.setVisibility(View.GONE);
        }else {
            sort_hint_tv.setVisibility(View.VISIBLE);
            ScrollGridLayoutManager layoutManager1=new ScrollGridLayoutManager(LanvaRexApplication.context, 3);
            layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            sortRecycler.setLayoutManager(layoutManager1);
            sortRecycler.addItemDecoration(new DividerLinearItemDecoration(LanvaRexApplication.context, LinearLayoutManager.VERTICAL, R.drawable.line_white_10));

            sortConditionAdapter=new AssetSortConditionAdapter(LanvaRexApplication.context,this.developLandListView.getConditionSort(),this.developLandListView);
            sortRecycler.setAdapter(sortConditionAdapter);
        }



        // With a single-entry sort list the grid is hidden, but confirm still reads that list at
        // the view's sort position, so that entry's value is still sent.
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs valid selected positions in both lists; a null sort list sends no sort.
                // Elements must be KeyValueIntegerEntity and KeyValueEntity, since they are cast
                // unchecked. The second argument to moreSelectBack is always 0.
                Integer collection=AssetMorePopupWindow.this.developLandListView.getConditionClasses().get(AssetMorePopupWindow.this.developLandListView.getClassesConditionPosition()).getValue();
                String sortString=null;
                boolean isDesc=false;
                if (AssetMorePopupWindow.this.developLandListView.getConditionSort()!=null){
                sortString= AssetMorePopupWindow.this.developLandListView.getConditionSort().get(AssetMorePopupWindow.this.developLandListView.getSortConditionPosition()).getValue();
                isDesc=AssetMorePopupWindow.this.developLandListView.getConditionSort().get(AssetMorePopupWindow.this.developLandListView.getSortConditionPosition()).isDesc();
                }
                AssetMorePopupWindow.this.developLandListView.moreSelectBack(collection,0,sortString,isDesc);
                dismiss();
            }
        });

        // Reset selects position 0 in both lists through the view. It neither calls moreSelectBack
        // nor closes the popup, so nothing is applied until confirm.
        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssetMorePopupWindow.this.developLandListView.checkClassesCondition(0);
                AssetMorePopupWindow.this.developLandListView.checkSortCondition(0);
                ToastUtil.showShortToast("已重置!");
            }
        });

    }

    /**
     * Each update replaces the adapter with a new one built from the view's current list instead
     * of notifying the old one, so the whole grid is rebound.
     */
    public void typeRecyclerUpdate(){
        typeConditionAdapter=new AssetTypeConditionAdapter(LanvaRexApplication.context,developLandListView.getConditionClasses(),developLandListView);
        typeRecycler.setAdapter(typeConditionAdapter);
    }
    public void sortRecyclerUpdate(){
        sortConditionAdapter=new AssetSortConditionAdapter(LanvaRexApplication.context,developLandListView.getConditionSort(),developLandListView);
        sortRecycler.setAdapter(sortConditionAdapter);
    }


}
