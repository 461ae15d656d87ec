// Stand-in for com.poovam.pinedittextfield.SquarePinField (pin-edittext-field 1.2.x): the same field as PinField.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

public class SquarePinField extends PinField {

    public SquarePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
