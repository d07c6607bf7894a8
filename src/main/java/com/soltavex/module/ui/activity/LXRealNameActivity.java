/*
 * Runs the real-name verification screen. The ID card field gets a custom keyboard in place of the
 * system soft keyboard, and edits to either field are reported to the view model. The system
 * keyboard is hidden for the window and turned off for the ID field through reflection. After
 * that, touch and focus on the ID field decide whether the custom keyboard shows. A back press
 * closes an open custom keyboard before it leaves the screen.
 */
package com.soltavex.module.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.utils.KeyboardUtils;
import com.mibelia.frame.widget.PersonIdCustomKeyboard;
import com.mibelia.frame.widget.PersonIdKeyboardView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.soltavex.module.BR;
import com.soltavex.module.R;
import com.soltavex.module.ui.viewmodel.LXRealNameViewModel;

import java.lang.reflect.Method;

import unnamed.LxRealNameBinding;

@Route(path = "/lexing/realName")
public class LXRealNameActivity extends BaseActivity<LxRealNameBinding, LXRealNameViewModel> {
    /**
     * Created in onCreate and then used by the listeners and by onBackPressed, so those paths rely
     * on onCreate having run first.
     */
    PersonIdCustomKeyboard mCustomKeyboard;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.lx_realname_activity;
    }

    @Override
    public int initVariableId() {
        return BR.lxRealNameVM;
    }

    @Override
    public String getPageName() {
        return "实名认证";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the system soft keyboard hidden when the window gains focus, so it does not cover
        // the custom keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        try {
            // The call is made through reflection. If the lookup or the invoke throws, the stack
            // trace is printed and setup goes on, and the system keyboard may then still open when
            // the ID field gains focus.
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(binding.idCardInput, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PersonIdKeyboardView keyboardView = (PersonIdKeyboardView) findViewById(R.id.lx_realname_keyboard);
        mCustomKeyboard = new PersonIdCustomKeyboard(this, keyboardView, binding.idCardInput);
        // The keyboard is shown here and then corrected below, so its state after onCreate follows
        // the ID field's focus.
        mCustomKeyboard.showKeyboard();

        binding.idCardInput.setOnTouchListener(new View.OnTouchListener() {// 输入框获得焦点弹出键盘
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mCustomKeyboard.showKeyboard();
                // Returning false leaves the touch unconsumed, so the EditText still moves the
                // cursor and takes focus as usual.
                return false;
            }
        });

        if (binding.idCardInput.isFocused()) {
            mCustomKeyboard.showKeyboard();
        } else {
            mCustomKeyboard.hideKeyboard();
        }

        binding.idCardInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {// 键盘跟随焦点变化显影
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The isShowKeyboard checks skip redundant show and hide calls when focus
                    // changes without the keyboard state changing.
                    if (!mCustomKeyboard.isShowKeyboard()) {
                        mCustomKeyboard.showKeyboard();
                    }
                } else {
                    if (mCustomKeyboard.isShowKeyboard()) {
                        mCustomKeyboard.hideKeyboard();
                    }
                }
            }
        });

        binding.nameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The name field uses the system keyboard, so only that keyboard is hidden when
                // the field loses focus.
                if (!hasFocus) KeyboardUtils.hideKeyboard(v);
            }
        });

        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields call the same inputChange after every edit, so the view model
                // re-reads the whole form whichever field changed.
                viewModel.inputChange();
            }
        });
        binding.idCardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.inputChange();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the custom keyboard is open, the first back press only hides it, and a second
        // press leaves the screen.
        if(mCustomKeyboard.isShowKeyboard()){
            mCustomKeyboard.hideKeyboard();
        } else {
            super.onBackPressed();
        }     
    }
}
