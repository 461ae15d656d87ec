// Stand-in for com.travijuu.numberpicker.library.Interface.ValueChangedListener (numberpicker 1.0.7).
package com.travijuu.numberpicker.library.Interface;

import com.travijuu.numberpicker.library.Enums.ActionEnum;

public interface ValueChangedListener {

    void valueChanged(int value, ActionEnum action);
}
