/*
 * Shows a list of project entries, passed in the arguments under "obj", in a two-column vertical
 * grid with white dividers. The view is inflated and bound in onCreateView. The list is read and
 * handed to BoutiqueAssetRecyclerAdapter in onViewCreated. The fragment must be created with an
 * arguments bundle holding that list.
 */
package com.lanvarex.mvp.fragment;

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

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.mvp.adapter.BoutiqueAssetRecyclerAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;

import java.util.ArrayList;

/*
* 甄选资产：精品市场
*/

public class FragmentBoutiqueAsset extends UmengBaseFragment {

    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;

    /**
     * Read from the arguments in onViewCreated, not kept across recreation otherwise.
     */
    private ArrayList<ItemProjectEntity> projectEntities;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_boutique_framelayout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null when none were set, and the cast assumes "obj" holds an ArrayList
        // of ItemProjectEntity.
        projectEntities = (ArrayList<ItemProjectEntity>) getArguments().getSerializable("obj");
        // Span count 2 lays the items out in two columns.
        ScrollGridLayoutManager gridLayoutManager = new ScrollGridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Disables the manager's own scrolling through its setScrollEnabled flag.
        gridLayoutManager.setScrollEnabled(false);
        data_recycler.setLayoutManager(gridLayoutManager);
        // Dividers come from the line_white_10 drawable, set up for vertical orientation.
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(getActivity(),LinearLayoutManager.VERTICAL,R.drawable.line_white_10));
        BoutiqueAssetRecyclerAdapter assetRecyclerAdapter = new BoutiqueAssetRecyclerAdapter(getActivity(), projectEntities);
        data_recycler.setAdapter(assetRecyclerAdapter);
    }

}
