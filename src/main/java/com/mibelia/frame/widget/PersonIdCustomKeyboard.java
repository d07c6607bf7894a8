/*
 * Connects a PersonIdKeyboardView to an EditText. The constructor registers a listener that edits
 * the field's text in place, and the show and hide methods only change the keyboard view's
 * visibility.
 */
package com.mibelia.frame.widget;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

/**
 * 把身份证号键盘接到输入框：按键在光标处输入，删除键删掉光标前一个字符
 */
public class PersonIdCustomKeyboard {

    private final PersonIdKeyboardView keyboardView;

    public PersonIdCustomKeyboard(Activity activity, PersonIdKeyboardView keyboardView, final EditText editText) {
        this.keyboardView = keyboardView;
        keyboardView.setOnKeyListener(new PersonIdKeyboardView.OnKeyListener() {
            @Override
            public void onKey(String key) {
                Editable text = editText.getText();
                int start = editText.getSelectionStart();
                int end = editText.getSelectionEnd();
                // A negative selection start means there is no cursor, so input goes to the end of
                // the text.
                if (start < 0) {
                    start = end = text.length();
                }
                if (PersonIdKeyboardView.DELETE.equals(key)) {
                    // With a range selected, DELETE removes the range: "1234" with 1 to 3 selected
                    // becomes "14".
                    if (start != end) {
                        text.delete(start, end);
                    } else if (start > 0) {
                        // With a bare cursor, the character before it is removed: cursor at 2 in
                        // "1234" gives "134". At 0 nothing happens.
                        text.delete(start - 1, start);
                    }
                } else {
                    // A key replaces any selection, or is inserted at the cursor when start equals
                    // end.
                    text.replace(start, end, key);
                }
            }
        });
    }

    public void showKeyboard() {
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShowKeyboard() {
        // INVISIBLE counts as hidden; only VISIBLE returns true.
        return keyboardView.getVisibility() == View.VISIBLE;
    }
}
