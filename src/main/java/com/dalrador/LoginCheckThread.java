/*
 * Checks saved credentials off the UI thread. When AppUtil.readSavedPassword has a value, its
 * '+'-separated parts are sent with the device id through PhoneVerifyQuery; on failure, or with
 * nothing saved, a toast is shown and Zcdl is opened.
 */
package com.dalrador;

import android.content.Intent;

import app.net.query.PhoneVerifyQuery;

final class LoginCheckThread extends Thread
{

    final Main_demo activity;

    LoginCheckThread(Main_demo main_demo)
    {
        activity = main_demo;
    }

    @Override
    public final void run()
    {
        // Toasts need a Looper on the calling thread; prepare() gives this worker thread one.
        android.os.Looper.prepare();
        try
        {
            if(!"".equals(AppUtil.readSavedPassword(activity)))
            {
                // Part 0 is the phone number and part 1 the code; fewer than two parts throws, and
                // the catch below ends the thread silently.
                String userInfo[] = AppUtil.readSavedPassword(activity).split("\\+");
                PhoneVerifyQuery pvQuery = new PhoneVerifyQuery();
                pvQuery.setPhoneNum(userInfo[0]);
                pvQuery.setCode(userInfo[1]);
                pvQuery.setToken(activity.deviceId);
                pvQuery.fetch();
                if(!pvQuery.isSuccess())
                {
                    AppUtil.showToast(activity, "账号或密码错误");
                    Intent i = new Intent(activity, Zcdl.class);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_in2);
                }
            }else
            {
                AppUtil.showToast(activity, "请登录");
                Intent i = new Intent(activity, Zcdl.class);
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_in2);
            }
        }
        catch(Exception e) { }
    }
}
