/*
 * Fills one home activity card from its view model. The value field, read through observe, is the
 * picture URL, and the title and subtitle go to two text views. A tap on the card root runs the
 * click command. A null view model clears the picture and both texts.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltavex.module.BR;

/**
 * Binds lx_home_banner_item: an activity card's picture, title and subtitle, and its tap.
 */
public class HomeBannerItemBindingImpl extends ViewModelBinding<HomeCardViewModel> {

    @NonNull
    private final View mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public HomeBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: 0 is the card root, 1 the picture, 2 the title and 3 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private HomeBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observe slots, matching slots 0 to 2 used in bind.
        super(bindingComponent, root, 3, BR.lxHomeBannerItemVM);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable HomeCardViewModel card, boolean firstPass) {
        // the card's value is its picture
        ImageBindingAdapter.setImageUri(mboundView1, card == null ? null : observe(0, card.value), null, ImageBindingAdapter.SHAPE_NORMAL, 0, 0, 0);
        // Slots 1 and 2 hold the title and subtitle; slot 0 holds the picture URL.
        TextViewBindingAdapter.setText(mboundView2, card == null ? null : observe(1, card.title));
        TextViewBindingAdapter.setText(mboundView3, card == null ? null : observe(2, card.subtitle));
        // Taps are not throttled, and a null command makes a tap do nothing.
        ClickBindingAdapter.onClickCommand(mboundView0, card == null ? null : card.clickCommand, false);
    }
}
