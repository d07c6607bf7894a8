/*
 * Concrete binding for the web screen layout. It maps the layout's views into a five-slot array
 * and hands them to the parent. It keeps a bit set of dirty flags under this object's lock, and
 * executeBindings re-reads only the view model parts whose bits are set. The title and
 * menu-listener fields of the view model are observable, so a change to either one sets its bit
 * and triggers a rebind. Both values are passed to FocusBindingAdapter with the toolbar.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mibelia.frame.BR;
import com.mibelia.frame.R;
import com.mibelia.frame.base.webkit.BaseWebViewModel;
import com.mibelia.frame.widget.BaseToolBar;
import com.tencent.smtt.sdk.WebView;

public class BaseWebActivityBindingImpl extends BaseWebActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2, 3 and 4 are found by view id, while slot 0 (root) and slot 1 (toolbar) come
        // from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_webkit_content, 2);
        sViewsWithIds.put(R.id.base_webkit_webview, 3);
        sViewsWithIds.put(R.id.base_webkit_progressbar, 4);
    }

    @NonNull
    private final RelativeLayout rootView;
    /**
     * Bits: 0x1 is the title, 0x2 is the menu listener, 0x4 is the view model itself and 0x8 means
     * invalidate everything.
     */
    private long mDirtyFlags = -1;

    public BaseWebActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BaseWebActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: slot 0 is the title and slot 1 is the menu listener,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[2]
                , (ProgressBar) bindings[4]
                , (BaseToolBar) bindings[1]
                , (WebView) bindings[3]
        );
        this.toolBar.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets all flags so that the first executeBindings writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 8 is in both masks 0xd and 0xe, so the next pass re-reads the title and the
            // listener.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.baseWebVM == variableId) {
            setBaseWebVM((BaseWebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseWebVM(@Nullable BaseWebViewModel BaseWebVM) {
        this.baseWebVM = BaseWebVM;
        synchronized (this) {
            // Flag 4 also falls in both masks, so a new model refreshes both toolbar values.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.baseWebVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaseWebVMTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeBaseWebVMOnMenuItemClickListener((ObservableField<Toolbar.OnMenuItemClickListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBaseWebVMTitle(ObservableField<String> BaseWebVMTitle, int fieldId) {
        // Only a whole-field change (BR._all) marks the title dirty, and returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBaseWebVMOnMenuItemClickListener(ObservableField<Toolbar.OnMenuItemClickListener> BaseWebVMOnMenuItemClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        String BaseWebVMTitleGet = null;
        BaseWebViewModel BaseWebVM = baseWebVM;
        Toolbar.OnMenuItemClickListener BaseWebVMOnMenuItemClickListenerGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 1|4|8, so a title-only change (flags 0x1) runs this block and skips the
            // 0xe block.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read BaseWebVM.title
                    ObservableField<String> BaseWebVMTitle = null;

                    if (BaseWebVM != null) {
                        // read BaseWebVM.title
                        BaseWebVMTitle = BaseWebVM.title;
                    }
                    // Re-registers slot 0 on the current title field, so a new model's field is
                    // watched instead of the old one.
                    updateRegistration(0, BaseWebVMTitle);


                    if (BaseWebVMTitle != null) {
                        // read BaseWebVM.title.get()
                        BaseWebVMTitleGet = BaseWebVMTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    // read BaseWebVM.onMenuItemClickListener
                    ObservableField<Toolbar.OnMenuItemClickListener> BaseWebVMOnMenuItemClickListener = null;

                    if (BaseWebVM != null) {
                        // read BaseWebVM.onMenuItemClickListener
                        BaseWebVMOnMenuItemClickListener = BaseWebVM.onMenuItemClickListener;
                    }
                updateRegistration(1, BaseWebVMOnMenuItemClickListener);


                    if (BaseWebVMOnMenuItemClickListener != null) {
                        // read BaseWebVM.onMenuItemClickListener.get()
                        BaseWebVMOnMenuItemClickListenerGet = BaseWebVMOnMenuItemClickListener.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or field leaves the value null, and the adapter still receives it.
            FocusBindingAdapter.onFocusChangeCommand(this.toolBar, BaseWebVMTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            FocusBindingAdapter.onFocusChangeCommand(this.toolBar, BaseWebVMOnMenuItemClickListenerGet);
        }
    }

}
