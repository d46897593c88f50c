/*
 * Shows a vertical list of publicity entries passed in by the creating code and offers a "look
 * more" link that opens the full publicity screen. The list arrives as a serializable ArrayList in
 * the fragment arguments and is read once the view exists. The view fields and the click handler
 * are attached through ButterKnife when the view is inflated. They are released again when the
 * view is destroyed.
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
import butterknife.Unbinder;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.land.Publicity;
import com.lanvarex.mvp.activity.PublicityActivity;
import com.lanvarex.mvp.adapter.ParkPublicityRecyclerAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;

import java.util.ArrayList;

public class FragmentParkPublicity extends UmengBaseFragment {

    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;

    /**
     * Filled from the arguments in onViewCreated and given as-is to the adapter, so it is null
     * until then.
     */
    private ArrayList<Publicity> publicities;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_land_hang, container, false);
        // The returned Unbinder is kept so onDestroyView can detach the bound RecyclerView and the
        // click listener from this fragment.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Precondition: the arguments must be set and hold an ArrayList of Publicity under the key
        // "obj"; without arguments getArguments() returns null and this line throws.
        publicities = (ArrayList<Publicity>) getArguments().getSerializable("obj");

        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A vertical linear layout with a line_black divider between rows, so entries stack as a
        // single column.
        data_recycler.setLayoutManager(linearLayoutManager);
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_black));
        ParkPublicityRecyclerAdapter parkInformationRecyclerAdapter = new ParkPublicityRecyclerAdapter(getActivity(), publicities);
        data_recycler.setAdapter(parkInformationRecyclerAdapter);

    }

    @OnClick(R.id.look_more_tv)
    void lookMoreClick() {
        Intent intent = new Intent(getActivity(), PublicityActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind means a second onDestroyView skips the call; the binding's unbind
        // throws IllegalStateException if run twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
