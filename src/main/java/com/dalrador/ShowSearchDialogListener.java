/*
 * Opens the route search dialog and stores its views in fields of Main_demo, where the listeners
 * created here read them through owner.owner. The views must be assigned before the watchers and
 * click listeners are attached, since those handlers read the same fields. The text watchers start
 * suggestion searches, the clear buttons open the location menu, the swap button exchanges the
 * endpoints, and the two search buttons hand off to SearchClickListener2 and SearchClickListener3.
 */
package com.dalrador;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

final class ShowSearchDialogListener implements View.OnClickListener {
    final Main_demo owner;

    ShowSearchDialogListener(Main_demo main_demo) {
        owner = main_demo;
    }

    public final void onClick(View view) {
        // Each click inflates a new dialog and overwrites the Main_demo view fields, so the
        // listeners see the latest dialog's views.
        View dialogView = LayoutInflater.from(owner).inflate(R.layout.search_l_dialog, null);
        Dialog dialog = new Dialog(owner);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.show();
        // The window is adjusted after show(). The y offset is -(heightPixels / 2 - 260), so a 960
        // px tall display gives -220 and a 520 px one gives 0.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.y = -((owner.displayMetrics.heightPixels / 2) - 260);
        window.setAttributes(layoutParams);
        dialog.getWindow().setAttributes(layoutParams);
        
        owner.fromCompletion = (AutoCompleteTextView)dialogView.findViewById(R.id.from_auto);
        owner.toCompletion = (AutoCompleteTextView)dialogView.findViewById(R.id.to_auto);
        owner.loadingBar = (ProgressBar)dialogView.findViewById(R.id.from_progress);
        owner.progressBar = (ProgressBar)dialogView.findViewById(R.id.to_progress);
        owner.fromClearButton = (ImageButton)dialogView.findViewById(R.id.from_clear);
        owner.toClearButton = (ImageButton)dialogView.findViewById(R.id.to_clear);
        owner.swapButton = (ImageButton)dialogView.findViewById(R.id.location_swap);
        
        owner.fromClearButton.setOnClickListener(new FirstTabClickListener(this));
        owner.toClearButton.setOnClickListener(new SecondTabClickListener(this));
        owner.swapButton.setOnClickListener(new SwapEndpointsClickListener(this));
        
        owner.fromCompletion.addTextChangedListener(new StartTextWatcher2(this));
        owner.toCompletion.addTextChangedListener(new EndTextWatcher2(this));
        // The names cross over: search_button goes to SearchClickListener2 and search_button1 to
        // SearchClickListener3.
        ImageButton searchButton1 = (ImageButton)dialogView.findViewById(R.id.search_button);
        ImageButton searchButton = (ImageButton)dialogView.findViewById(R.id.search_button1); 
        searchButton1.setOnClickListener(new SearchClickListener2(this));
        searchButton.setOnClickListener(new SearchClickListener3(this));
    }
}
