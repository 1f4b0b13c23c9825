/*
 * Lists the strings in items as one TextView row each for the OfficPhone screen.
 */
package com.dalrador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

final class MenuAdapter extends BaseAdapter {
   final OfficPhone phone;
   ArrayList items = new ArrayList();


   public MenuAdapter(OfficPhone phone, ArrayList items) {
      this.phone = phone;
      this.items = items;
   }

   public final int getCount() {
      return this.items.size();
   }

   public final Object getItem(int position) {
      // getItem returns null and getItemId returns 0 for every position, so callers must read
      // items directly by position.
      return null;
   }

   public final long getItemId(int position) {
      return 0L;
   }

   public final View getView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
      if(convertView == null) {
         // Inflated only when no recycled row is offered; each bind overwrites the single
         // TextView.
         view = LayoutInflater.from(this.phone).inflate(R.layout.offic_item, (ViewGroup)null);
      }

      ((TextView)view.findViewById(R.id.officlisttext)).setText(((String)this.items.get(position)).toString());
      return view;
   }
}
