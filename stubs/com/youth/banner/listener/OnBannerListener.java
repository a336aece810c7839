/* Stand-in for the youth banner library (not served by any registry): told which banner page was
 * clicked (position counts from 0 in the order of the images given to Banner.setImages). */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
