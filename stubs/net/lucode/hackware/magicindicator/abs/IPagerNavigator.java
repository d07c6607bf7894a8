/*
 * Stand-in for the MagicIndicator library, which is not served: what a navigator shown in a
 * MagicIndicator takes from the pager it follows.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
