/*
 * Supplies two pages, each with a title from labels. Page 0 inflates helptext and fills its
 * content view with an introduction chosen by help.city; page 1 inflates intect. Each position has
 * its own view type, so a recycled view always carries the layout for its position.
 */
package com.dalrador;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class HelpAdapter extends BaseAdapter implements TitleProvider {
	TextView titleView;
	/**
	 * Built once per adapter from help.city, so a later change to the city does not alter the
	 * titles of an existing adapter.
	 */
	private final String[] labels = { help.city+"公交","示例软件" };

	private LayoutInflater inflater;

	public HelpAdapter(Context ctx) {
		inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	// TitleProvider implementation

	@Override
	public final String getTitle(int position) {
		return labels[position];
	}

	// BaseAdapter implementation

	@Override
	public int getCount() {
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// View type equals position, which stays below getViewTypeCount only while labels has two
		// entries.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int viewType = getItemViewType(position);

		// Only fresh views are inflated and filled. A recycled view is returned as it is and keeps
		// the text it was given.
		if (convertView == null) {
			switch (viewType) {
			case 0:
				convertView = inflater.inflate(R.layout.helptext,
						null);
				titleView = (TextView) convertView
				.findViewById(R.id.content);
				if(help.city.equals("天津")){
					titleView.setText("天津公交始建于1904年，是中国内地第一家从事城市客运交通企业。历经百年沧桑，经历了由小到大、由少到多、由低到高的历史性变革。天津市公交集团是市政府直接授权进行国有资产经营的国有大型骨干企业。");

				}else if(help.city.equals("安顺")){
					titleView.setText("安顺市公共交通总公司始建于1960年 ，是安顺唯一的国有公交企业。公司秉承“乘客至上、服务第一”的服务宗旨，坚持以人为本，提高服务水平，传播社会文明为己任，风雨征程,为安顺的发展作出了自己真诚的奉献。");

				}else if(help.city.equals("十堰")){
					titleView.setText("十堰公交始建于1969年，先后历经国有、民营、国有控股三个历史发展阶段。目前，集团公司发展已形成以客运主业为依托，多元化开发，多种经营并存，集城市客运、汽车修理、汽车租赁、旅游客运、公交广告、物资销售、公交一卡通、餐饮商贸、物业管理、房地产开发及公交科研为一体的大型公交企业集团。");
					
				}else if(help.city.equals("鞍山")){
					titleView.setText("无线城市是由政府领导，中国移动建设实施，各行业参与合作的综合性城市信息化网站，面向政府、企业、个人提供丰富多样的信息化应用。");
					
				}else{
					// Cities without a matching branch get an empty introduction.
					titleView.setText("");
				}
				return convertView;				

			case 1:
				convertView = inflater.inflate(
						R.layout.intect, null);				
				return convertView;

			default:
				break;
			}

		}
		return convertView;
	}

}
