/*
 * Static helpers for a JSON content state made of blocks: turning a seconds string into a short
 * duration, parsing reactions, and reading or rewriting the trade held in a block. Each state
 * method builds its own Gson, parses the string into ContentStateData and scans getBlocks() for a
 * block whose type is trade, ignoring case. It then either derives a result from that block's
 * metadata or swaps in new metadata and reserializes the whole state, and no state is kept between
 * calls.
 */
package app.content;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.BlockMetaData;
import in.melvivan.data.api.model.ContentStateData;
import in.melvivan.data.api.model.PostReactionsData;
import in.melvivan.data.api.model.PostReactionsData.ReactionData;
import in.melvivan.data.api.model.TotalBlockData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.one.AutoValueTypeAdapterFactory;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ContentStateUtils {
    
    /**
     * Rounds to the nearest whole second and prints only the nonzero hours, minutes and seconds as
     * two-digit parts. For example, "3725.4" rounds to 3725, which is 1h, 2m and 5s, giving "01h
     * 02m 05s". "3600" gives "01h " with a trailing space, and "0" gives an empty string.
     */
    public static String formatDuration(String durationString) {
        int totalSeconds;
        try { totalSeconds = (int) Math.round(Double.parseDouble(durationString)); }
        catch (NumberFormatException ignored) { return ""; }
        int hours   = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        StringBuilder durationDisplay = new StringBuilder();
        if (hours > 0)   { durationDisplay.append(String.format(Locale.US, "%02dh ", hours));   }
        if (minutes > 0) { durationDisplay.append(String.format(Locale.US, "%02dm ", minutes)); }
        if (seconds > 0) { durationDisplay.append(String.format(Locale.US, "%02ds", seconds)); }
        return durationDisplay.toString();
    }
    
    /**
     * A null parse result is replaced by Collections.emptyList(), so callers get a non-null list,
     * though that fallback list is immutable.
     */
    public static List<PostReactionsData.ReactionData> parseReactions(String s) {
        return (List<PostReactionsData.ReactionData>) ObjectDefaults.valueOrDefault(
                AppStringUtils.fromJsonList(s, PostReactionsData.ReactionData[].class),
                Collections.emptyList()
        );
    }
    
    /**
     * Returns 0 for null or empty input and when the first block has no trade type. A null parse
     * result returns Constants.ErrorCodes.PARSE_ERROR instead, and malformed JSON makes Gson
     * throw, uncaught here.
     */
    public static int getFirstBlockValue(String stateString) {
        if(TextUtils.isEmpty(stateString)) return 0;
        // Each method builds this same Gson with both adapter factories, so parsing and
        // reserializing use identical mappings for the model types.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create()).registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory()).create();
        ContentStateData contentState = gson.fromJson(stateString, ContentStateData.class);
        if (contentState == null) return Constants.ErrorCodes.PARSE_ERROR;
        return (!contentState.getBlocks().isEmpty() && contentState.getBlocks().get(0).getMetadata().getTradeType() != null)
                ? contentState.getBlocks().get(0).getMetadata().getTradeType() : 0;
    }
    
    /**
     * Each later trade block overwrites the earlier match, so the last one supplies the result,
     * built with the given trade id. Returns null for empty input or when no block matches.
     */
    public static TradeData getTradeForId(Integer tradeId, String trade) {
        if(TextUtils.isEmpty(trade)) return null;
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create()).registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory()).create();
        ContentStateData contentState = gson.fromJson(trade, ContentStateData.class);

        TradeData tradeData = null;
        for (int i = 0; i < contentState.getBlocks().size(); i++) {
            TotalBlockData block = contentState.getBlocks().get(i);
            if (block.getType().equalsIgnoreCase("trade")) tradeData = block.getMetadata().toTradeData(tradeId);
        }
        return tradeData;
    }
    
    /**
     * Runs the same scan with the no-argument toTradeData, so the last matching block supplies the
     * result, not the first.
     */
    public static TradeData getFirstTrade(String trade) {
        if(TextUtils.isEmpty(trade)) return null;
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create()).registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory()).create();
        ContentStateData contentState = gson.fromJson(trade, ContentStateData.class);

        TradeData tradeData = null;
        for (int i = 0; i < contentState.getBlocks().size(); i++) {
            TotalBlockData block = contentState.getBlocks().get(i);
            if (block.getType().equalsIgnoreCase("trade")) tradeData = block.getMetadata().toTradeData();
        }
        return tradeData;
    }
    
    public static String updateTradeMeta(String stateString, Double entryPrice, Long entryDate) {
        if(TextUtils.isEmpty(stateString)) return "";
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create()).registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory()).create();
        ContentStateData contentState = gson.fromJson(stateString, ContentStateData.class);
    
        // Stays 0 when no block has type trade, so the first block is the one rewritten.
        int index = 0;
        for (int i = 0; i < contentState.getBlocks().size(); i++) {
            TotalBlockData block = contentState.getBlocks().get(i);
            if (block.getType().equalsIgnoreCase("trade")) index = i;
        }
    
        // The matched block is replaced at its index by a copy whose metadata carries entryPrice
        // and entryDate, and then the whole parsed state is serialized back.
        contentState.getBlocks().set(index, TotalBlockData.withMetadata(contentState.getBlocks().get(index), BlockMetaData.withPriceAndTime(contentState.getBlocks().get(index).getMetadata(), entryPrice, entryDate)));
        return gson.toJson(contentState);
    }
    
    public static String replaceTrade(String stateString, TradeData trade) {
        
        // An empty state or a null trade returns an empty string instead of a state.
        if(TextUtils.isEmpty(stateString) || trade==null) return "";
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create()).registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory()).create();
        ContentStateData contentState = gson.fromJson(stateString, ContentStateData.class);
        
        int index = 0;
        for (int i = 0; i < contentState.getBlocks().size(); i++) {
            TotalBlockData block = contentState.getBlocks().get(i);
            if (block.getType().equalsIgnoreCase("trade")) index = i;
        }
        // The trade is merged into the matched block's existing metadata through
        // BlockMetaData.merge, and the merged block takes that block's place at the same index.
        TotalBlockData totalBlockData = TotalBlockData.withMetadata(contentState.getBlocks().get(index), BlockMetaData.merge(contentState.getBlocks().get(index).getMetadata(), trade));
        contentState.getBlocks().set(index, totalBlockData);
        return gson.toJson(contentState);
    }
}
