/*
 * Stand-in for the MagicIndicator library's indicator interface, which is not served: what the
 * indicator of a CommonNavigator takes, the titles' bounds and the pager's scroll.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
