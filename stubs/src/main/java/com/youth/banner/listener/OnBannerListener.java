package com.youth.banner.listener;

/**
 * Replacement for Banner 1.x's click listener (not served): told the position of the tapped page.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
