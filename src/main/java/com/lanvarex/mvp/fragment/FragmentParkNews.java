/*
 * Lists the articles of a SimpleArticleHead passed under "obj". For the "notice" type, the
 * look-more text opens the land notice list. Only getArticles is used; no head view is shown. The
 * "type" argument is stored in onViewCreated and read later by lookMoreClick.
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

import com.lanvarex.http.entity.main.land.NoticeCityplanTypeBean;
import com.lanvarex.http.entity.main.land.SimpleArticleHead;
import com.lanvarex.mvp.activity.NoticeCityplanActivity;
import com.lanvarex.mvp.adapter.ParkNewsAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

public class FragmentParkNews extends UmengBaseFragment {

    /**
     * Only its article list is used, as the adapter's data.
     */
    private SimpleArticleHead simpleArticleHead;
    /**
     * Category key from the arguments and the only input lookMoreClick checks. It must be non-null
     * for the string switch.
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
        View view = inflater.inflate(R.layout.fragment_park_news, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        simpleArticleHead = (SimpleArticleHead) arguments.getSerializable("obj");
        type = arguments.getString("type");

        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_recycler.setLayoutManager(linearLayoutManager);
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_black));
        // Only the article list goes to the adapter.
        ParkNewsAdapter adapter = new ParkNewsAdapter(getActivity(), simpleArticleHead.getArticles());
        data_recycler.setAdapter(adapter);
    }

    @OnClick(R.id.look_more_tv)
    void lookMoreClick(){

        // Only "notice" has an action. It posts a sticky NoticeCityplanTypeBean built from
        // "landNotice", "landnotice" and false before starting NoticeCityplanActivity, so that
        // screen finds the event when it subscribes. Any other type, such as "news", does nothing.
        switch (type){
            case "notice":
                EventBus.getDefault().postSticky(new NoticeCityplanTypeBean("landNotice", "landnotice", false));
                startActivity(new Intent(getActivity(), NoticeCityplanActivity.class));
                break;
            default:
                break;
        }
    }
}
