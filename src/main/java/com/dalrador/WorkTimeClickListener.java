/*
 * Routes clicks from the previous and next buttons to WorkTime's static page-turning methods;
 * clicks from any other view are ignored.
 */
package com.dalrador;

import android.view.View;

final class WorkTimeClickListener implements View.OnClickListener {
    final WorkTime activity;

    WorkTimeClickListener(WorkTime activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.previousButton:
                WorkTime.showPreviousPage(activity);
                break;

            case R.id.nextButton:
                WorkTime.showNextPage(activity);
                break;
        }
    }
}
