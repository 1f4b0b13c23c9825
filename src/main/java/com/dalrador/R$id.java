/*
 * Maps each view ID name to its int value in the 0x7f06EEEE form, where 0x06 is the id type and
 * the low 16 bits are the entry index, running from stroke at 0x000 up to texttt at 0x225. Fields
 * are declared in character-code order with capitals first, but the values do not follow that
 * order, so a neighbouring field says nothing about a value. Names are case-sensitive:
 * diaoduButton (0x1e) and diaodubutton (0x4a) are two separate IDs. The class is top-level rather
 * than nested in R, so code names it R$id.
 */
package com.dalrador;

/**
 * 对应于布局文件
 */
public final class R$id{
	/**
	 * The Accident fields are declared by name but valued in another order: AccidentText 0x05,
	 * AccidentEdit 0x06, AccidentSpinner 0x07, AccidentButton 0x08, then dialog 0x09 and
	 * AccidentBtnDialog1 and AccidentBtnDialog2 at 0x0a and 0x0b.
	 */
	public static final int AccidentBtnDialog1=0x7f06000a;
	public static final int AccidentBtnDialog2=0x7f06000b;
	public static final int AccidentButton=0x7f060008;
	public static final int AccidentEdit=0x7f060006;
	public static final int AccidentSpinner=0x7f060007;
	public static final int AccidentText=0x7f060005;
	public static final int BtnZCDL=0x7f0601f0;
	/**
	 * The SetPatternPassword IDs run TextView_SetPatternPassword_HelpInfo 0x160,
	 * PatternPasswordView_SetPatternPassword 0x161, Button_SetPatternPassword_Reset 0x162 and this
	 * field at 0x163, so the field declared first has the highest value.
	 */
	public static final int Button_SetPatternPassword_Next=0x7f060163;
	public static final int Button_SetPatternPassword_Reset=0x7f060162;
	public static final int CancelFlage=0x7f0600b0;
	public static final int ItemImage=0x7f06009a;
	public static final int ItemImageGRID=0x7f0600f5;
	public static final int ItemText=0x7f06009b;
	public static final int ItemTextGRID=0x7f0600f6;
	/**
	 * PatternPasswordView_PatternLogin (0xa4) sits one above TextView_PatternLoginTitle (0xa3),
	 * though the two are declared far apart.
	 */
	public static final int PatternPasswordView_PatternLogin=0x7f0600a4;
	public static final int PatternPasswordView_SetPatternPassword=0x7f060161;
	public static final int SlidingDrawer=0x7f0600e2;
	/**
	 * Spinner1 is 0x28, but Spinner3 (0x34) is below Spinner2 (0x36), so the digit in a name does
	 * not order the values.
	 */
	public static final int Spinner1=0x7f060028;
	public static final int Spinner2=0x7f060036;
	public static final int Spinner3=0x7f060034;
	public static final int Systemseting_button_o=0x7f0601c5;
	/**
	 * Systemseting_jiage (0x109) directly follows jiage (0x107) and jiage1 (0x108). Likewise
	 * Systemseting_paiqiliang (0x10c) follows pailiang (0x10a) and pailiang1 (0x10b).
	 */
	public static final int Systemseting_jiage=0x7f060109;
	public static final int Systemseting_paiqiliang=0x7f06010c;
	public static final int Systemseting_sheng=0x7f060095;
	public static final int Systemseting_shi=0x7f060099;
	public static final int Systenseting_reset=0x7f060100;
	public static final int TextView_PatternLoginTitle=0x7f0600a3;
	public static final int TextView_SetPatternPassword_HelpInfo=0x7f060160;
	/**
	 * Text_message, Text_favorites and Text_share are 0x183, 0x184 and 0x185, so Text_favorites is
	 * declared before Text_message yet valued one higher.
	 */
	public static final int Text_favorites=0x7f060184;
	public static final int Text_message=0x7f060183;
	public static final int Text_share=0x7f060185;
	public static final int aaaaG=0x7f0600f1;
	public static final int about=0x7f0600fa;
	public static final int acctidentviewcontent=0x7f06000e;
	public static final int acctidentviewlevel=0x7f06000c;
	public static final int acctidentviewtime=0x7f06000d;
	public static final int animLayout=0x7f060180;
	public static final int autoedit_from=0x7f0600bb;
	public static final int autoedit_to=0x7f0600be;
	public static final int autostar=0x7f06017c;
	public static final int autostop=0x7f06017d;
	public static final int awakenscreen=0x7f060104;
	public static final int awakenscreen1=0x7f060105;
	public static final int back=0x7f06020f;
	public static final int background=0x7f0601b9;
	public static final int bar=0x7f060112;
	public static final int blowteview=0x7f06002c;
	public static final int blowteview2=0x7f060030;
	public static final int blowteview3=0x7f060032;
	/**
	 * both is entry 4, one of the five lowest values with stroke 0, fill 1, pullDownFromTop 2 and
	 * pullUpFromBottom 3.
	 */
	public static final int both=0x7f060004;
	public static final int bottom=0x7f060169;
	public static final int bottomback=0x7f0600b3;
	/**
	 * bthup is 0x145 and bthdown 0x146, followed by datesizelog 0x147 and paibanlist 0x148.
	 */
	public static final int bthdown=0x7f060146;
	public static final int bthup=0x7f060145;
	public static final int btn=0x7f0601b3;
	/**
	 * btn1, btn2 and btn3 are 0x208, 0x20a and 0x20c. The odd values between them belong to
	 * text1distance (0x209) and text1people (0x20b), so the three are not consecutive.
	 */
	public static final int btn1=0x7f060208;
	public static final int btn2=0x7f06020a;
	public static final int btn3=0x7f06020c;
	public static final int btnDiTu=0x7f06004c;
	public static final int btnFaces=0x7f0601c1;
	public static final int btnFrom=0x7f0601c3;
	public static final int btnSave=0x7f060179;
	public static final int btnSend=0x7f0601c4;
	public static final int btnShiPin=0x7f06004e;
	public static final int btnShow=0x7f06017a;
	public static final int btnToRenR=0x7f0601b7;
	public static final int btnToSina=0x7f0601b5;
	/**
	 * shareto 0x1b0 and shareto_top 0x1b1 are followed by btnToTenc 0x1b2, btn 0x1b3, tvtenc
	 * 0x1b4, btnToSina 0x1b5, tvsina 0x1b6, btnToRenR 0x1b7 and tvrenr 0x1b8, so each btnTo field
	 * has its tv field on the next value.
	 */
	public static final int btnToTenc=0x7f0601b2;
	public static final int btnTopic=0x7f0601c2;
	public static final int btnXiangxi=0x7f06004d;
	public static final int btnqd=0x7f06017b;
	public static final int buju=0x7f060062;
	public static final int buju1=0x7f060063;
	public static final int button=0x7f060088;
	/**
	 * button1 is 0x50, but button2 to button4 are 0x1d2 to 0x1d4 and button is 0x88.
	 */
	public static final int button1=0x7f060050;
	public static final int button2=0x7f0601d2;
	public static final int button3=0x7f0601d3;
	public static final int button4=0x7f0601d4;
	public static final int buttonleft=0x7f060038;
	public static final int buttonright=0x7f06003b;
	public static final int camera=0x7f06016b;
	public static final int canclePlace1=0x7f0600ee;
	public static final int car_listview=0x7f060020;
	public static final int carcaptaintext=0x7f06001f;
	public static final int carpool=0x7f060202;
	public static final int channellist=0x7f06004f;
	public static final int chat=0x7f060096;
	public static final int chat1=0x7f060097;
	public static final int checkBox_awaken=0x7f060106;
	public static final int checkBox_massage=0x7f060103;
	public static final int checkBox_satellite=0x7f06010f;
	/**
	 * checkbox is 0x7f060021 here, while R$drawable.checkbox is 0x7f02001a and R$layout.checkbox
	 * is 0x7f030005. The same name in different types cannot collide because the type byte
	 * differs.
	 */
	public static final int checkbox=0x7f060021;
	/**
	 * choosestation is 0x24, choosestation1 0x37 and choosestation2 0x22, so the suffix gives no
	 * order.
	 */
	public static final int choosestation=0x7f060024;
	public static final int choosestation1=0x7f060037;
	public static final int choosestation2=0x7f060022;
	public static final int cityinfo=0x7f0601e4;
	public static final int cljk_img1=0x7f060045;
	public static final int content=0x7f0600e3;
	/**
	 * The daily group runs dailybar 0x11b, title 0x11c, dailyedit 0x11d, dailyprogress 0x11e,
	 * dailybotton 0x11f, dailyup 0x120 and dailydown 0x121, then datesize 0x122.
	 */
	public static final int dailybar=0x7f06011b;
	public static final int dailybotton=0x7f06011f;
	public static final int dailydown=0x7f060121;
	public static final int dailyedit=0x7f06011d;
	public static final int dailylist=0x7f06012c;
	public static final int dailyprogress=0x7f06011e;
	public static final int dailyup=0x7f060120;
	public static final int datesize=0x7f060122;
	public static final int datesizelog=0x7f060147;
	public static final int delePlace=0x7f0600f0;
	public static final int dialog=0x7f060009;
	public static final int dialog_search_bus=0x7f0600c3;
	public static final int dialog_search_bus123=0x7f0600e9;
	public static final int dialog_search_bus124=0x7f0600ea;
	public static final int dialog_search_car=0x7f0600c2;
	public static final int dialog_search_mplace=0x7f06015e;
	public static final int dialog_search_mysc=0x7f06015f;
	public static final int dialog_search_walk=0x7f0600c1;
	public static final int dialogtext=0x7f0601f2;
	/**
	 * The dialytext values do not track the digits in their names: dialytext11 is 0x128 but
	 * dialytext12 is 0x13b, and dailylist (0x12c) sits between dialytext44 (0x12b) and dialytext55
	 * (0x12d).
	 */
	public static final int dialytext1=0x7f060124;
	public static final int dialytext10=0x7f06013a;
	/**
	 * dialytext100 to dialytext102 (0x132 to 0x134) are declared before dialytext11 because, after
	 * the shared dialytext1, the character 0 sorts below 1.
	 */
	public static final int dialytext100=0x7f060132;
	public static final int dialytext101=0x7f060133;
	public static final int dialytext102=0x7f060134;
	public static final int dialytext11=0x7f060128;
	public static final int dialytext12=0x7f06013b;
	public static final int dialytext2=0x7f060125;
	public static final int dialytext22=0x7f060129;
	public static final int dialytext3=0x7f060126;
	public static final int dialytext33=0x7f06012a;
	public static final int dialytext4=0x7f060127;
	public static final int dialytext44=0x7f06012b;
	public static final int dialytext5=0x7f060135;
	public static final int dialytext55=0x7f06012d;
	public static final int dialytext6=0x7f060136;
	public static final int dialytext66=0x7f06012e;
	public static final int dialytext7=0x7f060137;
	public static final int dialytext77=0x7f06012f;
	public static final int dialytext8=0x7f060138;
	public static final int dialytext88=0x7f060130;
	public static final int dialytext9=0x7f060139;
	public static final int dialytext99=0x7f060131;
	public static final int dialytextt=0x7f060123;
	public static final int diaodu=0x7f060049;
	public static final int diaoduButton=0x7f06001e;
	public static final int diaodubutton=0x7f06004a;
	/**
	 * passenger 0x200, dirver 0x201, carpool 0x202 and seting 0x203 are four consecutive values,
	 * followed by passengertomap 0x204 and passengertophone 0x205.
	 */
	public static final int dirver=0x7f060201;
	public static final int dirversallback=0x7f0601f8;
	public static final int dirversallbar=0x7f0601f6;
	public static final int dirversalltomap=0x7f0601f9;
	public static final int dirvertitle=0x7f0601f7;
	/**
	 * disText3 and disText4 are 0x39 and 0x3a, buttonright takes 0x3b, and disText5 and disText6
	 * continue at 0x3c and 0x3d. buttonleft is 0x38, just below them.
	 */
	public static final int disText3=0x7f060039;
	public static final int disText4=0x7f06003a;
	public static final int disText5=0x7f06003c;
	public static final int disText6=0x7f06003d;
	public static final int dxfx=0x7f06006d;
	public static final int edit=0x7f0601be;
	/**
	 * editText3 (0x13d) is lower than editText1 (0x13e), and textView2 to textView4 (0x13f, 0x141,
	 * 0x142) fall between editText1 and editText4 (0x143).
	 */
	public static final int editText1=0x7f06013e;
	public static final int editText2=0x7f060140;
	public static final int editText3=0x7f06013d;
	public static final int editText4=0x7f060143;
	public static final int edittext=0x7f060051;
	public static final int edittextt=0x7f060085;
	/**
	 * The enterstation views run enterstationMapView 0x52, enterstationlay 0x53,
	 * enterstation_listview 0x54, enterstation_linename 0x55 and enterstation_direction 0x56, then
	 * station_text 0x57 and enterstation_stationname 0x58.
	 */
	public static final int enterstationMapView=0x7f060052;
	public static final int enterstation_direction=0x7f060056;
	public static final int enterstation_linename=0x7f060055;
	public static final int enterstation_listview=0x7f060054;
	public static final int enterstation_stationname=0x7f060058;
	public static final int enterstationlay=0x7f060053;
	public static final int fabu=0x7f06004b;
	public static final int fabu2=0x7f060067;
	public static final int fabu3=0x7f06006b;
	public static final int fangxiang=0x7f060033;
	public static final int favorite_information=0x7f060060;
	public static final int favorite_message=0x7f060061;
	public static final int favorite_picture=0x7f06005e;
	public static final int favorite_type=0x7f06005f;
	public static final int favorites_button_car=0x7f0600c4;
	public static final int favorites_button_walk=0x7f0600de;
	public static final int favorites_showlistview=0x7f06005d;
	public static final int fbxxdate=0x7f060065;
	public static final int fbxxedit=0x7f060069;
	public static final int fbxxhuatong=0x7f06006c;
	public static final int fbxxpleace=0x7f060066;
	public static final int fbxxspinner=0x7f06006a;
	public static final int fbxxtime=0x7f060068;
	public static final int feedback=0x7f0600f9;
	public static final int fill=0x7f060001;
	public static final int frame=0x7f060044;
	public static final int gallary=0x7f06003f;
	/**
	 * The 12 gis-prefixed fields fill 0x71 to 0x7c with nothing between them. gistextView1 (0x77)
	 * and gistextview (0x78) differ only in case.
	 */
	public static final int gisbutton1=0x7f060075;
	public static final int gisedittextt=0x7f060072;
	public static final int gislayout=0x7f060074;
	public static final int gismain_listview=0x7f06007c;
	public static final int gisprogressbar=0x7f060073;
	public static final int gistextView1=0x7f060077;
	public static final int gistextview=0x7f060078;
	public static final int gistextview2=0x7f060079;
	public static final int gistitle=0x7f060071;
	public static final int gistv=0x7f060076;
	public static final int gistvv=0x7f06007a;
	public static final int gistvvv=0x7f06007b;
	public static final int gjxlbeijing=0x7f060084;
	public static final int gridView=0x7f0601c0;
	public static final int handle=0x7f0600e4;
	public static final int header_layout=0x7f060091;
	public static final int hengxian=0x7f0600ad;
	public static final int image=0x7f06005b;
	public static final int imageButton1=0x7f060064;
	public static final int imageButton2=0x7f0600b8;
	public static final int imageButton4=0x7f0600b5;
	public static final int imageView=0x7f060081;
	public static final int imageView1=0x7f060082;
	public static final int imageView2=0x7f060083;
	public static final int imagedian=0x7f060110;
	public static final int imagee=0x7f060155;
	/**
	 * imageview1 is 0x216 and imageView1 is 0x82: case alone separates the two names.
	 */
	public static final int imageview1=0x7f060216;
	public static final int imageview2=0x7f06021c;
	public static final int imageview3=0x7f06021f;
	public static final int imv1=0x7f060223;
	public static final int imv2=0x7f0601e2;
	public static final int info=0x7f06000f;
	public static final int info_qzone_mail=0x7f0600f7;
	public static final int itemAddress=0x7f0601cd;
	public static final int itemCheckLooks=0x7f0600f2;
	public static final int itemCheckMaps=0x7f0600f3;
	public static final int itemName=0x7f0601cc;
	public static final int itemPhone=0x7f0601ce;
	public static final int jdstation=0x7f060173;
	public static final int jiage=0x7f060107;
	public static final int jiage1=0x7f060108;
	public static final int layout=0x7f060087;
	public static final int layoutbutton=0x7f0600a0;
	public static final int leftLayout=0x7f060181;
	public static final int linear=0x7f0601d1;
	public static final int linefiletxt=0x7f06016e;
	public static final int list500=0x7f0601fb;
	public static final int listview=0x7f0601c7;
	public static final int locbutton=0x7f0600a1;
	public static final int locbutton1=0x7f0600a2;
	public static final int loccashedit=0x7f06009e;
	public static final int loccashedit1=0x7f06009f;
	public static final int loctext=0x7f06009c;
	public static final int main=0x7f0601bd;
	public static final int mainRLayout=0x7f06017f;
	public static final int main_bottom=0x7f0600b9;
	/**
	 * main_button_a is 0xa9, but main_button_c (0xb4) is below main_button_b (0xb6).
	 */
	public static final int main_button_a=0x7f0600a9;
	public static final int main_button_b=0x7f0600b6;
	public static final int main_button_c=0x7f0600b4;
	public static final int main_dialog_changebutton=0x7f0600ba;
	public static final int main_dialog_openbutton=0x7f0600bd;
	public static final int main_dialog_openbutton2=0x7f0600c0;
	public static final int main_edittext=0x7f0600a8;
	public static final int main_item_text=0x7f06008e;
	public static final int main_item_text1=0x7f0601fe;
	public static final int main_item_text2=0x7f0601ff;
	public static final int main_item_text_content=0x7f06008f;
	public static final int main_layout=0x7f0600a5;
	public static final int main_layout_headview=0x7f0600a7;
	public static final int main_listview=0x7f06008d;
	public static final int main_mapView=0x7f0600a6;
	public static final int main_mylocationGPS=0x7f0600b7;
	public static final int main_null=0x7f0600ac;
	public static final int mapCljk=0x7f060070;
	public static final int mapDirver=0x7f0601f3;
	public static final int mapDirvers=0x7f0601f4;
	public static final int mapView1=0x7f0600e0;
	public static final int mapView_gaode=0x7f0601c8;
	public static final int map_View=0x7f06007f;
	/**
	 * map_listitem_1_h 0xce, map_listitem_1_f 0xcf, map_listpic_1_f 0xd0, map_listitem_1_ 0xd1,
	 * map_listitem_1_t 0xd2 and map_listpic_1_t 0xd3 form one run. The _2_ set repeats the same
	 * pattern exactly six values higher, 0xd4 to 0xd9.
	 */
	public static final int map_listitem_1_=0x7f0600d1;
	public static final int map_listitem_1_f=0x7f0600cf;
	public static final int map_listitem_1_h=0x7f0600ce;
	public static final int map_listitem_1_t=0x7f0600d2;
	public static final int map_listitem_2_=0x7f0600d7;
	public static final int map_listitem_2_f=0x7f0600d5;
	public static final int map_listitem_2_h=0x7f0600d4;
	public static final int map_listitem_2_t=0x7f0600d8;
	/**
	 * The two prefixes interleave over 0xc7 to 0xcd: map_searchroute_listitem_number 0xc7, _way
	 * 0xc8, _t_distance 0xc9, map_listitem_distance 0xca, map_searchroute_listitem_t_time 0xcb,
	 * map_listitem_time 0xcc and map_listitem_minute 0xcd.
	 */
	public static final int map_listitem_distance=0x7f0600ca;
	public static final int map_listitem_minute=0x7f0600cd;
	public static final int map_listitem_time=0x7f0600cc;
	public static final int map_listpic_1_f=0x7f0600d0;
	public static final int map_listpic_1_t=0x7f0600d3;
	public static final int map_listpic_2_f=0x7f0600d6;
	public static final int map_listpic_2_t=0x7f0600d9;
	public static final int map_searchroute_carshowlistview=0x7f0600c5;
	public static final int map_searchroute_dialog_headview=0x7f0600c6;
	public static final int map_searchroute_listitem_number=0x7f0600c7;
	public static final int map_searchroute_listitem_t_distance=0x7f0600c9;
	public static final int map_searchroute_listitem_t_time=0x7f0600cb;
	public static final int map_searchroute_listitem_way=0x7f0600c8;
	public static final int map_searchroute_showlistview=0x7f0600db;
	public static final int map_searchroute_showlistview2=0x7f0600dd;
	public static final int map_searchroute_walkshowlistview=0x7f0600df;
	public static final int mapcljkbtn1=0x7f0600e5;
	public static final int mapcljkbtn2=0x7f0600e7;
	public static final int mapcljkrel=0x7f0600e1;
	public static final int mapcljksp1=0x7f0600e6;
	public static final int mapcljksp2=0x7f0600e8;
	public static final int mapsearchroutebus01=0x7f0600da;
	public static final int mapsearchroutebus2=0x7f0600dc;
	public static final int myImageViewcenter2=0x7f0600af;
	public static final int myImageViewgps=0x7f060080;
	public static final int nameEditText=0x7f0601ec;
	public static final int nickName=0x7f0601bf;
	public static final int officlist=0x7f060113;
	public static final int officlisttext=0x7f060111;
	/**
	 * The offline_ fields run edittext 0x114, listview_city 0x115 and textview 0x116, then the
	 * buttons start 0x117, getinfo 0x118, pause 0x119 and remove 0x11a.
	 */
	public static final int offline_button_getinfo=0x7f060118;
	public static final int offline_button_pause=0x7f060119;
	public static final int offline_button_remove=0x7f06011a;
	public static final int offline_button_start=0x7f060117;
	public static final int offline_edittext=0x7f060114;
	public static final int offline_listview_city=0x7f060115;
	public static final int offline_textview=0x7f060116;
	public static final int open=0x7f060168;
	public static final int page=0x7f060153;
	public static final int paibanbar=0x7f06013c;
	public static final int paibanbotton=0x7f060144;
	public static final int paibanedit=0x7f060151;
	public static final int paibanimageview=0x7f060154;
	public static final int paibanlist=0x7f060148;
	public static final int paibanprogress=0x7f060152;
	public static final int pailiang=0x7f06010a;
	public static final int pailiang1=0x7f06010b;
	public static final int passEditText=0x7f0601ed;
	public static final int passenger=0x7f060200;
	public static final int passengertitletext=0x7f06020e;
	public static final int passengertomap=0x7f060204;
	public static final int passengertophone=0x7f060205;
	/**
	 * personone 0x212, persontwo 0x213, personthree 0x214 and personfour 0x215 count up in word
	 * order, while the fields are declared alphabetically with four first.
	 */
	public static final int personfour=0x7f060215;
	public static final int personone=0x7f060212;
	public static final int personthree=0x7f060214;
	public static final int persontwo=0x7f060213;
	public static final int poiAddress=0x7f060157;
	public static final int poiName=0x7f060156;
	public static final int popEnd=0x7f06015a;
	public static final int popStart=0x7f060158;
	public static final int poptext=0x7f060159;
	public static final int proDetail=0x7f0601cf;
	public static final int progressbar=0x7f060086;
	public static final int progressbar_from=0x7f0600bc;
	public static final int progressbar_to=0x7f0600bf;
	public static final int publichelp=0x7f060221;
	public static final int publishtext=0x7f06021e;
	public static final int pullDownFromTop=0x7f060002;
	public static final int pullUpFromBottom=0x7f060003;
	public static final int pull_refresh_grid=0x7f0600f4;
	/**
	 * pull_to_refresh_text 0x15b, pull_to_refresh_progress 0x15c and pull_to_refresh_image 0x15d
	 * run in the reverse of their declared order.
	 */
	public static final int pull_to_refresh_image=0x7f06015d;
	public static final int pull_to_refresh_progress=0x7f06015c;
	public static final int pull_to_refresh_text=0x7f06015b;
	public static final int qzone=0x7f060094;
	public static final int rang1=0x7f060167;
	public static final int rangbar=0x7f060165;
	public static final int rangbutton=0x7f060166;
	public static final int register=0x7f0601f1;
	public static final int relate1=0x7f060211;
	public static final int relative=0x7f0601fa;
	public static final int relativeLayout=0x7f06007d;
	public static final int relativeLayout1=0x7f060025;
	public static final int relativeLayout2=0x7f060026;
	public static final int relativeLayout3=0x7f06002a;
	public static final int renren_reset=0x7f0600fd;
	public static final int result=0x7f06017e;
	public static final int rightLayout=0x7f060182;
	public static final int run_image=0x7f0601c9;
	public static final int satellite=0x7f06010d;
	public static final int satellite1=0x7f06010e;
	public static final int saveFlage=0x7f0600b1;
	public static final int saveplace1=0x7f0600ed;
	public static final int scrollView=0x7f0601f5;
	public static final int searchroute_butt=0x7f0600b2;
	public static final int setcheck=0x7f06016d;
	public static final int seting=0x7f060203;
	public static final int setting=0x7f06016a;
	public static final int settingtext=0x7f06016c;
	public static final int shareto=0x7f0601b0;
	public static final int shareto_top=0x7f0601b1;
	public static final int shiyan=0x7f0600fe;
	public static final int shiyan_view=0x7f0600ff;
	public static final int shuxian=0x7f0600ae;
	public static final int sina_reset=0x7f0600fc;
	public static final int slipButton=0x7f060040;
	public static final int speed=0x7f0600ab;
	public static final int spinner=0x7f060046;
	public static final int spinner1=0x7f0601e7;
	public static final int spinnerChe=0x7f060047;
	public static final int spinnerLu=0x7f060048;
	public static final int spinnerText1=0x7f060041;
	public static final int spinnerText2=0x7f060043;
	public static final int spinnerText3=0x7f060042;
	public static final int spinnerimage=0x7f060027;
	public static final int station_ItemImage=0x7f06005a;
	public static final int station_ItemText=0x7f06005c;
	public static final int station_image=0x7f060059;
	public static final int station_savetxt=0x7f060171;
	public static final int station_text=0x7f060057;
	public static final int stationaddr=0x7f060176;
	public static final int stationaddr1=0x7f060177;
	public static final int stationfiletxt=0x7f06016f;
	public static final int stationjd=0x7f060172;
	public static final int stationtest=0x7f060178;
	public static final int stationwd=0x7f060174;
	/**
	 * The step values do not follow the word: steptwo 0x210 is lowest, then stepthree 0x217,
	 * stepone 0x21d and steppublish 0x220.
	 */
	public static final int stepone=0x7f06021d;
	public static final int steppublish=0x7f060220;
	public static final int stepthree=0x7f060217;
	public static final int steptwo=0x7f060210;
	/**
	 * stroke is entry 0, so its full ID is the bare type prefix 0x7f060000 = 2131099648 in
	 * decimal.
	 */
	public static final int stroke=0x7f060000;
	public static final int surfaceView=0x7f060164;
	public static final int surfaceView1=0x7f0601c6;
	public static final int tenctener_reset=0x7f0600fb;
	/**
	 * text1 to text8 are 0x149 to 0x150, so textN is 0x148 + N: text8 is 0x148 + 8 = 0x150.
	 */
	public static final int text1=0x7f060149;
	public static final int text11=0x7f0601e0;
	public static final int text1distance=0x7f060209;
	public static final int text1people=0x7f06020b;
	public static final int text2=0x7f06014a;
	public static final int text3=0x7f06014b;
	public static final int text4=0x7f06014c;
	public static final int text5=0x7f06014d;
	public static final int text6=0x7f06014e;
	public static final int text7=0x7f06014f;
	public static final int text8=0x7f060150;
	public static final int textView=0x7f06007e;
	public static final int textView1=0x7f06008a;
	public static final int textView2=0x7f06013f;
	public static final int textView3=0x7f060141;
	public static final int textView4=0x7f060142;
	public static final int textViewv=0x7f060090;
	public static final int text_headview=0x7f060186;
	public static final int text_t_displacement=0x7f060188;
	public static final int text_t_distance=0x7f060187;
	public static final int text_t_price=0x7f060189;
	public static final int textdestation=0x7f060207;
	public static final int textlayout=0x7f0601dd;
	public static final int textplace=0x7f060206;
	public static final int textscroll=0x7f0601dc;
	public static final int texttip=0x7f06020d;
	public static final int texttt=0x7f060225;
	/**
	 * textview 0x2b, textview2 0x2d, textview3 0x2f and textview4 0x2e, with blowteview at 0x2c
	 * and blowteview2 at 0x30 between them, so textview4 is one below textview3.
	 */
	public static final int textview=0x7f06002b;
	public static final int textview2=0x7f06002d;
	public static final int textview3=0x7f06002f;
	public static final int textview4=0x7f06002e;
	public static final int textview5=0x7f060031;
	public static final int tijiao=0x7f06006f;
	/**
	 * tipnone 0x218, tiptwo 0x219, tipfour 0x21a and tipfive 0x21b rise in count order, opposite
	 * to their alphabetical declaration.
	 */
	public static final int tipfive=0x7f06021b;
	public static final int tipfour=0x7f06021a;
	public static final int tipnone=0x7f060218;
	public static final int tiptwo=0x7f060219;
	public static final int title=0x7f06011c;
	public static final int title_bar=0x7f0601ba;
	public static final int titletext=0x7f060023;
	public static final int toMap=0x7f0601fc;
	public static final int toPhone=0x7f0601fd;
	public static final int todirver=0x7f060222;
	public static final int topic_listview=0x7f0601bb;
	public static final int total=0x7f0601e1;
	public static final int tv=0x7f060089;
	/**
	 * tv11CLJK (0x10) sorts before tv1CLJK (0x11) because 1 (0x31) is below C (0x43). The pairs
	 * alternate up to tv7CLJK at 0x1d, 14 values in all.
	 */
	public static final int tv11CLJK=0x7f060010;
	public static final int tv1CLJK=0x7f060011;
	public static final int tv22CLJK=0x7f060012;
	public static final int tv2CLJK=0x7f060013;
	public static final int tv33CLJK=0x7f060014;
	public static final int tv3CLJK=0x7f060015;
	public static final int tv44CLJK=0x7f060016;
	public static final int tv4CLJK=0x7f060017;
	public static final int tv55CLJK=0x7f060018;
	public static final int tv5CLJK=0x7f060019;
	public static final int tv66CLJK=0x7f06001a;
	public static final int tv6CLJK=0x7f06001b;
	public static final int tv77CLJK=0x7f06001c;
	public static final int tv7CLJK=0x7f06001d;
	public static final int tvrenr=0x7f0601b8;
	public static final int tvsina=0x7f0601b6;
	public static final int tvtenc=0x7f0601b4;
	public static final int tvv=0x7f06008b;
	public static final int tvvv=0x7f06008c;
	public static final int txtcity=0x7f060098;
	public static final int uctool_list=0x7f06018e;
	public static final int uctools_button=0x7f06018d;
	public static final int uctools_edit=0x7f06018c;
	public static final int uctools_layout=0x7f06018a;
	public static final int uctools_layout1=0x7f06018b;
	/**
	 * umeng_fb_content 0x1ac, umeng_fb_age_spinner 0x1ad, umeng_fb_gender_spinner 0x1ae and
	 * umeng_fb_submit 0x1af come straight after the other 22 umeng_fb_ values, 0x196 to 0x1ab.
	 */
	public static final int umeng_fb_age_spinner=0x7f0601ad;
	public static final int umeng_fb_content=0x7f0601ac;
	public static final int umeng_fb_gender_spinner=0x7f0601ae;
	public static final int umeng_fb_submit=0x7f0601af;
	/**
	 * The seven umeng_common_ fields occupy 0x18f to 0x195.
	 */
	public static final int umeng_common_app=0x7f06018f;
	public static final int umeng_common_appIcon=0x7f060190;
	public static final int umeng_common_description=0x7f060194;
	public static final int umeng_common_notification=0x7f060192;
	public static final int umeng_common_progress_bar=0x7f060195;
	public static final int umeng_common_progress_text=0x7f060191;
	public static final int umeng_common_title=0x7f060193;
	public static final int umeng_fb_atomLinearLayout=0x7f060196;
	public static final int umeng_fb_atom_left_margin=0x7f060197;
	public static final int umeng_fb_atom_right_margin=0x7f06019b;
	public static final int umeng_fb_atomtxt=0x7f060199;
	public static final int umeng_fb_bottom_sub=0x7f06019d;
	public static final int umeng_fb_btnSendFb=0x7f06019f;
	public static final int umeng_fb_bubble=0x7f060198;
	public static final int umeng_fb_conversation_title=0x7f06019c;
	public static final int umeng_fb_dev_reply=0x7f0601a3;
	public static final int umeng_fb_editTxtFb=0x7f06019e;
	public static final int umeng_fb_exitBtn=0x7f0601a7;
	public static final int umeng_fb_feedbackpreview=0x7f0601a2;
	public static final int umeng_fb_goback_btn=0x7f0601aa;
	public static final int umeng_fb_imgBtn_submitFb=0x7f0601a0;
	public static final int umeng_fb_new_dev_reply_box=0x7f0601a6;
	public static final int umeng_fb_new_reply_alert_title=0x7f0601a5;
	public static final int umeng_fb_new_reply_notifier=0x7f0601a1;
	public static final int umeng_fb_rootId=0x7f0601a9;
	public static final int umeng_fb_see_detail_btn=0x7f0601a8;
	public static final int umeng_fb_see_list_btn=0x7f0601ab;
	public static final int umeng_fb_stateOrTime=0x7f06019a;
	public static final int umeng_fb_state_or_date=0x7f0601a4;
	public static final int updownstationtxt=0x7f060170;
	public static final int v_update=0x7f0600f8;
	public static final int ver=0x7f0601cb;
	public static final int viewPlace=0x7f0600ef;
	public static final int viewflow=0x7f060093;
	public static final int viewflowindic=0x7f060092;
	public static final int views=0x7f0601ca;
	public static final int wbfx=0x7f06006e;
	public static final int wdstation=0x7f060175;
	public static final int web1=0x7f060224;
	public static final int web2=0x7f0601e3;
	public static final int webview=0x7f0601d0;
	public static final int wordCount=0x7f0601bc;
	/**
	 * The worktime group runs worktimebar 0x1d5, worktimeedit 0x1d6, worktimeprogress 0x1d7,
	 * worktimebotton 0x1d8, worktimebthup 0x1d9, worktimebthdown 0x1da and worktimename 0x1db.
	 * After textscroll 0x1dc and textlayout 0x1dd come worktime 0x1de and worktime1 0x1df.
	 */
	public static final int worktime=0x7f0601de;
	public static final int worktime1=0x7f0601df;
	public static final int worktimebar=0x7f0601d5;
	public static final int worktimebotton=0x7f0601d8;
	public static final int worktimebthdown=0x7f0601da;
	public static final int worktimebthup=0x7f0601d9;
	public static final int worktimeedit=0x7f0601d6;
	public static final int worktimename=0x7f0601db;
	public static final int worktimeprogress=0x7f0601d7;
	public static final int writePlace=0x7f0600eb;
	public static final int writeTel=0x7f0600ec;
	public static final int xiangyou=0x7f06003e;
	/**
	 * The xingche group runs xingchebar 0x1e5, xingcheedit 0x1e6, spinner1 0x1e7, xingchebotton
	 * 0x1e8, xingchebthup 0x1e9, xingchebthdown 0x1ea and xingchelist 0x1eb.
	 */
	public static final int xingchebar=0x7f0601e5;
	public static final int xingchebotton=0x7f0601e8;
	public static final int xingchebthdown=0x7f0601ea;
	public static final int xingchebthup=0x7f0601e9;
	public static final int xingcheedit=0x7f0601e6;
	public static final int xingchelist=0x7f0601eb;
	public static final int xuanzexianl=0x7f060029;
	public static final int yongduxinxi=0x7f060101;
	public static final int yongduxinxi1=0x7f060102;
	public static final int yuyin=0x7f0600aa;
	/**
	 * nameEditText 0x1ec, passEditText 0x1ed, zcdl_cb1 0x1ee, zcdl_cb2 0x1ef, BtnZCDL 0x1f0 and
	 * register 0x1f1 are six consecutive values.
	 */
	public static final int zcdl_cb1=0x7f0601ee;
	public static final int zcdl_cb2=0x7f0601ef;
	public static final int zhandian=0x7f060035;
	public static final int zidaikuan=0x7f06009d;
}
