/*
 * Dispatches taps on the home grid's menu items to their features, keyed by the Integer stored
 * under "index" in the tapped item's map. Most cases open an activity with a right slide
 * transition; some first load data on a helper thread (StationQueryThread3, GjxqQueryThread,
 * UserQueryThread, TimeoutWatchThread) while the shared progress dialog shows, and case 1 builds
 * the route input dialog and wires its pick, swap, search and text-watcher listeners. Each helper
 * is given this listener and reaches the activity's fields through its activity field.
 */
package com.dalrador;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.belronex.TaxiService;

import java.io.File;

final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The activity whose fields every helper listener and thread created here reads and writes.
     */
    final GirdViewStart activity;

    MenuItemClickListener(GirdViewStart activity) {
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onItemClick(AdapterView parent, View view, int position,
                                  long id) {
        // Set on every tap before any check, so it happens even when the item then does nothing.
        DragAdapter.dragging = true;

        // The current menu order is saved on every tap, before the item's own action.
        activity.saveMenuOrder();

        // The index as a string serves the network test and checkNotInDevelopment; the switch
        // below casts the same value to Integer, so each item's index must be stored as an Integer
        // or the cast throws.
        String menuIndex = activity.currentItems.get(position).get("index") + "";

        // Index 6 skips the network test; every item must also pass checkNotInDevelopment, or the
        // tap does nothing further.
        if ("6".equals(menuIndex) || AppUtil.isNetworkAvailable(activity))
            if (AppUtil.checkNotInDevelopment(activity, menuIndex))
                switch ((Integer) activity.currentItems.get(position).get("index")) {
                // Opens ChooseStation from the cached AppUtil lists when they hold stations;
                // otherwise StationQueryThread3 fetches them behind the progress dialog, fills
                // those lists and opens ChooseStation itself, so later taps take the cached path.
                case 0:
                    if (AppUtil.stationList.size() != 0) {
                        Intent intent = new Intent(activity, ChooseStation.class);
                        intent.putExtra("list1", AppUtil.stationList);
                        intent.putExtra("list4", AppUtil.recentStations);
                        intent.putExtra("onclick", "0");
                        activity.startActivity(intent);
                    } else {
                        com.umeng.a.a_2.a(activity, "ChooseStation");
                        AppUtil.showProgress(activity);
                        StationQueryThread3 thread = new StationQueryThread3(this);
                        thread.start();
                    }
                    break;
                case 1:// 公交换乘
                    // Both flags are set so the first edit in each new field is watched; the swap
                    // listeners clear them to mute their own setText calls.
                    activity.mapReady = true;
                    activity.locationReady = true;
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    // Inflated with no parent because the view becomes the dialog's content below.
                    View layout = inflater.inflate(R.layout.poppub_route_input, null);

                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(layout);
                    dialog.show();

                    Window dialogWindow = dialog.getWindow();
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    // The y offset is minus half the screen height plus 260 pixels; for a
                    // 1920-pixel-high screen it is -(960 - 260) = -700.
                    lp.y = -(activity.displayMetrics.heightPixels / 2 - 260);

                    dialogWindow.setAttributes(lp);
                    dialog.getWindow().setAttributes(lp);

                    // The dialog's views are stored on the activity, where the watchers, the pick
                    // and swap listeners and the route search read them; each tap on this item
                    // replaces them with the new dialog's views.
                    activity.startInput = (AutoCompleteTextView) layout.findViewById(R.id.start);
                    activity.endInput = (AutoCompleteTextView) layout.findViewById(R.id.end);
                    activity.loadingBar = (ProgressBar) layout
                            .findViewById(R.id.left_progressBar);
                    activity.progressBar = (ProgressBar) layout
                            .findViewById(R.id.right_progressBar);

                    activity.searchButton = (ImageButton) layout.findViewById(R.id.left_pick);
                    activity.routeButton = (ImageButton) layout
                            .findViewById(R.id.right_pick);
                    activity.favButton = (ImageButton) layout.findViewById(R.id.reverse);

                    // Both branches wire the same views with different listener classes, chosen by
                    // whether the current city equals the default city; in the matching case the
                    // text watchers catch exceptions and the ok button gets ConfirmRouteListener.
                    if (activity.defaultCity.equals(activity.currentCity)) {
                        activity.searchButton.setOnClickListener(new SwitchFieldClickListener(this));

                        activity.routeButton.setOnClickListener(new SwitchFieldOneClickListener(this));

                        activity.favButton.setOnClickListener(new ReverseInputsClickListener(this));

                        // TextWatcher for the Start location
                        activity.startInput.addTextChangedListener(new SafeStartTextWatcher(this));

                        // TextWatcher for the End location
                        activity.endInput.addTextChangedListener(new SafeEndTextWatcher(this));

                        // for the search button
                        ImageButton ok = (ImageButton) layout.findViewById(R.id.ok);

                        ok.setOnClickListener(new ConfirmRouteListener(this, dialog));

                        // 动画跳转动画

                        AnimationSet animationSet = new AnimationSet(true);

                        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.5f,
                                1.0f, 1.5f, Animation.RELATIVE_TO_SELF, 0.3f,
                                Animation.RELATIVE_TO_SELF, 0.3f);
                        scaleAnimation.setDuration(200);
                        animationSet.addAnimation(scaleAnimation);
                        animationSet.setFillAfter(false);

                        // 动画结束

                    } else {
                        // for left_pick button
                        activity.searchButton.setOnClickListener(new StartPickListener(this));

                        // for right_pick button
                        activity.routeButton.setOnClickListener(new EndPickListener(this));

                        // for reverse button
                        activity.favButton.setOnClickListener(new SwapInputsClickListener(this));

                        // TextWatcher for the Start location
                        activity.startInput.addTextChangedListener(new StartTextWatcher(this));

                        // TextWatcher for the End location
                        activity.endInput.addTextChangedListener(new EndTextWatcher(this));

                        // for the search button
                        ImageButton ok = (ImageButton) layout.findViewById(R.id.ok);
                        // The search button gets the dialog so a started transit search can
                        // dismiss it.
                        ok.setOnClickListener(new RouteSearchClickListener(this, dialog));

                        // 动画跳转动画

                        AnimationSet animationSet = new AnimationSet(true);

                        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.5f,
                                1.0f, 1.5f, Animation.RELATIVE_TO_SELF, 0.3f,
                                Animation.RELATIVE_TO_SELF, 0.3f);
                        scaleAnimation.setDuration(200);
                        animationSet.addAnimation(scaleAnimation);

                        animationSet.setFillAfter(false);

                        // 动画结束

                    }

                    break;
                // Same cache test as case 0, but for Gjxq with "biaoji" 2; when the cache is empty
                // GjxqQueryThread fills it and opens Gjxq itself.
                case 2:
                    if (AppUtil.stationList.size() != 0) {
                        Intent intent = new Intent(activity, Gjxq.class);
                        intent.putExtra("biaoji", 2);
                        intent.putExtra("list1", AppUtil.stationList);
                        intent.putExtra("list4", AppUtil.recentStations);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                    } else {

                        AppUtil.showProgress(activity);
                        GjxqQueryThread thread = new GjxqQueryThread(this);
                        thread.start();
                    }
                    break;
                case 3:
                    Intent intent_gcdcx = new Intent(activity, Gjzdcx.class);
                    activity.startActivity(intent_gcdcx);
                    activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                    break;
                // Shows progress and starts TimeoutWatchThread, which waits up to 40 seconds,
                // while the dialog shows, for the activity's latE6 and lngE6 to become non-zero.
                case 4:
                    AppUtil.showProgress(activity);
                    activity.locClient.c();
                    TimeoutWatchThread watchThread = new TimeoutWatchThread(this);
                    watchThread.start();
                    break;
                // Picks one of two map activities by whether the current city is the default city,
                // then finishes this activity so it leaves the back stack.
                case 5:
                    if (activity.defaultCity.equals(activity.currentCity)) {
                        Intent intent_Main_demo2 = new Intent(activity,
                                Map_zdcx_GaoDe.class);
                        activity.startActivity(intent_Main_demo2);
                    } else {
                        Intent intent_Main_demo2 = new Intent(activity,
                                Map_zdcx.class);
                        activity.startActivity(intent_Main_demo2);
                    }
                    activity.finish();
                    activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                    break;
                case 6://收藏
                    Intent intent3 = new Intent(activity, Favorites.class);
                    activity.startActivity(intent3);
                    activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                    break;
                // Same city test as case 5 with two other map activities, but the transition is
                // applied before finishing.
                case 7:
                    com.umeng.a.a_2.a(activity, "map");
                    if (activity.defaultCity.equals(activity.currentCity)) {
                        Intent intent2 = new Intent(activity,
                                Main_demo_GaoDe.class);
                        activity.startActivity(intent2);
                    } else {
                        Intent intent2 = new Intent(activity, Main_demo.class);
                        activity.startActivity(intent2);
                    }
                    activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                    activity.finish();
                    break;
                case 8:
                    Intent intent_password = new Intent(activity,
                            SettingPassword.class);
                    activity.startActivity(intent_password);
                    activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                    break;
                case 9:
                    Intent intent_setting = new Intent(activity,
                            Systemseting.class);
                    intent_setting.putExtra("flag", 1);
                    activity.startActivity(intent_setting);
                    activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                    break;
                case 10:
                    Intent intent_loginn = new Intent(activity, Zcdl.class);
                    intent_loginn.putExtra("flag", 1);
                    activity.startActivity(intent_loginn);
                    activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);

                    break;
                // An empty saved password shows the "请登录" toast and opens Zcdl; otherwise
                // UserQueryThread queries with the part before the first "+" and opens Cljk.
                case 11:
                    if (!"".equals(AppUtil.readSavedPassword(activity))) {
                        AppUtil.showProgress(activity);
                        UserQueryThread queryThread = new UserQueryThread(this);
                        queryThread.start();
                    } else {
                        AppUtil.showToast(activity, "请登录");
                        Intent intent_login = new Intent(activity,
                                Zcdl.class);
                        activity.startActivity(intent_login);
                        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                    }

                    break;
                case 12:
                    Intent intentW = new Intent(activity,
                            WebViewActivity.class);
                    activity.startActivity(intentW);
                    activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                    break;
                // Same saved-password test as case 11, but OfficPhone opens directly with no
                // query.
                case 13:
                    if (!"".equals(AppUtil.readSavedPassword(activity))) {
                        Intent intent_yjjy = new Intent(activity, OfficPhone.class);
                        activity.startActivity(intent_yjjy);
                        activity.overridePendingTransition(R.anim.slide_right_in,
                                R.anim.slide_right_out);
                    } else {
                        AppUtil.showToast(activity, "请登录");
                        Intent intent_login = new Intent(activity,
                                Zcdl.class);
                        activity.startActivity(intent_login);
                        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                    }
                    break;

                case 14:
                    Intent intent3_taxiservice = new Intent(activity,
                            TaxiService.class);
                    activity.startActivity(intent3_taxiservice);
                    activity.overridePendingTransition(R.anim.slide_right_in,
                            R.anim.slide_right_out);

                    break;
                case 15:
                    // EnterStation_Button opens when this file exists or the current city is
                    // anything but "鞍山"; otherwise a long toast shows, Zcdl opens with "flag" 1
                    // and this activity finishes.
                    File file = new File("/data/data/com.dalrador/files/zdmm");

                    if (file.exists() || !"鞍山".equals(activity.currentCity)) {
                        Intent intent_EnterStationByButton = new Intent(activity, EnterStation_Button.class);
                        activity.startActivity(intent_EnterStationByButton);

                    } else {
                        Toast.makeText(activity, "鞍山用户请登录后使用，如需更改城市请到系统设置页面", Toast.LENGTH_LONG).show();
                        Intent intent_setting_city = new Intent(activity,
                                Zcdl.class);
                        intent_setting_city.putExtra("flag", 1);
                        activity.startActivity(intent_setting_city);
                        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);

                        activity.finish();
                    }

                    break;
                case 16:
                    Intent intent_uc = new Intent(activity, UCTools.class);
                    activity.startActivity(intent_uc);
                    activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);

                    break;

                // Indices outside 0 to 16 do nothing.
                default:
                    break;
                }
    }
}
