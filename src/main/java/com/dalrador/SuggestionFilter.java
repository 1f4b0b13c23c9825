/*
 * Filter for SuggestAdapter. performFiltering matches against an unfiltered snapshot in
 * owner.list, taken from owner.items on the first call, and publishResults replaces owner.items
 * with the matches. Because the snapshot is kept, a query that narrows and then widens still
 * searches the full original set.
 */
package com.dalrador;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

final class SuggestionFilter extends Filter {
    final SuggestAdapter owner;

    private SuggestionFilter(SuggestAdapter suggestAdapter) {
        owner = suggestAdapter;
    }

    /**
     * The byte parameter is unused; this constructor only delegates.
     */
    SuggestionFilter(SuggestAdapter suggestAdapter, byte b) {
        this(suggestAdapter);
    }

    protected final FilterResults performFiltering(CharSequence charSequence) {
        FilterResults results = new FilterResults();
        // The snapshot is taken once, so later changes to items are not seen by the filter.
        if(owner.list == null) {
            synchronized(owner.lock) {
                owner.list = new ArrayList(owner.items);
            }
        }
        // A null or empty query returns a copy of the full snapshot.
        if(charSequence == null || charSequence.length() == 0) {
            synchronized(owner.lock) {
                ArrayList arrayList = new ArrayList(owner.list);
                results.values = arrayList;
                results.count = arrayList.size();
            }
        } else {
            String str = charSequence.toString().toLowerCase();
            ArrayList list = owner.list;
            int size = list.size();
            ArrayList list2 = new ArrayList(size);
            for(int i=0 ; i<size ; i++) {
                Object obj = list.get(i);
                String str2 = obj.toString().toLowerCase();
                // Matching is case-insensitive. An item matches if its whole text starts with the
                // query, or if any space-separated word contains it: "north gate" matches "ga"
                // through the word "gate", but not "h g", because no single word holds the space.
                if(!str2.startsWith(str)) {
                    String[] strArray = str2.split(" ");
                    String[] arr = strArray;
                    int wordCount = strArray.length;
                    for(int i1 = 0; i1 < wordCount; i1++)
                    {
                        if(arr[i1].indexOf(str) != -1)
                        {
                            list2.add(obj);
                            break;
                        }
                    }
                } else
                {
                    list2.add(obj);
                }
            }
            results.values = list2;
            results.count = list2.size();
        }
        return results;
    }

    protected final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        owner.items = (List)filterResults.values;
        // A non-empty result refreshes the list; zero matches mark the data invalidated.
        if(filterResults.count > 0)
        {
            owner.notifyDataSetChanged();
        } else
        {
            owner.notifyDataSetInvalidated();
        }
    }
}
