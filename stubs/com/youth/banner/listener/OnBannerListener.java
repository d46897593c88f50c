// Stand-in for the youth Banner library's click listener: told the 0-based index of the tapped image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
