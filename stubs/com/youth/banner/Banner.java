// Stand-in for the youth Banner library's carousel: pages the given images in a looping ViewPager, with autoplay.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager is added by the first start(), so getChildCount() is 0 before it. With n images the
 * pager has n + 2 pages: real image k at position k + 1, a copy of the last image at 0 and of the
 * first at n + 1; the page change listener gets these raw positions, OnBannerClick gets k.
 */
public class Banner extends FrameLayout {
    private List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private ViewPager viewPager;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (!autoPlay || count < 2) {
                return;
            }
            int current = viewPager.getCurrentItem();
            if (current > count) {
                viewPager.setCurrentItem(1, false);
                current = 1;
            }
            viewPager.setCurrentItem(current + 1);
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImages(List<?> imageList) {
        images = new ArrayList<Object>(imageList);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            removeCallbacks(autoPlayTask);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
        return this;
    }

    /** Shows the images given to setImages from the first one and starts autoplay. */
    public Banner start() {
        if (viewPager == null) {
            viewPager = new ViewPager(getContext());
            viewPager.addOnPageChangeListener(new PageListener());
            addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        viewPager.setAdapter(new ImagesAdapter(images));
        if (!images.isEmpty()) {
            viewPager.setCurrentItem(1, false);
        }
        removeCallbacks(autoPlayTask);
        if (autoPlay) {
            postDelayed(autoPlayTask, delayTime);
        }
        return this;
    }

    public void update(List<?> imageList) {
        setImages(imageList);
        start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Autoplay waits while the user holds the banner.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(autoPlayTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && autoPlay) {
            postDelayed(autoPlayTask, delayTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Once a swipe has settled on a copy page, jump to the real page it copies.
            int count = images.size();
            if (state == ViewPager.SCROLL_STATE_IDLE && count > 0) {
                if (viewPager.getCurrentItem() == 0) {
                    viewPager.setCurrentItem(count, false);
                } else if (viewPager.getCurrentItem() == count + 1) {
                    viewPager.setCurrentItem(1, false);
                }
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }

    private class ImagesAdapter extends PagerAdapter {
        private final List<Object> pages;

        ImagesAdapter(List<Object> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.isEmpty() ? 0 : pages.size() + 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = (position - 1 + pages.size()) % pages.size();
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerListener != null) {
                        bannerListener.OnBannerClick(index);
                    }
                }
            });
            // If no loader was set, this stub throws a NullPointerException here, while the
            // library's Banner logs an error and leaves the page's image empty.
            imageLoader.displayImage(getContext(), pages.get(index), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
