/*
 * Pages through a fixed list of prebuilt ImageViews, one view per page.
 */
package com.lanvarex.mvp.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImagesPagerAdapter extends PagerAdapter {
  private List<ImageView> imageList;

  public ImagesPagerAdapter(List<ImageView> imageList) {
    this.imageList = imageList;
  }

  @Override
  public int getCount() {
    return imageList.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // The page's view is also its key object, so isViewFromObject is an identity check, and
    // destroyItem removes the view so the same ImageView can be added to the container again
    // later.
    ImageView imageView = imageList.get(position);
    container.addView(imageView);
    return imageView;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
