/*
 * Pull-to-refresh header with four display states. showIdle and showLoading swap between the arrow
 * and the progress spinner. showReady and showReturning flip the arrow up or back with a 150 ms
 * rotation and leave visibility as it is, so they rely on an earlier showIdle having made the
 * arrow visible. The refresh text shows in idle and returning, the pull text in ready, and the
 * loading text in loading.
 */
package com.dalrador;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class RefreshHeaderView extends FrameLayout {
    private final ImageView arrowView;
    private final Animation flipDownAnimation;
    private final Animation flipUpAnimation;
    private final ProgressBar progressBar;
    private String pullText;
    private String refreshText;
    private String loadingText;
    private final TextView statusText;

    public RefreshHeaderView(Context context , int arrowType , String pull , String refresh,String loading)
    {
        super(context);
        // Inflates with this as parent, so the layout's views become children of this FrameLayout
        // and are found below.
        ViewGroup view = (ViewGroup)LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, this);
        statusText = (TextView)view.findViewById(R.id.pull_to_refresh_text);
        arrowView = (ImageView)view.findViewById(R.id.pull_to_refresh_image);
        progressBar = (ProgressBar)view.findViewById(R.id.pull_to_refresh_progress);
        LinearInterpolator interpolator = new LinearInterpolator();
        // Type 1 is Animation.RELATIVE_TO_SELF, so the arrow turns about its own centre (0.5,
        // 0.5). Fill-after keeps it at -180 degrees once the flip ends.
        flipUpAnimation = new RotateAnimation(0.0F, -180F, 1, 0.5F, 1, 0.5F);
        flipUpAnimation.setInterpolator(interpolator);
        flipUpAnimation.setDuration(150L);
        flipUpAnimation.setFillAfter(true);
        // The exact reverse of the up flip, taking the arrow from -180 back to 0 degrees.
        flipDownAnimation = new RotateAnimation(-180F, 0.0F, 1, 0.5F, 1, 0.5F);
        flipDownAnimation.setInterpolator(interpolator);
        flipDownAnimation.setDuration(150L);
        flipDownAnimation.setFillAfter(true);
        
        pullText = pull;
        refreshText = refresh;
        loadingText = loading;
        
        // Only type 2 gets the up arrow; every other value, including 0 or negatives, falls back
        // to the down arrow.
        switch (arrowType) {
            case 2: {
                arrowView.setImageResource(R.drawable.pulltorefresh_up_arrow);
                break;
            }
            default: {
            	arrowView.setImageResource(R.drawable.pulltorefresh_down_arrow);
                break;
            }
        }
        
    }
    
    public final void showIdle()
    {
        statusText.setText(refreshText);
        arrowView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
    
    public final void setTextColor(int color) {
    	statusText.setTextColor(color);
    }

    public final void showReady()
    {
    	statusText.setText(pullText);
    	// Clearing first cancels a flip that is still running before the new one starts.
    	arrowView.clearAnimation();
    	arrowView.startAnimation(flipUpAnimation);
    }

    public final void showLoading()
    {
    	statusText.setText(loadingText);
    	arrowView.clearAnimation();
    	// INVISIBLE rather than GONE, so the arrow keeps its space in the layout while the spinner
    	// shows.
    	arrowView.setVisibility(View.INVISIBLE);
    	progressBar.setVisibility(View.VISIBLE);
    }

    public final void showReturning()
    {
    	statusText.setText(refreshText);
    	arrowView.clearAnimation();
    	arrowView.startAnimation(flipDownAnimation);
    }
}
