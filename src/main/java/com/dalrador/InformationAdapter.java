/*
 * List adapter for ViewInformation over a list of '#'-separated strings; each row shows the item's
 * first three fields in three TextViews.
 */
package com.dalrador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

final class InformationAdapter extends BaseAdapter
{

	public InformationAdapter(ViewInformation viewinformation, ArrayList arraylist)
	{
		super();
		owner = viewinformation;
		datas = new ArrayList();
		datas = arraylist;
	}

	public final int getCount()
	{
		return datas.size();
	}

	public final Object getItem(int i)
	{
		return datas.get(i);
	}

	public final long getItemId(int i)
	{
		return (long)i;
	}

	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		View view1;
		// Reuses the recycled row when one is passed, and inflates the layout only when none is.
		if(view != null)
		{
			view1 = view;
		} else
		{
			view1 = LayoutInflater.from(owner).inflate(0x7f03006e, null);
		}
		// Each item must be a String with at least three '#'-separated fields; split drops
		// trailing empty fields, so "a#b#" gives two and as[2] throws.
		String as[] = ((String)datas.get(i)).split("#");
		((TextView)view1.findViewById(0x7f060149)).setText(as[0]);
		((TextView)view1.findViewById(0x7f06014a)).setText(as[1]);
		((TextView)view1.findViewById(0x7f06014b)).setText(as[2]);
		return view1;
	}

	final ViewInformation owner;
	ArrayList datas;
}
