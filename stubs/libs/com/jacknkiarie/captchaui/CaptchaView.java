// Stand-in for com.jacknkiarie.captchaui.CaptchaView (captchaui): draws a code of random upper-case letters on a
// plain background and checks typed input against it exactly.
package com.jacknkiarie.captchaui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class CaptchaView extends View {

    private static final int LENGTH = 5;

    private final String code;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Random random = new Random();
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            letters.append((char) ('A' + random.nextInt(26)));
        }
        code = letters.toString();
        paint.setColor(Color.rgb(0x21, 0x21, 0x21));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setLetterSpacing(0.3f);
    }

    /** Wraps to 64dp high unless the layout gives a height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (64 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xE0, 0xE0, 0xE0));
        paint.setTextSize(getHeight() * 0.6f);
        canvas.drawText(code, getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }

    public boolean isInputCodeValid(String input) {
        return code.equals(input);
    }
}
