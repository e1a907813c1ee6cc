package com.torrivel.plugin.nosdklib;

public final class R {

    public static final class array {
        public static final int smssdk_country_group_a = 2130771968;
        public static final int smssdk_country_group_b = 2130771969;
        public static final int smssdk_country_group_c = 2130771970;
        public static final int smssdk_country_group_d = 2130771971;
        public static final int smssdk_country_group_e = 2130771972;
        public static final int smssdk_country_group_f = 2130771973;
        public static final int smssdk_country_group_g = 2130771974;
        public static final int smssdk_country_group_h = 2130771975;
        public static final int smssdk_country_group_i = 2130771976;
        public static final int smssdk_country_group_j = 2130771977;
        public static final int smssdk_country_group_k = 2130771978;
        public static final int smssdk_country_group_l = 2130771979;
        public static final int smssdk_country_group_m = 2130771980;
        public static final int smssdk_country_group_n = 2130771981;
        public static final int smssdk_country_group_o = 2130771982;
        public static final int smssdk_country_group_p = 2130771983;
        public static final int smssdk_country_group_q = 2130771984;
        public static final int smssdk_country_group_r = 2130771985;
        public static final int smssdk_country_group_s = 2130771986;
        public static final int smssdk_country_group_t = 2130771987;
        public static final int smssdk_country_group_u = 2130771988;
        public static final int smssdk_country_group_v = 2130771989;
        public static final int smssdk_country_group_w = 2130771990;
        public static final int smssdk_country_group_x = 2130771991;
        public static final int smssdk_country_group_y = 2130771992;
        public static final int smssdk_country_group_z = 2130771993;
    }

    public static final class drawable {
        public static final int mo_welcomepage_img_red = 2130837504;
        public static final int mo_welcomepage_img_write = 2130837505;
        public static final int uz_icon = 2130837506;
        public static final int uz_pull_down_refresh_arrow = 2130837507;
        public static final int uz_splash_bg = 2130837508;
    }

    public static final class id {
        public static final int border = 2130903040;
        public static final int borderLine = 2130903041;
        public static final int fakeLayout = 2130903042;
        public static final int imageRectLayout = 2130903043;
        public static final int itemImage = 2130903044;
        public static final int itemText = 2130903045;
        public static final int msg = 2130903046;
        public static final int nvTabbarLayout = 2130903047;
        public static final int percent = 2130903048;
        public static final int progress = 2130903049;
        public static final int title = 2130903050;
        public static final int viewGroup = 2130903051;
        public static final int viewpager = 2130903052;
    }

    public static final class layout {
        public static final int mo_action_progress = 2130968576;
        public static final int mo_welcomepage_activity_layout = 2130968577;
        public static final int nv_tabbar_item_layout = 2130968578;
        public static final int nv_tabbar_main_layout = 2130968579;
    }

    public static final class string {
        public static final int app_name = 2131034112;
        public static final int back = 2131034113;
        public static final int cancel = 2131034114;
        public static final int confirm = 2131034115;
        public static final int prompt = 2131034116;
        public static final int smssdk_error_desc_400 = 2131034117;
        public static final int smssdk_error_desc_401 = 2131034118;
        public static final int smssdk_error_desc_402 = 2131034119;
        public static final int smssdk_error_desc_403 = 2131034120;
        public static final int smssdk_error_desc_404 = 2131034121;
        public static final int smssdk_error_desc_405 = 2131034122;
        public static final int smssdk_error_desc_406 = 2131034123;
        public static final int smssdk_error_desc_407 = 2131034124;
        public static final int smssdk_error_desc_408 = 2131034125;
        public static final int smssdk_error_desc_418 = 2131034126;
        public static final int smssdk_error_desc_419 = 2131034127;
        public static final int smssdk_error_desc_450 = 2131034128;
        public static final int smssdk_error_desc_451 = 2131034129;
        public static final int smssdk_error_desc_452 = 2131034130;
        public static final int smssdk_error_desc_453 = 2131034131;
        public static final int smssdk_error_desc_454 = 2131034132;
        public static final int smssdk_error_desc_455 = 2131034133;
        public static final int smssdk_error_desc_456 = 2131034134;
        public static final int smssdk_error_desc_457 = 2131034135;
        public static final int smssdk_error_desc_458 = 2131034136;
        public static final int smssdk_error_desc_459 = 2131034137;
        public static final int smssdk_error_desc_460 = 2131034138;
        public static final int smssdk_error_desc_461 = 2131034139;
        public static final int smssdk_error_desc_462 = 2131034140;
        public static final int smssdk_error_desc_463 = 2131034141;
        public static final int smssdk_error_desc_464 = 2131034142;
        public static final int smssdk_error_desc_465 = 2131034143;
        public static final int smssdk_error_desc_466 = 2131034144;
        public static final int smssdk_error_desc_467 = 2131034145;
        public static final int smssdk_error_desc_468 = 2131034146;
        public static final int smssdk_error_desc_469 = 2131034147;
        public static final int smssdk_error_desc_470 = 2131034148;
        public static final int smssdk_error_desc_471 = 2131034149;
        public static final int smssdk_error_desc_472 = 2131034150;
        public static final int smssdk_error_desc_473 = 2131034151;
        public static final int smssdk_error_desc_474 = 2131034152;
        public static final int smssdk_error_desc_475 = 2131034153;
        public static final int smssdk_error_desc_476 = 2131034154;
        public static final int smssdk_error_desc_477 = 2131034155;
        public static final int smssdk_error_desc_478 = 2131034156;
        public static final int smssdk_error_desc_500 = 2131034157;
        public static final int smssdk_error_desc_600 = 2131034158;
        public static final int smssdk_error_desc_601 = 2131034159;
        public static final int smssdk_error_desc_602 = 2131034160;
        public static final int smssdk_error_desc_603 = 2131034161;
        public static final int smssdk_error_desc_604 = 2131034162;
        public static final int smssdk_error_desc_605 = 2131034163;
        public static final int smssdk_error_desc_server_busy = 2131034164;
        public static final int smssdk_error_detail_400 = 2131034165;
        public static final int smssdk_error_detail_401 = 2131034166;
        public static final int smssdk_error_detail_402 = 2131034167;
        public static final int smssdk_error_detail_403 = 2131034168;
        public static final int smssdk_error_detail_404 = 2131034169;
        public static final int smssdk_error_detail_405 = 2131034170;
        public static final int smssdk_error_detail_406 = 2131034171;
        public static final int smssdk_error_detail_407 = 2131034172;
        public static final int smssdk_error_detail_408 = 2131034173;
        public static final int smssdk_error_detail_418 = 2131034174;
        public static final int smssdk_error_detail_419 = 2131034175;
        public static final int smssdk_error_detail_450 = 2131034176;
        public static final int smssdk_error_detail_451 = 2131034177;
        public static final int smssdk_error_detail_452 = 2131034178;
        public static final int smssdk_error_detail_453 = 2131034179;
        public static final int smssdk_error_detail_454 = 2131034180;
        public static final int smssdk_error_detail_455 = 2131034181;
        public static final int smssdk_error_detail_456 = 2131034182;
        public static final int smssdk_error_detail_457 = 2131034183;
        public static final int smssdk_error_detail_458 = 2131034184;
        public static final int smssdk_error_detail_459 = 2131034185;
        public static final int smssdk_error_detail_460 = 2131034186;
        public static final int smssdk_error_detail_461 = 2131034187;
        public static final int smssdk_error_detail_462 = 2131034188;
        public static final int smssdk_error_detail_463 = 2131034189;
        public static final int smssdk_error_detail_464 = 2131034190;
        public static final int smssdk_error_detail_465 = 2131034191;
        public static final int smssdk_error_detail_466 = 2131034192;
        public static final int smssdk_error_detail_467 = 2131034193;
        public static final int smssdk_error_detail_468 = 2131034194;
        public static final int smssdk_error_detail_469 = 2131034195;
        public static final int smssdk_error_detail_470 = 2131034196;
        public static final int smssdk_error_detail_471 = 2131034197;
        public static final int smssdk_error_detail_472 = 2131034198;
        public static final int smssdk_error_detail_473 = 2131034199;
        public static final int smssdk_error_detail_474 = 2131034200;
        public static final int smssdk_error_detail_475 = 2131034201;
        public static final int smssdk_error_detail_476 = 2131034202;
        public static final int smssdk_error_detail_477 = 2131034203;
        public static final int smssdk_error_detail_478 = 2131034204;
        public static final int smssdk_error_detail_500 = 2131034205;
        public static final int smssdk_error_detail_600 = 2131034206;
        public static final int smssdk_error_detail_601 = 2131034207;
        public static final int smssdk_error_detail_602 = 2131034208;
        public static final int smssdk_error_detail_603 = 2131034209;
        public static final int smssdk_error_detail_604 = 2131034210;
        public static final int smssdk_error_detail_605 = 2131034211;
    }

    public static final class style {
        public static final int AppTheme = 2131099648;
    }
}
