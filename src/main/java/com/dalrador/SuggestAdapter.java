/*
 * Backs the search box's suggestion dropdown, showing at most the first ten entries of the list it
 * was given as single-line text views. getView and getDropDownView share one binding routine that
 * writes each item's text into the row. getFilter hands out a single SuggestionFilter, created
 * lazily.
 */
package com.dalrador;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class SuggestAdapter
extends BaseAdapter
implements Filterable {
    private Context context;
    private int dropDownResource;
    private SuggestionFilter filter;
    private int fieldId = 0;
    private LayoutInflater inflater;
    private boolean changed = true;
    /**
     * The list is held by reference, so changes the caller makes to it appear after a notify.
     */
    List items;
    final Object lock = new Object();
    ArrayList list;
    private int resource;

    public SuggestAdapter(Context context, List items) {
        this.context = context;
        this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        this.dropDownResource = android.R.layout.simple_dropdown_item_1line;
        this.resource = android.R.layout.simple_dropdown_item_1line;
        this.items = items;
        this.fieldId = 0;
    }

    private View createViewFromResource(int position, View convertView, ViewGroup parent, int resource) {
        // A recycled convertView is reused instead of inflating a new view.
        View view = convertView == null ? this.inflater.inflate(resource, parent, false) : convertView;
        try {
            // fieldId is 0, so the root view itself must be a TextView. Any other root throws
            // ClassCastException, which is rethrown below as IllegalStateException.
            TextView text = this.fieldId == 0 ? (TextView)view : (TextView)view.findViewById(this.fieldId);
            Object item = this.getItem(position);
            if (item instanceof CharSequence) {
                text.setText((CharSequence)item);
            } else {
                // Items that are not text show their toString(), and a null item throws here.
                text.setText(item.toString());
            }
            return view;
        }
        catch (ClassCastException e) {
            Log.e("ArrayAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", e);
        }
    }

    @Override
    public int getCount() {
        // The count is capped at ten, so 25 items show 10 rows and 3 items show 3.
        return this.items.size() <= 10 ? this.items.size() : 10;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.createViewFromResource(position, convertView, parent, this.dropDownResource);
    }

    @Override
    public Filter getFilter() {
        if (this.filter == null) {
            this.filter = new SuggestionFilter(this, (byte)0);
        }
        return this.filter;
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id does not stay tied to the same item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return this.createViewFromResource(position, convertView, parent, this.resource);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        this.changed = true;
    }
}
