/*
 * Stand-in for the SMS confirmation code view (com.fraggjkee:smsconfirmationview), which no
 * registry this project reaches serves. Written from the one caller (ConfirmTokenFragment): an
 * entry field for a numeric code that reports the text typed and whether all digits are there.
 */
package com.fraggjkee.smsconfirmationview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SmsConfirmationView extends LinearLayout {

    /** Called after every change with the code typed so far. */
    public interface OnChangeListener {
        void onChange(String code, boolean isComplete);
    }

    private static final int CODE_LENGTH = 6;

    private final EditText input;
    private OnChangeListener onChangeListener;

    public SmsConfirmationView(Context context) {
        this(context, null);
    }

    public SmsConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(CODE_LENGTH)});
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                if (onChangeListener != null) {
                    onChangeListener.onChange(s.toString(), s.length() == CODE_LENGTH);
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }
}
