package com.beldaza.egs.utilities;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's own TextInputLayout type used by the layouts and bindings. It behaves exactly like
 * Material's TextInputLayout.
 */
public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {

    public TextInputLayout(Context context) {
        super(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three standard view constructors allow inflation from XML as well as creation with a
     * style attribute.
     */
    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
