/*
 * Adds no state or behaviour to BaseViewModel; it only gives such pages their own type argument
 * for the view model lookup.
 */
package com.mibelia.frame.base;

import android.app.Application;
import android.support.annotation.NonNull;

/**
 * 放置Fragment的页面的ViewModel
 */
public class FgContainerViewModel extends BaseViewModel {

    public FgContainerViewModel(@NonNull Application application) {
        super(application);
    }
}
