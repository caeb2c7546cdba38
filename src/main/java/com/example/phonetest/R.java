package com.example.phonetest;

public final class R {

    public static final class anim {

        /** @anim/myrotate：自定义的动画 */

        public static final int myrotate=0x7f040000;


        /** UMENG系列添加 */

        /** @anim/shake_umeng_socialize_cycle_5：共享动画定义的周期 */

        public static final int shake_umeng_socialize_cycle_5=0x7f040001;


        /** @anim/shake_umeng_socialize_dlg_alpha：提示窗口出现的动画定义，alpha形式表示，为透明度。 */

        public static final int shake_umeng_socialize_dlg_alpha=0x7f040002;

        /** @anim/shake_umeng_socialize_dlg_scale：提示窗口出现的动画定义，scale形式表示，为放大缩小。 */

        public static final int shake_umeng_socialize_dlg_scale=0x7f040003;


        /** @anim/shake_umeng_socialize_edit_anim：缓慢出现的动画。 */

        public static final int shake_umeng_socialize_edit_anim=0x7f040004;


        /** @anim/shake_umeng_socialize_imageview_rotate：旋转的动画。 */

        public static final int shake_umeng_socialize_imageview_rotate=0x7f040005;


        /** @anim/shake_umeng_socialize_scrshot_dlg：截图的动画。 */

        public static final int shake_umeng_socialize_scrshot_dlg=0x7f040006;


        /** @anim/umeng_socialize_fade_in：渐现的动画。 */

        public static final int umeng_socialize_fade_in=0x7f040007;

        /** @anim/umeng_socialize_fade_out:渐隐的动画。 */

        public static final int umeng_socialize_fade_out=0x7f040008;


        /** @anim/umeng_socialize_shareboard_animation_in：分享弹窗出现的动画。 */

        public static final int umeng_socialize_shareboard_animation_in=0x7f040009;

        /** @anim/umeng_socialize_shareboard_animation_out：分享弹窗退出的动画。*/

        public static final int umeng_socialize_shareboard_animation_out=0x7f04000a;


        /** @anim/umeng_socialize_slide_in_from_bottom：slide进入，从下渐变。 */

        public static final int umeng_socialize_slide_in_from_bottom=0x7f04000b;


        /** @anim/umeng_socialize_slide_out_from_bottom：slide退出，消失在底部。 */

        public static final int umeng_socialize_slide_out_from_bottom=0x7f04000c;

    }

    public static final class array {

        /** @array/function_menu：左侧菜单 */

        public static final int function_menu=0x7f06001a;


        /** @array/smssdk_country_group_x开头的为字符对应的字符串数组 */

        public static final int smssdk_country_group_a=0x7f060000;

        public static final int smssdk_country_group_b=0x7f060001;

        public static final int smssdk_country_group_c=0x7f060002;

        public static final int smssdk_country_group_d=0x7f060003;

        public static final int smssdk_country_group_e=0x7f060004;

        public static final int smssdk_country_group_f=0x7f060005;

        public static final int smssdk_country_group_g=0x7f060006;

        public static final int smssdk_country_group_h=0x7f060007;

        public static final int smssdk_country_group_i=0x7f060008;

        public static final int smssdk_country_group_j=0x7f060009;

        public static final int smssdk_country_group_k=0x7f06000a;

        public static final int smssdk_country_group_l=0x7f06000b;

        public static final int smssdk_country_group_m=0x7f06000c;

        public static final int smssdk_country_group_n=0x7f06000d;

        public static final int smssdk_country_group_o=0x7f06000e;

        public static final int smssdk_country_group_p=0x7f06000f;

        public static final int smssdk_country_group_q=0x7f060010;

        public static final int smssdk_country_group_r=0x7f060011;

        public static final int smssdk_country_group_s=0x7f060012;

        public static final int smssdk_country_group_t=0x7f060013;

        public static final int smssdk_country_group_u=0x7f060014;

        public static final int smssdk_country_group_v=0x7f060015;

        public static final int smssdk_country_group_w=0x7f060016;

        public static final int smssdk_country_group_x=0x7f060017;

        public static final int smssdk_country_group_y=0x7f060018;

        public static final int smssdk_country_group_z=0x7f060019;

    }

    public static final class attr {

        public static final int circleBackground=0x7f010000;

        public static final int firstChildPosition=0x7f010001;

        public static final int rotateToCenter=0x7f010002;

        public static final int isRotating=0x7f010003;

        public static final int name=0x7f010004;

        public static final int rightPadding=0x7f010005;

    }

    public static final class color {

        public static final int smssdk_white=0x7f070000;

        public static final int smssdk_gray_press=0x7f070001;

        public static final int smssdk_transparent=0x7f070002;

        public static final int smssdk_lv_tv_color=0x7f070003;

        public static final int smssdk_lv_title_color=0x7f070004;

        public static final int smssdk_lv_item_selector=0x7f070005;

        public static final int smssdk_lv_item_divider=0x7f070006;

        public static final int smssdk_black=0x7f070007;

        public static final int smssdk_gray=0x7f070008;

        public static final int tb_munion_item_force=0x7f070009;

        public static final int radio_colors=0x7f07000a;

    }

    public static final class dimen {

        public static final int activity_horizontal_margin=0x7f0b0000;

        public static final int activity_vertical_margin=0x7f0b0001;


        /** @dimen/bottom_tab_padding_drawable:首页根据选中和未选中的状态修改图片与字体的间距 */

        public static final int bottom_tab_padding_drawable=0x7f0b0002;


        /** @dimen/bottom_tab_padding_up:首页根据选中和未选中的状态修改图片与上方边框的间距 */

        public static final int bottom_tab_padding_up=0x7f0b0003;


        /** @dimen/bottom_tab_font_size:首页底部导航栏字体大小 */

        public static final int bottom_tab_font_size=0x7f0b0004;

    }

    public static final class drawable {

        public static final int about_bg=0x7f020000;


        public static final int all_back_icon=0x7f020001;

        public static final int all_edittext_focused=0x7f020002;

        public static final int all_edittext_normal=0x7f020003;

        public static final int all_imgedittext_clear=0x7f020004;

        public static final int app_icon=0x7f020005;

        public static final int backgroud=0x7f020006;

        public static final int backgroud2=0x7f020007;

        public static final int background3=0x7f020008;

        public static final int background4=0x7f020009;

        public static final int background_list=0x7f02000a;


        public static final int nocolor=0x7f0200b2;

        public static final int baojinclose=0x7f02000b;

        public static final int baojinopen=0x7f02000c;

        public static final int bluetooth_bg=0x7f02000d;

        public static final int bluetooth_close_bg=0x7f02000e;

        public static final int bluetooth_division=0x7f02000f;

        public static final int bluetooth_open_bg=0x7f020010;

        public static final int centermenu_bg=0x7f020011;

        public static final int centermenu_menu_icon=0x7f020012;

        public static final int centermenu_sign_bind=0x7f020013;

        public static final int centermenu_sign_unbind=0x7f020014;

        public static final int centermenu_titlebg=0x7f020015;

        public static final int help_1=0x7f020016;

        public static final int help_2=0x7f020017;

        public static final int help_3=0x7f020018;

        public static final int help_4=0x7f020019;

        public static final int help_bg=0x7f02001a;

        public static final int help_point_normal=0x7f02001b;

        public static final int help_point_selected=0x7f02001c;

        public static final int item_edittext_bg=0x7f02001d;

        public static final int leftmenu_about=0x7f02001e;

        public static final int leftmenu_back=0x7f02001f;

        public static final int leftmenu_bg=0x7f020020;

        public static final int leftmenu_bluetooth=0x7f020021;

        public static final int leftmenu_help=0x7f020022;

        public static final int leftmenu_item_bg=0x7f020023;

        public static final int leftmenu_update=0x7f020024;

        public static final int leftmenu_userinfo=0x7f020025;

        public static final int login_bg=0x7f020026;

        public static final int login_goto_narmal=0x7f020027;

        public static final int login_goto_pressed=0x7f020028;

        public static final int login_loginact=0x7f020029;

        public static final int login_password=0x7f02002a;

        public static final int login_password_imageview_focused=0x7f02002b;

        public static final int login_password_imageview_normal=0x7f02002c;

        public static final int login_username=0x7f02002d;

        public static final int login_username_imageview_focused=0x7f02002e;

        public static final int login_username_imageview_normal=0x7f02002f;

        public static final int menuback=0x7f020030;

        public static final int mode_at=0x7f020031;

        public static final int mode_bar0=0x7f020032;

        public static final int mode_bar1=0x7f020033;

        public static final int mode_bar10=0x7f020034;

        public static final int mode_bar2=0x7f020035;

        public static final int mode_bar3=0x7f020036;

        public static final int mode_bar4=0x7f020037;

        public static final int mode_bar5=0x7f020038;

        public static final int mode_bar6=0x7f020039;

        public static final int mode_bar7=0x7f02003a;

        public static final int mode_bar8=0x7f02003b;

        public static final int mode_bar9=0x7f02003c;

        public static final int mode_bg=0x7f02003d;

        public static final int mode_control_bg=0x7f02003e;

        public static final int mode_mt=0x7f02003f;

        public static final int mode_original=0x7f020040;

        public static final int mode_original_selected=0x7f020041;

        public static final int mode_race=0x7f020042;

        public static final int mode_race_selected=0x7f020043;

        public static final int mode_save=0x7f020044;

        public static final int mode_save_selected=0x7f020045;

        public static final int mode_smart=0x7f020046;

        public static final int mode_smart_selected=0x7f020047;

        public static final int mode_sport=0x7f020048;

        public static final int mode_sport_selected=0x7f020049;

        public static final int mode_super=0x7f02004a;

        public static final int mode_super_selected=0x7f02004b;

        public static final int mode_title_original=0x7f02004c;

        public static final int mode_title_race=0x7f02004d;

        public static final int mode_title_save=0x7f02004e;

        public static final int mode_title_smart=0x7f02004f;

        public static final int mode_title_sport=0x7f020050;

        public static final int mode_title_super=0x7f020051;

        public static final int navgationbar=0x7f020052;

        public static final int register_bg=0x7f020053;

        public static final int register_getcode_normal=0x7f020054;

        public static final int register_getcode_pressed=0x7f020055;

        public static final int register_getcode_unable=0x7f020056;

        public static final int register_goto_normal=0x7f020057;

        public static final int register_goto_pressed=0x7f020058;

        public static final int register_goto_unable=0x7f020059;

        public static final int selector_all_edittext=0x7f02005a;

        public static final int selector_button_dialog_cancel=0x7f02005b;

        public static final int selector_button_dialog_ok=0x7f02005c;

        public static final int selector_button_login_goto=0x7f02005d;

        public static final int selector_button_register_getcode=0x7f02005e;

        public static final int selector_button_register_goto=0x7f02005f;

        public static final int selector_help_point=0x7f020060;

        public static final int selector_iamgeview_login_password=0x7f020061;

        public static final int selector_iamgeview_login_username=0x7f020062;

        public static final int selector_textview_userinfo=0x7f020063;

        public static final int shap_bg_dialog=0x7f020064;

        public static final int shap_button_dialog_cancel_normal=0x7f020065;

        public static final int shap_button_dialog_cancel_selected=0x7f020066;

        public static final int shap_button_dialog_ok_normal=0x7f020067;

        public static final int shap_button_dialog_ok_selected=0x7f020068;


        public static final int smssdk_back_arrow=0x7f020069;

        public static final int smssdk_back_arrow2=0x7f02006a;

        public static final int smssdk_btn_disenable=0x7f02006b;

        public static final int smssdk_btn_enable=0x7f02006c;

        public static final int smssdk_cl_divider=0x7f02006d;

        public static final int smssdk_clear_search=0x7f02006e;

        public static final int smssdk_corners_bg=0x7f02006f;

        public static final int smssdk_corners_bg_nor=0x7f020070;

        public static final int smssdk_corners_bg_pre=0x7f020071;

        public static final int smssdk_country_bg_selector=0x7f020072;

        public static final int smssdk_country_group_scroll_down=0x7f020073;

        public static final int smssdk_country_group_scroll_up=0x7f020074;

        public static final int smssdk_cp_default_avatar=0x7f020075;

        public static final int smssdk_default_avatar=0x7f020076;

        public static final int smssdk_dialog_back=0x7f020077;

        public static final int smssdk_dialog_bg=0x7f020078;

        public static final int smssdk_dialog_btn_back=0x7f020079;

        public static final int smssdk_dialog_btn_nor=0x7f0200af;

        public static final int smssdk_dialog_btn_pre=0x7f0200b0;

        public static final int smssdk_edittext_bg_selector=0x7f02007a;

        public static final int smssdk_input_bg_focus=0x7f02007b;

        public static final int smssdk_input_bg_normal=0x7f02007c;

        public static final int smssdk_input_bg_special_focus=0x7f02007d;

        public static final int smssdk_input_bg_special_normal=0x7f02007e;

        public static final int smssdk_search_icon=0x7f02007f;

        public static final int smssdk_sharesdk_icon=0x7f020080;

        public static final int tb_munion_icon=0x7f020081;

        public static final int tb_munion_item_selector=0x7f020082;

        public static final int title_bg=0x7f020083;


        public static final int transparent=0x7f0200b1;


        /** umeng系列 */

        public static final int umeng_common_gradient_green=0x7f020084;

        public static final int umeng_common_gradient_orange=0x7f020085;

        public static final int umeng_common_gradient_red=0x7f020086;

        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020087;

        public static final int umeng_update_btn_check_off_holo_light=0x7f020088;

        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020089;

        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f02008a;

        public static final int umeng_update_btn_check_on_holo_light=0x7f02008b;

        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f02008c;

        public static final int umeng_update_button_cancel_bg_focused=0x7f02008d;

        public static final int umeng_update_button_cancel_bg_normal=0x7f02008e;

        public static final int umeng_update_button_cancel_bg_selector=0x7f02008f;

        public static final int umeng_update_button_cancel_bg_tap=0x7f020090;

        public static final int umeng_update_button_check_selector=0x7f020091;

        public static final int umeng_update_button_close_bg_selector=0x7f020092;

        public static final int umeng_update_button_ok_bg_focused=0x7f020093;

        public static final int umeng_update_button_ok_bg_normal=0x7f020094;

        public static final int umeng_update_button_ok_bg_selector=0x7f020095;

        public static final int umeng_update_button_ok_bg_tap=0x7f020096;

        public static final int umeng_update_close_bg_normal=0x7f020097;

        public static final int umeng_update_close_bg_tap=0x7f020098;

        public static final int umeng_update_dialog_bg=0x7f020099;

        public static final int umeng_update_title_bg=0x7f02009a;

        public static final int umeng_update_wifi_disable=0x7f02009b;

        public static final int userinfo_bg=0x7f02009c;

        public static final int userinfo_cartype=0x7f02009d;

        public static final int userinfo_item_bg=0x7f02009e;

        public static final int userinfo_item_textview_bg_focused=0x7f02009f;

        public static final int userinfo_item_textview_bg_normal=0x7f0200a0;

        public static final int userinfo_nickname=0x7f0200a1;

        public static final int userinfo_showuserimg=0x7f0200a2;

        public static final int userinfo_username=0x7f0200a3;

        public static final int userinfo_usershowimg=0x7f0200a4;

        public static final int wait_gas_degree1=0x7f0200a5;

        public static final int wait_gas_degree10=0x7f0200a6;

        public static final int wait_gas_degree2=0x7f0200a7;

        public static final int wait_gas_degree3=0x7f0200a8;

        public static final int wait_gas_degree4=0x7f0200a9;

        public static final int wait_gas_degree5=0x7f0200aa;

        public static final int wait_gas_degree6=0x7f0200ab;

        public static final int wait_gas_degree7=0x7f0200ac;

        public static final int wait_gas_degree8=0x7f0200ad;

        public static final int wait_gas_degree9=0x7f0200ae;

    }

    public static final class id {

        /** @id/East：比赛模式标签 */

        public static final int East=0x7f0a0000;

        /** @id/ImageView01：蓝牙界面用到的 */

        public static final int ImageView01=0x7f0a0012;

        /** @id/ImageView02：蓝牙界面用到的 */

        public static final int ImageView02=0x7f0a0014;

        /** @id/North：原车模式标签 */

        public static final int North=0x7f0a0003;

        /** @id/South：经济模式标签 */

        public static final int South=0x7f0a0001;

        /** @id/TableLayout02：蓝牙界面用到的 */

        public static final int TableLayout02=0x7f0a0079;

        /** @id/West：智能模式标签 */

        public static final int West=0x7f0a0002;

        /** @id/action_settings：actionbar导航栏上的设置选项 */

        public static final int action_settings=0x7f0a009e;


        /** @id/ad_image：广告图片的组件 */

        public static final int ad_image=0x7f0a008a;

        /** @id/blueset：驾驶页面 手机蓝牙设置透明按钮（该组件与meterlist同在一个位置） */

        public static final int blueset=0x7f0a0066;


        /** @id/btnSend：蓝牙界面用到的 */

        public static final int btnSend=0x7f0a007b;

        /** @id/button_add_mainAct：主页面+按钮 或者 在mainAct中表示其他页面对应的title设置栏的确定按钮 */

        public static final int button_add_mainAct=0x7f0a0048;

        /** @id/button_cancel_dialog_bluetoothAct：自定义弹窗（蓝牙）取消按钮 */

        public static final int button_cancel_dialog_bluetoothAct=0x7f0a0071;

        /** @id/button_center_mainAct：主页面，中间按钮——切换模式用 */

        public static final int button_center_mainAct=0x7f0a003d;


        /** @id/button_discover_deviceScanActivity：启动蓝牙设备搜索 */

        public static final int button_discover_deviceScanActivity=0x7f0a0015;

        public static final int button_getCode_forgetpasswordAct=0x7f0a0023;

        public static final int button_getCode_registerAct=0x7f0a0052;

        public static final int button_goto_registerAct=0x7f0a0054;

        /** @id/button_login_loginAct：登陆按钮 */

        public static final int button_login_loginAct=0x7f0a0035;

        public static final int button_next_forgetpasswordAct=0x7f0a0025;

        /** @id/button_ok_dialog_bluetoothAct ：自定义弹窗（蓝牙）确认按钮 */

        public static final int button_ok_dialog_bluetoothAct=0x7f0a0070;

        public static final int button_stop_deviceScanActivity=0x7f0a0016;

        /** @id/button_sub_mainAct：主页面-按钮 或者 在mainAct中表示其他页面对应的title设置栏的取消按钮 */

        public static final int button_sub_mainAct=0x7f0a0047;

        /** @id/button_submit_resetpwdAct：完成密码重设，提交设置 */

        public static final int button_submit_resetpwdAct=0x7f0a0059;

        /** @id/data_value：蓝牙界面用到的 */

        public static final int data_value=0x7f0a0078;

        /** @id/device_address：蓝牙界面用到的 */

        public static final int device_address=0x7f0a007d;

        /** @id/device_name：蓝牙界面用到的 */

        public static final int device_name=0x7f0a007c;

        /** @id/editText_code_registerAct：验证码输入框 */

        public static final int editText_code_registerAct=0x7f0a0053;

        /** @id/editText_deviceName_dialog_bluetoothAct：自定义弹窗（蓝牙）输入蓝牙设备名称 */

        public static final int editText_deviceName_dialog_bluetoothAct=0x7f0a006f;

        /** @id/editText_doublePwd_registerAct：主页面，注册界面，第二次填写密码输入框 */

        public static final int editText_doublePwd_registerAct=0x7f0a004f;

        /** @id/editText_firstPwd_resetpwdAct：重置初次输入的新密码 */

        public static final int editText_firstPwd_resetpwdAct=0x7f0a0057;

        /** @id/editText_nickname_registerAct：主页面，注册界面，填写昵称 */

        public static final int editText_nickname_registerAct=0x7f0a0051;

        public static final int editText_nickname_userInfoAct=0x7f0a005d;

        /** @id/editText_password_LoginAct：主页面登陆中第二个密码输入框id */

        public static final int editText_password_LoginAct=0x7f0a0034;

        /** @id/editText_password_registerAct：主页面，注册界面，填写密码输入框 */

        public static final int editText_password_registerAct=0x7f0a004d;

        /** @id/editText_phoneNumber_forgetpasswordAct：忘记密码界面，填写手机号码输入框 */

        public static final int editText_phoneNumber_forgetpasswordAct=0x7f0a0022;

        /** @id/editText_registerTime_userInfoAct：主页面，点菜单出来的左侧底部用户设置，个人信息界面填写的注册时间 */

        public static final int editText_registerTime_userInfoAct=0x7f0a0061;

        /** @id/editText_secondPwd_resetpwdAct：重置二次输入的新密码 */

        public static final int editText_secondPwd_resetpwdAct=0x7f0a0058;

        /** @id/editText_username_loginAct：主页面登陆中第一个用户名输入框id */

        public static final int editText_username_loginAct=0x7f0a0033;

        /** @id/editText_username_userInfoAct：主页面，点菜单出来的左侧底部用户设置，个人信息界面的用户名 */

        public static final int editText_username_userInfoAct=0x7f0a005f;

        /** @id/editText_username_registerAct：主页面，注册界面，填写用户名输入框 */

        public static final int editText_username_registerAct=0x7f0a004b;

        /** @id/editText_verificationCode_forgetpasswordAct：忘记密码界面，填写验证码输入框 */

        public static final int editText_verificationCode_forgetpasswordAct=0x7f0a0024;

        /** @id/edittext_imgEditText：蓝牙界面用到的 */

        public static final int edittext_imgEditText=0x7f0a0074;

        /** @id/edtSend：蓝牙界面用到的 */

        public static final int edtSend=0x7f0a007a;

        /** @id/frameLayout_mainAct：主页面 图片显示 */

        public static final int frameLayout_mainAct=0x7f0a0045;

        /** @id/id_menu_functionAct：左侧菜单*/

        public static final int id_menu_functionAct=0x7f0a0026;

        /** @id/imageView1：开机框iamgeview，登陆界面iamgeview */

        public static final int imageView1=0x7f0a0032;

        public static final int imageView2=0x7f0a0010;

        /** @id/imageView3：主页面，点菜单出来的左侧底部用户设置，个人信息界面的注册用户名称图片 */

        public static final int imageView3=0x7f0a005e;

        public static final int imageView4=0x7f0a0060;

        /** @id/imageView5：主页面，点菜单出来的左侧的软件top*/

        public static final int imageView5=0x7f0a0085;

        /** @id/imageView6： 主页面，点菜单出来的左侧底部返回主页面 */

        public static final int imageView6=0x7f0a0087;

        /** @id/imageView_back_aboutAct：主页面，点菜单出来的左侧关于这一项，关于页面的«返回*/

        public static final int imageView_back_aboutAct=0x7f0a0006;

        /** @id/imageView_back_bluetoothAct：主页面，点菜单出来的左侧底部蓝牙，蓝牙界面的«返回*/

        public static final int imageView_back_bluetoothAct=0x7f0a000c;

        /** @id/imageView_back_forgetpasswordAct：忘记密码界面，«返回 */

        public static final int imageView_back_forgetpasswordAct=0x7f0a0020;

        /** @id/imageView_back_helpAct：主页面，点菜单出来的左侧帮助，帮助使用界面的«返回*/

        public static final int imageView_back_helpAct=0x7f0a0030;

        /** @id/imageView_back_mainAct：主页面，切换模式界面，«返回 */

        public static final int imageView_back_mainAct=0x7f0a0039;

        /** @id/imageView_back_registerAct：主页面，注册界面，«返回 */

        public static final int imageView_back_registerAct=0x7f0a0049;

        /** @id/imageView_back_resetpwdAct：主页面，点菜单出来的左侧底部用户设置，用户，密码重置界面的«返回 */

        public static final int imageView_back_resetpwdAct=0x7f0a0055;

        public static final int imageView_back_userInfoAct=0x7f0a005a;

        /** @id/imageView_currentModeImg_waitAct：当前模式图片 */

        public static final int imageView_currentModeImg_waitAct=0x7f0a0064;

        /** @id/imageView_currentModeName_waitAct：当前模式名称 */

        public static final int imageView_currentModeName_waitAct=0x7f0a0063;

        /** @id/imageView_gasDegree_waitAct：燃油等级 */

        public static final int imageView_gasDegree_waitAct=0x7f0a0065;

        /** @id/imageView_item_helpAct：主页面，点菜单出来的左侧帮助，帮助使用界面，首次进入后的开机引导的图片 */

        public static final int imageView_item_helpAct=0x7f0a007e;

        /** @id/imageView_menu_centermenu：蓝牙界面左侧图片-logo*/

        public static final int imageView_menu_centermenu=0x7f0a006a;

        /** @id/imageView_modeDegree_mainAct：模式指令 */

        public static final int imageView_modeDegree_mainAct=0x7f0a0046;

        /** @id/imageView_modeTitle_mainAct：主页面中的模式标题名称（如：经济模式） */

        public static final int imageView_modeTitle_mainAct=0x7f0a003a;

        /** @id/imageView_mode_mainAct：中心图片——模式--id */

        public static final int imageView_mode_mainAct=0x7f0a003b;

        /** @id/imageView_state_bluetoothAct：蓝牙界面 蓝牙连接状态 */

        public static final int imageView_state_bluetoothAct=0x7f0a000e;

        /** @id/imageView_userShowImg_userInfoAct：主页面，点菜单出来的左侧底部用户设置，个人信息界面的软件用户logo */

        public static final int imageView_userShowImg_userInfoAct=0x7f0a005c;

        /** @id/imageview_imgEditText：蓝牙界面用到的 */

        public static final int imageview_imgEditText=0x7f0a0075;

        public static final int img_sign_centermenu=0x7f0a006c;

        /** @id/imgcap：容量 */

        public static final int imgcap=0x7f0a0042;

        /** @id/imgfuel：燃油等级 */

        public static final int imgfuel=0x7f0a0040;

        /** @id/imgrace：赛车-速度表--图片 */

        public static final int imgrace=0x7f0a0041;

        /** @id/imgsp：空调-档位切换旋钮-图片 */

        public static final int imgsp=0x7f0a0044;

        /** @id/imgssp：车速 */

        public static final int imgssp=0x7f0a0043;

        /** @id/imgyuanche：源车-速度表--图片 */

        public static final int imgyuanche=0x7f0a003f;

        /** @id/linearLayout1：刚开始安装登陆成功后的引导页 */

        public static final int linearLayout1=0x7f0a0056;

        /** @id/linearlayout：主页面中央图片容器 */

        public static final int linearlayout=0x7f0a0038;

        /** @id/listView_bluetoothDevieces_centermenu：获取的设备列表——蓝牙界面 */

        public static final int listView_bluetoothDevieces_centermenu=0x7f0a006e;

        /** @id/listView_device_deviceScanActivity：列出搜索到的蓝牙设备的列表 */

        public static final int listView_device_deviceScanActivity=0x7f0a0019;

        /** @id/main_circle_layout：指令绕圈的位置 */

        public static final int main_circle_layout=0x7f0a003e;

        /** @id/menuItem_about：左侧菜单关于 */

        public static final int menuItem_about=0x7f0a0083;

        /** @id/menuItem_back：左侧返回 */

        public static final int menuItem_back=0x7f0a0086;

        /** @id/menuItem_bluetooth：左侧底部蓝牙 */

        public static final int menuItem_bluetooth=0x7f0a0082;

        /** @id/menuItem_help：左侧菜单帮助 */

        public static final int menuItem_help=0x7f0a0080;

        /** @id/menuItem_update：左侧更新 */

        public static final int menuItem_update=0x7f0a0084;

        /** @id/menuItem_userInfo：左侧底部个人信息设置 */

        public static final int menuItem_userInfo=0x7f0a0081;

        /** @id/menu_connect：尝试链接设备菜单按钮 */

        public static final int menu_connect=0x7f0a009c;

        /** @id/menu_disconnect：断开设备链接菜单按钮 */

        public static final int menu_disconnect=0x7f0a009d;

        /** @id/menu_refresh：刷新菜单按钮 */

        public static final int menu_refresh=0x7f0a009b;

        /** @id/menu_scan：菜单栏上的扫描选项 */

        public static final int menu_scan=0x7f0a009f;

        /** @id/menu_stop：菜单栏上的暂停选项 */

        public static final int menu_stop=0x7f0a00a0;

        /** @id/menuitems_leftmenu：菜单项名称 */

        public static final int menuitems_leftmenu=0x7f0a007f;

        /** @id/meterlist：仪表显示的绕圈 */

        public static final int meterlist=0x7f0a0067;

        /** @id/pager_helpAct：帮助使用引导图片表 */

        public static final int pager_helpAct=0x7f0a0029;

        /** @id/progressBar1：搜索时候的旋转框 */

        public static final int progressBar1=0x7f0a0072;

        /** @id/progressBar_scaning_deviceScanActivity：搜索中的进度框 */

        public static final int progressBar_scaning_deviceScanActivity=0x7f0a0018;

        /** @id/radio0_firstActivity：第一个点 */

        public static final int radio0_firstActivity=0x7f0a001c;

        /** @id/radio1_firstActivity：第二个点 */

        public static final int radio1_firstActivity=0x7f0a001d;

        /** @id/radio2_firstActivity：第三个点 */

        public static final int radio2_firstActivity=0x7f0a001e;

        /** @id/radioButton0_helpAct：首次进入后的开机引导 界面中出现提示的 第一个小红点 */

        public static final int radioButton0_helpAct=0x7f0a002b;

        /** @id/radioButton1_helpAct：首次进入后的开机引导 界面中出现提示的 第二个小红点 */

        public static final int radioButton1_helpAct=0x7f0a002c;

        /** @id/radioButton2_helpAct：首次进入后的开机引导 界面中出现提示的 第三个小红点 */

        public static final int radioButton2_helpAct=0x7f0a002d;

        /** @id/radioButton3_helpAct：首次进入后的开机引导 界面中出现提示的 第四个小红点 */

        public static final int radioButton3_helpAct=0x7f0a002e;

        /** @id/radioGroup_firstActivity：欢迎界面radiobutton底栏 */

        public static final int radioGroup_firstActivity=0x7f0a001b;

        /** @id/radioGroup_helpAct：帮助界面radiobutton底栏 */

        public static final int radioGroup_helpAct=0x7f0a002a;

        /** @id/relativeLayout1：关于界面第一行 */

        public static final int relativeLayout1=0x7f0a0004;

        /** @id/relativeLayout_connect_bluetoothAct：蓝牙功能存在时候，界面刚开始获取到的“连接设备”栏 */

        public static final int relativeLayout_connect_bluetoothAct=0x7f0a000d;

        /** @id/relativeLayout_controlMode_mainAct：主页面中full全屏活动页面 */

        public static final int relativeLayout_controlMode_mainAct=0x7f0a003c;

        /** @id/relativeLayout_imgintruduction_helpAct：主页面，点菜单出来的左侧帮助，帮助使用界面图片的容器，第二个及以后的介绍图片容器，viewpagerlayout和eye组合在一起的图片组合容器 */

        public static final int relativeLayout_imgintruduction_helpAct=0x7f0a0028;

        /** @id/relativeLayout_modify_bluetoothAct：蓝牙界面介绍  */

        public static final int relativeLayout_modify_bluetoothAct=0x7f0a0011;

        /** @id/relativeLayout_titel：标题——三个功能键的背景 */

        public static final int relativeLayout_titel=0x7f0a001f;

        /** @id/relativeLayout_title_centermenu：蓝牙界面左侧图片以及标题层的组合 */

        public static final int relativeLayout_title_centermenu=0x7f0a0068;

        /** @id/relativeLayout_unbind_bluetoothAct：蓝牙界面绑定/解除绑定*/

        public static final int relativeLayout_unbind_bluetoothAct=0x7f0a0013;

        /** @id/rl_guide：开机引导图片start1、start2容器 */

        public static final int rl_guide=0x7f0a0027;

        /** @id/scrollView_textIntruduction_helpAct：文字介绍容器id */

        public static final int scrollView_textIntruduction_helpAct=0x7f0a002f;

        /** @id/svResult：蓝牙界面用到的 */

        public static final int svResult=0x7f0a0077;

        /** @id/textView1：蓝牙界面底部“绑定设备”等功能 */

        public static final int textView1=0x7f0a0005;

        /** @id/textView2：蓝牙界面右侧UICAR下方文字 */

        public static final int textView2=0x7f0a000f;

        /** @id/textView3：蓝牙界面左侧绑定等按钮文字 */

        public static final int textView3=0x7f0a000b;

        /** @id/textView4：蓝牙界面左侧解绑定文字 */

        public static final int textView4=0x7f0a0008;

        /** @id/textView_appName_aboutAct：主页面，点菜单出来的左侧关于这一项目的中间软件名称UICar */

        public static final int textView_appName_aboutAct=0x7f0a000a;

        public static final int textView_back_modeAct=0x7f0a0088;

        /** @id/textView_bindDeviceName_centermenu：蓝牙界面："绑定蓝牙设备名" */

        public static final int textView_bindDeviceName_centermenu=0x7f0a006d;

        /** @id/textView_dialog：自定义弹窗（蓝牙）选取配对设备名称及确定取消按钮 */

        public static final int textView_dialog=0x7f0a0073;

        /** @id/textView_doublePwd_registerAct：主页面，注册界面，第二次填写密码错误提示框 */

        public static final int textView_doublePwd_registerAct=0x7f0a004e;

        /** @id/textView_forgetPwd_loginAct：主页面登陆中——忘记密码那一行id */

        public static final int textView_forgetPwd_loginAct=0x7f0a0037;

        /** @id/textView_intruductionType_helpAct：基于车型的XXX系列产品的帮助介绍 */

        public static final int textView_intruductionType_helpAct=0x7f0a0031;

        /** @id/textView_nickname_registerAct：主页面，注册界面，填写昵称错误提示 */

        public static final int textView_nickname_registerAct=0x7f0a0050;

        /** @id/textView_password_registerAct：主页面，注册界面，填写密码错误提示框 */

        public static final int textView_password_registerAct=0x7f0a004c;

        /** @id/textView_phoneNumber_forgetpasswordAct：忘记密码界面，"手机号码："提示 */

        public static final int textView_phoneNumber_forgetpasswordAct=0x7f0a0021;

        /** @id/textView_register_loginAct：主页面登陆中注册那一行 */

        public static final int textView_register_loginAct=0x7f0a0036;

        /** @id/textView_result_deviceScanActivity：搜索状态显示的下一行文字 */

        public static final int textView_result_deviceScanActivity=0x7f0a0017;

        /** @id/textView_save_userInfoAct：主页面，点菜单出来的左侧底部用户设置，个人信息界面的保存 */

        public static final int textView_save_userInfoAct=0x7f0a005b;

        /** @id/textView_title_centermenu：蓝牙上方uicar文字及下方“绑定蓝牙设备”文字 */

        public static final int textView_title_centermenu=0x7f0a0069;

        /** @id/textView_username_registerAct：主页面，注册界面，填写用户名错误提示框 */

        public static final int textView_username_registerAct=0x7f0a004a;

        /** @id/textView_version_aboutAct：主页面，点菜单出来的左侧关于这一项目的中间版本号 */

        public static final int textView_version_aboutAct=0x7f0a0009;

        /** @id/textView_visitor_centermenu：蓝牙界面："游客身份" */

        public static final int textView_visitor_centermenu=0x7f0a006b;

        public static final int textView_website_aboutAct=0x7f0a0007;

        /** @id/titletxt：apk升级需要提示 */

        public static final int titletxt=0x7f0a0089;

        /** @id/tvLinearLayout：蓝牙界面用到的 */

        public static final int tvLinearLayout=0x7f0a0076;

        /** @id/umeng_common_icon_view：通知栏发布图片 */

        public static final int umeng_common_icon_view=0x7f0a008b;

        public static final int umeng_common_notification=0x7f0a008f;

        /** @id/umeng_common_notification_controller：通知栏发布图片的外面一层layout*/

        public static final int umeng_common_notification_controller=0x7f0a008c;

        public static final int umeng_common_rich_notification_continue=0x7f0a008d;

        public static final int umeng_common_rich_notification_cancel=0x7f0a008e;

        /** @id/umeng_common_title：通知栏标题UICAR */

        public static final int umeng_common_title=0x7f0a0090;

        /** @id/umeng_common_progress_bar：通知栏下载进度条 */

        public static final int umeng_common_progress_bar=0x7f0a0092;

        /** @id/umeng_common_progress_text：通知栏下载进程表示 */

        public static final int umeng_common_progress_text=0x7f0a0091;

        public static final int umeng_update_frame=0x7f0a0093;

        /** @id/umeng_update_id_cancel：稍后更新 */

        public static final int umeng_update_id_cancel=0x7f0a0099;

        /** @id/umeng_update_id_check：确认更新内容 */

        public static final int umeng_update_id_check=0x7f0a0097;

        /** @id/umeng_update_id_close：退出关闭APP更新 */

        public static final int umeng_update_id_close=0x7f0a0095;

        /** @id/umeng_update_id_ignore：忽略 */

        public static final int umeng_update_id_ignore=0x7f0a009a;

        /** @id/umeng_update_id_ok：确认 */

        public static final int umeng_update_id_ok=0x7f0a0098;

        /** @id/umeng_update_content：关于更新的具体信息 */

        public static final int umeng_update_content=0x7f0a0096;

        /** @id/umeng_update_wifi_indicator：是否直接wifi升级 */

        public static final int umeng_update_wifi_indicator=0x7f0a0094;

        public static final int viewPager_firstActivity=0x7f0a001a;

        public static final int waitlayout=0x7f0a0062;

    }

    public static final class layout {

        /** @layout/actionbar_indeterminate_progress：actionbar进度条 */

        public static final int actionbar_indeterminate_progress=0x7f030000;


        /** @layout/activity_about：关于界面*/

        public static final int activity_about=0x7f030001;


        /** @layout/activity_bluetooth：蓝牙 */

        public static final int activity_bluetooth=0x7f030002;


        /** @layout/activity_devicescan：蓝牙扫描界面 */

        public static final int activity_devicescan=0x7f030003;


        /** @layout/activity_first：欢迎界面 */

        public static final int activity_first=0x7f030004;


        /** @layout/activity_forgetpassword：主页面，登陆选择页面，忘记密码界面 */

        public static final int activity_forgetpassword=0x7f030005;


        /** @layout/activity_functionmenu：侧边栏 */

        public static final int activity_functionmenu=0x7f030006;


        /** @layout/activity_help：帮助界面 */

        public static final int activity_help=0x7f030007;


        /** @layout/activity_login：登陆 */

        public static final int activity_login=0x7f030008;


        /** @layout/activity_main：主页面 */

        public static final int activity_main=0x7f030009;


        /** @layout/activity_register：获取验证码界面（用在主界面的注册按钮） */

        public static final int activity_register=0x7f03000a;


        /** @layout/dialog_activity_bluetooth：蓝牙的dialog  */

        public static final int dialog_activity_bluetooth=0x7f030012;


        /** @layout/activity_resetpwd：用户，密码重置 */

        public static final int activity_resetpwd=0x7f03000b;


        /** @layout/activity_userinfo：个人信息设置 */

        public static final int activity_userinfo=0x7f03000c;


        /** @layout/activity_wait：加载界面 */

        public static final int activity_wait=0x7f03000d;


        /** @layout/bluetoothset：蓝牙音响配置 */

        public static final int bluetoothset=0x7f03000e;


        /** @layout/carmeter：车舵绕圈控制层 */

        public static final int carmeter=0x7f03000f;


        /** @layout/cartest：车舵自定义text */

        public static final int cartest=0x7f030010;


        /** @layout/center_menu：蓝牙 */

        public static final int center_menu=0x7f030011;


        /** @layout/dialog_all_loading：dialog加载样式 */

        public static final int dialog_all_loading=0x7f030013;


        /** @layout/edittext_custom：自定义edittext，带clear功能存在的部分 */

        public static final int edittext_custom=0x7f030014;


        /** @layout/gatt_services_characteristics：蓝牙通讯信息 */

        public static final int gatt_services_characteristics=0x7f030015;


        public static final int item_listview_function_act=0x7f030016;


        /** @layout/item_pager_help_act：主页面，点菜单出来的左侧帮助，帮助使用界面个viewpager表 */

        public static final int item_pager_help_act=0x7f030017;


        /** @layout/left_menu：左侧菜单 */

        public static final int left_menu=0x7f030018;


        /** @layout/mode_title：切换模式界面的上面的模式名称 */

        public static final int mode_title=0x7f030019;


        /** @layout/tb_munion_aditem：广告用 */

        public static final int tb_munion_aditem=0x7f03001a;


        /** UMENG系列添加 */

        /** @layout/umeng_common_download_notification：通知栏 */

        public static final int umeng_common_download_notification=0x7f03001b;


        /** @layout/umeng_update_dialog：提示更新 */

        public static final int umeng_update_dialog=0x7f03001c;

    }

    public static final class menu {

        /** @menu/gatt_services：蓝牙 */

        public static final int gatt_services=0x7f0c0000;


        /** @menu/main:在actionbar中显示的信息，包括搜索设备等等 */

        public static final int main=0x7f0c0001;

    }

    public static final class raw {

        /** @raw/shake_sound：共享摇晃机制的音效。 */

        public static final int shake_sound=0x7f050000;


        /** @raw/smssdk_pydb:查找国家区号显示。 */

        public static final int smssdk_pydb=0x7f050001;

    }

    public static final class string {

        public static final int UMAppUpdate=0x7f0800a0;

        public static final int UMBreak_Network=0x7f080098;

        public static final int UMDialog_InstallAPK=0x7f0800a4;

        public static final int UMGprsCondition=0x7f08009e;

        public static final int UMIgnore=0x7f0800a2;

        public static final int UMNewVersion=0x7f08009a;

        public static final int UMNotNow=0x7f0800a1;

        public static final int UMTargetSize=0x7f08009d;

        public static final int UMToast_IsUpdating=0x7f0800a3;

        public static final int UMUpdateCheck=0x7f0800a5;

        public static final int UMUpdateContent=0x7f08009b;

        public static final int UMUpdateNow=0x7f08009f;

        public static final int UMUpdateSize=0x7f08009c;

        public static final int UMUpdateTitle=0x7f080099;

        /** @string/action_settings:actionbar标题栏的设置选项 */

        public static final int action_settings=0x7f080075;


        /** @string/app_driver:车速显示app关于 */

        public static final int app_driver=0x7f080082;

        public static final int app_name=0x7f080074;


        /** @string/app_speed:车速显示app的关于云速的内容 */

        public static final int app_speed=0x7f080081;

        public static final int ble_not_supported=0x7f080078;

        public static final int disconnected=0x7f08007b;

        public static final int error_bluetooth_not_supported=0x7f08007d;

        public static final int hello_world=0x7f080076;

        public static final int help_intruduction=0x7f080087;

        public static final int label_device_address=0x7f080079;

        public static final int label_state=0x7f08007a;

        /** @string/logo:标题栏的logo */

        public static final int logo=0x7f080077;

        public static final int menu_connect=0x7f080083;

        public static final int menu_disconnect=0x7f080084;

        /** @string/menu_scan：标题栏上的“搜索设备”菜单 */

        public static final int menu_scan=0x7f080085;

        public static final int menu_stop=0x7f080086;

        public static final int smssdk_add_contact=0x7f08006d;

        public static final int smssdk_back=0x7f080047;

        public static final int smssdk_cancel=0x7f08004d;

        public static final int smssdk_choice_invite_phones=0x7f080069;

        public static final int smssdk_choose_country=0x7f080059;

        public static final int smssdk_close_identify_page_dialog=0x7f08006b;

        public static final int smssdk_contacts_detail=0x7f080067;

        public static final int smssdk_contacts_in_app=0x7f080062;

        public static final int smssdk_contacts_out_app=0x7f080063;

        public static final int smssdk_contacts_phones=0x7f080068;

        public static final int smssdk_country=0x7f08004a;

        public static final int smssdk_country_not_support_currently=0x7f08005b;

        public static final int smssdk_error_desc_400=0x7f080001;

        public static final int smssdk_error_desc_401=0x7f080002;

        public static final int smssdk_error_desc_402=0x7f080003;

        public static final int smssdk_error_desc_403=0x7f080004;

        public static final int smssdk_error_desc_404=0x7f080005;

        public static final int smssdk_error_desc_405=0x7f080006;

        public static final int smssdk_error_desc_406=0x7f080007;

        public static final int smssdk_error_desc_407=0x7f080008;

        public static final int smssdk_error_desc_408=0x7f080009;

        public static final int smssdk_error_desc_418=0x7f08000a;

        public static final int smssdk_error_desc_419=0x7f08000b;

        public static final int smssdk_error_desc_450=0x7f08000c;

        public static final int smssdk_error_desc_451=0x7f08000d;

        public static final int smssdk_error_desc_452=0x7f08000e;

        public static final int smssdk_error_desc_453=0x7f08000f;

        public static final int smssdk_error_desc_454=0x7f080010;

        public static final int smssdk_error_desc_455=0x7f080011;

        public static final int smssdk_error_desc_456=0x7f080012;

        public static final int smssdk_error_desc_457=0x7f080013;

        public static final int smssdk_error_desc_458=0x7f080014;

        public static final int smssdk_error_desc_459=0x7f080015;

        public static final int smssdk_error_desc_460=0x7f080016;

        public static final int smssdk_error_desc_461=0x7f080017;

        public static final int smssdk_error_desc_462=0x7f080018;

        public static final int smssdk_error_desc_463=0x7f080019;

        public static final int smssdk_error_desc_464=0x7f08001a;

        public static final int smssdk_error_desc_465=0x7f08001b;

        public static final int smssdk_error_desc_466=0x7f08001c;

        public static final int smssdk_error_desc_467=0x7f08001d;

        public static final int smssdk_error_desc_468=0x7f08001e;

        public static final int smssdk_error_desc_469=0x7f08001f;

        public static final int smssdk_error_desc_470=0x7f080020;

        public static final int smssdk_error_desc_471=0x7f080021;

        public static final int smssdk_error_desc_472=0x7f080022;

        public static final int smssdk_error_desc_500=0x7f080023;

        public static final int smssdk_error_desc_server_busy=0x7f080000;

        public static final int smssdk_error_detail_400=0x7f080024;

        public static final int smssdk_error_detail_401=0x7f080025;

        public static final int smssdk_error_detail_402=0x7f080026;

        public static final int smssdk_error_detail_403=0x7f080027;

        public static final int smssdk_error_detail_404=0x7f080028;

        public static final int smssdk_error_detail_405=0x7f080029;

        public static final int smssdk_error_detail_406=0x7f08002a;

        public static final int smssdk_error_detail_407=0x7f08002b;

        public static final int smssdk_error_detail_408=0x7f08002c;

        public static final int smssdk_error_detail_418=0x7f08002d;

        public static final int smssdk_error_detail_419=0x7f08002e;

        public static final int smssdk_error_detail_450=0x7f08002f;

        public static final int smssdk_error_detail_451=0x7f080030;

        public static final int smssdk_error_detail_452=0x7f080031;

        public static final int smssdk_error_detail_453=0x7f080032;

        public static final int smssdk_error_detail_454=0x7f080033;

        public static final int smssdk_error_detail_455=0x7f080034;

        public static final int smssdk_error_detail_456=0x7f080035;

        public static final int smssdk_error_detail_457=0x7f080036;

        public static final int smssdk_error_detail_458=0x7f080037;

        public static final int smssdk_error_detail_459=0x7f080038;

        public static final int smssdk_error_detail_460=0x7f080039;

        public static final int smssdk_error_detail_461=0x7f08003a;

        public static final int smssdk_error_detail_462=0x7f08003b;

        public static final int smssdk_error_detail_463=0x7f08003c;

        public static final int smssdk_error_detail_464=0x7f08003d;

        public static final int smssdk_error_detail_465=0x7f08003e;

        public static final int smssdk_error_detail_466=0x7f08003f;

        public static final int smssdk_error_detail_467=0x7f080040;

        public static final int smssdk_error_detail_468=0x7f080041;

        public static final int smssdk_error_detail_469=0x7f080042;

        public static final int smssdk_error_detail_470=0x7f080043;

        public static final int smssdk_error_detail_471=0x7f080044;

        public static final int smssdk_error_detail_472=0x7f080045;

        public static final int smssdk_error_detail_500=0x7f080046;

        public static final int smssdk_get_phone_verifycode_today_frequentlly=0x7f08006f;

        public static final int smssdk_get_verifycode_frequentlly=0x7f08006e;

        public static final int smssdk_identify_code=0x7f080056;

        public static final int smssdk_invite=0x7f080064;

        public static final int smssdk_invite_content=0x7f08006a;

        public static final int smssdk_make_sure_country_mobile=0x7f080049;

        public static final int smssdk_make_sure_mobile_detail=0x7f08004f;

        public static final int smssdk_make_sure_mobile_num=0x7f08004c;

        public static final int smssdk_make_sure_send_sounds=0x7f080071;

        public static final int smssdk_network_error=0x7f08005a;

        public static final int smssdk_next=0x7f08004b;

        public static final int smssdk_not_invite=0x7f080066;

        public static final int smssdk_ok=0x7f08004e;

        public static final int smssdk_receive_msg=0x7f080057;

        public static final int smssdk_regist=0x7f080048;

        public static final int smssdk_resend_identify_code=0x7f080058;

        public static final int smssdk_search=0x7f08005c;

        public static final int smssdk_search_contact=0x7f08005d;

        public static final int smssdk_send_invitation=0x7f080065;

        public static final int smssdk_send_mobile_detail=0x7f080053;

        public static final int smssdk_send_sounds=0x7f080072;

        public static final int smssdk_send_sounds_identify_code=0x7f080070;

        public static final int smssdk_send_sounds_success=0x7f080073;

        public static final int smssdk_submit=0x7f080055;

        public static final int smssdk_unreceive_identify_code=0x7f080054;

        public static final int smssdk_user_info_submited=0x7f080061;

        public static final int smssdk_virificaition_code_sent=0x7f08005e;

        public static final int smssdk_virificaition_code_wrong=0x7f08005f;

        public static final int smssdk_wait=0x7f08006c;

        public static final int smssdk_write_identify_code=0x7f080052;

        public static final int smssdk_write_mobile_phone=0x7f080050;

        public static final int smssdk_write_right_mobile_phone=0x7f080051;

        public static final int smssdk_your_ccount_is_verified=0x7f080060;

        public static final int tb_munion_tip_download_prefix=0x7f080088;

        public static final int title_devices=0x7f08007c;

        public static final int umeng_common_action_cancel=0x7f08008d;

        public static final int umeng_common_action_continue=0x7f08008c;

        public static final int umeng_common_action_info_exist=0x7f080089;

        public static final int umeng_common_action_pause=0x7f08008b;

        public static final int umeng_common_download_failed=0x7f080093;

        public static final int umeng_common_download_finish=0x7f080094;

        public static final int umeng_common_download_notification_prefix=0x7f08008e;

        public static final int umeng_common_icon=0x7f080097;

        public static final int umeng_common_info_interrupt=0x7f08008a;

        public static final int umeng_common_network_break_alert=0x7f080092;

        public static final int umeng_common_patch_finish=0x7f080095;

        public static final int umeng_common_pause_notification_prefix=0x7f08008f;

        public static final int umeng_common_silent_download_finish=0x7f080096;

        public static final int umeng_common_start_download_notification=0x7f080090;

        public static final int umeng_common_start_patch_notification=0x7f080091;

        public static final int unknown_characteristic=0x7f08007f;

        public static final int unknown_device=0x7f08007e;

        public static final int unknown_service=0x7f080080;

    }

    public static final class style {

        public static final int AppBaseTheme=0x7f090002;


        public static final int AppTheme=0x7f090000;

        /** @style/CommonDialog：自定义dialog样式 */

        public static final int CommonDialog=0x7f090001;


        /** @style/all_edittext：全局输入框 */

        public static final int all_edittext=0x7f09000d;


        /** @style/custom_dialog:主页中切换模式界面中的自定义dialog的样式 */

        public static final int custom_dialog=0x7f09000f;


        /** @style/first_act_radiobutton：欢迎界面的radiobutton底部控制layout */

        public static final int first_act_radiobutton=0x7f090003;

        public static final int function_act_imageview=0x7f090004;

        public static final int function_act_textview=0x7f090005;

        /** @style/help_radio_point：帮助按钮的样式 */

        public static final int help_radio_point=0x7f090006;


        /** @style/register_item_textview：登陆，注册界面_item_edittext_bg.xml这种样式 */

        public static final int register_item_textview=0x7f090007;


        /** @style/title_center_textview：标题的中间字体的样式 */

        public static final int title_center_textview=0x7f090009;


        /** @style/title_relativeLayout：标题的样式 */

        public static final int title_relativeLayout=0x7f090008;


        /** @style/title_right_textview：标题的右边字体样式 */

        public static final int title_right_textview=0x7f09000c;


        /** @style/title_left_textview：标题的左边字体样式 */

        public static final int title_left_textview=0x7f09000a;


        /** @style/title_left_imageview：标题的«返回键的样式 */

        public static final int title_left_imageview=0x7f09000b;


        public static final int userinfo_item_textview=0x7f09000e;


        /** @style/titlebarstyle:关于中间内容区的标题——“应用程序名称” “版本” “官网”  */

        public static final int titlebarstyle=0x7f090010;

    }

    public static final class styleable {

        /** @styleable/Circle_circleBackground：绕圈的背景色 */

        public static final int Circle_circleBackground=0;


        /** @styleable/Circle_firstChildPosition:默认的点显示位置 */

        public static final int Circle_firstChildPosition=1;


        /** @styleable/Circle_rotateToCenter：是否垂直向上？增强ui用 */

        public static final int Circle_rotateToCenter=2;


        /** @styleable/Circle_isRotating：是否在旋转，比如用我们当前的点式绕圈显示bar，就要设置成false */

        public static final int Circle_isRotating=3;


        public static final int CircleImageView_name=0;

        public static final int CompoundButton_android_button=0;

        public static final int Gallery_android_galleryItemBackground=0;

        public static final int SlidingMenu_rightPadding=0;

        public static final int TogglePrefAttrs_android_preferenceLayoutChild=0;


        public static final int[] Circle={
        	0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };


        public static final int[] CircleImageView={
        	0x7f010004
        };


        public static final int[] CompoundButton={
        	0x01010107
        };


        public static final int[] Gallery={
        	0x0101004c
        };


        public static final int[] SlidingMenu={
        	0x7f010005
        };


        public static final int[] TogglePrefAttrs={
        	0x01010094
        };

    }
}
