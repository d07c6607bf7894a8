/*
 * Lets list item models reach the page's view model, for example to call showLoading or finish on
 * it.
 */
package com.mibelia.frame.base;

import android.support.annotation.NonNull;

/**
 * 列表项ViewModel的基类，持有所在页面的ViewModel
 */
public class ViewModelHolder<VM extends BaseViewModel> {
    protected VM viewModel;

    public ViewModelHolder(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
