/*
 * Search button of a route screen owned by holder.owner. When all four coordinates are non-zero,
 * loadingBar and progressBar are hidden and both texts are filled, it starts Text with those
 * values and finishes the current activity. Otherwise it shows help if both texts are empty. If
 * not, it runs a city POI search for the start text while loadingBar is shown, or for the end text
 * while progressBar is shown, and shows help when neither applies.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.MKSearch;

final class SearchClickListener3 implements View.OnClickListener
{
	final ShowSearchDialogListener holder;

	SearchClickListener3(ShowSearchDialogListener searchDialogListener)
	{
		this.holder = searchDialogListener;
	}

	@Override
	public final void onClick(View view)
	{
		String fromText = this.holder.owner.fromCompletion.getText().toString();
		String toText = this.holder.owner.toCompletion.getText().toString();
		// A coordinate that is exactly 0.0 counts as unresolved.
		if ((this.holder.owner.fromLatitude != 0.0D) && (this.holder.owner.fromLongitude != 0.0D) && (this.holder.owner.toLatitude != 0.0D))
		{
			// The conditions are folded as 0/1 ints with bitwise AND, so ready is 1 only when all
			// of them hold. For example, toLongitude set and loadingBar hidden but progressBar
			// shown gives 1 & 1 & 0 = 0, so no direct route is taken.
			int pitchSet = 0;
			if (this.holder.owner.toLongitude != 0.0D)
				pitchSet = 1;
			// route directly only when both suggestion lists are hidden and both fields are filled
			int startListHidden = pitchSet & (this.holder.owner.loadingBar.isShown() ? 0 : 1);
			int listsHidden = startListHidden & (this.holder.owner.progressBar.isShown() ? 0 : 1);
			int fromFilled = listsHidden & ("".equals(fromText) ? 0 : 1);
			int ready = fromFilled & ("".equals(toText) ? 0 : 1);
			if (ready != 0)
			{
				Intent intent = new Intent(this.holder.owner, Text.class);
				// Each key carries the value written here whatever its name suggests, and Text has
				// to read them under these keys.
				intent.putExtra("From_J", this.holder.owner.fromLatitude);
				intent.putExtra("To_J", this.holder.owner.fromLongitude);
				intent.putExtra("From_W", this.holder.owner.toLatitude);
				intent.putExtra("To_W", this.holder.owner.toLongitude);
				intent.putExtra("id", 0);
				intent.putExtra("info_f", fromText);
				intent.putExtra("info_t", toText);
				intent.putExtra("biaoshi", 3);
				intent.putExtra("mcity", this.holder.owner.currentCity);
				intent.putExtra("back_flag", false);
				this.holder.owner.startActivity(intent);
				this.holder.owner.finish();
				// The transition is applied right after startActivity and finish, so it animates
				// this switch.
				this.holder.owner.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
				return;
			}
		}
		if (("".equals(fromText)) && ("".equals(toText)))
			AppUtil.showHelpDialog(this.holder.owner);
		else
		{
			AppUtil.showProgress(this.holder.owner);
			// The start text takes priority; the end search runs only when the start branch does
			// not apply.
			if ((!"".equals(fromText)) && (this.holder.owner.loadingBar.isShown()))
			{
				MKSearch startSearch = new MKSearch();
				startSearch.init(this.holder.owner.mapManager, new StartPointSearchListener(this.holder.owner));
				startSearch.poiSearchInCity(this.holder.owner.currentCity, this.holder.owner.fromCompletion.getText().toString());
			}
			else if ((!"".equals(toText)) && (this.holder.owner.progressBar.isShown()))
			{
				MKSearch endSearch = new MKSearch();
				endSearch.init(this.holder.owner.mapManager, new TransitRouteResultListener(this.holder.owner));
				endSearch.poiSearchInCity(this.holder.owner.currentCity, this.holder.owner.toCompletion.getText().toString());
			}
			else
			{
				// This branch dismisses the progress that was just shown, because no search will
				// finish it.
				AppUtil.showHelpDialog(this.holder.owner);
				AppUtil.dismissProgress(this.holder.owner);
			}
		}
	}
}
