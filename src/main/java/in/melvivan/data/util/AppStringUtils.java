/*
 * Static helpers for the data layer: splitting and truncating text, Base64 and SHA-256 encoding,
 * Gson parsing, and building the site's links. A post's share link comes from buildShareUrl, which
 * picks between buildPostUrl and tradeUrl by content type. extractImageUrls parses a post body
 * through fromJson before walking its blocks. The class keeps no state, and createGson builds a
 * new Gson on every parse.
 */
package in.melvivan.data.util;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.melvivan.data.api.model.ContentStateData;
import in.melvivan.data.api.model.ImageMediaMetaData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.TotalBlockData;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.DateDeserializer;
import logging.Logger;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppStringUtils {

    /**
     * Pieces keep their order and only the last can be shorter: "abcdefg" with size 3 gives end =
     * 3, 6, then min(9, 7) = 7, so "abc", "def", "g". Null or empty text, or a size of zero or
     * less, throws instead of returning an empty list.
     */
    public static List<String> splitIntoChunks(String input, int chunkSize) {

        if (input == null || input.isEmpty() || chunkSize <= 0) {
            throw new IllegalArgumentException("Invalid input or chunk size");
        }

        List<String> chunks = new ArrayList<>();
        int start = 0;
        int length = input.length();

        while (start < length) {
            int end = Math.min(start + chunkSize, length);
            chunks.add(input.substring(start, end));
            start = end;
        }

        return chunks;
    }

    /**
     * The list is Arrays.asList over the parsed array, so it is fixed-size. Empty text, or any
     * Throwable while parsing (which is logged), gives null, so callers check for null rather than
     * catch.
     */
    public static <TClass> List<TClass> fromJsonList(final String json, Class<TClass[]> clazz) {
        if (TextUtils.isEmpty(json))
            return null;
        List<TClass> list = null;
        try {
            Gson gson = createGson();
            list = Arrays.asList(gson.fromJson(
                    json, clazz));
        } catch (Throwable jsonSyntaxException) {
            Logger.logThrowable(jsonSyntaxException, "Json format exception");
        }
        return list;
    }

    /**
     * Same null contract as fromJsonList, for a single object.
     */
    public static <TClass> TClass fromJson(final String json, Class<TClass> clazz) {
        if (TextUtils.isEmpty(json))
            return null;
        TClass list = null;
        try {
            Gson gson = createGson();
            list = gson.fromJson(
                    json, clazz);
        } catch (Throwable jsonSyntaxException) {
            Logger.logThrowable(jsonSyntaxException, "Json format exception");
        }
        return list;
    }

    public static String base64Decode(String input) {
        byte[] data = Base64.decode(input, Base64.DEFAULT);
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * Base64.DEFAULT pads and breaks lines, ending the output with a newline, unlike the flags
     * used in sha256Base64.
     */
    public static String base64Encode(String input) {
        return Base64.encodeToString(input.getBytes(java.nio.charset.StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    /**
     * The 32-byte digest becomes 43 URL-safe characters with no padding or line breaks. If SHA-256
     * is unavailable, the input comes back unchanged.
     */
    public static String sha256Base64(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(input.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return input;
        }
    }

    public static String extractDomain(String url) {
        if (!TextUtils.isEmpty(url)) {
            Pattern pattern = Pattern.compile("^(?:https?:\\/\\/)?(?:www\\.)?([^\\/]+)");
            Matcher matcher = pattern.matcher(url);

            if (matcher.find()) {
                return matcher.group(1);
            }
        }

        return "";
    }

    /**
     * Sets the AutoValue and MyGsonTypeAdapterFactory factories, a date pattern with a literal Z,
     * and DateDeserializer for Date. PrivilegeInterceptor repeats these builder steps on its own.
     */
    public static Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .create();
    }

    /**
     * The path ends in the most nested id present, and ids of zero or less count as absent. For
     * popId 9, opId 5 and postId 12 the link ends in "/9?comment_id=5&reply_id=12". With only opId
     * 5 it ends in "/5?comment_id=12". Otherwise it ends in "/12".
     */
    public static String buildPostUrl(
            String authorName,
            String pubName,
            int pubType,
            Integer postId,
            Integer opId,
            Integer popId) {

        String query = "";
        String path;
        Integer viewId;

        // Determine ID and query parameters
        if (popId != null && popId > 0) {
            query = "?comment_id=" + opId + "&reply_id=" + postId;
            viewId = popId;
        } else if (opId != null && opId > 0) {
            query = "?comment_id=" + postId;
            viewId = opId;
        } else {
            viewId = postId;
        }

        // Build path based on pubType
        if (pubType == 3) {
            path = String.format(Locale.US, "https://front.page/%s/%d",
                    "@" + authorName, viewId);
        } else {
            path = String.format(Locale.US, "https://front.page/%s/%d",
                    pubName, viewId);
        }

        return path + query;
    }

    /**
     * Walks the blocks in order. Each carousel image adds its share URL, or its thumbnail URL when
     * the share URL is empty. An image block adds its share link. Other blocks, or blocks without
     * the metadata, add nothing.
     */
    public static ArrayList<String> extractImageUrls(PostData postData) {
        ArrayList<String> imageUrls = new ArrayList<>();
        ContentStateData contentStateData =
                fromJson(postData.body(), ContentStateData.class);

        for (TotalBlockData block : contentStateData.getBlocks()) {

            // Carousel type
            if ("carousel".equals(block.getType()) && block.getMetadata() != null
                    && block.getMetadata().getImages() != null) {
                for (ImageMediaMetaData item : block.getMetadata().getImages()) {
                    imageUrls.add(
                            !TextUtils.isEmpty(item.getShareUrl())
                                    ? item.getShareUrl()
                                    : item.getThumbUrl()
                    );
                }
            }
            else if (
                    "image".equals(block.getType())
                            && block.getMetadata() != null
                            && block.getMetadata().getShare() != null
            ) {
                imageUrls.add(block.getMetadata().getShare().getLink());
            }
        }
        return imageUrls;
    }

    /**
     * The unique id serves as the post id in both branches.
     */
    public static String buildShareUrl(PostData postData) {
        // format 5 links to a trade
        if (postData.contentType() != 5) {
            return buildPostUrl(
                    postData.authorName(),
                    postData.pubName(),
                    postData.pubType(),
                    postData.getUniqueIdValue(),
                    postData.opId(),
                    postData.popId()
            );
        } else {
            return tradeUrl(
                postData.authorName(),
                postData.getUniqueIdValue(),
                postData.tradeId()
            );
        }
    }

    public static int boolToInt(boolean value) {
        return value ? 1 : 0;
    }

    // The names the screens call boolToInt and extractImageUrls by.
    public static int toInt(boolean value) {
        return boolToInt(value);
    }

    public static ArrayList<String> getShareFileName(PostData postData) {
        return extractImageUrls(postData);
    }

    public static boolean isNullOrEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    public static String emptyIfNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Cuts to maxLength - 1 and adds one ellipsis character: "abcdef" with 4 gives "abc…".
     */
    public static String truncate(String text, int maxLength) {
        return text.length() > maxLength ?
                text.substring(0, maxLength - 1) + "…" :
                text;
    }

    /**
     * Exactly two inputs have their own results. Every other value, including zero and negatives,
     * gets the last constant.
     */
    public static int resolveStatusCode(int value) {
        if (value == 38236) {
            return 7337;
        } else if (value == 403460) {
            return 4132;
        }
        return 8345;
    }

    public static String inviteUrl(String authorName) {
        return String.format(Locale.US,
                "https://front.page/@%s/holdings?f_invite=1", authorName);
    }

    /**
     * Builds the same string as profileUrl.
     */
    public static String userUrl(String authorName) {
        return String.format(Locale.US,
                "https://front.page/@%s", authorName);
    }

    public static String profileUrl(String authorName) {
        return String.format(Locale.US,
                "https://front.page/@%s", authorName);
    }

    public static String pageUrl(String pubName) {
        return String.format(Locale.US,
                "https://front.page/%s", pubName);
    }

    /**
     * A null id is printed as "null" by %d.
     */
    public static String tradeUrl(
            String authorName,
            Integer postId,
            Integer tradeId) {
        return String.format(Locale.US,
                "https://front.page/%s/%d?trade_id=%d",
                "@" + authorName, postId, tradeId);
    }

    public static String wikiUrl(String pubName, Integer wikiId) {
        return String.format(Locale.US,
                "https://front.page/%s/wiki/%d",
                pubName, wikiId);
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Anything Integer.parseInt rejects, including null, decimals and out-of-range text, gives 0.
     */
    public static int parseIntSafe(String value) {
        return parseIntOrDefault(value, 0);
    }

    public static int parseIntOrDefault(String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

}
