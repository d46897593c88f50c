/*
 * Shows a vertical list of Hang items and opens HangActivity when the look-more text is tapped.
 * The host passes the list in the fragment arguments under the key "obj". onCreateView inflates
 * the layout and binds the views through ButterKnife, so data_recycler is set before onViewCreated
 * runs. onViewCreated then reads the list and attaches the layout manager, divider and adapter.
 * The host must supply a Bundle holding a serializable list under "obj" before the view is
 * created.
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

import com.lanvarex.http.entity.main.land.Hang;
import com.lanvarex.mvp.activity.HangActivity;
import com.lanvarex.mvp.adapter.LandHangRecyclerAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;

import java.util.ArrayList;

public class FragmentLandHang extends UmengBaseFragment{

    /**
     * Read from the arguments on each onViewCreated and handed to the adapter.
     */
    private ArrayList<Hang> hangs;

    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_land_hang, container, false);
        // Binding has to happen before the view is returned, because onViewCreated uses
        // data_recycler straight away.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // The cast assumes the value stored under "obj" is an ArrayList of Hang.
        hangs = (ArrayList<Hang>) arguments.getSerializable("obj");
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_recycler.setLayoutManager(linearLayoutManager);
        // Each new view brings a new RecyclerView, so the divider is added once per view rather
        // than piling up.
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_black));
        LandHangRecyclerAdapter adapter = new LandHangRecyclerAdapter(getActivity(), hangs);
        data_recycler.setAdapter(adapter);
    }

    @OnClick(R.id.look_more_tv)
    void lookMoreClick(){
        // Starts HangActivity without extras; the list shown here is not passed on.
        startActivity(new Intent(getActivity(), HangActivity.class));
    }
}
