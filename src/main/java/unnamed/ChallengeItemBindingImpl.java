/*
 * Fills one challenge row from its item view model. The challenge bean, read through observe,
 * supplies the picture URL and the title, and a tap on the row runs the view model's click
 * command. With no view model or no challenge, the image and the title are both cleared.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltavex.module.BR;
import com.soltavex.module.bean.LXChallengeItemBean;

/**
 * Binds lx_challenge_item: the challenge's picture and title, and the tap.
 */
public class ChallengeItemBindingImpl extends ViewModelBinding<ChallengeItemViewModel> {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ChallengeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the three tagged views: 0 is the row, 1 the picture and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChallengeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observe slot, matching the single slot used in bind.
        super(bindingComponent, root, 1, BR.lxChallengeItemVM);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable ChallengeItemViewModel lxChallengeItemVM, boolean firstPass) {
        // The challenge goes through observe under slot 0, while the click command below is read
        // plainly.
        LXChallengeItemBean challenge = lxChallengeItemVM == null ? null : observe(0, lxChallengeItemVM.challenge);
        // SHAPE_NORMAL with zero radii and zero error resource means a plain load with no
        // transform and no error image. Because the placeholder is null, a null or empty URL
        // clears the image.
        ImageBindingAdapter.setImageUri(mboundView1, challenge == null ? null : challenge.getImgUrl(), null, ImageBindingAdapter.SHAPE_NORMAL, 0, 0, 0);
        TextViewBindingAdapter.setText(mboundView2, challenge == null ? null : challenge.getTitle());
        // Throttling is off, so every tap runs the command, and a null command makes taps do
        // nothing.
        ClickBindingAdapter.onClickCommand(mboundView0, lxChallengeItemVM == null ? null : lxChallengeItemVM.clickCommand, false);
    }
}
