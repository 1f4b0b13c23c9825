package com.dalrador;

import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The page's JavaScript object local_obj: PageLoadClient hands it the HTML of the portal's pages, whose menu
 * (each group an h3 heading followed by a list of links) it keeps for MenuAdapter2 and ChildClickHandler.
 */
final class ActivityHolder {
    final WebViewActivity activity;

    ActivityHolder(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    /**
     * Replaces the menu with the one the page holds: group names, each group's entry names, and every entry's
     * name and link in the same order. A page without a menu (a failed login) leaves it empty.
     */
    @JavascriptInterface
    public void showSource(String html) {
        activity.cacheList.clear();
        activity.pendingList.clear();
        activity.bookmarkList.clear();
        activity.favoriteList.clear();
        Matcher group = Pattern.compile("<h3>(.*?)</h3>\\s*<ul>(.*?)</ul>", Pattern.DOTALL).matcher(html);
        while (group.find()) {
            ArrayList<String> entries = new ArrayList<String>();
            Matcher link = Pattern.compile("<a href=\"([^\"]*)\"[^>]*>(.*?)</a>").matcher(group.group(2));
            while (link.find()) {
                entries.add(link.group(2).trim());
                activity.bookmarkList.add(link.group(2).trim());
                activity.favoriteList.add(link.group(1).replace("&amp;", "&"));
            }
            activity.cacheList.add(group.group(1).trim());
            activity.pendingList.add(entries);
        }
    }
}
