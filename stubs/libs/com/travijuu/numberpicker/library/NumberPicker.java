// Stand-in for com.travijuu.numberpicker.library.NumberPicker (numberpicker 1.0.7): a "-" button, the value and a
// "+" button in a row, built in code. The value stays within [1, max]; a press that would leave it tells the
// LimitExceededListener instead.
package com.travijuu.numberpicker.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.travijuu.numberpicker.library.Enums.ActionEnum;
import com.travijuu.numberpicker.library.Interface.LimitExceededListener;
import com.travijuu.numberpicker.library.Interface.ValueChangedListener;

public class NumberPicker extends LinearLayout {

    private static final int MIN = 1;

    private final TextView valueText;
    private int max = Integer.MAX_VALUE;
    private int value;
    private ValueChangedListener valueChangedListener;
    private LimitExceededListener limitExceededListener;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        valueText = new TextView(context);
        valueText.setGravity(Gravity.CENTER);
        valueText.setMinEms(2);
        addView(button(context, "-", -1, ActionEnum.DECREMENT));
        addView(valueText);
        addView(button(context, "+", 1, ActionEnum.INCREMENT));
        setValue(MIN);
    }

    private Button button(Context context, String text, int step, ActionEnum action) {
        Button button = new Button(context);
        button.setText(text);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setOnClickListener(v -> {
            int next = value + step;
            if (next < MIN || next > max) {
                if (limitExceededListener != null) {
                    limitExceededListener.limitExceeded(step > 0 ? max : MIN, next);
                }
                return;
            }
            setValue(next);
            if (valueChangedListener != null) {
                valueChangedListener.valueChanged(next, action);
            }
        });
        return button;
    }

    /** Shows the value; the ValueChangedListener is not told. */
    public void setValue(int value) {
        this.value = value;
        valueText.setText(String.valueOf(value));
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setValueChangedListener(ValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    public void setLimitExceededListener(LimitExceededListener limitExceededListener) {
        this.limitExceededListener = limitExceededListener;
    }
}
