/*
 * Holds the web page's title and its toolbar menu listener, both of which the layout reads from
 * ObservableFields.
 */
package com.mibelia.frame.base.webkit;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.mibelia.frame.R;
import com.mibelia.frame.base.BaseViewModel;

/**
 * 网页ViewModel：标题，标题栏菜单（关闭页面）
 */
public class BaseWebViewModel extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<Toolbar.OnMenuItemClickListener> onMenuItemClickListener = new ObservableField<>();

    public BaseWebViewModel(@NonNull Application application) {
        super(application);
        onMenuItemClickListener.set(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the close item finishes, through finishEvent, which PageViewModels turns
                // into activity.finish(). Every click reports itself handled, so other items get
                // no further handling.
                if (R.id.base_webkit_close == item.getItemId()) {
                    finish();
                }
                return true;
            }
        });
    }
}
