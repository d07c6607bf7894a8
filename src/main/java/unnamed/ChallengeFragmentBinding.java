/*
 * Connects the challenge list screen to its view model. The root RecyclerView gets a linear layout
 * manager on the first pass. On every pass it gets an adapter built from the view model's item
 * binding and its item list, read through observe.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.soltavex.module.BR;
import com.soltavex.module.ui.viewmodel.LXChallengeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds lx_challenge_fragment: the challenge list.
 */
public class ChallengeFragmentBinding extends ViewModelBinding<LXChallengeViewModel> {

    @NonNull
    private final RecyclerView mboundView0;

    public ChallengeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single tagged view into a one-element array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ChallengeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, BR.lxChallengeVM);
        this.mboundView0 = (RecyclerView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable LXChallengeViewModel lxChallengeVM, boolean firstPass) {
        // Only the first pass sets the layout manager; later passes only rebind the adapter.
        if (firstPass) {
            BindingRecyclerViewAdapters.setLayoutManager(mboundView0, LayoutManagers.linear());
        }
        // With no view model, both the item binding and the list are null. The list is read
        // through observe under slot 0, the only slot used here, matching the count of 1 given to
        // the base constructor.
        BindingRecyclerViewAdapters.setAdapter(mboundView0,
                BindingCollectionAdapters.toItemBinding(lxChallengeVM == null ? null : lxChallengeVM.itemBinding),
                observe(0, lxChallengeVM == null ? null : lxChallengeVM.items), null, null, null);
    }
}
