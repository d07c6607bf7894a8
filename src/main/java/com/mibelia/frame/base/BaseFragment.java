/*
 * Does the same setup as the page base class, split over the fragment's callbacks. onCreateView
 * inflates the layout without attaching it to the container. onViewCreated obtains the view model,
 * binds it and ties it to the fragment. Loading dialogs are shown on the host activity, and a
 * finish request finishes that activity, not just the fragment.
 */
package com.mibelia.frame.base;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment基类：绑定布局，创建ViewModel并交给布局，让ViewModel跟随Fragment生命周期
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {
    protected V binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProviders.of(this) scopes the model to the fragment, so it is not shared with
        // the host activity or with sibling fragments.
        viewModel = ViewModelProviders.of(this).get(PageViewModels.<VM>viewModelClass(getClass()));
        binding.setVariable(initVariableId(), viewModel);
        binding.executePendingBindings();
        viewModel.injectLifecycleProvider(this);
        getLifecycle().addObserver(viewModel);
        PageViewModels.observe(viewModel, this, getActivity());
        initViewObservable();
    }

    /**
     * @return 布局id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * @return 布局中ViewModel的变量id
     */
    public abstract int initVariableId();

    /**
     * 监听ViewModel的事件
     */
    public void initViewObservable() {
    }
}
