/*
 * Search button handler for the route dialog. When both endpoints have coordinates and texts and
 * neither spinner is showing, it opens the Text activity with the route data and finishes the
 * current one. Otherwise it opens help when both texts are empty, or it starts a POI search for
 * the field whose spinner is still visible, checking the from field first, with the matching
 * result listener.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.MKSearch;

final class SearchClickListener2 implements View.OnClickListener {
    final ShowSearchDialogListener owner;

    SearchClickListener2(ShowSearchDialogListener showSearchDialogListener) {
        owner = showSearchDialogListener;
    }

    public final void onClick(View view) {
        String str = owner.owner.fromCompletion.getText().toString();
        String str2 = owner.owner.toCompletion.getText().toString();
        
        // A coordinate of exactly 0.0 is taken as not yet resolved.
        if(owner.owner.fromLatitude != 0.0D && owner.owner.fromLongitude != 0.0D && owner.owner.toLatitude != 0.0D)
        {
        	
	        // Non-short-circuit & evaluates every check, including both isShown calls. A visible
	        // spinner on either field blocks the launch.
	        boolean flag = !owner.owner.loadingBar.isShown() & (owner.owner.toLongitude != 0.0D) & !owner.owner.progressBar.isShown() & !"".equals(str) & !"".equals(str2);
	        if(flag)
	        {
	            Intent intent = new Intent(owner.owner, Text.class);
	            intent.putExtra("From_J", owner.owner.fromLatitude);
	            intent.putExtra("To_J", owner.owner.fromLongitude);
	            intent.putExtra("From_W", owner.owner.toLatitude);
	            intent.putExtra("To_W", owner.owner.toLongitude);
	            intent.putExtra("id", 0);
	            intent.putExtra("info_f", str);
	            intent.putExtra("info_t", str2);
	            intent.putExtra("biaoshi", 2);
	            intent.putExtra("mcity", owner.owner.currentCity);
	            intent.putExtra("back_flag", false);
	            owner.owner.startActivity(intent);
	            // finish() runs before overridePendingTransition, so the zoom animations apply to
	            // this switch.
	            owner.owner.finish();
	            owner.owner.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
	            return;
	        }
        }
	        // Reached when any coordinate is 0.0 or the launch check failed. With both fields
	        // empty, only the help dialog is shown and no progress dialog is opened.
	        if("".equals(str) && "".equals(str2))
	        {
	            AppUtil.showHelpDialog(owner.owner);
	            return;
	        }
        
        // Progress is shown before the branch; the last branch dismisses it again because no
        // search was started.
        AppUtil.showProgress(owner.owner);
        // The from field wins. If it has text and its spinner is showing, only it is searched,
        // even when the to field would also qualify.
        if(!"".equals(str) && owner.owner.loadingBar.isShown())
        {
            MKSearch mksearch2 = new MKSearch();
            mksearch2.init(owner.owner.mapManager, new StartPointSearchListener(owner.owner));
            mksearch2.poiSearchInCity(owner.owner.currentCity, owner.owner.fromCompletion.getText().toString());
        } else
            if(!"".equals(str2) && owner.owner.progressBar.isShown())
            {
                MKSearch mksearch = new MKSearch();
                mksearch.init(owner.owner.mapManager, new TransitRouteResultListener(owner.owner));
                mksearch.poiSearchInCity(owner.owner.currentCity, owner.owner.toCompletion.getText().toString());
            } else
            {
                AppUtil.showHelpDialog(owner.owner);
                AppUtil.dismissProgress(owner.owner);
            }
    }
}
