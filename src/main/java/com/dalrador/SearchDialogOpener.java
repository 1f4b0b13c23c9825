/*
 * Opens the route-search dialog from the station popup. It points the host's fromEdit, toEdit and
 * both loading bars at the new dialog's views. The from end gets the current location when
 * locationOverlay.f() is non-null, and the to end gets the popup's name and lastPoint. It then
 * wires the favorite, swap, route and text-watcher listeners, which all read and write those
 * shared host fields. Each click builds a new dialog and replaces these references.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

final class SearchDialogOpener implements View.OnClickListener
{
  final StationPopupOverlay panel;

  SearchDialogOpener(StationPopupOverlay panel)
  {
    this.panel = panel;
  }

  @Override
  public final void onClick(View view)
  {
    this.panel.host.infoBubbleView.setVisibility(View.GONE);
    // Map position and city are reread on every open; this method only stores them.
    this.panel.host.savedLatitude = AppUtil.readMapLatitude(this.panel.host);
    this.panel.host.savedLongitude = AppUtil.readMapLongitude(this.panel.host);
    this.panel.host.cityName = AppUtil.readCurrentCity();
    View dialogView = LayoutInflater.from(this.panel.context).inflate(R.layout.main_mapserachroute_dialogshow_gird, null);
    AlertDialog dialog = new AlertDialog.Builder(this.panel.context).create();
    dialog.setView(dialogView, 0, 0, 0, 0);
    dialog.show();
    Window window = dialog.getWindow();
    dialog.getWindow().setSoftInputMode(4);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    // The -800 vertical offset is set on the shown dialog's window attributes and applied through
    // setAttributes.
    layoutParams.y = -800;
    dialog.onWindowAttributesChanged(layoutParams);
    window.setAttributes(layoutParams);
    this.panel.host.fromEdit = ((AutoCompleteTextView)dialogView.findViewById(R.id.autoedit_from));
    this.panel.host.toEdit = ((AutoCompleteTextView)dialogView.findViewById(R.id.autoedit_to));
    this.panel.host.loadingBar = ((ProgressBar)dialogView.findViewById(R.id.progressbar_from));
    this.panel.host.secondaryLoadingBar = ((ProgressBar)dialogView.findViewById(R.id.progressbar_to));
    ImageButton imageButton1 = (ImageButton)dialogView.findViewById(R.id.main_dialog_openbutton);
    ImageButton imageButton2 = (ImageButton)dialogView.findViewById(R.id.main_dialog_openbutton2);
    ImageButton imageButton3 = (ImageButton)dialogView.findViewById(R.id.main_dialog_changebutton);
    if (this.panel.host.locationOverlay.f() != null)
    {
      // Clearing the flag makes FromTextWatcher ignore the next change to fromEdit. The watchers
      // are added only near the end of this method, so the setText calls here start no lookup on
      // their own.
      this.panel.host.searchOnFromChange = false;
      // fromLatitude and fromLongitude hold the from end in degrees and must stay paired with
      // fromEdit. SwapEndpointsClickListener2 relies on this pairing.
      this.panel.host.fromLatitude = (this.panel.host.locationOverlay.f().b() / 1000000.0D);
      // Both values are scaled down by 1,000,000. For example, 116400000 becomes 116.4.
      this.panel.host.fromLongitude = (this.panel.host.locationOverlay.f().a() / 1000000.0D);
      this.panel.host.fromEdit.setText("我的位置");
    }
    else
    {
      // Without a location, the from coordinates keep the values an earlier open left, and
      // fromEdit keeps its inflated text.
      AppUtil.showToast(this.panel.host, "网络连接有问题");
    }
    // The to end always takes the popup's name and lastPoint, whether or not a location was found.
    this.panel.host.toEdit.setText(this.panel.nameView.getText());
    // toLatitude and toLongitude hold the to end, paired with toEdit.
    this.panel.host.toLatitude = (this.panel.host.lastPoint.b() / 1000000.0D);
    this.panel.host.toLongitude = (this.panel.host.lastPoint.a() / 1000000.0D);
    // The two open buttons differ only in passing 0 or 1 to showFavoriteDialog.
    imageButton1.setOnClickListener(new ZoomInClickListener(this));
    imageButton2.setOnClickListener(new ZoomOutClickListener(this));
    imageButton3.setOnClickListener(new SwapEndpointsClickListener2(this));
    this.panel.host.fromEdit.addTextChangedListener(new FromTextWatcher(this));
    this.panel.host.toEdit.addTextChangedListener(new ToTextWatcher(this));
    ((ImageButton)dialogView.findViewById(R.id.dialog_search_bus)).setOnClickListener(new RouteClickListener(this));
    AnimationSet animationSet = new AnimationSet(true);
    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 1.5F, 1.0F, 1.5F, 1, 0.3F, 1, 0.3F);
    scaleAnimation.setDuration(200L);
    animationSet.addAnimation(scaleAnimation);
    animationSet.setFillAfter(false);
    this.panel.host.infoBubbleView.setVisibility(View.GONE);
  }
}
