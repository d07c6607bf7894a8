package com.mibelia.frame.base;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * What BaseActivity and BaseFragment share: the view model class from the page's type arguments,
 * and the loading dialog and finish requests the view model makes.
 */
final class PageViewModels {

    private PageViewModels() {
    }

    /**
     * The second type argument of the page's generic superclass, BaseViewModel when there is none.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> Class<VM> viewModelClass(Class<?> pageClass) {
        // Only the direct superclass is read. A page extending another page without type arguments
        // of its own gets BaseViewModel.
        Type type = pageClass.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // Index 1, because VM is the second type parameter of BaseActivity and BaseFragment.
            // It must be a concrete class, not a type variable.
            return (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        return (Class<VM>) BaseViewModel.class;
    }

    static void observe(final BaseViewModel viewModel, LifecycleOwner owner, final Activity activity) {
        viewModel.loadingEvent.observe(owner, new Observer<Boolean>() {
            // One dialog per page, built on the first show and reused afterwards.
            private MaterialDialog dialog;

            @Override
            public void onChanged(@Nullable Boolean show) {
                if (Boolean.TRUE.equals(show)) {
                    if (dialog == null) {
                        dialog = new MaterialDialog.Builder(activity).content("加载中...").progress(true, 0).build();
                    }
                    dialog.show();
                } else if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        viewModel.finishEvent.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean finish) {
                // Finishes on any value, including false or null.
                activity.finish();
            }
        });
    }
}
