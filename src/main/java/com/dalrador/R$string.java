/*
 * Maps each string resource name to its int ID in the 0x7f08EEEE form, type byte 0x08. The 85
 * values cover entries 0x00 to 0x54 with none missing, but fields are not declared in value order,
 * so find a string by its value, not by its place in the list.
 */
package com.dalrador;

public final class R$string{
	/**
	 * maps_api_key is entry 0, so its full ID is 0x7f080000 = 2131230720 in decimal.
	 */
	public static final int maps_api_key=0x7f080000;
	/**下拉刷新*/
	public static final int pull_to_refresh_pull_label=0x7f080001;
	/**松发刷新*/
	public static final int pull_to_refresh_release_label=0x7f080002;
	/**刷新中*/
	public static final int pull_to_refresh_refreshing_label=0x7f080003;
	/**点击刷新*/
	public static final int pull_to_refresh_tap_label=0x7f080004;
	/**
	 * app_name is entry 5, after the four pull_to_refresh_ entries at 0x01 to 0x04.
	 */
	public static final int app_name=0x7f080005;
	/**
	 * shipin2 (0x06) is one below shipin1 (0x07), the reverse of the digits.
	 */
	public static final int shipin2=0x7f080006;
	public static final int shipin1=0x7f080007;
	/**
	 * togglebutton1 to togglebutton4 are 0x08 to 0x0b, so togglebuttonN is 0x07 + N.
	 */
	public static final int togglebutton1=0x7f080008;
	public static final int togglebutton2=0x7f080009;
	public static final int togglebutton3=0x7f08000a;
	public static final int togglebutton4=0x7f08000b;
	public static final int play=0x7f08000c;
	public static final int ret=0x7f08000d;
	public static final int pause=0x7f08000e;
	public static final int ip=0x7f08000f;
	/**
	 * defaultCity is 0x10. The next two values, 0x11 and 0x12, belong to d1_mapviewmain and
	 * d2_mapviewmain, which are declared after city 0x13, code 0x14 and toasttext 0x15.
	 */
	public static final int defaultCity=0x7f080010;
	public static final int city=0x7f080013;
	public static final int code=0x7f080014;
	public static final int toasttext=0x7f080015;
	public static final int d1_mapviewmain=0x7f080011;
	public static final int d2_mapviewmain=0x7f080012;
	/**
	 * The 18 fields from here to UMFeedbackSeeDetail are declared in value order, 0x16 to 0x27.
	 */
	public static final int UMEmptyFbNotAllowed=0x7f080016;
	public static final int UMContentTooLong=0x7f080017;
	public static final int UMFbList_ListItem_State_ReSend=0x7f080018;
	public static final int UMFbList_ListItem_State_Sending=0x7f080019;
	public static final int UMFbList_ListItem_State_Fail=0x7f08001a;
	public static final int UMFb_Atom_State_Fail=0x7f08001b;
	public static final int UMFb_Atom_State_Sending=0x7f08001c;
	public static final int UMFb_Atom_State_Resend=0x7f08001d;
	public static final int UMFbList_ListItem_State_Resending=0x7f08001e;
	public static final int UMFeedbackUmengTitle=0x7f08001f;
	public static final int UMFeedbackListTitle=0x7f080020;
	public static final int UMFeedbackConversationTitle=0x7f080021;
	public static final int UMFeedbackTitle=0x7f080022;
	public static final int UMFeedbackContent=0x7f080023;
	public static final int UMFeedbackSummit=0x7f080024;
	public static final int UMFeedbackGoBack=0x7f080025;
	public static final int UMFeedbackGotIt=0x7f080026;
	public static final int UMFeedbackSeeDetail=0x7f080027;
	/**
	 * From here to UMNewReplyHint the values are shuffled: UMViewThread 0x28, UMNewReplyAlertTitle
	 * 0x29, UMDeleteThread 0x2a, UMViewFeedback 0x2b, UMDeleteFeedback 0x2c, UMResendFeedback
	 * 0x2d, UMDeleteMsg 0x2e, UMNewReplyFlick 0x2f, UMNewReplyTitle 0x30 and UMNewReplyHint 0x31.
	 */
	public static final int UMViewFeedback=0x7f08002b;
	public static final int UMNewReplyTitle=0x7f080030;
	public static final int UMNewReplyAlertTitle=0x7f080029;
	public static final int UMDeleteFeedback=0x7f08002c;
	public static final int UMViewThread=0x7f080028;
	public static final int UMDeleteThread=0x7f08002a;
	public static final int UMDeleteMsg=0x7f08002e;
	public static final int UMResendFeedback=0x7f08002d;
	public static final int UMNewReplyFlick=0x7f08002f;
	public static final int UMNewReplyHint=0x7f080031;
	/**
	 * The 26 umeng_share_ fields are declared in value order, 0x32 to 0x4b (50 to 75).
	 */
	public static final int umeng_share_shareto_top=0x7f080032;
	public static final int umeng_share_shareto_renr=0x7f080033;
	public static final int umeng_share_shareto_sina=0x7f080034;
	public static final int umeng_share_shareto_tenc=0x7f080035;
	public static final int umeng_share_update_edittext_hint=0x7f080036;
	public static final int umeng_share_update_send=0x7f080037;
	public static final int umeng_share_update_imgLoadFailed=0x7f080038;
	public static final int umeng_share_update_contentEmpty=0x7f080039;
	public static final int umeng_share_update_uneditTopic=0x7f08003a;
	public static final int umeng_share_update_updated=0x7f08003b;
	public static final int umeng_share_update_repeated=0x7f08003c;
	public static final int umeng_share_update_fileToLarge=0x7f08003d;
	public static final int umeng_share_update_fileNotExist=0x7f08003e;
	public static final int umeng_share_update_msgLengthExtendsLimit=0x7f08003f;
	public static final int umeng_share_update_networkUnavailable=0x7f080040;
	public static final int umeng_share_update_extendsSendLimit=0x7f080041;
	public static final int umeng_share_update_uidNotExist=0x7f080042;
	public static final int umeng_share_update_appBlocked=0x7f080043;
	public static final int umeng_share_oauth_linkserver=0x7f080044;
	public static final int umeng_share_snsservice_linkServer=0x7f080045;
	public static final int umeng_share_snsservice_oauthSuccessed=0x7f080046;
	public static final int umeng_share_snsservice_oauthFailed=0x7f080047;
	public static final int umeng_share_snsservice_noNetwork=0x7f080048;
	public static final int umeng_share_renr=0x7f080049;
	public static final int umeng_share_sina=0x7f08004a;
	public static final int umeng_share_tenc=0x7f08004b;
	/**
	 * The last nine values, 0x4c to 0x54, are also out of field order. UMNewVersion 0x4e is
	 * declared after UMGprsCondition 0x4f, and UMAppUpdate 0x51 comes last although
	 * UMDialog_InstallAPK 0x54 is the highest.
	 */
	public static final int UMBreak_Network=0x7f08004c;
	public static final int UMUpdateTitle=0x7f08004d;
	public static final int UMGprsCondition=0x7f08004f;
	public static final int UMNewVersion=0x7f08004e;
	public static final int UMUpdateNow=0x7f080050;
	public static final int UMNotNow=0x7f080052;
	public static final int UMToast_IsUpdating=0x7f080053;
	public static final int UMDialog_InstallAPK=0x7f080054;
	public static final int UMAppUpdate=0x7f080051;
}
