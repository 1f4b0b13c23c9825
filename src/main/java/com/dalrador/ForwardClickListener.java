/*
 * On click, logs a Forward event through com.umeng.a.a_2.a. Only when modeFlag is 1 or 4 does it
 * strip infoText of whitespace and pass it on to com.umeng.api.c.a_2.a.
 */
package com.dalrador;

import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 转发按钮
 */
final class ForwardClickListener implements View.OnClickListener {

    ForwardClickListener(Text text) {
        text2 = text;
    }

    @Override
    public final void onClick(View view) {
        com.umeng.a.a_2.a(text2, "Forward");
        if (text2.modeFlag == 1 || text2.modeFlag == 4) {
            Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
            Matcher matcher = pattern.matcher(text2.infoText);
            String str = matcher.replaceAll("");
            com.umeng.api.c.a_2.a(text2, str);
        }
    }

    final Text text2;
}
