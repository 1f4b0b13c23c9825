/*
 * Opens the GaoDe activity's search panel as a title-less Dialog built from activity_searchpanel.
 * It stores the two text boxes and the two loading bars on the activity, then attaches the clear,
 * swap, text-watch, transit and walk listeners. Each of these gets this object and reaches the
 * activity as owner.owner. Those listeners read the fields set here, so every new click rebinds
 * them to the new dialog's views.
 */
package com.dalrador;

import android.app.Dialog;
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

final class SearchPanelClickListener implements View.OnClickListener{
	final Main_demo_GaoDe owner;
	
	SearchPanelClickListener(Main_demo_GaoDe owner){
		this.owner = owner;
	}
		
	@Override
	public final void onClick(View arg0) {
		
		View view = LayoutInflater.from(owner).inflate(
				R.layout.activity_searchpanel, null);
		Dialog dialog = new Dialog(owner);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		dialog.show();

		Window title = dialog.getWindow();
		WindowManager.LayoutParams lp = title.getAttributes();
		// Lifts the dialog toward the top: with heightPixels 1920, y = -(960 - 260) = -700.
		lp.y = -(owner.displayMetrics.heightPixels / 2 - 260);
		title.setAttributes(lp);
		dialog.getWindow().setAttributes(lp);

		

		owner.fromEdit = (AutoCompleteTextView) view
				.findViewById(R.id.myAutoCompleteTextView2);
		owner.toEdit = (AutoCompleteTextView) view
				.findViewById(R.id.destination_completion);
		owner.loadingBar = (ProgressBar) view
				.findViewById(R.id.prog_marker_start);
		owner.secondaryLoadingBar = (ProgressBar) view
				.findViewById(R.id.prog_marker_dest);

		ImageButton fromClear = (ImageButton) view
				.findViewById(R.id.row_delete);
		ImageButton toClear = (ImageButton) view
				.findViewById(R.id.row_delete2);
		ImageButton swapPoints = (ImageButton) view
				.findViewById(R.id.ImageButton01);

		fromClear.setOnClickListener(new PanelFirstModeClickListener(this)
				);

		toClear.setOnClickListener(new PanelSecondModeClickListener(this)
				);

		swapPoints.setOnClickListener(new PanelSwapPointsClickListener(this)
				);

		owner.fromEdit.addTextChangedListener(new PanelStartTextWatcher(this));
		
		owner.toEdit.addTextChangedListener(new PanelEndTextWatcher(this));

		

		// ImageButton02 gets the transit handler, and ImageButton03 the walk handler.
		ImageButton driveSearch = (ImageButton) view
				.findViewById(R.id.ImageButton02);
		ImageButton walkSearch = (ImageButton) view
				.findViewById(R.id.ImageButton03);
		driveSearch.setOnClickListener(new PanelTransitRouteClickListener(this)
				);
		walkSearch.setOnClickListener(new PanelWalkRouteClickListener(this)
				);
		
		AnimationSet animationSet = new AnimationSet(true);
		ScaleAnimation anim = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f,
				Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF,
				0.3f
		);
		anim.setDuration(200);
		animationSet.addAnimation(anim);
		animationSet.setFillAfter(false);

		// The animation plays on the clicked view, not on the dialog. It scales from 1.0 to 1.5
		// about a pivot 30% in on each axis for 200 ms, and fillAfter false lets the view snap
		// back.
		arg0.startAnimation(animationSet);

	}
}
