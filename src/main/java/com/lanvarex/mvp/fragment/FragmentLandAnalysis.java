/*
 * Shows one news item from the arguments under "obj": a cover image, title, description and a row
 * of tags. onViewCreated reads the item and fills the views. When tags are present, addViewLayout
 * inflates a chip for each one, in order, until their running width would reach a fraction of the
 * screen width. Tapping the header opens WebViewActivity with the item's url, or shows a toast
 * when the url is empty.
 */
package com.lanvarex.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.news.NewsFocusInfo;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.DrawableUtil;

import java.util.List;

/**
 * 土地分析fragment
 */

public class FragmentLandAnalysis extends UmengBaseFragment {

    @BindView(R.id.news_img)
    ImageView news_img;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.body_tv)
    TextView body_tv;
    @BindView(R.id.mark_layout)
    LinearLayout mark_layout;

    /**
     * Set in onViewCreated; the header click handler reads it, so the view must have been created
     * first.
     */
    private NewsFocusInfo analysis;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_land_analysis, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.head_layout)
    void headLayoutClick() {
        // An empty or null url shows a toast instead of starting the web page.
        if (TextUtils.isEmpty(analysis.getUrl())) {
            ToastUtil.showShortToast("暂无相关链接");
            return;
        }
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", analysis.getUrl());
        startActivity(intent);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is null when none were set, and the cast assumes "obj" holds a
        // NewsFocusInfo.
        analysis = (NewsFocusInfo) getArguments().getSerializable("obj");
        DrawableUtil.ImgLoadUrl(news_img, analysis.getCover(), 230, 310, false);
        title_tv.setText(analysis.getTitle());
        body_tv.setText(analysis.getDescription());
        // A null or empty tag list hides the row entirely with GONE, so it takes no space.
        if (analysis.getTags() != null && analysis.getTags().size() > 0) {
            mark_layout.setVisibility(View.VISIBLE);
            addViewLayout(analysis.getTags());
        } else {
            mark_layout.setVisibility(View.GONE);
        }
    }

    private void addViewLayout(List<String> list) {
        // Clears earlier chips so a repeat call does not add the tags twice.
        mark_layout.removeAllViews();
        mark_layout.measure(0,0);
        int viewWidth = 0;
        // Multiplies before dividing to keep integer precision; for a 1080 px screen width, 1080 *
        // 470 / 750 = 676 px.
        int maxWidth = LanvaRexApplication.screenWidth*470/750;
        LayoutInflater inflater = getActivity().getLayoutInflater();
        for (String tempTag : list) {
            // Inflated with no parent, so layout params are set by hand below.
            LinearLayout tagLayout = (LinearLayout) inflater.inflate(R.layout.item_analysis_tag, null, false);
            TextView text_tv = (TextView) tagLayout.findViewById(R.id.value_tv);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each chip gets a 15 dp right margin and no other margin.
            layoutParams.setMargins(0,0, DensityUtil.dip2px(LanvaRexApplication.context,15.0F),0);
            tagLayout.setLayoutParams(layoutParams);
            text_tv.setText(tempTag);
            // measure(0, 0) uses an unspecified spec, giving the text's natural width.
            text_tv.measure(0, 0);
            // Running width adds each text width plus 10 dp. With 10 dp = 30 px and texts of 200,
            // 220 and 240 px, the totals are 230, 480 and 750.
            viewWidth = viewWidth + text_tv.getMeasuredWidth()+DensityUtil.dip2px(LanvaRexApplication.context,10.0F);
            // At 750 >= 676 the method returns, so the third chip and every tag after it are
            // dropped.
            if (viewWidth >= maxWidth) {
                return;
            }
            mark_layout.addView(tagLayout);
        }
    }
}
