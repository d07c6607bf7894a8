/*
 * Stand-in for the MagicIndicator library, which is not served: a row of titles from the
 * adapter, sharing the width, with the adapter's indicator drawn over them; titles and indicator
 * follow the pager.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private final LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private int position;
    private float positionOffset;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Where a selected title settles when the row scrolls; this row fits the width and does not scroll. */
    public void setScrollPivotX(float scrollPivotX) {
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        titleContainer.removeAllViews();
        if (indicator != null) {
            removeView((View) indicator);
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each title gets an equal share of the width, as MagicIndicator's CommonNavigator
            // does only with adjust mode on; by default it keeps titles at their own width in a
            // row that scrolls.
            titleContainer.addView((View) adapter.getTitleView(getContext(), i),
                    new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(0);
        onPageScrolled(0, 0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator != null) {
            List<Rect> bounds = new ArrayList<>();
            for (int i = 0; i < titleContainer.getChildCount(); i++) {
                View title = titleContainer.getChildAt(i);
                bounds.add(new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
            }
            indicator.onPositionDataProvide(bounds);
            indicator.onPageScrolled(position, positionOffset, 0);
        }
    }

    /** The title at position leaves by the offset, the next one enters by it, the others are left. */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            // The direction passed is always true here, while MagicIndicator works it out from
            // which way the pager is being swiped.
            if (i == position) {
                title.onLeave(i, count, positionOffset, true);
            } else if (i == position + 1) {
                title.onEnter(i, count, positionOffset, true);
            } else {
                title.onLeave(i, count, 1f, true);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
