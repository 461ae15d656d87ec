// Stand-in for com.travijuu.numberpicker.library.Interface.LimitExceededListener (numberpicker 1.0.7).
package com.travijuu.numberpicker.library.Interface;

public interface LimitExceededListener {

    void limitExceeded(int limit, int exceededValue);
}
