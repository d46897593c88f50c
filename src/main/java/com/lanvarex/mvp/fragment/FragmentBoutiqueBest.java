/*
 * Shows the boutique items of one BoutiqueBestEntity, passed in the arguments under "obj", in a
 * two-column vertical grid with white dividers. The view is bound in onCreateView. In
 * onViewCreated the entity is read and its getBoutique() list goes to BoutiqueBestRecyclerAdapter.
 * The fragment must be created with an arguments bundle holding that entity.
 */
package com.lanvarex.mvp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueBestEntity;
import com.lanvarex.mvp.adapter.BoutiqueBestRecyclerAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;

/*
* 甄选资产：甄选最nice
*/

public class FragmentBoutiqueBest extends UmengBaseFragment {

    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;

    /**
     * Set from the arguments in onViewCreated; the adapter receives only its boutique list.
     */
    private BoutiqueBestEntity entity;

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
        // getArguments() is null when none were set, and the cast assumes "obj" holds a
        // BoutiqueBestEntity.
        entity = (BoutiqueBestEntity) getArguments().getSerializable("obj");
        // Two spans, vertical orientation and reverseLayout false, so items fill top to bottom,
        // left to right.
        ScrollGridLayoutManager gridLayoutManager = new ScrollGridLayoutManager(getActivity(), 2,GridLayoutManager.VERTICAL,false);
        // Disables the manager's own scrolling through its setScrollEnabled flag.
        gridLayoutManager.setScrollEnabled(false);
        data_recycler.setLayoutManager(gridLayoutManager);
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(getActivity(),LinearLayoutManager.VERTICAL,R.drawable.line_white_10));
        // Passes entity.getBoutique() directly, so entity must be non-null here.
        BoutiqueBestRecyclerAdapter bestRecyclerAdapter = new BoutiqueBestRecyclerAdapter(getActivity(), entity.getBoutique());
        data_recycler.setAdapter(bestRecyclerAdapter);
    }

}
