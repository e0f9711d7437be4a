package com.solvano.demo;

/**
 *  Resource ids of the app.
 */
public final class R {

	private R() {}

	/**
	 *  Attribute resources, used by ClockView.
	 */
	public static final class attr {
		private attr() {}

		/** 中心点颜色 */
		public static final int center_point_color=0x7f0300a6;

		/** 两边叶子颜色 */
		public static final int ear_color=0x7f030155;

		/** 边框颜色 */
		public static final int edge_color=0x7f030156;

		/** 左右脚颜色 */
		public static final int foot_color=0x7f0301a9;

		/** 头部颜色 */
		public static final int head_color=0x7f0301b2;

		/** 时针颜色 */
		public static final int hour_hand_color=0x7f0301c4;

		/** 分针颜色 */
		public static final int minute_hand_color=0x7f03028e;

		/** 刻度颜色 */
		public static final int scale_color=0x7f0304a7;

		/** 秒针颜色 */
		public static final int second_hand_color=0x7f0304ae;
	}

	/**
	 *  Color resources
	 */
	public static final class color {
		public static final int b333=0x7f050024;

		public static final int backM=0x7f050025;

		/** 文本字体颜色-黑色 */
		public static final int black=0x7f05002a;

		public static final int dYellow=0x7f050044;

		public static final int dmColor=0x7f05006f;

		public static final int f5=0x7f050072;

		public static final int heiText=0x7f050075;

		public static final int mColor=0x7f050078;

		public static final int purple_200=0x7f0500e6;

		public static final int purple_500=0x7f0500e7;

		public static final int purple_700=0x7f0500e8;

		public static final int teal_200=0x7f050121;

		public static final int teal_700=0x7f050122;

		/** 灰色文本 */
		public static final int txt_gray=0x7f050127;

		/** 字体颜色-白色 */
		public static final int white=0x7f05012a;

		private color() {}
	}

	/**
	 *  Drawable resources
	 */
	public static final class drawable {
		public static final int act_ret_black=0x7f070057;

		public static final int back_first_but=0x7f07005a;

		public static final int back_white_raduis=0x7f07005b;

		public static final int balck_round=0x7f07005c;

		public static final int circle_mcolor=0x7f070067;

		public static final int def=0x7f070068;

		public static final int def_head2=0x7f070069;

		public static final int dk_hs_icon_back=0x7f07006f;

		public static final int h_dccj=0x7f070071;

		public static final int h_hsjl=0x7f070072;

		public static final int h_top_r_pb=0x7f070073;

		public static final int h_xyzp=0x7f070074;

		public static final int home_go_lxj_but=0x7f070075;

		public static final int home_ischeck=0x7f070076;

		public static final int home_today_sj_icon=0x7f070077;

		public static final int home_uncheck=0x7f070078;

		public static final int hs_dhs=0x7f070079;

		public static final int hs_dk_back_ym=0x7f07007a;

		public static final int hs_yhs=0x7f07007b;

		public static final int ic_launcher_background=0x7f07007e;

		public static final int ic_launcher_foreground=0x7f07007f;

		public static final int mb_cj_mb=0x7f070098;

		public static final int me_ischeck=0x7f070099;

		public static final int me_mbbs_icon=0x7f07009a;

		public static final int me_right_ret=0x7f07009b;

		public static final int me_setting_icon=0x7f07009c;

		public static final int me_top_back_img=0x7f07009d;

		public static final int me_uncheck=0x7f07009e;

		public static final int me_yhfk_icon=0x7f07009f;

		public static final int select_bottom_nac_one=0x7f0700de;

		public static final int select_bottom_nac_tc=0x7f0700df;

		public static final int select_bottom_nac_three=0x7f0700e0;

		public static final int white_line=0x7f0700e5;

		public static final int zp_back_all=0x7f0700e7;

		public static final int zp_bottom_back=0x7f0700e8;

		public static final int zp_jb_num_back=0x7f0700e9;

		public static final int zp_l_m=0x7f0700ea;

		public static final int zp_top_back_djs=0x7f0700eb;

		public static final int zp_w_m=0x7f0700ec;

		public static final int zp_zz=0x7f0700ed;

		private drawable() {}
	}

	/**
	 *  IDs
	 */
	public static final class id {
		public static final int add_sq_but=0x7f08004d;

		public static final int btCancel=0x7f080073;

		public static final int btOk=0x7f080074;

		public static final int center_home_card_layout=0x7f08007e;

		public static final int cj_zp_nz_view=0x7f08008f;

		public static final int cj_zp_zz_view=0x7f080090;

		public static final int clockView=0x7f080094;

		public static final int constraintLayout=0x7f08009c;

		public static final int day=0x7f0800ab;

		public static final int dhs_icon=0x7f0800b8;

		public static final int dialogText=0x7f0800b9;

		public static final int dkHsBut=0x7f0800c5;

		public static final int drinkWStutus=0x7f0800d1;

		public static final int go_account_layout=0x7f0800f5;

		public static final int h2_top_bar=0x7f080104;

		public static final int history_top_bar=0x7f080107;

		public static final int home=0x7f080108;

		public static final int homeTopBar=0x7f08010a;

		public static final int hour=0x7f08010e;

		public static final int hsDkList=0x7f08010f;

		public static final int hs_tit_text=0x7f080110;

		public static final int jb_ye_text_but=0x7f080132;

		public static final int js_clock=0x7f080133;

		public static final int left_text=0x7f08013c;

		public static final int line1=0x7f08013e;

		public static final int line2=0x7f08013f;

		public static final int list_view=0x7f080145;

		public static final int ls_jl_layout=0x7f08014d;

		public static final int lxjBut=0x7f08014e;

		public static final int mBottomNav=0x7f08014f;

		public static final int mContainerView=0x7f080150;

		public static final int main3=0x7f080151;

		public static final int mb_bs_But=0x7f080168;

		public static final int mb_dkhs_But=0x7f080169;

		public static final int mb_xyzp_But=0x7f08016a;

		public static final int mb_yhxy_But=0x7f08016b;

		public static final int meIconAndOtherLayout=0x7f08016c;

		public static final int meTopBack=0x7f08016d;

		public static final int meUserIcon=0x7f08016e;

		public static final int me_yszc_but=0x7f08016f;

		public static final int month=0x7f080176;

		public static final int myWeb=0x7f080197;

		public static final int pbProgressBar=0x7f0801be;

		public static final int pp_logo_layout=0x7f0801cd;

		public static final int retDrinkW=0x7f08020e;

		public static final int retXyZp=0x7f08020f;

		public static final int right_text=0x7f080215;

		public static final int rvList=0x7f080219;

		public static final int setNav=0x7f080232;

		public static final int setXyZp=0x7f080233;

		public static final int text=0x7f08026d;

		public static final int text_clock_bottom=0x7f080275;

		public static final int text_clock_top=0x7f080276;

		public static final int tit=0x7f080283;

		public static final int top=0x7f080288;

		public static final int top2=0x7f080289;

		public static final int topBar=0x7f08028a;

		public static final int topMeSBar=0x7f08028b;

		public static final int topOneLayout=0x7f08028c;

		public static final int topTitText=0x7f08028e;

		public static final int top_tit_text=0x7f08028f;

		public static final int ty=0x7f0802a4;

		public static final int userGlNumText=0x7f0802ae;

		public static final int userTdScText=0x7f0802af;

		public static final int userXhNlText=0x7f0802b0;

		public static final int userYdBsText=0x7f0802b1;

		public static final int user_nick_name=0x7f0802b2;

		public static final int water_jk_layout=0x7f0802bf;

		public static final int water_tit_text=0x7f0802c0;

		public static final int water_top_text=0x7f0802c1;

		public static final int webPro=0x7f0802c2;

		public static final int xyZpStutus=0x7f0802cf;

		public static final int xy_dzp_layout=0x7f0802d0;

		public static final int xy_dzp_tit=0x7f0802d1;

		public static final int xy_zp_scroll=0x7f0802d2;

		public static final int year=0x7f0802d3;

		public static final int yhs_icon=0x7f0802d5;

		public static final int zBty=0x7f0802d6;

		public static final int zp_dj_time_text=0x7f0802d8;

		public static final int zp_go=0x7f0802d9;

		public static final int zp_gz_text=0x7f0802da;

		private id() {}
	}

	/**
	 *  Layout resources
	 */
	public static final class layout {

		public static final int activity_history_step=0x7f0b0030;

		public static final int activity_hwater=0x7f0b0031;

		public static final int activity_main=0x7f0b0032;

		public static final int activity_web=0x7f0b0033;

		public static final int activity_welcom=0x7f0b0034;

		public static final int activity_zp_xy=0x7f0b0035;

		public static final int first_dialog=0x7f0b004b;

		public static final int fragment_home=0x7f0b004c;

		public static final int fragment_home2=0x7f0b004d;

		public static final int fragment_me=0x7f0b004e;

		public static final int head_clock_view=0x7f0b004f;

		public static final int item_his_list_v=0x7f0b0050;

		public static final int item_js_view=0x7f0b0051;

		public static final int item_water_top_jk=0x7f0b0052;

		public static final int wheel_list=0x7f0b00a4;

		public static final int wheel_list_item=0x7f0b00a5;

		private layout() {}
	}

	/**
	 *  Menu resources
	 */
	public static final class menu {
		public static final int bottom_navigate_main=0x7f0c0000;

		private menu() {}
	}

	public static final class mipmap {
		public static final int ic_launcher=0x7f0d0000;

		public static final int ic_launcher_round=0x7f0d0001;

		public static final int new_app_icon=0x7f0d0002;

		public static final int new_app_icon2=0x7f0d0003;

		public static final int start_icon=0x7f0d0004;

		public static final int start_icon2=0x7f0d0005;

		private mipmap() {}
	}

	/**
	 *  String resources.
	 */
	public static final class string {
		/** Application name */
		public static final int app_name=0x7f0f0021;

		public static final int firstDialogText=0x7f0f0033;

		public static final int firstDialogTit=0x7f0f0034;

		public static final int hello_blank_fragment=0x7f0f0035;

		public static final int ty=0x7f0f0084;

		public static final int zbty=0x7f0f008c;

		public static final int zp_hd_gz_text=0x7f0f008d;

		private string() {}
	}

	/**
	 *  Style resources
	 */
	public static final class style {
		private style() {}

		public static final int AppTheme=0x7f10000b;

		public static final int DialogTheme=0x7f1000f1;

		public static final int Theme_Ydzs=0x7f100227;

		public static final int dialog=0x7f100329;

		public static final int line=0x7f10032a;

		public static final int style_dialog=0x7f10032c;
	}

	/**
	 *  属性值
	 */
	public static final class styleable {
		private styleable() {}

		/**
		 *  Attributes that can be used with a ClockView.
		 *  The ClockView_* constants below are indexes into this array.
		 */
		public static final int[] ClockView={
			0x7f0300a6, 0x7f030155, 0x7f030156, 0x7f0301a9,
			0x7f0301b2, 0x7f0301c4, 0x7f03028e, 0x7f0304a7,
			0x7f0304ae
		};

		/** 中心点颜色 */
		public static final int ClockView_center_point_color=0;

		/** 两边叶子颜色 */
		public static final int ClockView_ear_color=1;

		/** 边框颜色 */
		public static final int ClockView_edge_color=2;

		/** 左右脚颜色 */
		public static final int ClockView_foot_color=3;

		/** 头部颜色 */
		public static final int ClockView_head_color=4;

		/** 时针颜色 */
		public static final int ClockView_hour_hand_color=5;

		/** 分针颜色 */
		public static final int ClockView_minute_hand_color=6;

		/** 刻度颜色 */
		public static final int ClockView_scale_color=7;

		/** 秒针颜色 */
		public static final int ClockView_second_hand_color=8;
	}

	public static final class xml {

		public static final int backup_rules=0x7f120000;

		public static final int data_extraction_rules=0x7f120001;

		private xml() {}
	}
}
