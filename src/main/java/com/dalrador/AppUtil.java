/*
 * Keeps app-wide state in static fields and reads small per-setting text files from the app's
 * files folder. Each reader returns the file's text, or a fallback when the file is absent or
 * unreadable; the fallback is a field, a fixed string or null. loadConfig fills excludedIndexes,
 * disabledItems, provinceCities and stationInfoMap from a server config array. It then checks the
 * saved city against stationInfoMap and, if needed, calls clearCachedFiles and setDefaultStation,
 * which copies the first city's IP, port and map centre into cityIp, cityPort, mapLongitude and
 * mapLatitude. Those fields are the fallbacks for readCityIp, readCityPort and the map readers, so
 * they return null or 0 until loadConfig has set a default. The rest are UI helpers for toasts, a
 * help dialog, progress dialogs posted to the UI thread, and network and service checks.
 */
package com.dalrador;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.http.util.EncodingUtils;

/**
 * Static store for config from loadConfig and for settings kept as small text files. Readers check
 * existence through the fixed /data/data/com.dalrador/files path; some then open through openFileInput,
 * which resolves the context's own files directory, so both must name the same folder.
 */
public final class AppUtil {

	/**
	 * 需要从列表中排除的index
	 */
	public static List excludedIndexes = new ArrayList();
	
	/**
	 * 开发中，暂不开放的功能
	 */
	public static List disabledItems = new ArrayList();

    /**
     * 进度条对象
     */
    public static ProgressDialog progressDialog;
	
	public static String defaultDistrict = "鞍山无";
	
	/**
	 * 缺省的城市名称
	 */
	public static String defaultCity = "天津";
	
	/**
	 * 天津地区区号
	 */
	public static String defaultAreaCode = "022";
	
	/**
	 * Fallback text returned by readCarPai when file_carpai is absent or cannot be read; it is
	 * never parsed as a number here.
	 */
	public static String defaultCarPai = "1.6";

    /**
     * Fallback text returned by readCarJia when file_carjia is absent or cannot be read.
     */
    public static String defaultCarJia = "7.5";

    /**
     * 当前访问的省份名称
     */
    public static String province;

    public static String baseUrl = "http://www.bus-info.example/";

    public static boolean refreshEnabled = true;
    
    public static boolean alarmEnabled = true;

    /**
     * LinkedHashMap<省名称, 城市名称list>
     */
    public static LinkedHashMap provinceCities = new LinkedHashMap();

    /**
     * LinkedHashMap<城市名称, 城市信息>
     */
    public static LinkedHashMap stationInfoMap = new LinkedHashMap();

    public static ArrayList stationList = new ArrayList();

    public static ArrayList recentStations = new ArrayList();

	/**
	 * presetCityB and presetCityC hold the same two names that isSpecialCity compares as literals;
	 * isSpecialCity does not read these fields, so changing one place leaves the other as it was.
	 */
	public static String presetCityA = "漳州";
	public static String presetCityB = "黄石";
	public static String presetCityC = "十堰";

    /**
     * 版本代码
     */
    public static int versionCode;
	
	/**
	 * 版本信息
	 */
	public static String version;
	
	/**
	 * 当前访问的城市IP地址
	 */
	public static String cityIp;
	
	/**
	 * 当前访问的城市名称
	 */
	public static String cityName;
	
	/**
	 * 当前访问的城市端口
	 */
	public static int cityPort;
	
	/**
	 * 地图中心点经度
	 */
	public static double mapLongitude;
	
	/**
	 * 地图中心点纬度
	 */
	public static double mapLatitude;

    /**
     * disabledItems is empty until loadConfig fills it from the '|'-separated rtext[1], so before
     * that every item passes; afterwards only an exact entry match shows the toast and returns
     * false.
     */
    public static boolean checkNotInDevelopment(Activity context, String itemName) {
        if (disabledItems.contains(itemName)) {
            AppUtil.showToast(context, "正在开发中，暂未开放");
            return false;
        }
        return true;
    }

    /**
     * The literals are the receivers of equals, so a null city returns false instead of throwing.
     */
    public static boolean isSpecialCity(String city) {
        return "黄石".equals(city) || "十堰".equals(city);
    }
	
    /**
     * 读取地图中心点纬度<br>
     */
	public static double readMapLatitude(Activity context){
		// Parses the whole of file_city_map_j as a double; a missing file or any exception,
		// including NumberFormatException for text such as "abc", returns the current mapLatitude,
		// which setDefaultStation sets from the config.
		try {
			// 判断文件是否存在，不存在不创建
			File file = new File("/data/data/com.dalrador/files/"
					+ "file_city_map_j");
			if (file.exists()) {
				InputStream in = context.openFileInput("file_city_map_j");
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				// Copies in 1024-byte chunks until read returns -1, so a file of any length is
				// read whole; toString then decodes with the platform default charset.
				byte[] buf = new byte[1024];
				int len = -1;
				while ((len = in.read(buf)) != -1) {
					out.write(buf, 0, len);
				}
				out.close();
				in.close();
				return Double.parseDouble(out.toString());
			} 
		} catch (Exception e) {
			
		}
		return mapLatitude;
	}
	
	
	
	/**
     * 读取地图中心点经度<br>
     */
	public static double readMapLongitude(Activity context){
		// Same steps as readMapLatitude, but it reads file_city_map_w and falls back to
		// mapLongitude.
		try {
			// 判断文件是否存在，不存在不创建
			File file = new File("/data/data/com.dalrador/files/"
					+ "file_city_map_w");
			if (file.exists()) {
				InputStream in = context.openFileInput("file_city_map_w");
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				int len = -1;
				while ((len = in.read(buf)) != -1) {
					out.write(buf, 0, len);
				}
				out.close();
				in.close();
				return Double.parseDouble(out.toString());
			} 
		} catch (Exception e) {
			
		}
		return mapLongitude;
	}
	
	/**
     * 移除index在排除列表中的项
     * 
     */
	public static ArrayList removeExcluded(ArrayList list){
		boolean contains = false;
		for(int i=0;i<excludedIndexes.size();i++){
			for(int k=0; k<list.size(); k++){
				// The row's "index" value is turned into text with ""+, so an Integer 3 matches
				// the entry "3" and a missing key becomes "null"; matching rows are removed from
				// the caller's list, which is also the list returned.
				contains = ((String)excludedIndexes.get(i)).equals(""+((HashMap)list.get(k)).get("index"));
				if (contains) {
					list.remove(k);
				}
			}
		}
		
		return list;
	}
	

    /**
     * 读取交通图层显示设置<br>
     * 
     * @param context
     */
	public static String readTrafficShow(Activity context){
		// The file's text is returned as-is, so callers compare strings such as "true"; resultText
		// is only overwritten after a full read, so an IOException leaves it at "false".
		String resultText = "false";
		try{
			//判断文件是否存在，不存在不创建
			File file = new File("/data/data/com.dalrador/files/"+"file_trafficshow");
			     if(file.exists()){
			    	 InputStream in = context.openFileInput("file_trafficshow");
			    
			    	 ByteArrayOutputStream out = new ByteArrayOutputStream();
			    	 byte[] buf = new byte[1024];
			    	 int len = -1;  
			    	 while ((len = in.read(buf)) != -1){  
			    		 out.write(buf, 0, len);
			    	 }  
			    	 out.close();
			    	 in.close();
			    	 resultText = out.toString();
			     } else {
			    	 resultText = "false";
			     }
		} catch (IOException e){
			
		}
		return resultText;
	}
	
	/**
     * 读取卫星图显示设置<br>
     * 
     * @param context
     */
	public static String readSatelliteShow(Activity context){
		// Returns the stored text unchanged, or "false" when the file is absent or reading throws
		// an IOException.
		try{
			//判断文件是否存在，不存在不创建
			File file = new File("/data/data/com.dalrador/files/"+"file_satelliteshow");
			     if(file.exists()){
			    	 InputStream in = context.openFileInput("file_satelliteshow");
			    	 ByteArrayOutputStream out = new ByteArrayOutputStream();
			    	 byte[] buf = new byte[1024];
			    	 int len = -1;  
			    	 while ((len = in.read(buf)) != -1){  
			    		 out.write(buf, 0, len);
			    	 }  
			    	 out.close();
			    	 in.close();
			    	 return out.toString();
			     } else {
			    	 return "false";
			     }
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e2) {
			
		}
		return "false";
		
		
	}
	
	/**
     * 读取carpai设置<br>
     * 
     * @param context
     */
	public static String readCarPai(Activity context){
		// Returns the stored text, or defaultCarPai when the file is absent or reading fails.
		try{
			//判断文件是否存在，不存在不创建
			File file = new File("/data/data/com.dalrador/files/"+"file_carpai");
			     if(file.exists()){
			    	 InputStream in = context.openFileInput("file_carpai");
			    	 ByteArrayOutputStream out = new ByteArrayOutputStream();
			    	 byte[] buf = new byte[1024];
			    	 int len = -1;  
			    	 while ((len = in.read(buf)) != -1){  
			    		 out.write(buf, 0, len);
			    	 }  
			    	 out.close();
			    	 in.close();
			    	 return out.toString();
			     } else {
			    	 return defaultCarPai;
			     }
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		}
		return defaultCarPai;
	}

    /**
     * Same steps as readCarPai, using file_carjia and defaultCarJia.
     */
    public static String readCarJia(Activity context){
        try{
            //判断文件是否存在，不存在不创建
            File file = new File("/data/data/com.dalrador/files/"+"file_carjia");
            if(file.exists()){
                InputStream in = context.openFileInput("file_carjia");
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int len = -1;
                while ((len = in.read(buf)) != -1){
                    out.write(buf, 0, len);
                }
                out.close();
                in.close();
                return out.toString();
            } else {
                return defaultCarJia;
            }
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return defaultCarJia;
    }
	
	/**
     * 读取省份<br>
     */
	public static String readProvinces(Activity context){
		// Falls back to the province field, which stays null until setDefaultStation has run.
		try{
			//判断文件是否存在，不存在不创建
			File file = new File("/data/data/com.dalrador/files/"+"provinces");
			     if(file.exists()){
			    	 InputStream in = context.openFileInput("provinces");
			    
			    	 ByteArrayOutputStream out = new ByteArrayOutputStream();
			    	 byte[] buf = new byte[1024];
			    	 int len = -1;  
			    	 while ((len = in.read(buf)) != -1){  
			    		 out.write(buf, 0, len);
			    	 }  
			    	 out.close();
			    	 in.close();
			    	 return out.toString();
			     } else {
			    	 return province;
			     }
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e2) {
			
		}
		return province;
	}
	
	/**
	 * The dialog shows both the inflated R.layout.dialog view and a message; NoOpClickListener
	 * does nothing, so pressing the button only triggers AlertDialog's own dismissal.
	 */
	public static void showHelpDialog(Activity context){
		View myView = LayoutInflater.from(context).inflate(
				 R.layout.dialog, null);
       new AlertDialog.Builder(context).setIcon(
					android.R.drawable.ic_menu_help).setTitle(
			        "提示").setView(myView).setMessage(
			        "请检查您的起点和终点数据")
			.setPositiveButton("知道了", new NoOpClickListener())
	        .show();
	}
	
	/**
	 * Reads through FileInputStream on the fixed path, with no Context; loadConfig relies on the
	 * null returned for an absent file to treat a missing removeApplication as a changed exclusion
	 * list.
	 */
	private static String readFile(String filename) {
		try {
			// 判断文件是否存在，不存在不创建
			File file = new File("/data/data/com.dalrador/files/" + filename);
			if (file.exists()) {
				InputStream in = new BufferedInputStream(new FileInputStream(
								file));
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				int len = -1;
				while ((len = in.read(buf)) != -1) {
					out.write(buf, 0, len);
				}
				out.close();
				in.close();
				return out.toString();
			}
		} catch (IOException e) {

		}
		return null;
	}
	
	/**
     * 读取当前城市<br>
     */
	public static String readCurrentCity(){
		// cityName is null before setDefaultStation has run, so with no file_city this returns the
		// null that loadConfig tests when it chooses a default city.
		try{
			//判断文件是否存在，不存在不创建
			File file = new File("/data/data/com.dalrador/files/file_city");
			     if(file.exists()){
			    	 InputStream in = new BufferedInputStream(
							  new FileInputStream(
							  file));
			    	 ByteArrayOutputStream out = new ByteArrayOutputStream();
			    	 byte[] buf = new byte[1024];
			    	 int len = -1;  
			    	 while ((len = in.read(buf)) != -1){  
			    		 out.write(buf, 0, len);
			    	 }  
			    	 out.close();
			    	 in.close();
			    	 return out.toString();
			     } else {
			    	 return cityName;
			     }
		} catch (IOException e){
			
		}
		return cityName;
	}
	
	/**
     * 读取城市端口<br>
     */
	public static int readCityPort(){
		// Only IOException is caught, so content that is not a plain integer, e.g. "8080\n",
		// throws NumberFormatException to the caller instead of falling back to cityPort; "8080"
		// yields 8080.
		try{
			//判断文件是否存在，不存在不创建
			File file = new File("/data/data/com.dalrador/files/file_city_port");
			     if(file.exists()){
			    	 InputStream in = new BufferedInputStream(
							  new FileInputStream(
							  file));
			    	 ByteArrayOutputStream out = new ByteArrayOutputStream();
			    	 byte[] buf = new byte[1024];
			    	 int len = -1;  
			    	 while ((len = in.read(buf)) != -1){  
			    		 out.write(buf, 0, len);
			    	 }  
			    	 out.close();
			    	 in.close();
			    	 return Integer.parseInt(out.toString());
			     } else {
			    	 return cityPort;
			     }
		} catch (IOException e){
			
		}
		return cityPort;
	}
	
	/**
     * 判断Service是否开启
     */
	
	public static boolean isServiceRunning(Context context,String servicename){
		// Asks for at most 30 running services and compares servicename with each component's
		// class name, so it must be the fully qualified name; a service not among those 30 is
		// reported as not running.
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);  
		 List<ActivityManager.RunningServiceInfo> serviceList = manager.getRunningServices(30);
		 boolean servicestate = false;
		 if(serviceList.size()>0){
			 for(int i=0;i<serviceList.size();i++){
				if(serviceList.get(i).service.getClassName().equals(servicename)){
					servicestate = true;
					break;
				} else {
					servicestate = false;
				}
			 }
		 } else{
			 servicestate = false;
		 }
		 return servicestate;
	}
	
	
	/**
     * 读取城市IP地址<br>
     */
	public static String readCityIp(){
		// Returns the stored IP text, or cityIp when the file is absent or a read fails.
		try{
			//判断文件是否存在，不存在不创建
			File file = new File("/data/data/com.dalrador/files/file_city_ip");
			     if(file.exists()){
			    	 InputStream in = new BufferedInputStream(
							  new FileInputStream(
							  file));
			    	 ByteArrayOutputStream out = new ByteArrayOutputStream();
			    	 byte[] buf = new byte[1024];
			    	 int len = -1;  
			    	 while ((len = in.read(buf)) != -1){  
			    		 out.write(buf, 0, len);
			    	 }  
			    	 out.close();
			    	 in.close();
			    	 return out.toString();
			     } else {
			    	 return cityIp;
			     }
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e){
			return cityIp;
		}
		return cityIp;
	}
	
	/**
	 * Absence of Myplace or any exception yields an empty string rather than null.
	 */
	public static String readItem(Activity context){
		try{
			//判断文件是否存在，不存在不创建
			File file = new File("/data/data/com.dalrador/files/"+"Myplace");
			     if(file.exists()){
			    	 InputStream in = context.openFileInput("Myplace");
			    	 ByteArrayOutputStream out = new ByteArrayOutputStream();
			    	 byte[] buf = new byte[1024];
			    	 int len = -1;  
			    	 while ((len = in.read(buf)) != -1){  
			    		 out.write(buf, 0, len);
			    	 }  
			    	 out.close();
			    	 in.close();
			    	 return out.toString();
			     } else {
			    	 return "";
			     }
		} catch (Exception e1){
		}
		return "";
	}
	
	/**
     * 读取提醒设置<br>
     * @param context
     */
	public static String readAlarm(Activity context){
		// Same "false"-by-default text pattern as readTrafficShow, reading the alarm file.
		String resultText1 = "false";
		try{
			//判断文件是否存在，不存在不创建
			File file = new File("/data/data/com.dalrador/files/"+"alarm");
			     if(file.exists()){
			    	 InputStream in = context.openFileInput("alarm");
			    	 ByteArrayOutputStream out = new ByteArrayOutputStream();
			    	 byte[] buf = new byte[1024];
			    	 int len = -1;  
			    	 while ((len = in.read(buf)) != -1){  
			    		 out.write(buf, 0, len);
			    	 }  
			    	 out.close();
			    	 in.close();
			    	 resultText1 = out.toString();
			     } else {
			    	 resultText1 = "false";
			     }
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e){
			
		}
		return resultText1;
	}

    /**
     * Unlike the chunked readers, this sizes one buffer from available(), reads once and decodes
     * as UTF-8 with EncodingUtils; it returns null when lstImageItem is absent, and loadConfig
     * deletes that file whenever the exclusion list changes.
     */
    public static String readImageItems() {
        try {
            //判断文件是否存在，不存在不创建
            File file = new File("/data/data/com.dalrador/files/lstImageItem");
            if(file.exists()){
                String fileName = "/data/data/com.dalrador/files/lstImageItem";
                //打开文件输入流
                FileInputStream inputStream = new FileInputStream(fileName);
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                return EncodingUtils.getString(buffer, "UTF-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
	
	/**
     * 读取保存的密码<br>
     * 
     * @param context
     */
	public static String readSavedPassword(Activity context){
		// forceRelogin and clearCachedFiles delete zdmm, after which this returns the empty
		// default.
		String resultText1 = "";
		try{
			//判断文件是否存在，不存在不创建
			File file = new File("/data/data/com.dalrador/files/"+"zdmm");
			     if(file.exists()){
			    	 InputStream in = context.openFileInput("zdmm");
			    	 ByteArrayOutputStream out = new ByteArrayOutputStream();
			    	 byte[] buf = new byte[1024];
			    	 int len = -1;  
			    	 while ((len = in.read(buf)) != -1){  
			    		 out.write(buf, 0, len);
			    	 }  
			    	 out.close();
			    	 in.close();
			    	 resultText1 = out.toString();
			     } 
		} catch (Exception e1){
			
		}
		return resultText1;
	}
	
	/**
     * 读取手机号<br>
     * 
     * @param context
     */
	public static String readTelephone(Activity context){
		// Same empty-string fallback as readSavedPassword, for the telephone file.
		String resultText1 = "";
		try{
			//判断文件是否存在，不存在不创建
			File file = new File("/data/data/com.dalrador/files/"+"telephone");
			if(file.exists()){
			     InputStream in = context.openFileInput("telephone");
			     ByteArrayOutputStream out = new ByteArrayOutputStream();
			     byte[] buf = new byte[1024];
			     int len = -1;  
			     while ((len = in.read(buf)) != -1){  
			    	 out.write(buf, 0, len);
			     }  
			     out.close();
			     in.close();
			     resultText1 = out.toString();
			} 
		} catch (Exception e1){
			
		}
		return resultText1;
	}
	
	/**
     * 读取屏幕常亮设置<br>
     * 
     * @param context
     */
	public static String readAwakenScreen(Activity context){
		// Besides returning the setting, sets FLAG_KEEP_SCREEN_ON on the calling activity's window
		// when the file holds the setting "true"; any other result leaves the window flags
		// untouched, and nothing here ever clears the flag.
		try{
			//判断文件是否存在，不存在不创建
			File file = new File("/data/data/com.dalrador/files/"+"file_awakenscreen");
			     if(file.exists()){
			    	String fileName ="/data/data/com.dalrador/files/"+"file_awakenscreen";
			    		  FileInputStream fin = new FileInputStream(fileName);
			    			  //打开文件输入流
			    			  int length = fin.available();
			    			  byte [] buffer = new byte[length];
			    			  fin.read(buffer);
			    			  fin.close();
			    			  String res = EncodingUtils.getString(buffer, "UTF-8");
			    			  // Exact, case-sensitive match on the UTF-8 text: "true\n" or "TRUE"
			    			  // count as "false".
			    			  if("true".equals(res)){
			    				  //无操作时，保持屏幕常亮
				    			   context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				    					   WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			    				   return "true";
			    			  } else {
			    				   return "false";
			    			  }
			     } 
		} catch (Exception e1){
			e1.printStackTrace();
		}
		return "false";
	}
	
	/**
     * 检查网络<br>
     * 
     * @param context
     */
	public static boolean isNetworkAvailable(Activity context) { 
		  // Toasts only when there is no active network; with an active network it returns
		  // isAvailable() silently, even when that is false.
		  ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo networkInfo = cm.getActiveNetworkInfo(); 
		    if(networkInfo != null){
		    	return networkInfo.isAvailable();
		    } else {
		    	AppUtil.showToast(context,"无互联网连接\n请检查");
		    	return false;
		    }
	} 
	
	/**
	 * Deleting zdmm before starting Zcdl means readSavedPassword returns an empty string
	 * afterwards; the calling activity is not finished here.
	 */
	public static void forceRelogin(Activity context){
		AppUtil.showToast(context,"你的账号再另一地点登录\n请重新登录");
   	 	File file = new File("/data/data/com.dalrador/files/"+"zdmm");
   	 	file.delete();
   	 	Intent intent = new Intent(context,Zcdl.class);
   	 	context.startActivity(intent);
	}
	
    /**
     * 读取版本信息和城市列表<br>
     * 
     * @param rtext
     *            配置内容
     */
	public static void loadConfig(String[] rtext){
		
	    // [0] - 排除列表
	    // [1] - 暂未开放的功能列表
	    // [2] - 省份名，以#分隔
	    // [3] - 城市名，省份间以#分隔，城市间以|分隔
	    // [4] - 城市IP
	    // [5] - 城市端口
	    // [6] - 城市经度
	    // [7] - 城市纬度
	    // [8] - 版本号
	    // [9] - 版本代码
	    excludedIndexes = Arrays.asList(rtext[0].split("\\|"));
        // Both lists come from Arrays.asList and are fixed-size, so a later add or remove on
        // excludedIndexes or disabledItems throws UnsupportedOperationException.
        disabledItems = Arrays.asList(rtext[1].split("\\|"));

        // The j-th '#'-separated province pairs with the j-th '#' group of rtext[3] to rtext[7],
        // and the i-th '|' city in that group with the i-th entry of rtext[4] to rtext[7].
        // Example: rtext[2]="P#Q" and rtext[3]="a|b#c" give P→[a,b] and Q→[c];
        // rtext[4]="ip1|ip2#ip3" gives city c the IP ip3.
        String[] ar1 = rtext[2].split("\\#");
		for(int j=0;j<ar1.length;j++){
			ArrayList list = new ArrayList();
			String[] ar2;
		    // Splitting a lone "#" gives an empty array, so group j could not be indexed; this
		    // case gives every province an empty city list instead.
		    if("#".equals(rtext[3])){
		    	ar2 = new String[0];
		    } else {
		    	ar2 = rtext[3].split("\\#")[j].split("\\|");
		    }
		 	int i = 0;
		 	while(i<ar2.length) {
	        	// setDefaultStation reads these fields back as the city's IP (status), port
	        	// (time), longitude (direction) and latitude (imageUrl).
	        	BusStatus busstatus = new BusStatus();
	        	busstatus.setStatus(rtext[4].split("\\#")[j].split("\\|")[i]);
	        	busstatus.setTime(rtext[5].split("\\#")[j].split("\\|")[i]);
	        	busstatus.setDirection(rtext[6].split("\\#")[j].split("\\|")[i]);
	        	busstatus.setImageUrl(rtext[7].split("\\#")[j].split("\\|")[i]);
	        	// City names key stationInfoMap across all provinces, so a name repeated in two
	        	// provinces keeps only the later BusStatus while both province lists still contain
	        	// it.
	        	stationInfoMap.put(ar2[i],busstatus);
				list.add(ar2[i]);
				i++;
		 	}
            // Entries are only added or replaced; a province or city from an earlier call that is
            // absent from this config remains in both maps.
            provinceCities.put(ar1[j], list);
		}
        //重新读取文件和网络上城市列表做对比，如城市不存在，设置缺省的城市
         if(AppUtil.readCurrentCity()==null){
        	 // No saved city and cityName still null: default to the first city of the first
        	 // province.
        	 setDefaultStation();
         } else if(stationInfoMap.get(AppUtil.readCurrentCity())==null){
        	 //清除所有设置，使用缺省的城市
        	 AppUtil.clearCachedFiles();
        	 // The saved city is not in the new config, so every setting file is deleted before
        	 // the default is applied; because removeApplication is deleted too, the exclusion
        	 // check below then always rewrites it.
        	 setDefaultStation();
         }
         
        //排除列表变化时，清除缓存文件并保存新的排除列表
         if(!rtext[0].equals(readFile("removeApplication"))){
        	 // Runs when removeApplication is absent or differs from rtext[0]; deleting
        	 // lstImageItem makes readImageItems return null. Saving rtext[0] lets the next call
        	 // skip this step if the list is unchanged, and a failed write just means the step
        	 // repeats next time.
        	 File file = new File("/data/data/com.dalrador/files/"+"lstImageItem");
        	 file.delete();
	             String city1 = rtext[0];
	             try {
	     			File carDir = new File("/data/data/com.dalrador/files/"+"removeApplication");
	     			PrintWriter out = new PrintWriter(carDir);
	     			out.print(city1);
	     			out.close();
	     		} catch (Exception e) {
	     			
	     		}
         }
         try{
        	 // version is assigned before the parse, so a non-numeric rtext[9] keeps the new
        	 // version but leaves versionCode as it was; an array too short for index 8 or 9 is
        	 // also swallowed here.
        	 version = rtext[8];
             versionCode = Integer.parseInt(rtext[9]);
         } catch(Exception e){
             // ignore
         }
	}
	
	//设置缺省的城市
	static void setDefaultStation(){
 	   // Relies on provinceCities' insertion order, so the default is the first city of the first
 	   // province in rtext[2]. It throws if the map is empty, if that province has no cities, or
 	   // if its port or coordinates are not numeric.
 	   province = provinceCities.keySet().toArray()[0]+"";
 	   cityName = (String)((ArrayList)provinceCities.get(province)).get(0);
 		cityIp = ((BusStatus)stationInfoMap.get(cityName))
 				.getStatus();
 		cityPort = Integer.parseInt(((BusStatus)stationInfoMap.get(cityName))
 				.getTime());
 		mapLongitude = Double.parseDouble(((BusStatus)stationInfoMap.get(cityName))
 				.getDirection());
 		mapLatitude = Double.parseDouble(((BusStatus)stationInfoMap.get(cityName))
 				.getImageUrl());
	}
	
	/**
     * 清除数据，各种文件文件<br>
     * 
     */
	 public static void clearCachedFiles(){
		  // File.delete on an absent file just returns false, which is ignored, so this can be
		  // called repeatedly; afterwards each reader returns its fallback, e.g. readCurrentCity
		  // returns cityName.
		  File file1 = new File("/data/data/com.dalrador/files/"+"removeApplication");
		  File file2 = new File("/data/data/com.dalrador/files/"+"provinces");
		  File file3 = new File("/data/data/com.dalrador/files/"+"file_city");
		  File file4 = new File("/data/data/com.dalrador/files/"+"file_city_map_j");
		  File file5 = new File("/data/data/com.dalrador/files/"+"file_city_map_w");
		  File file6 = new File("/data/data/com.dalrador/files/"+"file_trafficshow");
		  File file7 = new File("/data/data/com.dalrador/files/"+"file_carpai");
          File file7_1 = new File("/data/data/com.dalrador/files/"+"file_carjia");
		  File file8 = new File("/data/data/com.dalrador/files/"+"file_satelliteshow");
          File file9 = new File("/data/data/com.dalrador/files/"+"file_awakenscreen");
          File file10 = new File("/data/data/com.dalrador/files/"+"file_city_ip");
          File file11 = new File("/data/data/com.dalrador/files/"+"zdmm");
          File file12 = new File("/data/data/com.dalrador/files/"+"rmemberZCDL");
          File file13 = new File("/data/data/com.dalrador/files/"+"autoZCDL");
          File file14 = new File("/data/data/com.dalrador/files/"+"lstImageItem");
          File file15 = new File("/data/data/com.dalrador/files/"+"camera");
          File file16 = new File("/data/data/com.dalrador/files/"+"username");
          File file18 = new File("/data/data/com.dalrador/files/"+"file_city_port");
          File file20 = new File("/data/data/com.dalrador/files/"+"telephone");
         File file21 = new File("/data/data/com.dalrador/files/"+"Myplace");
          
   	 	file1.delete();
   	 	file2.delete();
   	 	file3.delete();
   	 	file4.delete();
   	 	file5.delete();
   	 	file6.delete();
   	 	file7.delete();
        file7_1.delete();
   	 	file8.delete();
        file9.delete();
        file10.delete();
        file11.delete();
        file12.delete();
        file13.delete();
        file14.delete();
        file15.delete();
        file16.delete();
        file18.delete();
        file20.delete();
        file21.delete();
	 }
	 
	 /**
	  * Every toast in this class, and the handler's error toast, goes through here with the short
	  * duration.
	  */
	 public static void showToast(Context context, String text){
		 Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		 toast.show();
	 }
	 
	   /**
	    * 显示Progress
	    */
	   public static void showProgress(Activity context){
	  	   //新建progressDialog
		   context.runOnUiThread(new ShowProgressTask3(context));
	   }
	   /**
	     * 取消Progress
	     */
	    public static void dismissProgress(Activity context){
	    	//取消progressDialog
	    	context.runOnUiThread(new DismissProgressTask3());
	    }
}
