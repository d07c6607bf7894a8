/*
 * Stand-in for the MagicIndicator library's navigator adapter, which is not served: it gives a
 * CommonNavigator its titles and its indicator.
 */
package unnamed;

import android.content.Context;

public abstract class PagerTitleAdapter {

    public abstract int getCount();

    public abstract PagerTitleView getTitleView(Context context, int index);

    public abstract PagerIndicatorView getIndicator(Context context);
}
