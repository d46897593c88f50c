/*
 * Shows a vertical list of Publicity items passed in the arguments under "obj", and opens
 * PublicityActivity from the look-more text. onCreateView inflates the layout and binds the views.
 * onViewCreated then reads the list and attaches a layout manager, divider and adapter to
 * data_recycler. The arguments must hold that list before the view is created.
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

import com.lanvarex.http.entity.main.land.Publicity;
import com.lanvarex.mvp.activity.PublicityActivity;
import com.lanvarex.mvp.adapter.LandPublicityRecyclerAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;

import java.util.ArrayList;

public class FragmentLandPublicity extends UmengBaseFragment {

    /**
     * Read from the arguments on each onViewCreated and handed to the adapter.
     */
    private ArrayList<Publicity> publicities;

    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the hang layout, so the binding's required lookups of data_recycler and
        // look_more_tv depend on that layout keeping both ids.
        View view = inflater.inflate(R.layout.fragment_land_hang, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // The cast assumes the value under "obj" is an ArrayList of Publicity.
        publicities = (ArrayList<Publicity>) arguments.getSerializable("obj");
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_recycler.setLayoutManager(linearLayoutManager);
        // A new view brings a new RecyclerView, so the divider is added once per view.
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_black));
        LandPublicityRecyclerAdapter adapter = new LandPublicityRecyclerAdapter(getActivity(), publicities);
        data_recycler.setAdapter(adapter);
    }

    @OnClick(R.id.look_more_tv)
    void lookMoreClick(){
        // Starts PublicityActivity with no extras; the list shown here is not passed on.
        startActivity(new Intent(getActivity(), PublicityActivity.class));
    }
}
