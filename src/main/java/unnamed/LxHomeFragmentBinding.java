/*
 * Binds the home screen to its view model. Eleven observed fields feed the refresh spinner, the
 * step and coin texts, the step text size, the claim button's text and state, the step extremes
 * and the card list. Six views get click commands, and the refresh layout gets its refresh
 * command. The card list gets its linear layout manager on the first pass, even before a view
 * model is set. With no view model nothing else is touched, so the views keep what they last
 * showed.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.soltavex.module.BR;
import com.soltavex.module.ui.viewmodel.LXHomeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds lx_home_fragment: today's steps, the coins and the claim button, the step extremes, the
 * links and the activity cards, under pull to refresh.
 */
public class LxHomeFragmentBinding extends ViewModelBinding<LXHomeViewModel> {

    @NonNull
    private final SwipeRefreshLayout refreshLayout;
    @NonNull
    private final TextView stepsView;
    @NonNull
    private final TextView ruleView;
    @NonNull
    private final TextView coinsView;
    @NonNull
    private final TextView claimView;
    @NonNull
    private final View sportView;
    @NonNull
    private final TextView mostStepsView;
    @NonNull
    private final TextView mostDateView;
    @NonNull
    private final TextView leastStepsView;
    @NonNull
    private final TextView leastDateView;
    @NonNull
    private final TextView unavailableView;
    @NonNull
    private final RecyclerView cardsView;

    public LxHomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve tagged views, from index 0, the refresh layout, to 11, the card list, in the same
        // order as the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private LxHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12, BR.lxHomeVM);
        refreshLayout = (SwipeRefreshLayout) bindings[0];
        stepsView = (TextView) bindings[1];
        ruleView = (TextView) bindings[2];
        coinsView = (TextView) bindings[3];
        claimView = (TextView) bindings[4];
        sportView = (View) bindings[5];
        mostStepsView = (TextView) bindings[6];
        mostDateView = (TextView) bindings[7];
        leastStepsView = (TextView) bindings[8];
        leastDateView = (TextView) bindings[9];
        unavailableView = (TextView) bindings[10];
        cardsView = (RecyclerView) bindings[11];
        // Every slot is cast and used, so all twelve must hold a view; the loop clears the tag
        // that mapBindings used on each.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable LXHomeViewModel vm, boolean firstPass) {
        if (firstPass) {
            BindingRecyclerViewAdapters.setLayoutManager(cardsView, LayoutManagers.linear());
        }
        // Unlike the other bindings here, a null view model returns early instead of clearing the
        // views.
        if (vm == null) {
            return;
        }
        // Boolean.TRUE.equals treats a null loading value as not refreshing.
        RefreshBindingAdapter.isRefreshing(refreshLayout, Boolean.TRUE.equals(observe(0, vm.loading)));
        // The refresh listener is replaced on every pass with one that wraps the current command.
        RefreshBindingAdapter.onRefreshCommand(refreshLayout, vm.refreshCommand);
        TextViewBindingAdapter.setText(stepsView, observe(1, vm.stepsText));
        // The size is in pixels. A null size leaves the text size from the layout or from an
        // earlier pass.
        Integer stepsTextSize = observe(2, vm.stepsTextSize);
        if (stepsTextSize != null) {
            stepsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, stepsTextSize);
        }
        ClickBindingAdapter.onClickCommand(stepsView, vm.miniProgramCommand, false);
        ClickBindingAdapter.onClickCommand(ruleView, vm.stepExchangeRuleCommand, false);
        TextViewBindingAdapter.setText(coinsView, observe(3, vm.coinsText));
        ClickBindingAdapter.onClickCommand(coinsView, vm.walletCommand, false);
        // read ("领取" + noReceiveCoinsText) + ("金币")
        TextViewBindingAdapter.setText(claimView, "领取" + observe(4, vm.noReceiveCoinsText) + "金币");
        // The button is enabled only when hasNoReceiveCoins is exactly true; null counts as false.
        claimView.setEnabled(Boolean.TRUE.equals(observe(5, vm.hasNoReceiveCoins)));
        // Claim taps are not throttled. The disabled state above is what stops taps when nothing
        // is left to claim.
        ClickBindingAdapter.onClickCommand(claimView, vm.exchangeCommand, false);
        ClickBindingAdapter.onClickCommand(sportView, vm.sportDataCommand, false);
        // Slots 6 to 9 hold the most and least step counts and their dates.
        TextViewBindingAdapter.setText(mostStepsView, observe(6, vm.mostStepsText));
        TextViewBindingAdapter.setText(mostDateView, observe(7, vm.mostDateText));
        TextViewBindingAdapter.setText(leastStepsView, observe(8, vm.leastStepsText));
        TextViewBindingAdapter.setText(leastDateView, observe(9, vm.leastDateText));
        ClickBindingAdapter.onClickCommand(unavailableView, vm.unavailableCommand, false);
        // Slot 10 is the card list, and each card is bound through bannerItemBinding.
        BindingRecyclerViewAdapters.setAdapter(cardsView, BindingCollectionAdapters.toItemBinding(vm.bannerItemBinding),
                observe(10, vm.bannerItems), null, null, null);
    }
}
