/*
 * Builds and toggles a popup anchored at the bottom of the screen that holds a grid of icon and/or
 * text items. Callers set labels, icon ids and styling, then call show(). show() measures the
 * widest and tallest item and derives column and row counts from the screen width or a fixed
 * width. It then creates the item builders and a GridView and opens a PopupWindow. Calling show()
 * while the popup is open closes it instead. The item click, key and touch listeners all close the
 * popup through dismiss(), which also notifies the MenuCallback. reset() drops the items and
 * inputs so the next show() rebuilds them.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;

public final class GridPopupMenu {
    /**
     * Animation style for the popup; 0 leaves the window default in place.
     */
    private int animStyle;
    /**
     * Grid background resource; 0 means no background is set.
     */
    private int backgroundRes;
    /**
     * Cached item builders. buildItems fills this only while it is empty, so new labels or icons
     * appear only after reset().
     */
    private ArrayList items = new ArrayList();

    /**
     * 0 and 1 stack icon and text vertically, 2 and 3 place them side by side; any other value
     * leaves the combined item size at zero when both are present.
     */
    private int layoutMode = 0;
    private String[] labels = new String[0];
    private int[] iconIds = new int[0];
    /**
     * -1 means labels are measured at 16 density-scaled pixels, e.g. 32 px at density 2.
     */
    private float textSize = -1.0f;
    /**
     * -1 means labels are measured with opaque black; color does not change the measured bounds.
     */
    private int textColor = -1;
    /**
     * When true, labels longer than maxLabelLength are cut to that many characters plus "...".
     * With the default of 4, "Restaurant" becomes "Rest...".
     */
    private boolean truncateLabels = true;
    private int maxLabelLength = 4;

    MenuCallback listener;

    private GridView gridView;
    /**
     * -1 keeps the grid's default selector.
     */
    private int selectorRes = -1;
    /**
     * Non-null only between a show() and the dismiss() that follows it.
     */
    PopupWindow popupWindow;

    /**
     * A nonzero fixedHeight overrides the computed popup height. A nonzero fixedWidth replaces the
     * screen width in both the column count and the popup width.
     */
    private int fixedHeight;
    private int fixedWidth;
    private Context context;

    /**
     * Pixel distance between the popup and the bottom edge, passed to showAtLocation.
     */
    int yOffset = 82;

    public GridPopupMenu(Context context) {
        // A null context fails here rather than later, during measurement or view creation.
        if (context == null)
            throw new IllegalArgumentException();
        this.context = context;
    }

    /**
     * Raises each coordinate of size to at least the given value, so repeated calls keep a running
     * maximum width and height.
     */
    private static void ensureMinSize(Point size, int width, int height) {
        if (size.x < width) {
            size.x = width;
        }
        if (size.y < height) {
            size.y = height;
        }
    }

    /**
     * An item click listener that is already set is kept. The key listener is always replaced, so
     * the back and menu keys close the popup.
     */
    private void bindGridListeners(GridView gridView) {
        if (gridView.getOnItemClickListener() == null) {
            gridView.setOnItemClickListener(new MenuItemClickListener2(this));
        }

        gridView.setOnKeyListener(new MenuKeyListener(this));
    }

    /**
     * Decodes each icon only to read its size, then recycles the bitmap at once. Width and height
     * are maximised separately, so the result can pair one icon's width with another icon's
     * height. Empty input gives (0, 0).
     */
    private Point measureIcons(int[] iconResIds) {
        Point maxIconSize = new Point();

        for (int resId : iconResIds) {
            Bitmap bitmap = BitmapFactory.decodeResource(this.context.getResources(), resId);
            int iconWidth = bitmap.getWidth();
            int iconHeight = bitmap.getHeight();
            bitmap.recycle();

            if (maxIconSize.x < iconWidth)
                maxIconSize.x = iconWidth;
            if (maxIconSize.y < iconHeight)
                maxIconSize.y = iconHeight;
        }

        return maxIconSize;
    }

    /**
     * Writes back into the array it receives: nulls become "", and long labels are shortened when
     * truncation is on. show() passes this.labels and measures before buildItems runs, so the item
     * views show the same shortened text that was measured.
     */
    private Point measureLabels(String[] labels) {
        Point sizeResult = new Point();
        Rect textBounds = new Rect();

        Paint textPaint = new Paint();
        float fontSize = this.textSize != -1.0f ? this.textSize
                : 16.0f * this.context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(fontSize);
        textPaint.setColor(this.textColor != -1 ? this.textColor : 0xFF000000);

        if (this.truncateLabels) {
            for (int i = 0; i < labels.length; i++) {
                String label = labels[i];
                if (label == null) {
                    label = "";
                } else if (label.length() > this.maxLabelLength) {
                    label = label.substring(0, this.maxLabelLength) + "...";
                }
                labels[i] = label;

                textPaint.getTextBounds(label, 0, label.length(), textBounds);
                ensureMinSize(sizeResult, textBounds.width(), textBounds.height());
            }
        } else {
            for (int i = 0; i < labels.length; i++) {
                String label = labels[i];
                if (label == null) {
                    label = "";
                }
                labels[i] = label;

                textPaint.getTextBounds(label, 0, label.length(), textBounds);
                ensureMinSize(sizeResult, textBounds.width(), textBounds.height());
            }
        }

        return sizeResult;
    }

    /**
     * One template builder carries the layout mode and the text color; each item copies it through
     * the copy constructor and then gets its own text and/or icon. When both arrays are set, one
     * item is made per icon and labels[i] is read at the same index, so labels needs at least as
     * many entries as iconIds. Labels beyond the icon count get no item.
     */
    private void buildItems() {
        LabelViewBuilder builder = new LabelViewBuilder(this.context);
        builder.setIconPosition(this.layoutMode);
        builder.setTextColor(Color.rgb(99, 155, 16));
        builder.setTextSize(this.textColor);

        int labelCount = this.labels.length;
        int iconCount = this.iconIds.length;

        if (labelCount == 0 || iconCount == 0) {
            if (labelCount != 0) {
                for (int i = 0; i < labelCount; i++) {
                    LabelViewBuilder item = new LabelViewBuilder(this.context, builder);
                    item.setText(this.labels[i]);
                    this.items.add(item);
                }
            } else if (iconCount != 0) {
                for (int i = 0; i < iconCount; i++) {
                    LabelViewBuilder item = new LabelViewBuilder(this.context, builder);
                    item.setIconRes(this.iconIds[i]);
                    this.items.add(item);
                }
            }
        } else {
            for (int i = 0; i < iconCount; i++) {
                LabelViewBuilder item = new LabelViewBuilder(this.context, builder);
                item.setIconRes(this.iconIds[i]);
                item.setText(this.labels[i]);
                this.items.add(item);
            }
        }
    }

    /**
     * Read whenever show() creates a grid, so it affects only grids built after this call.
     */
    public final void setDefaultBackground() {
        this.backgroundRes = 2130837510;
    }

    public final void setListener(MenuCallback listener) {
        this.listener = listener;
    }

    /**
     * A null array is ignored and the previous icons stay in place.
     */
    public final void setIconIds(int[] iconIds) {
        if (iconIds == null)
            return;
        this.iconIds = iconIds;
    }

    public final void setLabels(String[] labels) {
        this.labels = labels;
    }

    public final void setDefaultAnimation() {
        this.animStyle = R.style.popup_in_out;
    }

    // Closes the menu if it is showing; otherwise builds and shows it
    public final boolean show() {
        // A false result tells the caller that this call closed an open popup instead of showing
        // one.
        if (dismiss()) {
            return false;
        }

        Context context = this.context;
        int numIcons = this.iconIds.length;
        int numLabels = this.labels.length;

        Point itemSize = new Point();
        // Example of a combined size: labels 80x20 and icons 48x48 give 80x68 in modes 0 and 1,
        // and 128x48 in modes 2 and 3.
        if (numIcons == 0 || numLabels == 0) {
            if (numIcons != 0) {
                itemSize = measureIcons(this.iconIds);
            } else if (numLabels != 0) {
                itemSize = measureLabels(this.labels);
            }
        } else {
            Point labelSize = measureLabels(this.labels);
            Point iconSize = measureIcons(this.iconIds);
            switch (this.layoutMode) {
                case 0:
                case 1:
                    itemSize.x = Math.max(labelSize.x, iconSize.x);
                    itemSize.y = labelSize.y + iconSize.y;
                    break;
                case 2:
                case 3:
                    itemSize.x = labelSize.x + iconSize.x;
                    itemSize.y = Math.max(labelSize.y, iconSize.y);
                    break;
            }
        }

        int screenWidth;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (this.fixedWidth == 0) {
            screenWidth = displayMetrics.widthPixels;
        } else {
            screenWidth = this.fixedWidth;
        }

        float density = displayMetrics.density;
        // Each column takes the item width plus 5 density-scaled pixels of spacing, and one extra
        // spacing is reserved at the edge. For a width of 1080, density 2 and item width 100:
        // (1080 - 10) / (10 + 100) = 9.7, truncated to 9 columns.
        int columns = (int) ((screenWidth - density * 5.0f) / (density * 5.0f + itemSize.x));

        // The count follows the icons when any exist, matching how buildItems chooses.
        int totalItems = numIcons != 0 ? numIcons : numLabels;
        // Rounds up: 20 items in 9 columns gives 2 rows plus 1 for the remainder, so 3. With zero
        // columns, rows starts at 0 and becomes 1 if there is at least one item.
        int rows = columns == 0 ? 0 : totalItems / columns;
        if (rows * columns < totalItems) {
            rows++;
        }

        LinearLayout containerLayout = new LinearLayout(context);
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        containerLayout.setFadingEdgeLength(0);
        containerLayout.setGravity(Gravity.CENTER);
        // A touch-down that reaches the container closes the popup through dismiss().
        containerLayout.setOnTouchListener(new OutsideTouchListener(this));

        GridView gridView;
        // With no grid view held, each show() builds a fresh GridView over the shared items list.
        // The items themselves are built only the first time or after reset().
        if (this.gridView == null) {
            if (this.items.isEmpty()) {
                buildItems();
            }

            if (this.gridView != null) {
                gridView = this.gridView;
            } else {
                gridView = new GridView(context);
                // -1 is MATCH_PARENT for both dimensions.
                gridView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                gridView.setAdapter(new MenuGridAdapter(this.items));
                gridView.setVerticalSpacing(10);
                gridView.setNumColumns(columns);
                gridView.setGravity(Gravity.CENTER);
                gridView.setVerticalScrollBarEnabled(false);

                if (this.backgroundRes != 0) {
                    gridView.setBackgroundResource(this.backgroundRes);
                }
                if (this.selectorRes != -1) {
                    gridView.setSelector(this.selectorRes);
                }

                gridView.setHorizontalScrollBarEnabled(false);
                bindGridListeners(gridView);
            }
        } else {
            gridView = this.gridView;
            bindGridListeners(gridView);
        }

        containerLayout.addView(gridView, new LinearLayout.LayoutParams(-1, -1));

        // Row height depends on the layout mode. For mode 0 at density 2, 3 rows with an item
        // height of 60 give 3 × (30 + 60) = 270.
        int popupHeight = 0;
        if (this.layoutMode == 2 || this.layoutMode == 3) {
            popupHeight = (int) (rows * itemSize.y + 10.0f * density);
        } else if (this.layoutMode == 0 || this.layoutMode == 1) {
            popupHeight = (int) (rows * (15.0f * density + itemSize.y));
        }

        // Labels add 5 + 6 × density pixels: 17 at density 2, so 270 becomes 287.
        if (numLabels != 0) {
            popupHeight = (int) (popupHeight + (5.0f + 6.0f * density));
        }

        this.popupWindow = new PopupWindow(context);
        this.popupWindow.setWidth(screenWidth);
        this.popupWindow.setHeight(this.fixedHeight != 0 ? this.fixedHeight : popupHeight);
        this.popupWindow.setContentView(containerLayout);
        // Making the window focusable lets the grid receive the key events that MenuKeyListener
        // handles.
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setBackgroundDrawable(null);

        if (this.animStyle != 0) {
            this.popupWindow.setAnimationStyle(this.animStyle);
        }

        // Anchors to the activity's decor view when the context is an Activity; otherwise the
        // container itself is passed as the parent.
        View parentView = context instanceof Activity
                ? ((Activity) context).getWindow().getDecorView() : containerLayout;
        // Gravity 81 is BOTTOM | CENTER_HORIZONTAL, so yOffset lifts the popup above the bottom
        // edge.
        this.popupWindow.showAtLocation(parentView, 81, 0, this.yOffset);
        return true;
    }

    /**
     * Returns true only when a showing popup was closed. onDismiss runs after popupWindow is
     * cleared, so a show() called from inside onDismiss opens a new popup.
     */
    public final boolean dismiss() {
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
            this.popupWindow = null;
            if (this.listener != null) {
                this.listener.onDismiss();
            }
            return true;
        }
        return false;
    }

    /**
     * Leaves the listener, layout mode, styles and yOffset untouched. The next show() rebuilds
     * items from whatever labels and icons are set after this call.
     */
    public final void reset() {
        this.items.clear();
        this.gridView = null;
        this.labels = new String[0];
        this.iconIds = new int[0];
        this.fixedWidth = 0;
        this.fixedHeight = 0;
    }
}
