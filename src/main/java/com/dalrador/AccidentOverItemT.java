/*
 * Shows accident records as tappable markers on a Baidu map overlay and opens a dialog with a
 * record's details when one is tapped. The constructor turns each HashMap in the given list into
 * an OverlayItem built from its "point", "address" and "name" entries and keeps the original list.
 * onTap uses the same index into both the item list and the stored record list, so the two must
 * keep the same order and length.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccidentOverItemT extends ItemizedOverlay{
	private List<OverlayItem> overlayItems =new ArrayList<OverlayItem>();
	private ArrayList accidents=new ArrayList();
	private Context  context;
	
	@SuppressWarnings("unchecked")
	public AccidentOverItemT(Drawable defaultMarker, Context context ,ArrayList s) {
		super(ItemizedOverlay.boundCenterBottom(defaultMarker));
		this.context=context;
		
		// The list is kept as given, and onTap reads its maps by the tapped index to fill the
		// dialog.
		accidents=s;
		for(int i=0;i<s.size();i++){
			HashMap item =(HashMap) s.get(i);
		
		GeoPoint geoPoints =(GeoPoint) item.get("point");
		overlayItems.add(new OverlayItem(geoPoints, item.get("address").toString(), item.get("name").toString()));
		}
		// populate is called only after the loop, once overlayItems is complete, because the
		// overlay then fetches items through size and createItem.
		populate();	

	}

	@Override
	protected OverlayItem createItem(int i) {
		return   overlayItems.get(i);
	}


	@Override
	protected boolean onTap(int index) {
		
		//显示所触摸到自定义item提示信息
		View menu=LayoutInflater.from(context).inflate(R.layout.accidentinfowindow, null);
		AlertDialog acci=new AlertDialog.Builder(context) //构造对话框
		.setTitle("路况")	//设置标题	
		.setView(menu)		//设置自定义布局
		.show();			// 显示对话框			
		
		TextView accciLevel=(TextView) acci.findViewById(R.id.accidenticonLevel);
		TextView accciTime=(TextView) acci.findViewById(R.id.accidenticonTime);
		TextView accciText=(TextView) acci.findViewById(R.id.accidenticonMsg);
		
		accciLevel.setText("发布等级:"+((HashMap)accidents.get(index)).get("level"));
		accciTime.setText("发布时间:"+((HashMap)accidents.get(index)).get("address"));
		accciText.setText("发布信息:"+((HashMap)accidents.get(index)).get("name"));
		
		return true;
		
	}


	@Override
	public int size() {
		return overlayItems.size();
	}
}
