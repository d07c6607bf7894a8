/*
 * Binds a SwipeRefreshLayout: a pull runs a BindingCommand, and a boolean shows or hides the
 * spinner.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 下拉刷新绑定
 */
public class RefreshBindingAdapter {

    public static void onRefreshCommand(SwipeRefreshLayout refreshLayout, final BindingCommand refreshCommand) {
        // Each call replaces the previous listener, and a null command leaves pulls doing nothing.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshCommand != null) {
                    refreshCommand.execute();
                }
            }
        });
    }

    public static void isRefreshing(SwipeRefreshLayout refreshLayout, boolean refreshing) {
        // Passing false also ends a spinner that the user started by pulling.
        refreshLayout.setRefreshing(refreshing);
    }
}
