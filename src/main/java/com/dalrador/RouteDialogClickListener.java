/*
 * Opens the Baidu route dialog from a POI popup. It inflates searchpanel_new into an AlertDialog
 * and stores the dialog's widgets in shared activity fields. It presets the start from the current
 * location and the destination from the popup, then wires the clear, swap, text-watch and route
 * listeners. Each listener gets this object and reaches the activity through owner.activity,
 * reading and writing those same fields. So they depend on this click having run, and a later
 * click rebinds every field to the new dialog's views.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.baidu.mapapi.GeoPoint;

final class RouteDialogClickListener implements View.OnClickListener{
		/**
		 * The popup's point in E6 integers, turned into degrees for the destination below.
		 */
		private final GeoPoint point;
		final PoiOverlay owner;
		
		RouteDialogClickListener(PoiOverlay owner, GeoPoint point){
			this.owner = owner;
			this.point = point;
		}
		
		@Override
		public final void onClick(View v) {
			owner.activity.infoPopup.setVisibility(View.GONE);
			// currentCity is the city that the POI searches below are limited to.
			owner.activity.currentCity = AppUtil.readCurrentCity();
			owner.activity.savedLatitude = AppUtil.readMapLatitude(owner.activity);
			owner.activity.savedLongitude = AppUtil.readMapLongitude(owner.activity);

			View view = LayoutInflater.from(owner.context).inflate(
					R.layout.searchpanel_new, null);

			AlertDialog dialog = new AlertDialog.Builder(
					owner.context).create();

			// Zero spacing on every side lets the inflated layout fill the dialog.
			dialog.setView(view, 0, 0, 0, 0);
			dialog.show();
			Window title = dialog.getWindow();
			dialog.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

			android.view.WindowManager.LayoutParams lp = title.getAttributes();
			// A negative y moves the window up by 800 pixels from its gravity position.
			lp.y = -800;
			dialog.onWindowAttributesChanged(lp);
			title.setAttributes(lp);

			// These replace any widgets the activity held earlier, so every listener below acts on
			// this dialog's views.
			owner.activity.fromCompletion = (AutoCompleteTextView) view
					.findViewById(R.id.myAutoCompleteTextView2);
			owner.activity.toCompletion = (AutoCompleteTextView) view
					.findViewById(R.id.destination_completion);
			owner.activity.loadingBar = (ProgressBar) view
					.findViewById(R.id.prog_marker_start);
			owner.activity.progressBar = (ProgressBar) view
					.findViewById(R.id.prog_marker_dest);
			owner.activity.fromClearButton = (ImageButton) view
					.findViewById(R.id.row_delete);
			owner.activity.toClearButton = (ImageButton) view
					.findViewById(R.id.row_delete2);
			owner.activity.swapButton = (ImageButton) view
					.findViewById(R.id.ImageButton01);

			// If a location is known, it becomes the start point. fromLatitude/fromLongitude hold start
			// latitude/longitude in degrees, and zero means unset.
			owner.activity.currentLocation = owner.activity.locationManager.getLocationInfo();

			if (owner.activity.currentLocation != null) {
				owner.activity.searchOnFromChange = false;
				owner.activity.fromLatitude = owner.activity.currentLocation.getLatitude();
				owner.activity.fromLongitude = owner.activity.currentLocation.getLongitude();
				owner.activity.fromCompletion.setText("我的位置");

			} else {
				// With no location fix, fromLatitude/fromLongitude keep their earlier values.
				AppUtil.showToast(owner.activity,"网络连接有问题");
			}

			// This text and the start label are set before the watchers are added below, so
			// neither setText reaches them.
			owner.activity.toCompletion.setText(owner.snippetView.getText());
			// toLatitude/toLongitude hold the destination in degrees, e.g. latitudeE6 39915000 /
			// 1E6 = 39.915.
			owner.activity.toLatitude = point.getLatitudeE6() / 1E6;
			owner.activity.toLongitude = point.getLongitudeE6() / 1E6;

			// Each listener gets this object, not the activity, and reaches shared state through
			// owner.activity.
			owner.activity.fromClearButton
					.setOnClickListener(new FirstModeClickListener(this)
					);

			owner.activity.toClearButton
					.setOnClickListener(new SecondModeClickListener(this)
					);

			owner.activity.swapButton
					.setOnClickListener(new SwapPointsClickListener(this)
					);

			owner.activity.fromCompletion
					.addTextChangedListener(new StartTextWatcher3(this));

			owner.activity.toCompletion
					.addTextChangedListener(new EndTextWatcher3(this));

			// The route button reads the coordinates set above and needs all four nonzero for a
			// direct route search.
			ImageButton getRoute = (ImageButton) view
					.findViewById(R.id.ImageButton04);
			getRoute.setOnClickListener(new RouteSearchClickListener2(this)
					);

			AnimationSet animationSet = new AnimationSet(true);
			ScaleAnimation anim = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f,
					Animation.RELATIVE_TO_SELF, 0.3f,
					Animation.RELATIVE_TO_SELF, 0.3f
					);
			anim.setDuration(200);
			animationSet.addAnimation(anim);
			animationSet.setFillAfter(false);
			owner.activity.infoPopup.setVisibility(View.GONE);
		}
	}
