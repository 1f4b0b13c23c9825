/*
 * Describes one grid cell: optional text, an optional icon resource and how the two are arranged;
 * createView() turns that into a LinearLayout. GridPopupMenu configures one instance as a template
 * and gives each item a copy made with the copy constructor. The copy carries color, size and
 * position but not text or icon. Each createView() call builds a new view and keeps it in
 * container.
 */
package com.dalrador;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelViewBuilder {
    private Context context;
    private LinearLayout container;
    /**
     * Zero keeps the TextView's default color.
     */
    private int textColor;
    /**
     * 0 puts the icon above the text, 1 the text above the icon, 2 the text then the icon left to
     * right, 3 the icon then the text. Any other value leaves a cell that has both parts empty.
     */
    private int iconPosition = 0;
    private String text = null;
    /**
     * Zero keeps the default size; other values go to TextView.setTextSize(float), which reads
     * them as scaled pixels.
     */
    private int textSize;
    /**
     * Zero means no icon.
     */
    private int iconRes = 0;

    public LabelViewBuilder(Context context) {
        this(context, 0, 0, 0);
    }

    private LabelViewBuilder(Context context, int textColor, int textSize, int iconPosition) {
        this.textColor = textColor;
        this.textSize = textSize;
        this.iconPosition = iconPosition;
        this.context = context;
    }

    public LabelViewBuilder(Context context, LabelViewBuilder other) {
        this(context, other.textColor, other.textSize, other.iconPosition);
    }

    /**
     * Decodes the icon only to get its pixel size and recycles the bitmap immediately; this runs
     * each time a view with an icon is created.
     */
    private Point measureIcon(Context context) {
        Point dimensions = new Point();
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconRes);
        dimensions.x = bitmap.getWidth();
        dimensions.y = bitmap.getHeight();
        bitmap.recycle();
        return dimensions;
    }

    public final View createView() {
        Context context = this.context;
        this.container = new LinearLayout(context);
        // -1 is MATCH_PARENT; AbsListView params are what a view placed directly in a list or grid
        // expects.
        this.container.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
        this.container.setGravity(Gravity.CENTER);

        TextView textView = null;
        // Null or empty text produces no TextView.
        if (!TextUtils.isEmpty(this.text)) {
            textView = new TextView(context);
            if (this.textColor != 0) {
                textView.setTextColor(this.textColor);
            }
            if (this.textSize != 0) {
                textView.setTextSize(this.textSize);
            }
            textView.setText(this.text);
            textView.setGravity(Gravity.CENTER);
        }

        ImageView iconView = null;
        if (this.iconRes != 0) {
            iconView = new ImageView(context);
            iconView.setImageResource(this.iconRes);
        }

        // With both parts present, the icon's slot is fixed to its bitmap height in vertical modes
        // or its width in horizontal ones. The text fills the rest, and -2 (WRAP_CONTENT) sets its
        // width in horizontal modes.
        if (textView != null && iconView != null) {
            int iconRes = this.iconRes;
            Point iconSize = measureIcon(context);
            switch (this.iconPosition) {
                case 0:
                    this.container.setOrientation(LinearLayout.VERTICAL);
                    this.container.addView(iconView, new ViewGroup.LayoutParams(-1, iconSize.y));
                    this.container.addView(textView, new ViewGroup.LayoutParams(-1, -1));
                    break;
                case 1:
                    this.container.setOrientation(LinearLayout.VERTICAL);
                    this.container.addView(textView, new ViewGroup.LayoutParams(-1, -1));
                    this.container.addView(iconView, new ViewGroup.LayoutParams(-1, iconSize.y));
                    break;
                case 2:
                    this.container.setOrientation(LinearLayout.HORIZONTAL);
                    this.container.addView(textView, new ViewGroup.LayoutParams(-2, -1));
                    this.container.addView(iconView, new ViewGroup.LayoutParams(iconSize.x, -1));
                    break;
                case 3:
                    this.container.setOrientation(LinearLayout.HORIZONTAL);
                    this.container.addView(iconView, new ViewGroup.LayoutParams(iconSize.x, -1));
                    this.container.addView(textView, new ViewGroup.LayoutParams(-2, -1));
                    break;
            }
        } else if (textView != null) {
            this.container.addView(textView, new ViewGroup.LayoutParams(-1, -1));
        } else if (iconView != null) {
            int iconRes = this.iconRes;
            Point iconSize = measureIcon(context);
            this.container.addView(iconView, new ViewGroup.LayoutParams(iconSize.x, iconSize.y));
        }

        // With neither text nor icon, the container is returned empty.
        return this.container;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final void setIconPosition(int iconPosition) {
        this.iconPosition = iconPosition;
    }
}
