/*
 * Shows one featured article above a vertical list of further articles. The featured article's
 * cover, title, time and visit count come from a SimpleArticleHead passed under the arguments key
 * "obj", along with a "type" string chosen by the host. onCreateView binds the views and
 * onViewCreated fills them. Both click handlers then read the same simpleArticleHead and type
 * fields. Tapping the head opens its URL in WebViewActivity. Tapping look-more posts a sticky
 * EventBus event describing the category and starts the matching list activity.
 */
package com.lanvarex.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.land.NoticeCityplanTypeBean;
import com.lanvarex.http.entity.main.land.SimpleArticleHead;
import com.lanvarex.http.entity.news.LandJumpNewsEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.NewsNativeActivity;
import com.lanvarex.mvp.activity.NoticeCityplanActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.mvp.adapter.LandNewsRecyclerAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.utils.DrawableUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

public class FragmentLandNews extends UmengBaseFragment {

    /**
     * Set in onViewCreated and read again by both click handlers.
     */
    private SimpleArticleHead simpleArticleHead;
    /**
     * Category key from the arguments. It picks the head image in onViewCreated and the
     * destination in lookMoreClick. It must be non-null, since both places dereference it.
     */
    private String type;

    @BindView(R.id.news_img)
    ImageView news_img;

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.time_tv)
    TextView time_tv;

    @BindView(R.id.num_tv)
    TextView num_tv;

    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_land_news, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        simpleArticleHead = (SimpleArticleHead) arguments.getSerializable("obj");
        type = arguments.getString("type");

        // The "notice" type shows a fixed local icon instead of the head's cover. Every other type
        // loads the cover URL through ImgLoadUrl with the extra arguments shown.
        if(type.equals("notice"))
            DrawableUtil.ImgLoadUrl(news_img, R.drawable.icon_news_notice);
        else
        DrawableUtil.ImgLoadUrl(news_img, simpleArticleHead.getHead().getCover(), 230, 150, false);

        title_tv.setText(simpleArticleHead.getHead().getTitle());
        time_tv.setText(simpleArticleHead.getHead().getCreateTime());
        // String concatenation turns the visit count into text, so setText receives a CharSequence
        // rather than a number.
        num_tv.setText(simpleArticleHead.getHead().getVisits()+"");

        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        data_recycler.setLayoutManager(linearLayoutManager);
        data_recycler.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_black));
        // Only the article list goes to the adapter; the head itself is shown by the views above.
        LandNewsRecyclerAdapter adapter = new LandNewsRecyclerAdapter(getActivity(), simpleArticleHead.getArticles());
        data_recycler.setAdapter(adapter);
    }

    @OnClick(R.id.head_layout)
    void headLayoutClick(){
        // TextUtils.isEmpty is true for both a null and an empty URL. In that case a short toast
        // appears and nothing opens.
        if(TextUtils.isEmpty(simpleArticleHead.getHead().getUrl())){
            ToastUtil.showShortToast("暂无相关链接");
            return;
        }

        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // WebViewActivity receives the link under the extra key "url".
        intent.putExtra("url", simpleArticleHead.getHead().getUrl());
        startActivity(intent);
    }

    @OnClick(R.id.look_more_tv)
    void lookMoreClick(){

        // Each case posts its sticky event before starting the activity, so EventBus already holds
        // the event when the new screen subscribes. For example, "cityplan" posts a
        // NoticeCityplanTypeBean built from "landCityPlan", "cityplan" and true, then opens
        // NoticeCityplanActivity. A type with no case falls to default and the tap does nothing.
        switch (type){
            // "news" and "policy" both open NewsNativeActivity and differ only in the label
            // carried by LandJumpNewsEntity.
            case "news":
                EventBus.getDefault().postSticky(new LandJumpNewsEntity("地产要闻"));
                startActivity(new Intent(getActivity(), NewsNativeActivity.class));
                break;
            case "policy":
                EventBus.getDefault().postSticky(new LandJumpNewsEntity("地产政策"));
                startActivity(new Intent(getActivity(), NewsNativeActivity.class));
                break;
            case "notice":
                // Of the three NoticeCityplanTypeBean cases, only this one passes false as the
                // last argument.
                EventBus.getDefault().postSticky(new NoticeCityplanTypeBean("landNotice", "landnotice", false));
                startActivity(new Intent(getActivity(), NoticeCityplanActivity.class));
                break;
            case "cityplan":
                EventBus.getDefault().postSticky(new NoticeCityplanTypeBean("landCityPlan", "cityplan", true));
                startActivity(new Intent(getActivity(), NoticeCityplanActivity.class));
                break;
            case "judgehead":
                EventBus.getDefault().postSticky(new NoticeCityplanTypeBean("landJudge", "landjudge", true));
                startActivity(new Intent(getActivity(), NoticeCityplanActivity.class));
                break;
            default:
                break;
        }
    }
}
