// Stand-in for com.jacknkiarie.captchaui.CaptchaLayout (captchaui): only its listener interface is used here.
package com.jacknkiarie.captchaui;

public final class CaptchaLayout {

    private CaptchaLayout() {
    }

    public interface OnButtonClickedListener {
        void onNegativeButtonClicked();

        void onVerificationCodeVerified();
    }
}
