/*
 * Holds a fixed list of three challenge entries built in the constructor and binds them all to a
 * single row layout. Each entry is wrapped in a ChallengeItemViewModel that receives this view
 * model as its first argument. No request or refresh is made, so the list never changes after
 * construction.
 */
package com.soltavex.module.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.mibelia.frame.base.BaseViewModel;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.bean.LXChallengeItemBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ChallengeItemViewModel;

public class LXChallengeViewModel extends BaseViewModel {

    public ObservableList<ChallengeItemViewModel> items = new ObservableArrayList<>();

    public LXChallengeViewModel(@NonNull Application application) {
        super(application);
        // The three entries share the same image and link URLs and differ only in their titles;
        // insertion order is their order in the list.
        items.add(new ChallengeItemViewModel(this, new LXChallengeItemBean(
                "哈哈1",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1546773372134&di=d81c0b855710586c3fa3a098d93188f2&imgtype=0&src=http%3A%2F%2Fpic.90sjimg.com%2Fback_pic%2F00%2F04%2F27%2F49%2F4d292a2398766b998757e98d347ca3c8.jpg",
                "https://www.baidu.com"
        )));
        items.add(new ChallengeItemViewModel(this, new LXChallengeItemBean(
                "\u5475\u54752",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1546773372134&di=d81c0b855710586c3fa3a098d93188f2&imgtype=0&src=http%3A%2F%2Fpic.90sjimg.com%2Fback_pic%2F00%2F04%2F27%2F49%2F4d292a2398766b998757e98d347ca3c8.jpg",
                "https://www.baidu.com"
        )));
        items.add(new ChallengeItemViewModel(this, new LXChallengeItemBean(
                "\u56af\u56af3",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1546773372134&di=d81c0b855710586c3fa3a098d93188f2&imgtype=0&src=http%3A%2F%2Fpic.90sjimg.com%2Fback_pic%2F00%2F04%2F27%2F49%2F4d292a2398766b998757e98d347ca3c8.jpg",
                "https://www.baidu.com"
        )));
    }

    public final OnItemBind<ChallengeItemViewModel> itemBinding = new OnItemBind<ChallengeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ChallengeItemViewModel item) {
            // Every position uses lx_challenge_item through the lxChallengeItemVM variable,
            // whatever the item.
            itemBinding.set(BR.lxChallengeItemVM, R.layout.lx_challenge_item);
        }
    };
}
