/*
 * On click, logs a Forward event through com.umeng.a.a_2.a. Only when mode is 1 or 4 does it strip
 * infoText of whitespace and pass it on to com.umeng.api.c.a_2.a.
 */
package com.dalrador;

import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 转发按钮
 */
final class GaoDeForwardClickListener implements View.OnClickListener {

    GaoDeForwardClickListener(Text_GaoDe routemap) {
        text = routemap;
    }

    @Override
    public final void onClick(View view) {
        com.umeng.a.a_2.a(text, "Forward");
        if (text.mode == 1 || text.mode == 4) {
            Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
            Matcher matcher = pattern.matcher(text.infoText);
            String str = matcher.replaceAll("");
            com.umeng.api.c.a_2.a(text, str);
        }
    }

    final Text_GaoDe text;
}
