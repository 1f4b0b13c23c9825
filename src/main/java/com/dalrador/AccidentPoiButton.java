/*
 * Lists points of interest from a serialized list of HashMaps passed in the "can" extra, one text
 * entry per map in a pull-to-refresh grid. onCreate splits the entries by position into five pages
 * of ten, with the fifth open-ended. For each page it keeps one list of display strings and one of
 * the source maps. Only the first page's strings go into allList, which backs the grid adapter.
 * The activity passes itself to its refresh, item-click and radio-button listeners, and these
 * package-visible fields hold the state those listeners can reach.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class AccidentPoiButton extends Activity{
	
	private GridView gridView;
	Intent intent;
	
	PullToRefreshGridView ptrGrid;
    
    RadioButton leftButton;
    RadioButton rightButton;
    
    ArrayAdapter<String> myArrayAdapter;
    
    /**
     * Replaced in onCreate by the "can" extra; every element is cast to HashMap<String, String>
     * and read by the keys name, address and phone.
     */
    ArrayList cans=new ArrayList<String>();

     /**
      * The string pages hold indexes 0–9, 10–19, 20–29, 30–39, and 40 onward, so page5 has no
      * upper bound: 55 entries put 15 in page5.
      */
     LinkedList page1=new LinkedList<String>();
     LinkedList page2=new LinkedList<String>();
     LinkedList page3=new LinkedList<String>();
     LinkedList page4=new LinkedList<String>();
     LinkedList page5=new LinkedList<String>();

    
    /**
     * Each pageNitem list gets the source maps in the same order as its pageN string list, so one
     * position in both refers to the same entry.
     */
    ArrayList page1item=new ArrayList<String>();
    ArrayList page2item=new ArrayList<String>();
    ArrayList page3item=new ArrayList<String>();
    ArrayList page4item=new ArrayList<String>();
    ArrayList page5item=new ArrayList<String>();
    ArrayList itemList=new ArrayList<String>();// 记录最新搜索的数据
    
    boolean pageJingDianFlag=false;
    String questionFlag="false";
    
    
    /**
     * The adapter's backing list; onCreate adds only page-one strings, so at most ten entries show
     * at first.
     */
    LinkedList allList=new LinkedList();


    int page=1;
    /**
     * After the loop this holds the page number of the last entry, e.g. 25 entries leave 3; it
     * stays 0 for an empty list.
     */
    int flag=0;

    //初始化相关.
    String mystring[]=new String[]{"Abbaye de Belloc\nvvvvvvvvvvvvvvvv",
            "aaaaaaaaaaaaaaaaaaa"
        };
    
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		//全屏设置
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.carcaptainmap);
		
		// 调用判断是否亮屏的类
		AppUtil.readAwakenScreen(this);
		
		rightButton=(RadioButton) findViewById(R.id.buttonpoiRight);	
		leftButton =(RadioButton) findViewById(R.id.buttonpoiLeft);
		
		ptrGrid=(PullToRefreshGridView) findViewById(R.id.my_ptr_grid_view);
		gridView=ptrGrid.getRefreshableView();
		
		ptrGrid.setOnRefreshListener(new AccidentPoiCallback(this));
		gridView.setOnItemClickListener(new PoiPickListener(this));
		
		leftButton.setOnCheckedChangeListener(new AccidentCheckListener(this));
		rightButton.setOnCheckedChangeListener(new AccidentCheckedListener(this));
		
		
		
		//---------------------------初始数据处理---------------------------
		
		//有关intent和初始数据的处理
		intent=getIntent();
		cans=(ArrayList) intent.getSerializableExtra("can");
		
	
		
		// Every range block ends in continue or is the last, so each index lands in exactly one
		// page; i=10 fails i<10 and enters the second block.
		for(int i=0;i<cans.size();i++){
			if(i<10){
				flag=1;
				String jqn=null;
				// The text puts name, address and phone on separate lines, followed by an
				// underscore line that divides entries in the grid; a missing key is concatenated
				// as "null".
				jqn=((HashMap<String, String>) cans.get(i)).get("name")+"\n"
				   +((HashMap<String, String>) cans.get(i)).get("address")+"\n"
				   +((HashMap<String, String>) cans.get(i)).get("phone")+"\n"+"_______________________________";
			
			     	page1.add(jqn);
			     	allList.add(jqn);
			     	
			     	page1item.add((HashMap<String, String>) cans.get(i));
			     		 		     	
			     	// itemList starts as the page-one maps only, matching what allList shows.
			     	itemList.add((HashMap<String, String>) cans.get(i));
			     		
			     	
			     	
			     	
			     	continue;
			}
			
			if(i>=10 && i<20){
				flag=2;
				String jqn=null;
				
				jqn=((HashMap<String, String>) cans.get(i)).get("name")+"\n"
				   +((HashMap<String, String>) cans.get(i)).get("address")+"\n"
				   +((HashMap<String, String>) cans.get(i)).get("phone")+"\n"+"_______________________________";
                 
				page2.add(jqn);
                 
				page2item.add((HashMap<String, String>) cans.get(i));
                 continue;
			}
			if(i>=20 && i<30){
				flag=3;
				String jqn=null;
				
				jqn=((HashMap<String, String>) cans.get(i)).get("name")+"\n"
				   +((HashMap<String, String>) cans.get(i)).get("address")+"\n"
				   +((HashMap<String, String>) cans.get(i)).get("phone")+"\n"+"_______________________________";

				page3.add(jqn);

				page3item.add((HashMap<String, String>) cans.get(i));
				continue;
			}
			if(i>=30 && i<40){
				flag=4;
				String jqn=null;
				
				jqn=((HashMap<String, String>) cans.get(i)).get("name")+"\n"
						+((HashMap<String, String>) cans.get(i)).get("address")+"\n"
						+((HashMap<String, String>) cans.get(i)).get("phone")+"\n"+"_______________________________";
				page4.add(jqn);
				
				
				page4item.add((HashMap<String, String>) cans.get(i));
				continue;
			}
			if(i>=40){
				flag=5;
				String jqn=null;
				
				jqn=((HashMap<String, String>) cans.get(i)).get("name")+"\n"
						+((HashMap<String, String>) cans.get(i)).get("address")+"\n"
						+((HashMap<String, String>) cans.get(i)).get("phone")+"\n"+"_______________________________";
				page5.add(jqn);
				
				
				page5item.add((HashMap<String, String>) cans.get(i));
			}				
		}
		//----------------------------
		//需要显示的数据初始化
		
		  myArrayAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, allList);
			// ArrayAdapter reads allList directly, so the grid shows its contents in list order.
			gridView.setAdapter(myArrayAdapter);

		

	}

}
