/*
 * Maps each drawable resource name to its int ID in the 0x7f02EEEE form, where 0x02 is the
 * drawable type and the low 16 bits are the entry index. Values rise by one per field with no
 * gaps, from aredlystation at 0x000 to zp_26 at 0x170, 369 entries in all. Fields sort by name in
 * character order, except the belronex_ block, which sits between zdmm_logo and zhangzhou_logo.
 * Each field is a compile-time constant, so Java copies its value into every class that reads it,
 * and those classes must be recompiled after a value changes.
 */
package com.dalrador;

/**
 * 图片
 */
public final class R$drawable{
	public static final int aredlystation=0x7f020000;
	public static final int b=0x7f020001;
	public static final int background=0x7f020002;
	public static final int bar_03=0x7f020003;
	/**
	 * beijing is 0x04 and beijing0001 is 0x05: a name that is a prefix of another sorts first.
	 */
	public static final int beijing=0x7f020004;
	public static final int beijing0001=0x7f020005;
	public static final int bg=0x7f020006;
	/**
	 * The biankuang names fill 0x07 to 0x11 (7 to 17) in character order, so biankuang11 (0x09)
	 * comes before biankuang2 (0x0a), because 1 sorts below 2 whatever follows it.
	 */
	public static final int biankuang=0x7f020007;
	public static final int biankuang1=0x7f020008;
	public static final int biankuang11=0x7f020009;
	public static final int biankuang2=0x7f02000a;
	public static final int biankuang22=0x7f02000b;
	public static final int biankuang3=0x7f02000c;
	public static final int biankuang33=0x7f02000d;
	public static final int biankuang4=0x7f02000e;
	public static final int biankuang44=0x7f02000f;
	public static final int biankuang5=0x7f020010;
	public static final int biankuang55=0x7f020011;
	/**
	 * bus, bus_search_text and bussearchbutton take 0x12, 0x13 and 0x14 because the underscore
	 * (0x5F) sorts below the letter s (0x73).
	 */
	public static final int bus=0x7f020012;
	public static final int bus_search_text=0x7f020013;
	public static final int bussearchbutton=0x7f020014;
	public static final int button1=0x7f020015;
	public static final int button2=0x7f020016;
	public static final int chakan=0x7f020017;
	public static final int chakan2=0x7f020018;
	public static final int changexml=0x7f020019;
	public static final int checkbox=0x7f02001a;
	public static final int choosebar=0x7f02001b;
	public static final int choosebar1=0x7f02001c;
	public static final int chouti1=0x7f02001d;
	public static final int chouti2=0x7f02001e;
	public static final int ckpb=0x7f02001f;
	public static final int cljkback=0x7f020020;
	/**
	 * Each cljkcl group is a numbered pair followed by an xml variant on the next entry:
	 * cljkclsp1, cljkclsp2 and cljkclspxml are 0x21, 0x22 and 0x23, and the wz and xx groups
	 * repeat this at 0x24 to 0x29.
	 */
	public static final int cljkclsp1=0x7f020021;
	public static final int cljkclsp2=0x7f020022;
	public static final int cljkclspxml=0x7f020023;
	public static final int cljkclwz1=0x7f020024;
	public static final int cljkclwz2=0x7f020025;
	public static final int cljkclwzxml=0x7f020026;
	public static final int cljkclxx1=0x7f020027;
	public static final int cljkclxx2=0x7f020028;
	public static final int cljkclxxxml=0x7f020029;
	public static final int cljkinfo2=0x7f02002a;
	public static final int cljkspinnerback=0x7f02002b;
	public static final int cljkstart=0x7f02002c;
	public static final int ddrz=0x7f02002d;
	public static final int default_homebg=0x7f02002e;
	public static final int dhbg=0x7f02002f;
	public static final int dialog_back=0x7f020030;
	public static final int dialogbj=0x7f020031;
	public static final int dialogdl=0x7f020032;
	public static final int dialogzc=0x7f020033;
	public static final int dl1=0x7f020034;
	public static final int dl2=0x7f020035;
	public static final int dongwei_gps=0x7f020036;
	public static final int down=0x7f020037;
	public static final int dtck=0x7f020038;
	public static final int dtck1=0x7f020039;
	public static final int dtzdcx=0x7f02003a;
	public static final int dzdt2=0x7f02003b;
	public static final int enter1=0x7f02003c;
	public static final int enterbar=0x7f02003d;
	public static final int exitdian1=0x7f02003e;
	public static final int fabuback=0x7f02003f;
	public static final int faduanxin=0x7f020040;
	public static final int faduanxin1=0x7f020041;
	public static final int fanhui=0x7f020042;
	public static final int fanhui2=0x7f020043;
	public static final int fbheader=0x7f020044;
	public static final int fbheader1=0x7f020045;
	public static final int fbheader2=0x7f020046;
	public static final int fbxx=0x7f020047;
	public static final int fbxxht=0x7f020048;
	public static final int fbxxht1=0x7f020049;
	public static final int fbxxleft=0x7f02004a;
	public static final int fbxxleft1=0x7f02004b;
	public static final int fbxxleftxml=0x7f02004c;
	/**
	 * fbxxmidxml (0x4d) sorts before fbxxmind (0x4e) because d comes before n. So unlike the left
	 * and right groups, where the xml variant is last (fbxxleftxml 0x4c, fbxxrightxml 0x52), this
	 * one comes first.
	 */
	public static final int fbxxmidxml=0x7f02004d;
	public static final int fbxxmind=0x7f02004e;
	public static final int fbxxmind1=0x7f02004f;
	public static final int fbxxright=0x7f020050;
	public static final int fbxxright1=0x7f020051;
	public static final int fbxxrightxml=0x7f020052;
	public static final int fenxiang=0x7f020053;
	public static final int fenxiang1=0x7f020054;
	public static final int fenxing_07=0x7f020055;
	/**
	 * The 19 gj-prefixed names fill 0x56 to 0x68 (86 to 104) with no other names between them.
	 */
	public static final int gjcljk=0x7f020056;
	public static final int gjcxhc=0x7f020057;
	public static final int gjdzzp=0x7f020058;
	public static final int gjfdnl=0x7f020059;
	public static final int gjluwenzi=0x7f02005a;
	public static final int gjqxgl=0x7f02005b;
	public static final int gjxctx=0x7f02005c;
	public static final int gjxlbeijing=0x7f02005d;
	public static final int gjxlcx=0x7f02005e;
	public static final int gjxlfx=0x7f02005f;
	public static final int gjxllist=0x7f020060;
	public static final int gjxlsousuo=0x7f020061;
	public static final int gjxtsz=0x7f020062;
	public static final int gjzcdl=0x7f020063;
	public static final int gjzdcx=0x7f020064;
	public static final int gjzdcx_annei=0x7f020065;
	public static final int gjzdcx_annei1=0x7f020066;
	public static final int gjzdcx_biaoti=0x7f020067;
	public static final int gjzdcx_sousuo=0x7f020068;
	public static final int gongneng=0x7f020069;
	public static final int gppss=0x7f02006a;
	public static final int greenlight=0x7f02006b;
	public static final int gywm=0x7f02006c;
	public static final int head=0x7f02006d;
	public static final int help=0x7f02006e;
	public static final int hengxian=0x7f02006f;
	public static final int hjdu=0x7f020070;
	public static final int ht2=0x7f020071;
	public static final int ht6=0x7f020072;
	/**
	 * The _logo names are scattered over 0x73, 0xc9, 0xd6, 0x132 and 0x16c, because position
	 * follows the whole name, not the suffix.
	 */
	public static final int huangshi_logo=0x7f020073;
	public static final int huatongxml=0x7f020074;
	/**
	 * icon is entry 0x75 = 117, so its full ID is 0x7f020075 = 2130837504 + 117 = 2130837621 in
	 * decimal.
	 */
	public static final int icon=0x7f020075;
	public static final int icon_head=0x7f020076;
	public static final int icon_nav_bus_h=0x7f020077;
	public static final int icon_nav_end_h=0x7f020078;
	public static final int icon_nav_start_h=0x7f020079;
	public static final int jiankong=0x7f02007a;
	public static final int jiankong2=0x7f02007b;
	public static final int listview_color=0x7f02007c;
	public static final int lxgh_car=0x7f02007d;
	public static final int lxgh_walk=0x7f02007e;
	/**
	 * main_biankuang1 to main_biankuang5 sit on 0x7f to 0x83 (127 to 131), one entry per digit.
	 */
	public static final int main_biankuang1=0x7f02007f;
	public static final int main_biankuang2=0x7f020080;
	public static final int main_biankuang3=0x7f020081;
	public static final int main_biankuang4=0x7f020082;
	public static final int main_biankuang5=0x7f020083;
	public static final int main_null=0x7f020084;
	public static final int main_open=0x7f020085;
	/**
	 * The main_ names, 0x7f to 0x87, all precede mainhtxml (0x88) because the underscore (0x5F)
	 * sorts below h (0x68).
	 */
	public static final int main_searchroute_help01=0x7f020086;
	public static final int main_searchroute_help02=0x7f020087;
	public static final int mainhtxml=0x7f020088;
	public static final int mainss1=0x7f020089;
	public static final int mainss2=0x7f02008a;
	public static final int mainssxml=0x7f02008b;
	public static final int map_b=0x7f02008c;
	public static final int map_b_b=0x7f02008d;
	public static final int mapsearchlistbusdown=0x7f02008e;
	public static final int mapsearchlistbuson=0x7f02008f;
	public static final int mark=0x7f020090;
	public static final int mark1=0x7f020091;
	public static final int menu_fkbz=0x7f020092;
	public static final int menu_refresh=0x7f020093;
	public static final int menu_wddd=0x7f020094;
	public static final int menu_zbrm=0x7f020095;
	public static final int menu_zbzd=0x7f020096;
	public static final int mmbg=0x7f020097;
	public static final int nowstation=0x7f020098;
	public static final int off_btn=0x7f020099;
	public static final int officdian=0x7f02009a;
	public static final int officlist=0x7f02009b;
	public static final int on_btn=0x7f02009c;
	/**
	 * The zero-padded suffixes make name order match numeric order, so operationlog_01 to
	 * operationlog_04 are 0x9d to 0xa0 (157 to 160).
	 */
	public static final int operationlog_01=0x7f02009d;
	public static final int operationlog_02=0x7f02009e;
	public static final int operationlog_03=0x7f02009f;
	public static final int operationlog_04=0x7f0200a0;
	public static final int paiban=0x7f0200a1;
	public static final int paibanedit=0x7f0200a2;
	public static final int paibanedit1=0x7f0200a3;
	public static final int paibanitemedit=0x7f0200a4;
	public static final int paibanitemedit1=0x7f0200a5;
	public static final int pass=0x7f0200a6;
	/**
	 * The pattern_ names (0xa7 to 0xab) come before the patternround_ names (0xac to 0xae) because
	 * the underscore sorts below r.
	 */
	public static final int pattern_arrow=0x7f0200a7;
	public static final int pattern_line=0x7f0200a8;
	public static final int pattern_line_error=0x7f0200a9;
	public static final int pattern_line_semicircle=0x7f0200aa;
	public static final int pattern_line_semicircle_error=0x7f0200ab;
	public static final int patternround_clicked=0x7f0200ac;
	public static final int patternround_error=0x7f0200ad;
	public static final int patternround_normal=0x7f0200ae;
	public static final int pause=0x7f0200af;
	public static final int play=0x7f0200b0;
	public static final int poibutton_beijing=0x7f0200b1;
	public static final int poibutton_image=0x7f0200b2;
	public static final int popend=0x7f0200b3;
	public static final int popstart=0x7f0200b4;
	public static final int ppop=0x7f0200b5;
	public static final int pulltorefresh_down_arrow=0x7f0200b6;
	public static final int pulltorefresh_up_arrow=0x7f0200b7;
	public static final int qihuan1=0x7f0200b8;
	public static final int qihuan2=0x7f0200b9;
	public static final int quan1=0x7f0200ba;
	public static final int radio_01=0x7f0200bb;
	public static final int radio_02=0x7f0200bc;
	/**
	 * Digits sort below letters, so rang1 and rang3 (0xbe, 0xbf) come before rangback (0xc0). No
	 * rang2 entry exists, so rang3 directly follows rang1.
	 */
	public static final int rang=0x7f0200bd;
	public static final int rang1=0x7f0200be;
	public static final int rang3=0x7f0200bf;
	public static final int rangback=0x7f0200c0;
	public static final int rangbacklittle=0x7f0200c1;
	public static final int rangbar=0x7f0200c2;
	public static final int rangrang=0x7f0200c3;
	public static final int scrollbar_handle_vertical=0x7f0200c4;
	public static final int setpassword=0x7f0200c5;
	public static final int setting=0x7f0200c6;
	public static final int shape_bg=0x7f0200c7;
	public static final int shape_line=0x7f0200c8;
	public static final int shiyan_logo=0x7f0200c9;
	public static final int shopbigback=0x7f0200ca;
	public static final int shoucang=0x7f0200cb;
	public static final int shoucang1=0x7f0200cc;
	public static final int shuruwenzi=0x7f0200cd;
	public static final int shuxian=0x7f0200ce;
	/**
	 * spinnerback, spinnerbcak and spinnerbigback are three separate entries, 0xcf, 0xd0 and 0xd1,
	 * ordered by their eighth and ninth characters.
	 */
	public static final int spinnerback=0x7f0200cf;
	public static final int spinnerbcak=0x7f0200d0;
	public static final int spinnerbigback=0x7f0200d1;
	public static final int ssearchbutton=0x7f0200d2;
	public static final int state_radio=0x7f0200d3;
	public static final int sxbsj=0x7f0200d4;
	public static final int system_shezhi=0x7f0200d5;
	public static final int tianjin_logo=0x7f0200d6;
	public static final int title=0x7f0200d7;
	public static final int toolbar_backward=0x7f0200d8;
	public static final int toolbar_backward_disable=0x7f0200d9;
	public static final int toolbar_forward=0x7f0200da;
	public static final int toolbar_forward_disable=0x7f0200db;
	/**
	 * The umeng_fb_ names fill 22 consecutive entries, 0xdc to 0xf1 (220 to 241).
	 */
	public static final int umeng_fb_bar_bg=0x7f0200dc;
	public static final int umeng_fb_blank_selector=0x7f0200dd;
	public static final int umeng_fb_bottom_banner=0x7f0200de;
	public static final int umeng_fb_dev_bubble=0x7f0200df;
	public static final int umeng_fb_gradient_green=0x7f0200e0;
	public static final int umeng_fb_gradient_orange=0x7f0200e1;
	public static final int umeng_fb_gray_frame=0x7f0200e2;
	public static final int umeng_fb_list_item=0x7f0200e3;
	public static final int umeng_fb_list_item_pressed=0x7f0200e4;
	public static final int umeng_fb_list_item_selector=0x7f0200e5;
	public static final int umeng_fb_point_new=0x7f0200e6;
	public static final int umeng_fb_point_normal=0x7f0200e7;
	public static final int umeng_fb_see_list_normal=0x7f0200e8;
	public static final int umeng_fb_see_list_pressed=0x7f0200e9;
	public static final int umeng_fb_see_list_selector=0x7f0200ea;
	public static final int umeng_fb_statusbar_icon=0x7f0200eb;
	public static final int umeng_fb_submit_selector=0x7f0200ec;
	public static final int umeng_fb_top_banner=0x7f0200ed;
	public static final int umeng_fb_user_bubble=0x7f0200ee;
	public static final int umeng_fb_write_normal=0x7f0200ef;
	public static final int umeng_fb_write_pressed=0x7f0200f0;
	public static final int umeng_fb_write_selector=0x7f0200f1;
	/**
	 * umeng_main (0xf2) splits the umeng_fb_ and umeng_share_ blocks because f < m < s.
	 */
	public static final int umeng_main=0x7f0200f2;
	/**
	 * The umeng_share_ names fill 35 consecutive entries, 0xf3 to 0x115 (243 to 277).
	 */
	public static final int umeng_share_bg_gridview=0x7f0200f3;
	public static final int umeng_share_bg_shareitem=0x7f0200f4;
	public static final int umeng_share_bg_shareitem_nor=0x7f0200f5;
	public static final int umeng_share_bg_shareitem_sel=0x7f0200f6;
	public static final int umeng_share_bg_shareto=0x7f0200f7;
	/**
	 * umeng_share_face_01 to umeng_share_face_12 run 0xf8 to 0x103, so the entry is 0xf7 plus the
	 * suffix: _10 is 0xf7 + 10 = 0x101.
	 */
	public static final int umeng_share_face_01=0x7f0200f8;
	public static final int umeng_share_face_02=0x7f0200f9;
	public static final int umeng_share_face_03=0x7f0200fa;
	public static final int umeng_share_face_04=0x7f0200fb;
	public static final int umeng_share_face_05=0x7f0200fc;
	public static final int umeng_share_face_06=0x7f0200fd;
	public static final int umeng_share_face_07=0x7f0200fe;
	public static final int umeng_share_face_08=0x7f0200ff;
	public static final int umeng_share_face_09=0x7f020100;
	public static final int umeng_share_face_10=0x7f020101;
	public static final int umeng_share_face_11=0x7f020102;
	public static final int umeng_share_face_12=0x7f020103;
	public static final int umeng_share_gridview_item=0x7f020104;
	public static final int umeng_share_gridview_item_sel=0x7f020105;
	public static final int umeng_share_logo_doub=0x7f020106;
	public static final int umeng_share_logo_renren=0x7f020107;
	public static final int umeng_share_logo_sina=0x7f020108;
	public static final int umeng_share_logo_tenc=0x7f020109;
	public static final int umeng_share_send=0x7f02010a;
	public static final int umeng_share_send_button_nor=0x7f02010b;
	public static final int umeng_share_send_button_sel=0x7f02010c;
	public static final int umeng_share_shareitem=0x7f02010d;
	public static final int umeng_share_shareto=0x7f02010e;
	public static final int umeng_share_shareto_stroke=0x7f02010f;
	public static final int umeng_share_shareto_title=0x7f020110;
	public static final int umeng_share_update_bottom=0x7f020111;
	public static final int umeng_share_update_button=0x7f020112;
	public static final int umeng_share_update_button_nor=0x7f020113;
	public static final int umeng_share_update_button_sel=0x7f020114;
	public static final int umeng_share_update_main=0x7f020115;
	/**
	 * up (0x116) follows all the umeng_ names because m sorts below p.
	 */
	public static final int up=0x7f020116;
	/**
	 * viewtestlistview_button is 0x117 and each suffix n in _button1 to _button7 gives 0x117 + n,
	 * so _button7 is 0x11e. _color follows at 0x11f.
	 */
	public static final int viewtestlistview_button=0x7f020117;
	public static final int viewtestlistview_button1=0x7f020118;
	public static final int viewtestlistview_button2=0x7f020119;
	public static final int viewtestlistview_button3=0x7f02011a;
	public static final int viewtestlistview_button4=0x7f02011b;
	public static final int viewtestlistview_button5=0x7f02011c;
	public static final int viewtestlistview_button6=0x7f02011d;
	public static final int viewtestlistview_button7=0x7f02011e;
	public static final int viewtestlistview_color=0x7f02011f;
	public static final int webview_houtui=0x7f020120;
	public static final int webview_qianjin=0x7f020121;
	public static final int white_btn=0x7f020122;
	public static final int xcjl=0x7f020123;
	public static final int xiangyou=0x7f020124;
	public static final int xianlu=0x7f020125;
	public static final int xianlu2=0x7f020126;
	public static final int xiantiao=0x7f020127;
	public static final int xlcx=0x7f020128;
	public static final int xlscbar=0x7f020129;
	public static final int xlyyrb=0x7f02012a;
	public static final int xtsz=0x7f02012b;
	public static final int xxck=0x7f02012c;
	public static final int xxfb=0x7f02012d;
	/**
	 * zb_state_radio (0x12e) and state_radio (0xd3) are unrelated entries far apart, since the
	 * leading characters decide position.
	 */
	public static final int zb_state_radio=0x7f02012e;
	public static final int zbzdcx=0x7f02012f;
	public static final int zcdl=0x7f020130;
	public static final int zcdledit=0x7f020131;
	/**
	 * zdmm_logo is entry 0x132 = 306, the last of the name-sorted run that begins at
	 * aredlystation.
	 */
	public static final int zdmm_logo=0x7f020132;
	/**
	 * The belronex_ drawables run from entry 0x133 (307) to entry 0x16b (363), which is 57 entries.
	 */
	public static final int belronex_carpooleffect=0x7f020133;
	public static final int belronex_dirveffect=0x7f020134;
	public static final int belronex_dirversallmap=0x7f020135;
	public static final int belronex_dirversallmap1=0x7f020136;
	public static final int belronex_dirversallphone=0x7f020137;
	public static final int belronex_dirversallphone1=0x7f020138;
	public static final int belronex_dirversalltomap=0x7f020139;
	public static final int belronex_dirvphoneffect=0x7f02013a;
	public static final int belronex_dirvtomapeffect=0x7f02013b;
	public static final int belronex_driversallback=0x7f02013c;
	public static final int belronex_fanhui=0x7f02013d;
	public static final int belronex_gjxllist=0x7f02013e;
	public static final int belronex_green=0x7f02013f;
	/**
	 * belronex_main1 and belronex_main2 (0x140, 0x141) come before belronex_maincarpool because
	 * digits sort below letters. Each later main word then pairs with a 1 variant on the next
	 * entry, 0x142 to 0x149.
	 */
	public static final int belronex_main1=0x7f020140;
	public static final int belronex_main2=0x7f020141;
	public static final int belronex_maincarpool=0x7f020142;
	public static final int belronex_maincarpool1=0x7f020143;
	public static final int belronex_maindirv=0x7f020144;
	public static final int belronex_maindirv1=0x7f020145;
	public static final int belronex_mainpass=0x7f020146;
	public static final int belronex_mainpass1=0x7f020147;
	public static final int belronex_mainset=0x7f020148;
	public static final int belronex_mainset1=0x7f020149;
	public static final int belronex_passeffect=0x7f02014a;
	public static final int belronex_passengerall_full1=0x7f02014b;
	public static final int belronex_passengerall_full2=0x7f02014c;
	public static final int belronex_passengerall_notfull1=0x7f02014d;
	public static final int belronex_passengerall_notfull2=0x7f02014e;
	public static final int belronex_passengerall_people=0x7f02014f;
	public static final int belronex_passengerback=0x7f020150;
	/**
	 * The person words sort as four, none, one, three, two, each with a 1 variant after it,
	 * filling 0x151 to 0x15a.
	 */
	public static final int belronex_personfour=0x7f020151;
	public static final int belronex_personfour1=0x7f020152;
	public static final int belronex_personnone=0x7f020153;
	public static final int belronex_personnone1=0x7f020154;
	public static final int belronex_personone=0x7f020155;
	public static final int belronex_personone1=0x7f020156;
	public static final int belronex_personthree=0x7f020157;
	public static final int belronex_personthree1=0x7f020158;
	public static final int belronex_persontwo=0x7f020159;
	public static final int belronex_persontwo1=0x7f02015a;
	public static final int belronex_publish=0x7f02015b;
	public static final int belronex_publishback=0x7f02015c;
	public static final int belronex_publishbackground=0x7f02015d;
	public static final int belronex_publishedit=0x7f02015e;
	public static final int belronex_publishline=0x7f02015f;
	public static final int belronex_red=0x7f020160;
	public static final int belronex_seteffect=0x7f020161;
	/**
	 * tipback (0x162) leads the tip group, followed by four word pairs, five, four, none and two,
	 * each with a 1 variant, up to 0x16a.
	 */
	public static final int belronex_tipback=0x7f020162;
	public static final int belronex_tipfive=0x7f020163;
	public static final int belronex_tipfive1=0x7f020164;
	public static final int belronex_tipfour=0x7f020165;
	public static final int belronex_tipfour1=0x7f020166;
	public static final int belronex_tipnone=0x7f020167;
	public static final int belronex_tipnone1=0x7f020168;
	public static final int belronex_tiptwo=0x7f020169;
	public static final int belronex_tiptwo1=0x7f02016a;
	public static final int belronex_title=0x7f02016b;
	/**
	 * Numbering resumes at 0x16c = 0x133 + 57, straight after the belronex_ block.
	 */
	public static final int zhangzhou_logo=0x7f02016c;
	public static final int zhbg=0x7f02016d;
	public static final int zhongdian=0x7f02016e;
	public static final int zp_24=0x7f02016f;
	/**
	 * zp_26 is the highest entry, 0x170 = 368; counting from zero gives 369 drawables.
	 */
	public static final int zp_26=0x7f020170;
}
