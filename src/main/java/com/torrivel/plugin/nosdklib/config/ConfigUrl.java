/*
 * Collects the fixed endpoint strings the app uses in one interface of constants. Fields in an
 * interface are implicitly public static final, so classes read them as ConfigUrl.NAME or by
 * implementing the interface.
 */
package com.torrivel.plugin.nosdklib.config;

public interface ConfigUrl {

    /**
     * Base host only. The full URLs below spell this host out themselves instead of being built
     * from HOST, so changing HOST does not change them.
     */
    String HOST = "https://www.01iv.com";

    /**
     * Every URL in this group shares the same path prefix, and all but HOT_INFO carry
     * version=3000. TOTAL_INFO and TOTAL_INFO2 differ only in type=1 versus type=2.
     */
    String HOME_INFO = "https://mo.1394x.com/pk10/BetGame?version=3000";
    String TWO_INFO = "https://mo.1394x.com/pk10/TwoFaceAnalysisStat?version=3000";
    String TOTAL_INFO = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=1&version=3000";
    String TOTAL_INFO2 = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=2&version=3000";
    String LOST_INFO = "https://mo.1394x.com/pk10/NumberPlaceOmit?version=3000";
    String HOT_INFO = "https://mo.1394x.com/pk10/HotColdNumber";
    String HISTORY_INFO = "https://mo.1394x.com/pk10/History?timestamp=0&version=3000";
    String TODAY_INFO = "https://mo.1394x.com/pk10/TodayNumberStat?version=3000";

    /**
     * FOURTH_INFO holds exactly the same string as NUM_COUNT below. The BIG_ and SIN_ pairs differ
     * only in their type parameter.
     */
    String FOURTH_INFO = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    String BIG_HISTORY = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=1";
    String SIN_HISTORY = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=2";
    String BIG_MISS = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=1&count=1";
    String SIN_MISS = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=2&count=1";

    String HOME = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerybettingreference?dateType=1";
    String SECOND = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryLuckyList?date=2018-05-22&start=0&count=1000";
    String THIRD = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistorytwoline?count=30";
    String NUM_COUNT = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    String MISS_COUNT = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryyilou?date=2018-05-22";
    String FOURTH = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhotcoldhistory";

    String FOOD = "http://food.example/public/index.php";
    String FOOD_DETAIL = "http://food.example/public/index.php/Index/index/getcontent";

}
