/*
 * Help screen with a swipeable page flow whose titles a title indicator shows, both backed by one
 * HelpAdapter, plus two transparent web views with centred links. The city link depends on the
 * current city read when the screen is created.
 */
package com.dalrador;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

public class help extends Activity
{	
	private ViewFlow viewFlow;
	WebView cityWebView;
	WebView companyWebView;
	String cityHtml;
	/**
	 * Static, so the last city read is shared across instances.
	 */
	static String city = "";    

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help);
		city = AppUtil.readCurrentCity();
		AppUtil.readAwakenScreen(this);
		viewFlow = (ViewFlow) findViewById(R.id.viewflow);
		HelpAdapter helpAdapter = new HelpAdapter(this);
		viewFlow.setAdapter(helpAdapter);
		TitleFlowIndicator titleFlowIndicator = (TitleFlowIndicator) findViewById(R.id.viewflowindic);
		titleFlowIndicator.setTitleProvider(helpAdapter);
		viewFlow.setFlowIndicator(titleFlowIndicator);
		cityHtml = "<center><a href='http://www.bus-info.cn/'>中国公交信息网</a></center>";
		companyWebView = (WebView)findViewById(R.id.company_web);
		// Color 0 is fully transparent, so the page background shows through.
		companyWebView.setBackgroundColor(0);
		companyWebView.loadDataWithBaseURL(null,("<center><a href='http://www.developer.example/'>示例开发商官网</a></center>"),"text/html","utf-8","");
		cityWebView = (WebView)findViewById(R.id.city_web);
		cityWebView.setBackgroundColor(0);
		// Only four city names have their own link; any other city keeps the default set above.
		if(city.equals("天津")){
			cityHtml = "<center><a href='http://www.tjbus.com/FrontPage/index.aspx'>天津市公交集团官网</a></center>";
		}else if(city.equals("安顺")){
			cityHtml = "<center><a href='http://gjgs.anshun.gov.cn/index.aspx'>安顺市公交集团官网</a></center>";
		}else if(city.equals("鞍山")){
			cityHtml = "<center><a href='http://wap.lnwxcs.com/'>辽宁无线城市官网</a></center>";
		}else if(city.equals("十堰")){
			cityHtml = "<center><a href='http://www.sycsgj.com/'>十堰市公交集团官网</a></center>";
		}
		// The HTML is passed as a string with a null base URL and utf-8 encoding.
		cityWebView.loadDataWithBaseURL(null,cityHtml,"text/html","utf-8","");
	}
}
