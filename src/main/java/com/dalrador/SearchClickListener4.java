/*
 * Starts a keyword search in the current city from the text in inputEdit and plays a short scale
 * animation on the clicked view; empty input gives only a toast.
 */
package com.dalrador;

import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.baidu.mapapi.MKSearch;

final class SearchClickListener4 implements android.view.View.OnClickListener
{

    final Main_demo activity;

    SearchClickListener4(Main_demo main_demo)
    {
        activity = main_demo;
    }

    @Override
    public final void onClick(View v)
    {
        com.umeng.a.a_2.a(activity, "mBtnSearch");
        String inputText = activity.inputEdit.getText().toString();
        if(inputText != null && !inputText.equals(""))
        {
            // Only the searchButton view starts a city search; other views only animate.
            if(activity.searchButton.equals(v))
            {
                AppUtil.showProgress(activity);
                activity.mapView.getOverlays().clear();
                // A new MKSearch replaces searchModule each time, so later nearby searches in the
                // category listeners use it and its PoiSearchResultListener.
                activity.searchModule = new MKSearch();
                // Page capacity is static and is set before init, allowing up to 50 results per
                // page.
                MKSearch.setPoiPageCapacity(50);
                activity.searchModule.init(activity.mapManager, new PoiSearchResultListener(activity));
                activity.searchModule.poiSearchInCity(activity.currentCity, activity.inputEdit.getText().toString());
            }
            AnimationSet setAnimation = new AnimationSet(true);
            // Scales from 1 to 1.5 about a pivot at 30% of the view's width and height (type 1 is
            // relative to self), over 200 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1F, 1.5F, 1F, 1.5F, 1, 0.3F, 1, 0.3F);
            scaleAnimation.setDuration(200L);
            setAnimation.addAnimation(scaleAnimation);
            // fillAfter false returns the view to its normal size when the animation ends.
            setAnimation.setFillAfter(false);
            v.startAnimation(setAnimation);
        } else
        {
            AppUtil.showToast(activity, "请输入查询内容");
        }
    }
}
