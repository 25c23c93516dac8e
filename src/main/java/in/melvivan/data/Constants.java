/*
 * Groups app-wide lookup data as static nested classes: fixed maps and arrays, and small static
 * methods that turn codes into display names or labels. Nothing keeps per-call state. Every lookup
 * is a switch, a map read or an array constant, and most fall back to a default such as "Unknown",
 * "Undefined", "standalone" or null when a code is not listed.
 */
package in.melvivan.data;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class Constants {

    /**
     * Shared Locale built once from language code hi and country code IN.
     */
    public static final Locale LOCALE_HI_IN = new Locale("hi","IN");

    // The callers' name for the same locale (amounts in rupees).
    public static final Locale CURRENCY_LOCALE = LOCALE_HI_IN;

    /**
     * Keys are hexadecimal Unicode code points without the U+ prefix, for example "1F602".
     * Double-brace initialization makes an anonymous HashMap subclass. final fixes only the
     * reference, so the entries can still be changed.
     */
    public static final HashMap<String, String> EMOJI_NAMES = new HashMap<String, String>(){{
        put("1F602", "face with tears of joy");
        put("1F601", "beaming face with smiling eyes");
        put("2665", "heart suit");
        put("1F60D", "smiling face with heart-eyes");
        put("1F642", "slightly smiling face");
        put("1F60A", "smiling face with smiling eyes");
        put("1F643", "upside-down face");
        put("1F923", "rolling on the floor laughing");
        put("1F64F", "folded hands");
        put("1F91D", "handshake");
        put("1F495", "two hearts");
        put("1F62D", "loudly crying face");
        put("1F525", "fire");
        put("1F618", "face blowing a kiss");
        put("1F44D", "thumbs up");
        put("1F60E", "smiling face with sunglasses");
        put("1F609", "winking face");
        put("2764", "black heart symbol");
        put("1F605", "grinning face with sweat");
        put("1F914", "thinking face");
        put("1F614", "pensive face");
        put("1F644", "face with rolling eyes");
        put("1F612", "unamused face");
        put("1F494", "broken heart");
        put("1F629", "weary face");
        put("1F607", "smiling face with halo");
        put("1F917", "hugging face");
        put("1F926", "person facepalming");
        put("270C", "victory hand");
        put("1F389", "party popper");
        put("1F64C", "raising hands");
        put("1F44F", "clapping hands");
        put("1F60C", "relieved face");
        put("1F44C", "OK hand");
        put("1F60B", "face savoring food");
        put("1F4AA", "flexed biceps");
        put("1F937", "shrug");
        put("1F631", "face screaming in fear");
        put("2728", "sparkles");
        put("1F499", "blue heart");
        put("1F49C", "purple heart");
        put("1F970", "smiling face with hearts");
    }};

    /**
     * Holds the first five entries of EMOJI_NAMES with the same names, but as a separate map, so a
     * change to one map is not seen in the other.
     */
    public static final HashMap<String, String> EMOJI_NAMES_SHORT = new HashMap<String, String>(){{
        put("1F602", "face with tears of joy");
        put("1F601", "beaming face with smiling eyes");
        put("2665", "heart suit");
        put("1F60D", "smiling face with heart-eyes");
        put("1F642", "slightly smiling face");
    }};

    public static class SocialPlatforms {

        /**
         * Matching is exact and case-sensitive, so "fb" gives "Undefined". A null code throws
         * NullPointerException, because a switch on a String dereferences it.
         */
        public static String getPlatformName(String code) {
            switch (code) {
                case "FB": return "Facebook";
                case "TW": return "Twitter";
                case "TG": return "Telegram";
                case "LI": return "LinkedIn";
                default: return "Undefined";
            }
        }
    }

    public static class OrderStatuses {

        /**
         * Status codes are sparse and out of order; any unlisted value, such as 4, returns
         * "Unknown".
         */
        public static String getStatusName(int status) {
            switch (status) {
                case 1: return "Started";
                case 9: return "Cancelled";
                case 3: return "Failed";
                case 2: return "Successful";
                case 13: return "Invoiced";
                case 11: return "Offline";
                default: return "Unknown";
            }
        }
    }

    public static class CHART_PERIOD {
        /**
         * Keys 0 to 4 map to label strings; any other key, such as 5, gives null from get.
         */
        public static final HashMap<Integer, String> LABELS = new HashMap<Integer, String>(){{
            put(0, "day_1");
            put(1, "day_5");
            put(2, "month_1");
            put(3, "year_1");
            put(4, "year_5");
        }};

        public static final HashMap<Integer, String> periods = LABELS;
    }

    public static class ChartTypes {

        public static String getChartTypeLabel(String chartType) {
            // Null or empty input is handled before equalsIgnoreCase could throw. Both "c" and "C"
            // give consolidated, and every other value gives standalone.
            if(TextUtils.isEmpty(chartType)) return "standalone";
            if(chartType.equalsIgnoreCase("C")) return "consolidated";
            return "standalone";
        }
    }

    public static final class DefaultDuration {
        public static int getDefaultValue() {
            return 4;
        }
    }

    public static class ChartPeriodDays {

        /**
         * Ten ascending values; 2 is not among them.
         */
        public static final Integer[] DAY_OPTIONS = new Integer[]{1, 3, 4, 5, 6, 7, 8, 9, 10, 11};
    }

    public static final class BadgeLabels {
        public static Integer mapLevel(Integer level) {
            // Checked first because a switch on a null Integer unboxes it and throws
            // NullPointerException. Levels 1, 2 and 3 map to 1, 10 and 25; all other levels map to
            // null.
            if(level == null) return null;
            switch (level) {
                case 1: return 1;
                case 2: return 10;
                case 3: return 25;
                default: return null;
            }
        }
    }

    public static class IndexArrays {
        public static final Integer[] VALUES = new Integer[] { 0, 1, 3, 4, 5 };
        /**
         * Same as VALUES without its last entry, 5.
         */
        public static final Integer[] SUBSET = new Integer[] { 0, 1, 3, 4 };
    }

    /**
     * The main screen's bottom navigation tabs (menu_bottom_nav_main).
     */
    public static class BottomNavTabs {
        public static int getCount() { return 4; }
    }

    public static class IntFlags {

        public static boolean isSet(int flag) { return flag == 1; }

        public static int toInt(boolean flag) { return (flag) ? 1 : 0; }

        /**
         * Only 1 maps to 0; every other index, including 0, 2 and negatives, maps to 1, so
         * repeated calls toggle only between 0 and 1.
         */
        public static int toInvertedIndex(int index) { return index == 1 ? 0 : 1; }

        // The callers' names for toInt, isSet and toInvertedIndex.
        public static int fromBoolean(boolean flag) { return toInt(flag); }

        public static boolean isTrue(int flag) { return isSet(flag); }

        public static int toFlags(int index) { return toInvertedIndex(index); }
    }

    public static class IntervalCodes{

        /**
         * Twelve codes in fixed order, nine numeric strings followed by three letters, kept as
         * strings so both kinds share one array.
         */
        public static final String[] CODES = new String[]{
                "1",
                "3",
                "5",
                "15",
                "30",
                "60",
                "120",
                "180",
                "240",
                "D",
                "W",
                "M"
        };
    }

    public static class FilterArrays {

        /**
         * final fixes only the array reference; the int elements of these arrays can still be
         * overwritten.
         */
        public static final int[] PRIMARY_INDEXES = new int[] {
                0,
                21,
                20,
                5,
        };

        public static final int[] SECONDARY_INDEXES = new int[] {
                0,
                3,
                4,
        };

        public static final int[] TERTIARY_INDEXES = new int[] {
                0,
                4,
        };

        public static final int[] QUATERNARY_INDEXES = new int[] {
                0,
                3,
        };

        public static final int[] SEVEN_TO_ELEVEN = new int[] {7, 8, 9, 10, 11};

        /**
         * PAIR_B is PAIR_A reversed, TRIPLE_B is PAIR_B followed by 22, and TRIPLE_C repeats the
         * first three entries of PRIMARY_INDEXES.
         */
        public static final int[] PAIR_A = new int[] {12, 15};

        public static final int[] PAIR_B = new int[] {15, 12};

        public static final int[] PAIR_C = new int[] {17, 16};

        public static final int[] TRIPLE_A = new int[] {0, 19, 18};

        public static final int[] TRIPLE_B = new int[] {15, 12, 22};

        public static final int[] PAIR_D = new int[] {25, 24};

        public static final int[] TRIPLE_C = new int[] {0, 21, 20};

        // The callers' names for the option sets above (filter ids as CommunityFeedFragment's
        // onFilterSelected reads them: 7-11 trades, 12-15 feed types, 16-17 digest days).
        public static final int[] defaultFilters = PRIMARY_INDEXES;
        public static final int[] secondaryFilters = SECONDARY_INDEXES;
        public static final int[] viewTypeFilters = TERTIARY_INDEXES;
        public static final int[] pubSubFilters = QUATERNARY_INDEXES;
        public static final int[] tradesFilters = SEVEN_TO_ELEVEN;
        public static final int[] feedTypeFilters = PAIR_B;
        public static final int[] communityFeedTypeFilters = TRIPLE_B;
        public static final int[] digestTimeFilters = PAIR_C;
        public static final int[] thresholdFilters = PAIR_D;
        public static final int[] POSTS_FILTER_ARRAY = TRIPLE_C;
        public static final int[] COMMUNITY_POSTS_FILTER_ARRAY = TRIPLE_A;
        public static final int[] b = PAIR_A;
    }

    public static class TRAINING_SERVICE{

        public static final HashMap<Integer,String> LANGUAGE_NAMES = new HashMap<Integer, String>(){{
            put(0,"N.A");
            put(1,"English");
            put(2,"Hindi");
            put(3, "Bengali");
            put(4,"Marathi");
            put(5,"Telugu");
            put(6,"Tamil");
            put(7,"Gujarati");
            put(8,"Urdu");
            put(9,"Kannada");
            put(10,"Odia");
            put(11,"Malayalam");
            put(12,"Punjabi");
            put(13,"Marwadi");
        }};

        public static final HashMap<Integer,String> LANGUAGES_MAP = LANGUAGE_NAMES;

        // Falls back to "N.A" for unknown keys
        public static String getLanguageName(int key){

            // The int is autoboxed to an Integer for both map calls. An unlisted value such as 20
            // fails containsKey, so entry 0 is read instead.
            return LANGUAGE_NAMES.get(
                    (!LANGUAGE_NAMES.containsKey(key)) ? 0 : key
            );
        }
    }

    public static class ReactionType {
        public static final Integer DEFAULT_LIMIT = 5;
        public static final Integer NEUTRAL = 0;
        // 1 is an upvote (reactionType == 1 draws the filled upvote), 2 the downvote.
        public static final Integer UPVOTE = 1;
        public static final Integer DOWNVOTE = 2;
        public static final Integer DOWN_VOTE = DOWNVOTE;
        public static final Integer DISLIKE = DOWNVOTE;
        public static final Integer POST_REACTION_DISLIKE = DOWNVOTE;
    }

    public static class ReactionTypes {
        public static final Integer UPVOTE = ReactionType.UPVOTE;
        public static final Integer DOWNVOTE = ReactionType.DOWNVOTE;
        public static final Integer POST_REACTION_DISLIKE = ReactionType.DOWNVOTE;
    }

    public static class ErrorCodes2{

        /**
         * Builds a new fixed-size list on every call, so add or remove on it throws
         * UnsupportedOperationException. No code appears both here and in getSkipCodes.
         */
        public static List<Integer> getRetryCodes(){
            return Arrays.asList(150, 54, 402, 401, 52, 60, 61, 62, 63, 64, 69);
        }

        public static List<Integer> getSkipCodes(){
            return Arrays.asList(100, 58, 59, 57);
        }
    }

    public static class ErrorCodes{
        public static final Integer MODE_ONE = 1;
        public static final Integer MODE_TWO = 2;
        // A trade's side (legacyId 1 is a buy, 2 a sell).
        public static final Integer BUY = MODE_ONE;
        public static final Integer SELL = MODE_TWO;
        public static final Integer LEGACY_ID = BUY;
        public static final Integer BUY_SIDE = BUY;
        public static final Integer BUY_TYPE = BUY;
        // A content state that could not be read.
        public static final int PARSE_ERROR = -1;
        // What an inbox item's donor id starts from when the server sends none.
        public static final int DEFAULT = MODE_ONE;
    }

    // The names the callers use for the lookups above.
    public static class TradeType {
        public static final Integer BUY = ErrorCodes.BUY;
        public static final Integer SELL = ErrorCodes.SELL;
        public static final Integer RS_BUY_ABR = BUY;
    }

    public static class TradeTypes {
        public static final Integer BUY = TradeType.BUY;
        public static final Integer SELL = TradeType.SELL;
    }

    public static class Flags {
        public static int fromBoolean(boolean flag) { return IntFlags.toInt(flag); }

        public static int toggle(int index) { return IntFlags.toInvertedIndex(index); }
    }

    public static class Flag {
        public static int of(boolean flag) { return IntFlags.toInt(flag); }
    }

    public static class BroadcastFlag {
        public static int fromSelected(boolean selected) { return IntFlags.toInt(selected); }
    }

    public static class PostTypes {
        public static final Integer[] EXTENDED = IndexArrays.VALUES;
        public static final Integer[] FEED = IndexArrays.SUBSET;
    }

    public static class ChartIntervals {
        public static final String[] values = IntervalCodes.CODES;
    }

    public static class DataTypes {
        public static final Integer[] values = ChartPeriodDays.DAY_OPTIONS;
    }

    public static class Labels {
        public static String format(String code) { return SocialPlatforms.getPlatformName(code); }
    }

    public static class CreditStatus {
        public static String getDisplayName(int status) { return OrderStatuses.getStatusName(status); }
    }

    public static class Disclaimer {
        public static String forMode(String mode) { return ChartTypes.getChartTypeLabel(mode); }
    }

    // CommunityFeedFragment's lists: the feed types that load their first page on creation, and
    // the tab feeds that reload when their tab is selected.
    public static class FeedViewTypes {
        public static List<Integer> getFeedViewTypes() { return ErrorCodes2.getRetryCodes(); }

        public static List<Integer> getRefreshableTypes() { return ErrorCodes2.getSkipCodes(); }
    }

    // A channel's category is its pub type (access mode); 5 is a community (club).
    public static class ChannelCategories {
        public static boolean isCommunity(int category) { return category == 5; }
    }

    // The data types and chart intervals a post attachment may carry (PostAttachmentActivity's lists).
    public static class DataAttachmentTypes {
        public static final Integer[] TYPES = DataTypes.values;
    }

    public static class ChartAttachmentTypes {
        public static final String[] TYPES = ChartIntervals.values;
    }

    public static class TopCommenterRanks {
        public static Integer percentFor(Integer level) { return BadgeLabels.mapLevel(level); }
    }

    // A post's isUserPubJoined: only 0 means not joined (the detail card shows its join button for 0 alone).
    public static class PubJoinStatus {
        public static boolean isJoined(int status) { return status != 0; }
    }
}
