package in.melvivan.one.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import collage.CollageItem;
import collage.UrlItem;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.BlockMetaData;
import in.melvivan.data.api.model.ContentStateData;
import in.melvivan.data.api.model.EntityMapMetaData;
import in.melvivan.data.api.model.EntityRangesData;
import in.melvivan.data.api.model.ImageMediaMetaData;
import in.melvivan.data.api.model.InlineStyleRangeData;
import in.melvivan.data.api.model.PostAttachmentData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.TotalBlockData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.CollectionUtils;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.R;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.ui.AppLinksHandlingActivity;
import in.melvivan.one.ui.FullScreenImageActivity;
import in.melvivan.one.ui.PdfRenderActivity;
import in.melvivan.one.ui.component.ScrollingImages.ScrollingImagesView;
import in.melvivan.one.ui.component.collageview.CollageView;
import in.melvivan.one.ui.util.exoplayer.ExoPlayerActivity;

import app.ui.ThemeAttrs;
import com.amulyakhare.textdrawable.TextDrawable;
import logging.Logger;
import browser.UrlOpener;
import palette.ColorPalette;
import toast.Toaster;
import guard.ClickGuard;
import com.klinker.android.link_builder.LinkBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

public class DraftUtils {

    public static Pair<List<CollageItem>, List<String> > buildCollageItems(ArrayList<ImageMediaMetaData> imgList){
        List<CollageItem> combineItemList = new ArrayList<>();
        List<String> imageUrls = new ArrayList<>();
        String mainUrl,previewUrl;

        for (ImageMediaMetaData imageMediaMetaData : imgList) {
            previewUrl = null;
            mainUrl = null;

            if(!TextUtils.isEmpty(imageMediaMetaData.getThumbUrl())){
                mainUrl = imageMediaMetaData.getThumbUrl();
            }

           if(!TextUtils.isEmpty(imageMediaMetaData.getMediaUrl())) {
               previewUrl = imageMediaMetaData.getMediaUrl();
           }

            if(mainUrl == null && previewUrl == null)
                continue;

            if(mainUrl != null && previewUrl != null){
                combineItemList.add(new UrlItem(mainUrl));
                imageUrls.add(previewUrl);
            }
            else if(mainUrl != null){
                combineItemList.add(new UrlItem(mainUrl));
                imageUrls.add(mainUrl);
            }
            else {
                combineItemList.add(new UrlItem(previewUrl));
                imageUrls.add(previewUrl);
            }
        }

        return Pair.create(combineItemList, imageUrls);
    }

    public static DraftCompactPostRender buildCompactPostRender(Context context, PostData post) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        List<TotalBlockData> images = new ArrayList<>();
        List<ImageMediaMetaData> carouselImages = new ArrayList<>();
        List<TotalBlockData> videos = new ArrayList<>();
        List<TotalBlockData> pdfs = new ArrayList<>();
        List<TotalBlockData> stocks = new ArrayList<>();

        ContentStateData draftStateData = AppStringUtils.fromJson(!TextUtils.isEmpty(post.body())? post.body(): post.preview(), ContentStateData.class);

        if(draftStateData !=null && draftStateData.getBlocks() != null){
            for (TotalBlockData block : draftStateData.getBlocks()) {
                switch (block.getType()){
                    case "unstyled":
                        if(!TextUtils.isEmpty(block.getText()))
                        {
                            if(stringBuilder.length()>0)
                                stringBuilder.insert(stringBuilder.length(), "\n");
                            stringBuilder.insert(stringBuilder.length(), buildStyledTextWithoutMore(context, block.getText(),
                                    block.getType(), block.getInlineStyleRanges(), block.getEntityRanges(), draftStateData.getEntityMap(), DataType.POST, null));
                        }
                        break;
                    case "carousel":
                        if(block.getMetadata().getImages()!=null)
                            carouselImages.addAll(block.getMetadata().getImages());
                        break;
                    case "stock_data":
                    case "stock_chart":
                        stocks.add(block);
                        break;
                    case "image":
                        images.add(block);
                        if(block.getMetadata().getImages()!=null)
                            carouselImages.addAll(block.getMetadata().getImages());
                        break;
                    case "video":
                        videos.add(block);
                        break;
                    case "pdf":
                        pdfs.add(block);
                        break;
                }
            }
        }

        return new DraftCompactPostRender(stringBuilder, images, carouselImages, videos, pdfs, stocks, draftStateData);
    }

    public static DraftEditRender parseEditDraft(PostData post) {
        StringBuilder mText = new StringBuilder();
        List<TotalBlockData> dataBlocks = new ArrayList<>();

        ContentStateData draftStateData = AppStringUtils.fromJson(!TextUtils.isEmpty(post.body())? post.body(): post.preview(), ContentStateData.class);

        if(draftStateData !=null && draftStateData.getBlocks() != null){
            for (TotalBlockData block : draftStateData.getBlocks()) {
                switch (block.getType()){
                    case "unstyled":
                        if(!TextUtils.isEmpty(block.getText()))
                        {
                            mText.append(block.getText());
                            mText.append("\n");
                        }
                        break;
                    case "carousel":
                    case "image":
                    case "video":
                    case "pdf":
                        dataBlocks.add(block);
                        break;
                }
            }
        }

        return new DraftEditRender(mText.toString(), dataBlocks);
    }

    private static CharSequence buildStyledText(Context context, String text, String type, List<InlineStyleRangeData> styleList, List<EntityRangesData> entityList, HashMap<String, EntityMapMetaData> entityMap, DataType dataType, boolean showViewMoreLabel, ResultCallback callback){
        int traversed = 0;

        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        if (styleList.size() > 0) {
            for (int index =0; index < styleList.size(); index++) {
                InlineStyleRangeData styleRangeData = styleList.get(index);

                switch (styleRangeData.getStyle()) {
                    case "BOLD":
                        builder.setSpan
                                (new StyleSpan(Typeface.BOLD), styleRangeData.getOffset(), styleRangeData.getOffset() + styleRangeData.getLength(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "ITALIC":
                        builder.setSpan
                                (new StyleSpan(Typeface.ITALIC), styleRangeData.getOffset(), styleRangeData.getOffset() + styleRangeData.getLength(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "UNDERLINE":
                        builder.setSpan
                                (new UnderlineSpan(), styleRangeData.getOffset(), styleRangeData.getOffset() + styleRangeData.getLength(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    default:
                        builder.setSpan
                                (new StyleSpan(Typeface.NORMAL), styleRangeData.getOffset(), styleRangeData.getOffset() + styleRangeData.getLength(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                }
            }
        }

        if(entityList.size() > 0 && entityMap.size() > 0) {
            for (EntityRangesData entityData : entityList) {
                EntityMapMetaData mapData = entityMap.get(String.valueOf(entityData.getEntityKey()));

                switch (mapData.getType()) {
                    case "INSTRUMENT":
                        switch (mapData.getData().getInstrumentAction() != null? mapData.getData().getInstrumentAction(): "") {
                            case "BUY":
                                builder.setSpan
                                        (clickSpan, entityData.getOffset(), entityData.getOffset() + entityData.getLength(),
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                builder.setSpan
                                        (new ForegroundColorSpan(ThemeAttrs.getThemeColor(context, R.attr.colorTintActive)), entityData.getOffset(), entityData.getOffset() + entityData.getLength(),
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;
                            case "SELL":
                                builder.setSpan
                                        (clickSpan,entityData.getOffset(), entityData.getOffset() + entityData.getLength(),
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                builder.setSpan
                                        (new ForegroundColorSpan(ThemeAttrs.getThemeColor(context, R.attr.colorTintExpired)), entityData.getOffset(), entityData.getOffset() + entityData.getLength(),
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;
                        }
                        builder.setSpan
                                (clickSpan, entityData.getOffset(), entityData.getOffset() + entityData.getLength(),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "LINK":
                        switch (mapData.getData().getKey() != null? mapData.getData().getKey(): "url") {
                            case "url":
                                builder.setSpan
                                        (new CustomUrlSpan(mapData.getData().getValue(), true, callback), entityData.getOffset(), entityData.getOffset() + entityData.getLength(),
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                builder.setSpan
                                        (new ForegroundColorSpan(ThemeAttrs.getThemeColor(context, dataType == DataType.IN_CHAT? R.attr.colorTextAccent: dataType == DataType.OUT_CHAT? R.attr.colorTextPrimaryInverse: R.attr.colorTextAccent)), entityData.getOffset(), entityData.getOffset() + entityData.getLength(),
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;
                            case "mention":
                            case "forum":
                                builder.setSpan
                                        (new CustomUrlSpan(mapData.getData().getValue(), false, callback), entityData.getOffset(), entityData.getOffset() + entityData.getLength(),
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                builder.setSpan
                                        (new ForegroundColorSpan(ThemeAttrs.getThemeColor(context, R.attr.colorTextAccent)), entityData.getOffset(), entityData.getOffset() + entityData.getLength(),
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;
                            default:
                                builder.setSpan
                                        (new CustomUrlSpan(mapData.getData().getValue(), true, callback), entityData.getOffset(), entityData.getOffset() + entityData.getLength(),
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                builder.setSpan
                                        (new ForegroundColorSpan(ThemeAttrs.getThemeColor(context, dataType == DataType.IN_CHAT? R.attr.colorTextAccent: dataType == DataType.OUT_CHAT? R.attr.colorTextPrimaryInverse: R.attr.colorTextAccent)), entityData.getOffset(), entityData.getOffset() + entityData.getLength(),
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;
                        }
                        break;
                    default:
                        builder.setSpan
                                (clickSpan, entityData.getOffset(), entityData.getOffset() + entityData.getLength(),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                }
            }
        }

        if(styleList.size() == 0 && entityList.size() == 0){
            switch (type){
                case "header-one":
                    builder.setSpan(new StyleSpan(Typeface.BOLD), traversed, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "header-two":
                    builder.setSpan(new StyleSpan(Typeface.BOLD), traversed, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "header-three":
                    TypefaceSpan typefaceSpan = new TypefaceSpan("sans-serif-medium");
                    builder.setSpan(new TypefaceSpan("sans-serif-medium"), traversed, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
        }
        if(showViewMoreLabel) {
            SpannableStringBuilder viewMoreBuilder = new SpannableStringBuilder(context.getString(R.string.label_read_more));
            viewMoreBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, viewMoreBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(viewMoreBuilder);
        }

        return builder;
    }

    private static CharSequence buildStyledTextWithoutMore(Context context, String text, String type, List<InlineStyleRangeData> styleList, List<EntityRangesData> entityList, HashMap<String, EntityMapMetaData> entityMap, DataType dataType, ResultCallback callback) {
        return buildStyledText(context, text, type, styleList, entityList, entityMap, dataType, false, callback);
    }

    private static ClickableSpan clickSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);    // this line removes the underline
        }

        @Override
        public void onClick(View textView) {
            Logger.debug("Clicked on span!");
        }
    };

    private static class CustomUrlSpan extends URLSpan {

        private String url;
        private boolean underline;
        private ResultCallback callback;

        CustomUrlSpan(String url, boolean underline, ResultCallback resultCallback) {
            super(url);
            this.url = url;
            this.underline = underline;
            this.callback = resultCallback;
        }

        @Override
        public void onClick(View widget) {
            if(!TextUtils.isEmpty(this.url)) {

                if(this.callback != null) {
                    this.callback.onResult(this.url);
                }

                if (Pattern.matches("^(http(s)?:\\/\\/)?(w{3}.)?app(.example|host.example)?\\/.+", this.url)) {
                    Intent intent = new Intent(widget.getContext(), AppLinksHandlingActivity.class);
                    intent.setData(Uri.parse(url));
                    widget.getContext().startActivity(intent);
                } else
                    UrlOpener.openUrl(((Activity) widget.getContext()), Uri.parse(this.url.startsWith("http") ? url : "https://" + url));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(underline);    // underline only when requested
        }
    }

    private static void openImageList(Context context, ArrayList<String> imageList, int index) {
        context.startActivity(FullScreenImageActivity.newIntentForImages(context, imageList, index));
    }

    private static boolean onLongClickImage(LinearLayout parent, View view) {
        return parent.performLongClick();
    }

    private static void openFullScreenImage(Context context, String imageUrl, View view) {
        Intent intent = FullScreenImageActivity.newIntentForImageUrl(context, imageUrl);
        context.startActivity(intent);
    }

    private static boolean onLongClickPdf(LinearLayout parent, View view) {
        return parent.performLongClick();
    }

    private static void openFile(String category, TotalBlockData temp, Context context, String label, View view) {
        if (category.contains(".pdf")) {
            if (!TextUtils.isEmpty(temp.getMetadata().getDetails())) {
                context.startActivity(PdfRenderActivity.createUrlIntent(context, category, label, temp.getMetadata().getDetails()));
            } else
                showToast(context, context.getResources().getString(R.string.toast_oops_message));
        } else {
            String filePath = temp.getMetadata().getDetails();
            if (!TextUtils.isEmpty(filePath)) {
                UrlOpener.openUrl(((Activity) context), Uri.parse(filePath));
            } else {
                showToast(context, context.getResources().getString(R.string.toast_oops_message));
            }
        }
    }

    private static void openLinkClick(Context context, TotalBlockData temp, View view) {
        openUrl(context, temp.getMetadata().getDetails());
    }

    private static boolean onLongClickVideo(LinearLayout parent, View view) {
        return parent.performLongClick();
    }

    private static void openVideo(boolean usingSimpleExoUrl, Context context, TotalBlockData temp, PostData post, View view) {
        try {
            if (usingSimpleExoUrl) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(temp.getMetadata().getEmbedData().getTitle())));

            } else {
                context.startActivity(ExoPlayerActivity.newIntent(context, temp.getMetadata().getDetails(), 3, post));
            }
        } catch (Exception e) {
            showToast(context,context.getResources().getString(R.string.toast_oops_message));
            Logger.error(e,"Failed to open video!");
        }
    }

    private static boolean onLongClickAudio(LinearLayout parent, View view) {
        return parent.performLongClick();
    }

    private static void openAudio(Context context, TotalBlockData temp, PostData post, View view) {
        try {
            context.startActivity(ExoPlayerActivity.newIntent(context, temp.getMetadata().getDetails(), 2, post));
        } catch (Exception e) {
            showToast(context,context.getResources().getString(R.string.toast_oops_message));
            Logger.error(e,"Failed to open audio!");
        }
    }

    private static void openTweetLink(Context context, TotalBlockData temp, View view) {
        openUrl(context, temp.getMetadata().getDetails());
    }

    private static boolean onLongClickTweet(LinearLayout parent, View view) {
        return parent.performLongClick();
    }

    private static void openUrl(Context context, String url) {
        Uri resultUrl = Uri.parse(url);
        UrlOpener.openUrl((Activity) context, resultUrl);
    }

    private static void openPlayStore(Context context, View th) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app"));
            context.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                showToast(context, context.getResources().getString(R.string.toast_google_play_store_not_found));
            }
        }
    }

    private static boolean onLongClickTrade(LinearLayout parent, View view) {
        return parent.performLongClick();
    }

    private static boolean forwardLongClick(LinearLayout parent, View view) {
        if(!ClickGuard.shared.isBlocked()) {
            parent.performLongClick();
        }
        return true;
    }

    private static void forwardClick(LinearLayout parent, View view) {
        if(!ClickGuard.shared.isBlocked()) {
            parent.performClick();
        }
    }

    private static boolean forwardTouch(ViewGroup postRippleView, View view, MotionEvent ev) {
        if(!ClickGuard.shared.isBlocked()) {
            if(ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (postRippleView != null) {
                    ViewHelper.showRipple(postRippleView, ev);
                }
            }
        }
        return false;
    }

    private static void forwardClickCopy(LinearLayout parent, View view) {
        if(!ClickGuard.shared.isBlocked()) {
            parent.performClick();
        }
    }

    private static boolean forwardTouchCopy(ViewGroup postRippleView, View view, MotionEvent ev) {
        if(!ClickGuard.shared.isBlocked()) {
            if(ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (postRippleView != null) {
                    ViewHelper.showRipple(postRippleView, ev);
                }
            }
        }
        return false;
    }

    private static void longClickCollageItem(LinearLayout parent, Integer index) {
        parent.performLongClick();
    }

    private static void openCollageImage(Context context, Pair<List<CollageItem>, List<String>> temp, Integer index) {
        if(index != null) {
            context.startActivity(FullScreenImageActivity.newIntentForImages(context, new ArrayList<>(temp.second), index));
        }
    }

    private static void showToast(Context context, String message){
        Toaster.Builder toastBuilder = new Toaster.Builder(context)
                .setBackgroundColor(R.color.color_accent)
                .setMessage(message)
                .setDuration(message.length() < 50 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        Toaster toaster = toastBuilder.build();
        Toaster.Companion.makeToast(toaster).show();
    }

    public static void renderPost(Context context, PostData post, String draftDataJson, int mode, Gson gson, LinearLayout container, ViewGroup postRippleView) {
        renderPostWithType(context, post, draftDataJson, mode, gson, container, postRippleView, DataType.POST);
    }

    /**
     * The feed card's form of renderPost: the draft content wins over the preview when it has any
     * (as in buildCompactPostRender), and a post that is not full gets the read-more cut.
     */
    public static void populateDraftPost(Context context, PostData post, String preview, String draftContent, Gson gson, LinearLayout container, ViewGroup postRippleView) {
        renderPost(context, post, !TextUtils.isEmpty(draftContent) ? draftContent : preview, post.isFull(), gson, container, postRippleView);
    }

    public static void renderPostWithType(Context context, PostData post, String draftDataJson, int mode, Gson gson, LinearLayout container, ViewGroup postRippleView, DataType dataType) {
        renderContent(context, post, draftDataJson, mode, gson, container, postRippleView, dataType, null);
    }

    public static void renderPostWithListener(Context context, PostData post, String draftDataJson, int mode, Gson gson, LinearLayout container, ViewGroup postRippleView, ResultCallback callback) {
        renderContent(context, post, draftDataJson, mode, gson, container, postRippleView, DataType.POST, callback);
    }

    public static void renderContent(Context context, PostData post, String draftDataJson, int mode, Gson gson, LinearLayout container, ViewGroup postRippleView, DataType dataType, ResultCallback callback) {
        try {
            container.setPadding(0,0,0,0);

            ContentStateData draftData = gson.fromJson(draftDataJson, ContentStateData.class);
            HashMap<String, EntityMapMetaData> entityMap = draftData.getEntityMap();

            int lastExclusiveBlockIndex = -1;

            // Mode 1 never shows the read more label
            if (mode != 1) {
                for (int index = 0; index < draftData.getBlocks().size(); index++) {
                    if (draftData.getBlocks().get(index).getType()
                            .equals("unstyled"))
                        lastExclusiveBlockIndex = index;
                }
            }

            boolean readMore;

            for (int i = 0; i < draftData.getBlocks().size(); i++) {
                TotalBlockData temp = draftData.getBlocks().get(i);

                List<InlineStyleRangeData> styleList = temp.getInlineStyleRanges();
                List<EntityRangesData> entityList = temp.getEntityRanges();

                readMore = lastExclusiveBlockIndex == i && mode != 1;
                String blockType = temp.getType();

                switch (blockType) {
                    case "unstyled":
                        if (!TextUtils.isEmpty(temp.getText())) {

                            int layout = R.style.TextAppearance_Body_Regular;
                            TextView title;

                            boolean isBigCaptionPost = post != null && (post.getDisplayType() == 2 || post.getDisplayType() == 3);
                            if(isBigCaptionPost){
                                layout = R.style.TextAppearance_BigCaption_Regular;
                            }
                            title = new TextView(context, null, 0, layout);
                            if(isBigCaptionPost){
                                title.setLineSpacing(11, 1);
                            }
                            title.setPadding(0, 8, 0, 18);
                            title.setId(i);

                            title.setText(buildStyledText(context, temp.getText(), temp.getType(), styleList, entityList, entityMap, dataType, readMore, callback));
                            container.addView(title);
                            title.setOnLongClickListener(view -> forwardLongClick(container, view));
                            title.setOnClickListener(view -> forwardClick(container, view));
                            title.setOnTouchListener((view, ev) -> forwardTouch(postRippleView, view, ev));
                            title.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                        else {
                            TextView title = new TextView(context, null, 0, R.style.TextAppearance_Draft_Body_Empty);
                            title.setPadding(0, 0, 0, 0);
                            title.setId(i);

                            title.setText(buildStyledText(context, temp.getText(), temp.getType(), styleList, entityList, entityMap,  dataType, readMore, callback));
                            container.addView(title);
                            title.setOnLongClickListener(view -> forwardLongClick(container, view));
                            title.setOnClickListener(view -> forwardClick(container, view));
                            title.setOnTouchListener((view, ev) -> forwardTouch(postRippleView, view, ev));
                            title.setMovementMethod(LinkMovementMethod.getInstance());
                        }

                        break;

                    case "unordered-list-item":
                        FrameLayout frameItem = new FrameLayout(context);
                        frameItem.setPadding(0,10,0,10);

                        TableRow row = new TableRow(context);
                        row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                        TextView bullet = new TextView(context, null, 0, R.style.TextAppearance_Body_Regular);
                        bullet.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 0));
                        bullet.setText(context.getResources().getString(R.string.label_dot));
                        row.addView(bullet);

                        TextView tv = new TextView(context, null, 0, R.style.TextAppearance_Body_Regular);
                        tv.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 1));
                        tv.setId(i);
                        tv.setText(buildStyledText(context, temp.getText(), temp.getType(), styleList, entityList, entityMap,  dataType, readMore, callback));
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        row.addView(tv);
                        frameItem.addView(row);
                        container.addView(frameItem);

                        break;

                    case "blockquote":
                        FrameLayout frame = new FrameLayout(context);
                        tv = new TextView(context, null, 0, R.style.TextAppearance_Body_Regular);
                        tv.setBackground(ContextCompat.getDrawable(context, R.drawable.layout_border_left_shade_bg));
                        frame.setPadding(0, 20, 0, 20);
                        tv.setPadding(40, 20, 40, 20);
                        tv.setId(i);
                        tv.setText(buildStyledText(context, temp.getText(), temp.getType(), styleList, entityList, entityMap, dataType, readMore, callback));
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        frame.addView(tv);
                        container.addView(frame);
                        break;

                    case "code-block":
                        frame = new FrameLayout(context);
                        frame.setPadding(0, 20, 0, 20);
                        tv = new TextView(context, null, 0, R.style.TextAppearance_Body_Regular);
                        tv.setPadding(40, 30, 40, 30);
                        tv.setId(i);
                        tv.setBackgroundColor(ThemeAttrs.getThemeColor(context, R.attr.colorBgPrimaryShade));
                        tv.setText(buildStyledText(context, temp.getText(), temp.getType(), styleList, entityList, entityMap, dataType, readMore, callback));
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        frame.addView(tv);
                        container.addView(frame);
                        break;

                    case "header-one":
                        TextView title = new TextView(context, null, 0, R.style.TextAppearance_Title_Heavy);
                        title.setPadding(0, 30, 0, 15);
                        title.setId(i);
                        title.setText(buildStyledText(context, temp.getText(), temp.getType(), styleList, entityList, entityMap, dataType, readMore, callback));
                        title.setMovementMethod(LinkMovementMethod.getInstance());
                        container.addView(title);
                        break;

                    case "header-two":
                        title = new TextView(context, null, 0, R.style.TextAppearance_SubHeader_Heavy);
                        title.setPadding(0, 30, 0, 15);
                        title.setId(i);
                        title.setText(buildStyledText(context, temp.getText(), temp.getType(), styleList, entityList, entityMap, dataType, readMore, callback));
                        title.setMovementMethod(LinkMovementMethod.getInstance());
                        container.addView(title);
                        break;

                    case "header-three":
                        title = new TextView(context, null, 0, R.style.TextAppearance_SubHeader_Medium);
                        title.setPadding(0, 30, 0, 15);
                        title.setId(i);
                        title.setText(buildStyledText(context, temp.getText(), temp.getType(), styleList, entityList, entityMap, dataType, readMore, callback));
                        title.setMovementMethod(LinkMovementMethod.getInstance());
                        container.addView(title);
                        break;

                    case "header-four":
                        title = new TextView(context, null, 0, R.style.TextAppearance_SubHeader_Regular);
                        title.setPadding(0, 20, 0, 10);
                        title.setId(i);
                        title.setText(buildStyledText(context, temp.getText(), temp.getType(), styleList, entityList, entityMap, dataType, readMore, callback));
                        title.setMovementMethod(LinkMovementMethod.getInstance());
                        container.addView(title);
                        break;

                    case "image":
                        addImageBlock(container, temp, entityMap, dataType, readMore, callback, i);
                        break;

                    case "carousel":
                        addCarousel(container, dataType, temp.getMetadata().getImages());
                        break;

                    case "pdf":
                        addFileBlock(container, temp);
                        break;

                    case "file":
                        addFileBlock(container, temp);
                        break;

                    case "video":
                        addVideoBlock(container, temp, post);
                        break;

                    case "audio":
                        frame = new FrameLayout(context);
                        frame.setPadding(0, 20, 0, 20);

                        RoundedImageView audioImageView = new RoundedImageView(context);
                        audioImageView.setCornerRadius(context.getResources().getDimension(R.dimen.default_img_corner_radius));
                        audioImageView.setBorderWidth(context.getResources().getDimension(R.dimen.default_img_border_width));
                        audioImageView.setBorderColor(ContextCompat.getColor(context, R.color.color_img_border_primary));
                        audioImageView.setOval(true);
                        audioImageView.setAdjustViewBounds(true);
                        audioImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        // Load the image to the image view via Glide.
                        GlideUtils.getRequestManagerFromContext(context)
                                .load(temp.getMetadata().getThumb().thumbUrl())
                                .placeholder(R.drawable.img_default_placeholder_tranp)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(audioImageView);

                        // Setup the play image icon overlay.
                        ImageView audioPlay = new ImageView(context);
                        audioPlay.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                        audioPlay.setAdjustViewBounds(true);
                        audioPlay.setScaleType(ImageView.ScaleType.CENTER);
                        audioPlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_video_play));

                        frame.addView(audioImageView);
                        frame.addView(audioPlay);
                        frame.setOnLongClickListener(view -> onLongClickAudio(container, view));
                        frame.setOnClickListener(view -> openAudio(context, temp, post, view));
                        container.addView(frame);
                        break;

                    case "twitter":
                        LinearLayout parentLayout = new LinearLayout(context);
                        parentLayout.setPadding(context.getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve),
                                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve),
                                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve),
                                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve));
                        parentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                        parentLayout.setBackgroundColor(ThemeAttrs.getThemeColor(context, R.attr.colorBgPrimaryShade));

                        parentLayout.setOrientation(LinearLayout.VERTICAL);

                        LinearLayout topLayout = new LinearLayout(context);
                        topLayout.setOrientation(LinearLayout.HORIZONTAL);

                        RoundedImageView imageView = new RoundedImageView(context);
                        imageView.setAdjustViewBounds(true);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setCornerRadius(75f);
                        int width = context.getResources().getDimensionPixelSize(R.dimen.tweeter_image_size);
                        int height = context.getResources().getDimensionPixelSize(R.dimen.tweeter_image_size);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                        params.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half), 0);
                        params.gravity = Gravity.CENTER;
                        if (!TextUtils.isEmpty(temp.getMetadata().getUserImage())) {
                            GlideUtils.getRequestManagerFromContext(context).load(temp.getMetadata().getUserImage())
                                    .placeholder(R.color.color_img_bg_primary)
                                    .centerCrop()
                                    .error(R.drawable.avatar_profile)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(imageView);
                        } else {
                            int textSize = NumberUtils.systemDpToPx(45);

                            Drawable drawable = TextDrawable.builder()
                                    .beginConfig()
                                    .textColor(Color.WHITE)
                                    .width(textSize)
                                    .height(textSize)
                                    .bold()
                                    .useFont(Typeface.DEFAULT)
                                    .toUpperCase()
                                    .endConfig()
                                    .buildRound(temp.getMetadata().getUserName().substring(0, 1), ColorPalette.Companion.getInstance().colorFor(temp.getMetadata().getUserName()));
                            imageView.setImageDrawable(drawable);
                        }

                        topLayout.addView(imageView, params);

                        TextView authorName = new TextView(context, null, 0, R.style.TextAppearance_Body_Medium);
                        authorName.setText(temp.getMetadata().getUserName());
                        authorName.setGravity(Gravity.CENTER);
                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half), 0);
                        params.gravity = Gravity.CENTER;
                        topLayout.addView(authorName, params);

                        if (temp.getMetadata().getUserVerified() != null && temp.getMetadata().getUserVerified()) {
                            ImageView verifiedImage = new ImageView(context);
                            verifiedImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_action_shield_check_32dp));
                            width = context.getResources().getDimensionPixelSize(R.dimen.tweet_verified_image_size);
                            height = context.getResources().getDimensionPixelSize(R.dimen.tweet_verified_image_size);
                            params = new LinearLayout.LayoutParams(width, height);
                            params.gravity = Gravity.CENTER;
                            verifiedImage.setAdjustViewBounds(true);
                            verifiedImage.setColorFilter(ContextCompat.getColor(context, R.color.color_twitter));
                            params.gravity = Gravity.CENTER;
                            topLayout.addView(verifiedImage, params);
                        }

                        parentLayout.addView(topLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                        TextView tweetBody = new TextView(context, null, 0, R.style.TextAppearance_Body_Regular);
                        tweetBody.setText(temp.getMetadata().getText());
                        tweetBody.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half), 0,
                                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half));

                        LinkBuilder.on(tweetBody)
                                .addLink(ViewHelper.linkify(context, null, "(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})", R.style.TextAppearance_Body_Accent))
                                .build();
                        tweetBody.setMovementMethod(LinkMovementMethod.getInstance());
                        parentLayout.addView(tweetBody, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        if (!TextUtils.isEmpty(temp.getMetadata().getDetails())) {
                            tweetBody.setOnClickListener(view -> openTweetLink(context, temp, view));
                            tweetBody.setOnLongClickListener(view -> onLongClickTweet(container, view));
                        }

                        LinearLayout footerLayout = new LinearLayout(context);
                        footerLayout.setOrientation(LinearLayout.HORIZONTAL);

                        ImageView tweeterImage = new ImageView(context);
                        tweeterImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_twitter_24dp));
                        tweeterImage.setColorFilter(ContextCompat.getColor(context, R.color.color_twitter));
                        width = context.getResources().getDimensionPixelSize(R.dimen.tweet_verified_image_size);
                        height = context.getResources().getDimensionPixelSize(R.dimen.tweet_verified_image_size);
                        params = new LinearLayout.LayoutParams(width, height);
                        params.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_six), 0);
                        tweeterImage.setAdjustViewBounds(true);
                        footerLayout.addView(tweeterImage, params);


                        TextView tweetTime = new TextView(context, null, 0, R.style.TextAppearance_Caption_Regular_Light);
                        tweetTime.setText(context.getString(R.string.label_text_tweet_time, DateFormatUtil.getShortTime(temp.getMetadata().getCreatedAt().getTime(), System.currentTimeMillis(), 1000L, context)));
                        footerLayout.addView(tweetTime, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        parentLayout.addView(footerLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_ten), 0,
                                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_ten));

                        container.addView(parentLayout, params);
                        break;

                    case "trade":
                        TradeData tradeData = temp.getMetadata().toTradeData();
                        if (tradeData == null)
                            break;

                        LinearLayout childContainer = new LinearLayout(context);
                        childContainer.setPadding(0, 8, 0, 8);
                        childContainer.setOrientation(LinearLayout.VERTICAL);
                        SimpleDateFormat formatter = new SimpleDateFormat("d MMM yy, h:mm a", Locale.getDefault());
                        TableLayout child = new TableLayout(context);
                        child.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                        switch (tradeData.getStatus()) {
                            case 2:
                                if (tradeData.getGroupId() != null && tradeData.getGroupId() == 2) {
                                    child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_update), context.getString(R.string.label_render_trade_opened),null));
                                    child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_opened_price), NumberUtils.formatCurrencyOrZero(tradeData.getEntryPriceLimit() != null ? tradeData.getEntryPriceLimit() : tradeData.getEntryPrice()),null));
                                    break;
                                }

                            // Any other status shows the full trade summary
                            default:
                                child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_type), context.getResources().getString(tradeData.getLegacyId().intValue() == 1 ? R.string.label_render_trade_type_value_buy : R.string.label_render_trade_type_value_sell),null));
                                child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_instrument), tradeData.getSymbol(),null));
                                if (tradeData.getEntryPriceLimit() != null && !tradeData.getEntryPrice().equals(tradeData.getEntryPriceLimit())) {
                                    SpannableStringBuilder builder = new SpannableStringBuilder(NumberUtils.formatCurrencyOrZero(tradeData.getEntryPrice()));
                                    builder.setSpan(new StrikethroughSpan(), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append(" ").append(NumberUtils.formatCurrencyOrZero(tradeData.getEntryPriceLimit()));
                                    child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_entry_price), NumberUtils.formatCurrencyOrZero(tradeData.getEntryPrice()), builder));
                                } else {
                                    child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_entry_price), NumberUtils.formatCurrencyOrZero(tradeData.getEntryPrice()),null));
                                }

                                child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_init_price), NumberUtils.formatCurrencyOrZero(tradeData.getInitPrice()),null));
                                if (tradeData.getTarget().equals(tradeData.getTargetLimit())) {
                                    child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_target_price), NumberUtils.formatCurrencyNonZero(tradeData.getTarget(), context.getString(R.string.sample_undefined)),null));
                                } else {
                                    SpannableStringBuilder builder = new SpannableStringBuilder(NumberUtils.formatCurrencyNonZero(tradeData.getTarget(), context.getString(R.string.sample_undefined)));
                                    builder.setSpan(new StrikethroughSpan(), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append(" ").append(NumberUtils.formatCurrencyOrZero(tradeData.getTargetLimit()));
                                    child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_target_price), NumberUtils.formatCurrencyOrZero(tradeData.getTarget()), builder));
                                }

                                if (tradeData.getStopLoss().equals(tradeData.getStopLossLimit())) {
                                    child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_stop_price), NumberUtils.formatCurrencyNonZero(tradeData.getStopLoss(), context.getString(R.string.sample_undefined)),null));
                                } else {
                                    SpannableStringBuilder builder = new SpannableStringBuilder(NumberUtils.formatCurrencyNonZero(tradeData.getStopLoss(), ""));
                                    builder.setSpan(new StrikethroughSpan(), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append(" ").append(NumberUtils.formatCurrencyOrZero(tradeData.getStopLossLimit()));
                                    child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_stop_price), NumberUtils.formatCurrencyOrZero(tradeData.getStopLoss()), builder));
                                }

                                if (tradeData.getTimeframeLimit().equals(tradeData.getTimeframe())) {
                                    child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_duration), context.getString(R.string.label_render_trade_duration_value, formatter.format(tradeData.getTimeframe())),null));
                                } else {
                                    SpannableStringBuilder builder = new SpannableStringBuilder(formatter.format(tradeData.getTimeframe()));
                                    builder.setSpan(new StrikethroughSpan(), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder.append(" ").append(formatter.format(tradeData.getTimeframeLimit()));
                                    child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_duration), context.getString(R.string.label_render_trade_duration_value, formatter.format(tradeData.getTimeframe())), builder));
                                }

                                if (tradeData.getSequence() != 7 && tradeData.getSequence() != 9 && tradeData.getSequence() != 8 && tradeData.getAmount().doubleValue() != 0.0) {
                                    child.addView(createTradeRow(context,
                                            context.getResources().getString(R.string.label_render_trade_investment),
                                            context.getString(R.string.label_render_trade_investment_value,
                                                    NumberUtils.formatCurrencyOrZero(tradeData.getAmount()),
                                                    tradeData.getTimeMillis() == null ? tradeData.getLotSize() : tradeData.getTimeMillis()),
                                            null));
                                }

                                TableRow table = new TableRow(context);
                                table.setPadding(context.getResources().getDimensionPixelSize(R.dimen.general_spacing), context.getResources().getDimensionPixelSize(R.dimen.general_spacing_ten), context.getResources().getDimensionPixelSize(R.dimen.general_spacing), context.getResources().getDimensionPixelSize(R.dimen.general_spacing_ten));

                                LinearLayout childLayout = new LinearLayout(context);
                                childLayout.setOrientation(LinearLayout.VERTICAL);

                                TextView childText = new TextView(context, null, 0, R.style.TextAppearance_Body_Regular);
                                childText.setText(context.getResources().getString(R.string.label_render_trade_status));
                                childText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                linearParams.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_40), 0);
                                childLayout.addView(childText, linearParams);

                                if ((tradeData.getSequence() == 5
                                        || tradeData.getSequence() == 6
                                        || tradeData.getSequence() == 4
                                        || tradeData.getSequence() == 3) && tradeData.getExitPrice() != null) {
                                    childText = new TextView(context, null, 0, R.style.TextAppearance_Body_Regular);
                                    childText.setText(context.getResources().getString(R.string.label_render_trade_exit_price));
                                    childText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                    linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    linearParams.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_40), 0);
                                    childLayout.addView(childText, linearParams);
                                }

                                if (tradeData.getSequence() == 2 && tradeData.getRate() != null) {
                                    childText = new TextView(context, null, 0, R.style.TextAppearance_Body_Regular);
                                    childText.setText(context.getResources().getString(R.string.label_render_trade_current_price));
                                    childText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                    linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    linearParams.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_40), 0);
                                    childLayout.addView(childText, linearParams);
                                }

                                childText = new TextView(context, null, 0, R.style.TextAppearance_Body_Regular);
                                childText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                linearParams.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_40), 0);

                                if (tradeData.getReturnValue() != null && tradeData.getSequence() != 2) {
                                    childText.setText(context.getResources().getString(R.string.label_text_profit_loss));
                                    childLayout.addView(childText, linearParams);
                                } else if (tradeData.getSequence() == 2 && tradeData.getRate() != null) {
                                    childText.setText(context.getResources().getString(R.string.label_text_profit_loss_current));
                                    childLayout.addView(childText, linearParams);
                                }

                                table.addView(childLayout, new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                                childLayout = new LinearLayout(context);
                                childLayout.setOrientation(LinearLayout.VERTICAL);
                                childText = new TextView(context, null, 0, R.style.TextAppearance_Body_Medium);
                                childText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                                childText.setText(context.getString(getTradeStatusStyle(tradeData.getSequence(), tradeData.getReturnValue())[0]));
                                childText.setTextColor(ContextCompat.getColor(context, getTradeStatusStyle(tradeData.getSequence(), tradeData.getReturnValue())[2]));
                                childLayout.addView(childText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                                if ((tradeData.getSequence() == 5
                                        || tradeData.getSequence() == 6
                                        || tradeData.getSequence() == 4
                                        || tradeData.getSequence() == 3) && tradeData.getExitPrice() != null) {
                                    childText = new TextView(context, null, 0, R.style.TextAppearance_Body_Medium);
                                    childText.setText(NumberUtils.formatCurrencyOrZero(tradeData.getExitPrice()));
                                    childText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                                    linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    childText.setTextColor(ContextCompat.getColor(context, getTradeStatusStyle(tradeData.getSequence(), tradeData.getReturnValue())[2]));
                                    childLayout.addView(childText, linearParams);
                                }

                                if (tradeData.getSequence() == 2 && tradeData.getRate() != null) {
                                    childText = new TextView(context, null, 0, R.style.TextAppearance_Body_Medium);
                                    childText.setGravity(Gravity.END);
                                    if (tradeData.getTradeTime() != null) {
                                        childText.setText(context.getString(R.string.label_price_and_time_stamp,
                                                NumberUtils.formatCurrencyOrZero(tradeData.getRate()),
                                                DateFormatUtil.formatWithPattern(tradeData.getTradeTime(), "h:mm a, dd MMM")));
                                    } else {
                                        childText.setText(NumberUtils.formatCurrencyOrZero(tradeData.getRate()));
                                    }

                                    childText.setTextColor(ContextCompat.getColor(context, getTradeStatusStyle(tradeData.getSequence(), tradeData.getReturnValue())[2]));
                                    childText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    childLayout.addView(childText);
                                }

                                childText = new TextView(context, null, 0, R.style.TextAppearance_Body_Medium);
                                childText.setGravity(Gravity.END);
                                childText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                if (tradeData.getReturnValue() != null && tradeData.getSequence() != 2) {
                                    childText.setText(context.getString(R.string.label_trade_profit_text, NumberUtils.formatCurrencyOrZero(tradeData.getReturnAmount()), NumberUtils.formatDecimalDefault(tradeData.getReturnValue())));
                                    childText.setTextColor(ContextCompat.getColor(context, getTradeStatusStyle(tradeData.getSequence(), tradeData.getReturnValue())[2]));
                                    childLayout.addView(childText);
                                } else if (tradeData.getSequence() == 2 && tradeData.getRate() != null) {
                                    Double entryPrice;
                                    double profitLoss;
                                    if (tradeData.getEntryPriceLimit() != null) {
                                        entryPrice = tradeData.getEntryPriceLimit();
                                    } else {
                                        entryPrice = tradeData.getEntryPrice();
                                    }
                                    if (tradeData.getAmount() != null && tradeData.getAmount().doubleValue() != 0.0) {
                                        profitLoss = (tradeData.getRate() - entryPrice) * (tradeData.getLegacyId().equals(Constants.ErrorCodes.BUY) ? 1 : -1) * (tradeData.getTimeMillis() == null ? tradeData.getLotSize() : tradeData.getTimeMillis());
                                        profitLoss = profitLoss / tradeData.getAmount() * 100.0;
                                        childText.setText(context.getString(R.string.label_trade_profit_text,
                                                NumberUtils.formatCurrencyOrZero((tradeData.getRate() - entryPrice) * (tradeData.getLegacyId().equals(Constants.ErrorCodes.BUY) ? 1 : -1) * (tradeData.getTimeMillis() == null ? tradeData.getLotSize() : tradeData.getTimeMillis())),
                                                NumberUtils.formatDecimalDefault(profitLoss)));
                                    } else {
                                        profitLoss = (tradeData.getRate() - entryPrice) * (tradeData.getLegacyId().equals(Constants.ErrorCodes.BUY) ? 1 : -1);
                                        profitLoss = profitLoss / entryPrice * 100.0;
                                        childText.setText(context.getString(R.string.label_trade_profit_text,
                                                NumberUtils.formatCurrencyOrZero((tradeData.getRate() - entryPrice) * (tradeData.getLegacyId().equals(Constants.ErrorCodes.BUY) ? 1 : -1) * (tradeData.getTimeMillis() == null ? tradeData.getLotSize() : tradeData.getTimeMillis())),
                                                NumberUtils.formatDecimalDefault(profitLoss)));
                                    }

                                    childText.setTextColor(ThemeAttrs.getThemeColor(context, R.attr.colorTextAccent));
                                    childLayout.addView(childText);
                                }

                                params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                                params.weight = 1;
                                table.addView(childLayout, params);

                                TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half), 0,
                                        context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half));
                                table.setBackground(ContextCompat.getDrawable(context, getTradeStatusStyle(tradeData.getSequence(), tradeData.getReturnValue())[1]));
                                child.addView(table, layoutParams);
                                break;

                            case 3:
                                child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_update), context.getString(R.string.label_render_trade_extend_sl),null));
                                child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_update_price), NumberUtils.formatCurrencyOrZero(tradeData.getInitPrice()),null));
                                child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_extend_sl_original), NumberUtils.formatCurrencyNonZero(tradeData.getStopLoss(), context.getString(R.string.sample_undefined)),null));
                                child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_extend_sl_new), NumberUtils.formatCurrencyOrZero(tradeData.getStopLossLimit()),null));
                                break;

                            case 4:
                                child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_update), context.getString(R.string.label_render_trade_extend_target),null));
                                child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_update_price), NumberUtils.formatCurrencyOrZero(tradeData.getInitPrice()),null));
                                child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_extend_target_original), NumberUtils.formatCurrencyNonZero(tradeData.getTarget(), context.getString(R.string.sample_undefined)),null));
                                child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_extend_target_new), NumberUtils.formatCurrencyOrZero(tradeData.getTargetLimit()),null));
                                break;

                            case 5:
                                child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_update), context.getString(R.string.label_render_trade_extend_time_value),null));
                                child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_update_price), NumberUtils.formatCurrencyOrZero(tradeData.getInitPrice()),null));
                                child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_extend_original), context.getString(R.string.label_render_trade_duration_value, formatter.format(tradeData.getTimeframe())),null));
                                child.addView(createTradeRow(context, context.getResources().getString(R.string.label_render_trade_extend_updated), context.getString(R.string.label_render_trade_duration_value, formatter.format(tradeData.getTimeframeLimit())),null));
                                break;

                            case 6:
                                child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_update), context.getString(R.string.label_render_trade_update_value),null));
                                if (tradeData.getExitPrice() != null)
                                    child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_exit_price), NumberUtils.formatCurrencyOrZero(tradeData.getExitPrice()),null));
                                break;

                            case 7:
                                child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_update), context.getString(R.string.label_render_trade_update_target_met),null));
                                if (tradeData.getExitPrice() != null)
                                    child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_exit_price), NumberUtils.formatCurrencyOrZero(tradeData.getExitPrice()),null));
                                break;

                            case 8:
                                child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_update), context.getString(R.string.label_render_trade_status_sl),null));
                                if (tradeData.getExitPrice() != null)
                                    child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_exit_price), NumberUtils.formatCurrencyOrZero(tradeData.getExitPrice()),null));
                                break;

                            case 9:
                                child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_update), context.getString(R.string.label_render_trade_status_expired),null));
                                if (tradeData.getExitPrice() != null)
                                    child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_exit_price), NumberUtils.formatCurrencyOrZero(tradeData.getExitPrice()),null));
                                break;

                            case 13:
                                child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_update), context.getString(R.string.label_render_trade_update_entry),null));
                                child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_update_price), NumberUtils.formatCurrencyOrZero(tradeData.getInitPrice()),null));
                                child.addView(createTradeRow(context, context.getString(R.string.label_hint_old_entry), NumberUtils.formatCurrencyOrZero(tradeData.getEntryPrice()),null));
                                child.addView(createTradeRow(context, context.getString(R.string.label_hint_new_entry), NumberUtils.formatCurrencyOrZero(tradeData.getEntryPriceLimit()),null));
                                break;

                            case 10:
                            case 11:
                            case 12:
                                if (tradeData.getStatus() == 12 || tradeData.getStatus() == 10)
                                    child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_update), context.getString(R.string.label_render_trade_status_expired_triggered),null));
                                if (tradeData.getStatus() == 11)
                                    child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_update), context.getString(R.string.label_render_trade_status_exit_triggered),null));

                                child.addView(createTradeRow(context, context.getString(R.string.label_render_trade_update_price), NumberUtils.formatCurrencyOrZero(tradeData.getInitPrice()),null));
                                break;
                        }

                        childContainer.addView(child, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        container.addView(childContainer);
                        break;

                    case "real_trade":
                        title = new TextView(context, null, 0, R.style.TextAppearance_Body_Regular);
                        title.setPadding(context.getResources().getDimensionPixelSize(R.dimen.general_spacing),
                                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half),
                                context.getResources().getDimensionPixelSize(R.dimen.general_spacing),
                                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half));
                        title.setId(i);

                        Integer tradeType = temp.getMetadata().getTradeType() != null ? temp.getMetadata().getTradeType() : Constants.ErrorCodes.BUY;

                        title.setBackground(ContextCompat.getDrawable(context, tradeType.intValue() == Constants.ErrorCodes.BUY.intValue() ? R.drawable.rounded_trade_success_background : R.drawable.rounded_trade_danger_background));
                        title.setText(buildStyledTextWithoutMore(context, temp.getText(), temp.getType(), styleList, entityList, entityMap,  dataType, callback));
                        title.setMovementMethod(LinkMovementMethod.getInstance());

                        LinearLayout.LayoutParams tradeLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        tradeLayout.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_four), 0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_four));
                        container.addView(title, tradeLayout);
                        title.setOnLongClickListener(view -> onLongClickTrade(container, view));
                        title.setOnClickListener(view -> forwardClickCopy(container, view));
                        title.setOnTouchListener((view, ev) -> forwardTouchCopy(postRippleView, view, ev));
                        break;

                    case "stock_data":
                    case "stock_chart":
                        addStockBlock(container, temp);
                        break;

                    default:
                        LinearLayout parent = new LinearLayout(context);
                        parent.setPadding(10, 30, 10, 30);
                        parent.setOrientation(LinearLayout.VERTICAL);
                        parent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_link_preview));

                        TextView childText = new TextView(context, null, 0, R.style.TextAppearance_Body_Heavy);
                        childText.setGravity(Gravity.CENTER);
                        childText.setText(context.getResources().getString(R.string.label_title_unsupported_block));
                        childText.setPadding(40, 10, 40, 10);
                        parent.addView(childText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                        childText = new TextView(context, null, 0, R.style.TextAppearance_Caption_Regular);
                        childText.setGravity(Gravity.CENTER);
                        childText.setText(context.getResources().getString(R.string.label_desc_unsupported_block));
                        childText.setPadding(40, 10, 40, 10);
                        parent.addView(childText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                        parent.setOnClickListener(view -> openPlayStore(context, view));
                        container.addView(parent);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the images of a carousel block: a collage in chats, a scrolling image strip elsewhere.
     *
     * @param container Container view to place the images in.
     * @param dataType Where is the carousel used?
     * @param carousels List of image metadata.
     */
    public static void addCarousel(LinearLayout container, DataType dataType, List<ImageMediaMetaData> carousels) {
        if (container == null) {
            return;
        }
        Context context = container.getContext();
        if (dataType == DataType.IN_CHAT || dataType == DataType.OUT_CHAT) {

            if (CollectionUtils.isNotEmpty(carousels)) {
                ArrayList<ImageMediaMetaData> carouselList = new ArrayList<>(carousels);

                CollageView collageView = new CollageView(context);
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

                // Setup overall layout params.
                params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half),
                        0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half));

                // Build the image collage.
                Pair<List<CollageItem>, List<String>> collageData = DraftUtils.buildCollageItems(carouselList);
                // Setup the adapter.
                collageView.adapter = new CollageAdapterFactory.Builder(context).build();
                // Add corner radius
                collageView.setItemCornerRadius(NumberUtils.systemDpToPx(4));
                // Setup click callback for images.
                collageView.setClickListener(position -> openCollageImage(context, collageData, position));
                // Setup long click callback for the collage image.
                collageView.setLongClickListener(position -> longClickCollageItem(container, position));
                // Setup the list of items for the collage.
                collageView.setItemList(collageData.first);
                // Build the collage.
                collageView.render();
                container.addView(collageView, params);

                // Empty spacer view below the collage.
                View lastView = new View(context);
                lastView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
                container.addView(lastView);
            }
        } else {
            if (carousels != null) {
                ArrayList<ImageMediaMetaData> imageMetas = new ArrayList<ImageMediaMetaData>(carousels);
                ScrollingImagesView scrollingImagesView = new ScrollingImagesView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                String imageUrl;
                String fallbackUrl;
                ArrayList<String> urlList = new ArrayList<>();

                for (ImageMediaMetaData itemData : imageMetas) {
                    imageUrl = !TextUtils.isEmpty(itemData.getThumbUrl()) ? itemData.getThumbUrl() : itemData.getMediaUrl();
                    fallbackUrl = !TextUtils.isEmpty(itemData.getMediaUrl()) ? itemData.getMediaUrl() : itemData.getThumbUrl();

                    if (!TextUtils.isEmpty(imageUrl)) {
                        scrollingImagesView.addImage(imageUrl);
                    }
                    if (!TextUtils.isEmpty(fallbackUrl)) {
                        urlList.add(fallbackUrl);
                    }
                }
                scrollingImagesView.setScrollingImagesListener(pos -> openImageList(context, urlList, pos));
                if (scrollingImagesView.getImagesCount() > 0) {
                    container.addView(scrollingImagesView, params);
                }
            }
        }
    }

    /**
     * Builds basic image block.
     *
     * @param container Container view to place the block in.
     * @param block Actual block data.
     * @param entityMap Entity map details.
     * @param dataType Where is the block used?
     * @param includeReadMore If clickable read more hint needs to be added.
     * @param callback If a clickable element was clicked.
     * @param i Current index for the block.
     */
    public static void addImageBlock(LinearLayout container,
                                     TotalBlockData block,
                                     HashMap<String, EntityMapMetaData> entityMap,
                                     DataType dataType, boolean includeReadMore, ResultCallback callback, int i) {
        if (container == null) {
            return;
        }
        Context context = container.getContext();

        TextView meme;

        String imageUrl;
        if (!TextUtils.isEmpty(block.getMetadata().getDetails())) {
            imageUrl = block.getMetadata().getDetails();
        } else {
            imageUrl = "";
        }

        String previewUrl;
        if (block.getMetadata().getThumb() != null && !TextUtils.isEmpty(block.getMetadata().getThumb().thumbUrl())) {
            previewUrl = block.getMetadata().getThumb().thumbUrl();
        } else {
            previewUrl = imageUrl;
        }

        if (!TextUtils.isEmpty(previewUrl) && !TextUtils.isEmpty(imageUrl)) {
            final ShapeableImageView imageView = new ShapeableImageView(context);
            imageView.setPadding(0,
                    container.getChildCount() == 0 ? 0 : context.getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve),
                    0,
                    context.getResources().getDimensionPixelSize(R.dimen.general_spacing_six));
            imageView.setShapeAppearanceModel(
                    imageView.getShapeAppearanceModel().toBuilder()
                            .setAllCorners(CornerFamily.ROUNDED,
                                    context.getResources().getDimension(R.dimen.default_img_corner_radius))
                            .build());
            imageView.setStrokeColorResource(R.color.color_img_border_primary);
            imageView.setStrokeWidth(context.getResources().getDimension(R.dimen.default_img_border_width));
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, NumberUtils.systemDpToPx(200)));

            GlideUtils.getRequestManagerFromContext(context)
                    .load(previewUrl)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);

            container.addView(imageView);

            imageView.setOnLongClickListener(view -> onLongClickImage(container, view));
            String finalImageUrl = imageUrl;
            imageView.setOnClickListener(view -> openFullScreenImage(context, finalImageUrl, view));
        }
        if (!TextUtils.isEmpty(block.getText())) {
            meme = new TextView(context, null, 0, R.style.TextAppearance_Caption_Medium_Light);
            meme.setPadding(0, 10, 0, 10);
            meme.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()), 1);

            meme.setId(i);

            meme.setText(buildStyledText(context, block.getText(), block.getType(), block.getInlineStyleRanges(), block.getEntityRanges(), entityMap, dataType, includeReadMore, callback));
            meme.setGravity(Gravity.CENTER);
            meme.setMovementMethod(LinkMovementMethod.getInstance());
            container.addView(meme);
        }
    }

    /**
     * Builds basic file block.
     *
     * @param container Container view to place the block in.
     * @param block Block with file meta data.
     */
    public static void addFileBlock(LinearLayout container, TotalBlockData block) {
        if (container == null) {
            return;
        }
        Context context = container.getContext();

        String fileName;
        if (!TextUtils.isEmpty(block.getMetadata().getCategory())) {
            fileName = block.getMetadata().getCategory();
        } else {
            fileName = context.getString(R.string.label_pdf_file);
        }
        String fileLabel;
        if (!TextUtils.isEmpty(block.getMetadata().getLabel())) {
            fileLabel = block.getMetadata().getLabel();
        } else {
            fileLabel = context.getString(R.string.label_not_available_short);
        }

        LinearLayout parentLayout = new LinearLayout(context);
        parentLayout.setPadding(context.getResources().getDimensionPixelSize(R.dimen.general_spacing_six),
                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half),
                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_ten),
                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half));
        parentLayout.setOrientation(LinearLayout.HORIZONTAL);
        parentLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_doc_attachment_corner_bg));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half), 0,
                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half));


        ImageView iconImageView = new ImageView(context);

        iconImageView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half),
                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half),
                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half),
                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_half));

        if (fileName.contains(".pdf")) {
            iconImageView.setImageResource(R.drawable.ic_action_pdf_26dp);
        } else {
            iconImageView.setImageResource(R.drawable.ic_action_file_new_32dp);
        }

        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        parentLayout.addView(iconImageView, iconParams);

        LinearLayout layoutMid = new LinearLayout(context);
        layoutMid.setOrientation(LinearLayout.VERTICAL);
        parentLayout.addView(layoutMid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView text = new TextView(context, null, 0, R.style.TextAppearance_Body_Medium);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        text.setText(fileName);
        layoutMid.addView(text, textParams);

        text.setPadding(0, 0, 0, 1);

        text = new TextView(context, null, 0, R.style.TextAppearance_Caption_Regular_Light);
        textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        text.setText(fileLabel);
        layoutMid.addView(text, textParams);

        text.setPadding(0, 1, 0, 0);
        parentLayout.setOnLongClickListener(view -> onLongClickPdf(container, view));
        parentLayout.setOnClickListener(view -> openFile(fileName, block, context, fileLabel, view));

        container.addView(parentLayout, params);
    }

    /**
     * Builds basic stock block.
     *
     * @param container Container view to place the block in.
     * @param block Actual block data.
     */
    public static void addStockBlock(LinearLayout container, TotalBlockData block) {
        if (container == null) {
            return;
        }
        Context context = container.getContext();
        LinearLayout childContainer = new LinearLayout(context);
        childContainer.setOrientation(LinearLayout.HORIZONTAL);
        childContainer.setPadding(context.getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve),
                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve),
                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve),
                context.getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve));

        childContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_post_attachment_background));

        ShapeableImageView imageView = new ShapeableImageView(context);
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_new_link_20dp));
        imageView.setColorFilter(ContextCompat.getColor(context, R.color.color_accent));
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layout.gravity = Gravity.CENTER;
        childContainer.addView(imageView, layout);

        TextView address = new TextView(context, null, 0, R.style.TextAppearance_Body_Medium);
        address.setTextColor(ThemeAttrs.getThemeColor(context, R.attr.colorAccent));
        address.setText(block.getMetadata().getSubtitle());
        address.setPadding(context.getResources().getDimensionPixelSize(R.dimen.general_spacing_ten), 0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_ten), 0);
        layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.weight = 1;
        layout.gravity = Gravity.CENTER;
        childContainer.addView(address, layout);

        childContainer.setOnClickListener(view -> openLinkClick(context, block, view));
        layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_four), 0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_four));
        container.addView(childContainer, layout);
    }

    /**
     * Builds basic video block.
     *
     * @param container Container view to place the block in.
     * @param block Actual block data.
     * @param post Post object with other metadata.
     */
    public static void addVideoBlock(LinearLayout container, TotalBlockData block, PostData post) {
        if (container == null) {
            return;
        }
        Context context = container.getContext();
        FrameLayout frame = new FrameLayout(context);
        frame.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve), 0, 20);

        RoundedImageView imageView = new RoundedImageView(context);
        imageView.setCornerRadius(context.getResources().getDimension(R.dimen.default_img_corner_radius));
        imageView.setBorderWidth(context.getResources().getDimension(R.dimen.default_img_border_width));
        imageView.setBorderColor(ContextCompat.getColor(context, R.color.color_img_border_primary));
        imageView.setOval(true);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Embedded videos open their own video url instead of the player
        boolean usingSimpleExoUrl = false;
        if (block.getMetadata().getEmbedData() != null && !TextUtils.isEmpty(block.getMetadata().getEmbedData().getThumbnailUrl())) {
            if (block.getMetadata().getEmbedData().getThumbnailWidth() != 0 && block.getMetadata().getEmbedData().getThumbnailHeight() != 0) {
                GlideUtils.getRequestManagerFromContext(context).load(block.getMetadata().getEmbedData().getThumbnailUrl())
                        .centerInside()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imageView);
            } else {
                GlideUtils.getRequestManagerFromContext(context).load(block.getMetadata().getEmbedData().getThumbnailUrl())
                        .centerInside()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imageView);
            }
            usingSimpleExoUrl = true;
        } else {
            GlideUtils.getRequestManagerFromContext(context).load(block.getMetadata().getThumb() != null ? block.getMetadata().getThumb().thumbUrl() : R.drawable.img_default_placeholder_tranp)
                    .placeholder(R.drawable.img_default_placeholder_tranp)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
        ImageView videoPlay = new ImageView(context);
        videoPlay.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        videoPlay.setAdjustViewBounds(true);
        videoPlay.setScaleType(ImageView.ScaleType.CENTER);
        videoPlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_video_play));

        frame.addView(imageView);
        frame.addView(videoPlay);

        frame.setOnLongClickListener(view -> onLongClickVideo(container, view));
        boolean finalUsingSimpleExoUrl = usingSimpleExoUrl;
        frame.setOnClickListener(view -> openVideo(finalUsingSimpleExoUrl, context, block, post, view));

        container.addView(frame);
    }

    public static int[] getTradeStatusStyle(int status, Double gain) {
        int statusText = R.string.label_render_trade_status_open, backgroundColor, textColor;
        textColor = R.color.color_accent;
        backgroundColor = R.drawable.rounded_light_grey_bg;

        int tintBackgroundColor;
        int tintTextColor;

        if (gain != null && gain != 0) {
            tintBackgroundColor = (gain > 0) ? R.drawable.rounded_trade_success_background : R.drawable.rounded_trade_danger_background;
            tintTextColor = (gain > 0) ? R.color.color_tint_active : R.color.color_tint_expired;
        } else {
            tintTextColor = R.color.color_accent;
            tintBackgroundColor = R.drawable.rounded_light_grey_bg;
        }

        switch (status) {
            case 1:
                statusText = R.string.label_render_trade_status_submitted;
                break;

            case 3:
                statusText = R.string.label_render_trade_status_sl;
                textColor = tintTextColor;
                backgroundColor = tintBackgroundColor;
                break;

            case 4:
                statusText = R.string.label_render_trade_status_target;
                textColor = tintTextColor;
                backgroundColor = tintBackgroundColor;
                break;

            case 5:
                statusText = R.string.label_render_trade_status_exited;
                textColor = tintTextColor;
                backgroundColor = tintBackgroundColor;
                break;

            case 6:
                statusText = R.string.label_render_trade_status_expired;
                textColor = tintTextColor;
                backgroundColor = tintBackgroundColor;
                break;

            case 7:
            case 9:
                statusText = R.string.label_render_trade_status_expired_triggered;
                break;

            case 8:
                statusText = R.string.label_render_trade_status_exit_triggered;
                break;

            case 29:
                statusText = R.string.label_render_trade_status_delete;
                break;
        }

        return new int[]{statusText, backgroundColor, textColor};
    }

    private static TableRow createTradeRow(Context context, String title, String value, SpannableStringBuilder builder) {
        TableRow parent = new TableRow(context);
        TextView child = new TextView(context, null, 0, R.style.TextAppearance_Body_Regular_Light);
        child.setSingleLine();
        child.setGravity(Gravity.CENTER);
        child.setText(title);
        child.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_40), 0);
        child.setLayoutParams(params);
        parent.addView(child);

        TextView valueChild = new TextView(context, null, 0, R.style.TextAppearance_Body_Medium);
        valueChild.setSingleLine();
        valueChild.setGravity(Gravity.START);
        TableRow.LayoutParams childParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
        childParams.weight = 1;
        if (builder != null) {
            valueChild.setText(builder, TextView.BufferType.EDITABLE);
        } else {
            valueChild.setText(value);
        }
        parent.addView(valueChild, childParams);
        parent.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.general_spacing_four));

        return parent;
    }

    public static Pair<String, ArrayList<FileAttachment>> buildDraftContentNoBlocks(String text, ArrayList<FileAttachment> attachments, ArrayList<PostAttachmentData> preUrl, boolean addPdfInlineUrl) {
        return buildDraftContent(text, attachments, preUrl, addPdfInlineUrl, null);
    }

    public static Pair<String, ArrayList<FileAttachment>> buildDraftContent(String text, ArrayList<FileAttachment> attachments, ArrayList<PostAttachmentData> preUrl, boolean addPdfInlineUrl, List<TotalBlockData> fixBlocks) {
        String mText = text.replaceAll("\\u000D\\u000A|[\\u000A\\u000B\\u000C\\u000D\\u0085\\u2028\\u2029]{2,}", "\n");
        String[] splitArray = mText.split("\\u000D\\u000A|[\\u000A\\u000B\\u000C\\u000D\\u0085\\u2028\\u2029]", 0);
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory())
                .create();
        List<TotalBlockData> draftBlocks = new ArrayList<TotalBlockData>();
        List<FileAttachment> finalAttachment = new ArrayList<FileAttachment>();

        if (!TextUtils.isEmpty(text)) {
            TotalBlockData draft;
            for (String str : splitArray) {
                draft = TotalBlockData.ofText(str);
                draftBlocks.add(draft);
            }
        }

        if (attachments != null && !attachments.isEmpty()) {

            List<FileAttachment> imageAttachment = new ArrayList<>();

            for (FileAttachment attachment : attachments) {
                if (attachment.getMimeType().startsWith("image")) {
                    imageAttachment.add(attachment);
                }
            }

            if (imageAttachment.size() == 1) {
                TotalBlockData draft = TotalBlockData.ofType("image", BlockMetaData.withSymbol("blob:https://app.example/" + UUID.randomUUID().toString()));
                draftBlocks.add(draft);
                String label = "key_" + (draftBlocks.size() - 1);

                finalAttachment.add(FileAttachment.withLabel(imageAttachment.get(0), label));

            } else if (imageAttachment.size() > 1) {
                String label = "key_" + draftBlocks.size();
                ArrayList<ImageMediaMetaData> images = new ArrayList<>();

                for (int i = 0; i < imageAttachment.size(); i++) {
                    String key = label + "_" + i;
                    finalAttachment.add(FileAttachment.withLabel(imageAttachment.get(i), key));

                    ImageMediaMetaData imgMetaData = ImageMediaMetaData
                            .create("blob:https://app.example/" + UUID.randomUUID().toString());
                    images.add(imgMetaData);
                }

                TotalBlockData draft = TotalBlockData.ofType("carousel", BlockMetaData.withImages(images));
                draftBlocks.add(draft);
            }

            for (FileAttachment attachment : attachments) {
                if (attachment.getMimeType().startsWith("video")) {
                    TotalBlockData draft = TotalBlockData.ofType("video", BlockMetaData.withSymbol("blob:https://app.example/" + UUID.randomUUID().toString()));
                    draftBlocks.add(draft);
                    String label = "key_" + (draftBlocks.size() - 1);

                    finalAttachment.add(FileAttachment.withLabel(attachment, label));

                } else if (attachment.getMimeType().startsWith("audio")) {

                    TotalBlockData draft = TotalBlockData.ofType("audio", BlockMetaData.withSymbol("blob:https://app.example/" + UUID.randomUUID().toString()));
                    draftBlocks.add(draft);
                    String label = "key_" + (draftBlocks.size() - 1);

                    finalAttachment.add(FileAttachment.withLabel(attachment, label));

                } else if (attachment.getMimeType().startsWith("application/pdf") && addPdfInlineUrl) {
                    TotalBlockData draft = TotalBlockData.ofTextAndType(attachment.getFileName() + " - "
                            + attachment.getFileSize(), "pdf", BlockMetaData.of("blob:https://app.example/" + UUID.randomUUID()
                            .toString(), attachment.getFileName(), attachment.getFileSize()));
                    draftBlocks.add(draft);

                    String label = "key_" + (draftBlocks.size() - 1);
                    finalAttachment.add(FileAttachment.withLabel(attachment, label));

                } else if (Arrays.asList(FileUtilsKt.DOCUMENT_MIME_TYPES).contains(attachment.getMimeType())
                        && !addPdfInlineUrl) {
                    TotalBlockData draft = TotalBlockData.ofTextAndType(attachment.getFileName() + " - "
                            + attachment.getFileSize(), "file", BlockMetaData.of("blob:https://app.example/" + UUID.randomUUID()
                            .toString(), attachment.getFileName(), attachment.getFileSize()));

                    draftBlocks.add(draft);

                    String label = "key_" + (draftBlocks.size() - 1);
                    finalAttachment.add(FileAttachment.withLabel(attachment, label));

                }
            }

            // Blocks passed in are dropped once attachments are present
            fixBlocks = null;
        }

        if (preUrl != null && !preUrl.isEmpty()) {
            for (PostAttachmentData attach : preUrl) {
                TotalBlockData draft = null;
                if (Arrays.asList(Constants.DataAttachmentTypes.TYPES).contains(attach.getDataType())) {
                    draft = TotalBlockData.ofType("stock_data", BlockMetaData.fromPostAttachment(attach));
                } else if (Arrays.asList(Constants.ChartAttachmentTypes.TYPES).contains(attach.getUrl())) {
                    draft = TotalBlockData.ofType("stock_chart", BlockMetaData.fromPostAttachment(attach));
                }

                if (draft != null) {
                    draftBlocks.add(draft);
                }
            }
        }

        if (fixBlocks != null && !fixBlocks.isEmpty()) {
            draftBlocks.addAll(fixBlocks);
        }
        ContentStateData draft = ContentStateData.create(draftBlocks);
        String json = gson.toJson(draft);

        return Pair.create(json, (ArrayList<FileAttachment>) finalAttachment);
    }

    public static Drawable getFileIcon(Context context, String mime) {
        return Arrays.asList(new String[]{"application/pdf"}).contains(mime) ?
                ContextCompat.getDrawable(context, R.drawable.ic_action_pdf_color_24dp) :
                ContextCompat.getDrawable(context, R.drawable.ic_action_file_new_24dp);
    }

    public enum DataType {
        NONE,
        POST,
        IN_CHAT,
        OUT_CHAT
    }

}
