/*
 * Maps each layout resource name to its int ID in the 0x7f03EEEE form, type byte 0x03. Values rise
 * by one per field with no gaps, from accident at 0x00 to zjcl_item_station at 0x8c, 141 entries.
 * They are in name order except the belronex_ block, which sits between zcdl and zhida.
 */
package com.dalrador;

/**
 * 对应于资源文件res/layout文件
 */
public final class R$layout{
	public static final int accident=0x7f030000;
	public static final int accidentdialog=0x7f030001;
	public static final int accidentview=0x7f030002;
	public static final int businfo=0x7f030003;
	public static final int carcaptaininfo=0x7f030004;
	public static final int checkbox=0x7f030005;
	public static final int choosestation=0x7f030006;
	/**
	 * cljk is 0x07 and cljk2 0x08, since a name that is a prefix of another sorts first.
	 */
	public static final int cljk=0x7f030007;
	public static final int cljk2=0x7f030008;
	public static final int control=0x7f030009;
	public static final int edittext=0x7f03000a;
	public static final int enterstation=0x7f03000b;
	public static final int enterstation_button=0x7f03000c;
	public static final int enterstation_item=0x7f03000d;
	public static final int enterstation_station=0x7f03000e;
	public static final int enterstation_station_item=0x7f03000f;
	public static final int favorites=0x7f030010;
	public static final int favorites_item=0x7f030011;
	public static final int fxlk=0x7f030012;
	public static final int fxlk2=0x7f030013;
	public static final int ghjk=0x7f030014;
	public static final int gisline=0x7f030015;
	public static final int gismap=0x7f030016;
	public static final int gjlxfx=0x7f030017;
	public static final int gjxq=0x7f030018;
	public static final int gjxq_item=0x7f030019;
	public static final int gjxq_item_station=0x7f03001a;
	public static final int gjxqsort=0x7f03001b;
	public static final int gjzdcx=0x7f03001c;
	public static final int gjzdcx_item=0x7f03001d;
	public static final int help=0x7f03001e;
	public static final int info_qzone_mail=0x7f03001f;
	public static final int information=0x7f030020;
	public static final int item=0x7f030021;
	public static final int item_tab=0x7f030022;
	public static final int list_corner=0x7f030023;
	public static final int locationtool=0x7f030024;
	public static final int login_pattern_activity=0x7f030025;
	/**
	 * main (0x26) and main_gaode (0x27) are adjacent. Each other base name with a _gaode twin is
	 * likewise followed by it: map_zdcx 0x31 and 0x32, mapcljk 0x33 and 0x34, mapgjxq 0x35 and
	 * 0x36, mapgridpoibutton 0x37 and 0x38, text 0x5b and 0x5c.
	 */
	public static final int main=0x7f030026;
	public static final int main_gaode=0x7f030027;
	public static final int main_mapserachroute_dialogshow=0x7f030028;
	public static final int main_mapserachroute_dialogshow_gird=0x7f030029;
	public static final int map_searchroute_carshow=0x7f03002a;
	public static final int map_searchroute_dialogshow_title=0x7f03002b;
	public static final int map_searchroute_help=0x7f03002c;
	public static final int map_searchroute_listitem=0x7f03002d;
	public static final int map_searchroute_showlistview=0x7f03002e;
	public static final int map_searchroute_showlistview2=0x7f03002f;
	public static final int map_searchroute_walkshow=0x7f030030;
	public static final int map_zdcx=0x7f030031;
	public static final int map_zdcx_gaode=0x7f030032;
	public static final int mapcljk=0x7f030033;
	public static final int mapcljk_gaode=0x7f030034;
	public static final int mapgjxq=0x7f030035;
	public static final int mapgjxq_gaode=0x7f030036;
	public static final int mapgridpoibutton=0x7f030037;
	public static final int mapgridpoibutton_gaode=0x7f030038;
	public static final int my_spinner=0x7f030039;
	public static final int my_spinner_line=0x7f03003a;
	public static final int myflage=0x7f03003b;
	public static final int myplace=0x7f03003c;
	public static final int myplacemanage=0x7f03003d;
	public static final int myspinner=0x7f03003e;
	public static final int myspinner_line=0x7f03003f;
	public static final int myspinnercljk=0x7f030040;
	public static final int new_walklistview=0x7f030041;
	public static final int night_item=0x7f030042;
	/**
	 * numberfour 0x43, numberthree 0x44 and numbertwo 0x45 follow name order, so the values fall
	 * as the counts fall.
	 */
	public static final int numberfour=0x7f030043;
	public static final int numberthree=0x7f030044;
	public static final int numbertwo=0x7f030045;
	public static final int offic_item=0x7f030046;
	public static final int officphone=0x7f030047;
	public static final int offlinemapo=0x7f030048;
	public static final int operationdaily=0x7f030049;
	public static final int operationdialy_item=0x7f03004a;
	public static final int operationlog=0x7f03004b;
	public static final int operationlog_item=0x7f03004c;
	public static final int paiban=0x7f03004d;
	public static final int paiban_item=0x7f03004e;
	public static final int poi_item=0x7f03004f;
	public static final int poi_result_list=0x7f030050;
	public static final int popview=0x7f030051;
	public static final int pull_to_refresh_header=0x7f030052;
	public static final int searchplace=0x7f030053;
	public static final int setpattern_layout=0x7f030054;
	public static final int settingpassword=0x7f030055;
	public static final int settingpasswordtext=0x7f030056;
	public static final int spinnercljk_item=0x7f030057;
	public static final int station_save=0x7f030058;
	public static final int systemseting=0x7f030059;
	public static final int testweixin=0x7f03005a;
	public static final int text=0x7f03005b;
	public static final int text_gaode=0x7f03005c;
	public static final int title_layout=0x7f03005d;
	public static final int uctools=0x7f03005e;
	/**
	 * The 12 umeng_ layouts fill 0x5f to 0x6a. umeng_fb_conversation (0x61) and
	 * umeng_fb_conversation_item (0x62) precede umeng_fb_conversations (0x63) because the
	 * underscore sorts below s.
	 */
	public static final int umeng_common_download_notification=0x7f03005f;
	public static final int umeng_fb_atom=0x7f030060;
	public static final int umeng_fb_conversation=0x7f030061;
	public static final int umeng_fb_conversation_item=0x7f030062;
	public static final int umeng_fb_conversations=0x7f030063;
	public static final int umeng_fb_conversations_item=0x7f030064;
	public static final int umeng_fb_list_item=0x7f030065;
	public static final int umeng_fb_new_reply_alert_dialog=0x7f030066;
	public static final int umeng_fb_send_feedback=0x7f030067;
	public static final int umeng_share_shareto=0x7f030068;
	public static final int umeng_share_topics=0x7f030069;
	public static final int umeng_share_update=0x7f03006a;
	public static final int update=0x7f03006b;
	public static final int video=0x7f03006c;
	public static final int viewinformation=0x7f03006d;
	public static final int viewinformation_item=0x7f03006e;
	public static final int viewstart=0x7f03006f;
	public static final int viewtestadapter=0x7f030070;
	public static final int viewtestitem=0x7f030071;
	/**
	 * This layout is 0x7f030072, while the drawable of the same name is 0x7f020117; only the type
	 * byte and entry tell them apart.
	 */
	public static final int viewtestlistview_button=0x7f030072;
	public static final int walk=0x7f030073;
	public static final int walklistview=0x7f030074;
	public static final int webviewactivity=0x7f030075;
	public static final int webviewdemo=0x7f030076;
	public static final int webviewmapgjxq=0x7f030077;
	public static final int worktime=0x7f030078;
	public static final int wuxian=0x7f030079;
	public static final int xingche=0x7f03007a;
	public static final int xingchethree=0x7f03007b;
	public static final int xlxq=0x7f03007c;
	public static final int xlxq_item=0x7f03007d;
	public static final int zb_new_walklistview=0x7f03007e;
	public static final int zcdl=0x7f03007f;
	/**
	 * The nine belronex_ layouts take 0x80 to 0x88 (128 to 136), and zhida resumes at 0x89.
	 */
	public static final int belronex_calldirv=0x7f030080;
	public static final int belronex_dirvermap=0x7f030081;
	public static final int belronex_dirvers=0x7f030082;
	public static final int belronex_dirversall=0x7f030083;
	public static final int belronex_favorites_item=0x7f030084;
	public static final int belronex_main=0x7f030085;
	public static final int belronex_passenger_item=0x7f030086;
	public static final int belronex_passengerall=0x7f030087;
	public static final int belronex_publish=0x7f030088;
	public static final int zhida=0x7f030089;
	public static final int zjcl=0x7f03008a;
	public static final int zjcl_item=0x7f03008b;
	public static final int zjcl_item_station=0x7f03008c;
};
