// Stand-in for com.travijuu.numberpicker.library.Enums.ActionEnum (numberpicker 1.0.7): which button changed the value.
package com.travijuu.numberpicker.library.Enums;

public enum ActionEnum {
    INCREMENT,
    DECREMENT
}
