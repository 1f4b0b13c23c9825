/*
 * Serves exactly two rows, each a fixed inflated layout with its own view type, and supplies
 * titles from modeTitles by position; items carry no data, as getItem just returns the position.
 */
package com.dalrador;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class DiffAdapter extends BaseAdapter implements TitleProvider {
  private final String[] modeTitles = { "最少换乘","最短时间" };
  private LayoutInflater inflater;

  public DiffAdapter(Context context) {
    inflater = (LayoutInflater) context.getSystemService("layout_inflater");
  }

  @Override
  public int getCount() {
    return 2;
  }

  @Override
  public Object getItem(int position) {
    return Integer.valueOf(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    // Giving each position its own type means a recycled view from one row is never passed to the
    // other.
    return position;
  }

  @Override
  public int getViewTypeCount()
  {
    return 2;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    int viewType = getItemViewType(position);
    if (convertView == null) {
      switch (viewType) {
      case 0:
        convertView = inflater.inflate(R.layout.map_searchroute_showlistview, null);
        break;
      case 1:
        convertView = inflater.inflate(R.layout.map_searchroute_showlistview2, null);
        break;
      default:
        break;
      }
    }

    // Views are returned as inflated with nothing bound, since both layouts are static.
    return convertView;
  }

  @Override
  public final String getTitle(int position) {
    // Only positions 0 and 1 are valid; any other index throws ArrayIndexOutOfBoundsException.
    return this.modeTitles[position];
  }
}
