/*
 * Shows a vertical list of ItemProjectEntity projects read from the arguments key "obj". The
 * "type" argument decides which full list the look-more text opens. onCreateView binds the views,
 * and onViewCreated reads both arguments and sets up data_recycler. lookMoreClick later reads the
 * stored type. No data is handed to the started activity.
 */
package com.lanvarex.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.mvp.activity.OfficeBuildListActivity;
import com.lanvarex.mvp.activity.WorkShopListActivity;
import com.lanvarex.mvp.adapter.ParkHouseListRecyclerAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;

import java.util.ArrayList;

public class FragmentParkHouse extends UmengBaseFragment {

    /**
     * Projects read from "obj" and passed to ParkHouseListRecyclerAdapter.
     */
    private ArrayList<ItemProjectEntity> simpleArticleHead;
    /**
     * Destination key read in onViewCreated and used only by lookMoreClick.
     */
    private String type;

    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_park_house, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // The cast assumes the value under "obj" is an ArrayList of ItemProjectEntity.
        simpleArticleHead = (ArrayList<ItemProjectEntity>) arguments.getSerializable("obj");
        type = arguments.getString("type");

        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_recycler.setLayoutManager(linearLayoutManager);
        // A new view brings a new RecyclerView, so the divider is added once per view.
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_black));
        ParkHouseListRecyclerAdapter adapter = new ParkHouseListRecyclerAdapter(getActivity(), simpleArticleHead);
        data_recycler.setAdapter(adapter);
    }

    @OnClick(R.id.look_more_tv)
    void lookMoreClick(){
        // "officebuild" opens OfficeBuildListActivity and "workshop" opens WorkShopListActivity.
        // Any other value leaves the tap without effect. The string switch compares with equals,
        // so type must be non-null.
        switch (type){
            case "officebuild":
                startActivity(new Intent(getActivity(), OfficeBuildListActivity.class));
                break;
            case "workshop":
                startActivity(new Intent(getActivity(), WorkShopListActivity.class));
                break;
            default:
                break;
        }
    }
}
