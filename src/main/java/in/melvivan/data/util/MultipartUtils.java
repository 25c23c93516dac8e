/*
 * Builds OkHttp multipart parts and text or file request bodies for uploads. toMultipartParts
 * filters attachments and turns each into a part through toMultipartPart, whose body streams the
 * file only during the network write. Null or empty inputs give null bodies, null parts or an
 * empty list.
 */
package in.melvivan.data.util;

import android.text.TextUtils;

import in.melvivan.one.model.FileAttachment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.internal.http.CallServerInterceptor;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class MultipartUtils {

    /**
     * Attachments with an empty media key or a null file descriptor are skipped, and null or empty
     * input gives an empty list.
     */
    public static List<MultipartBody.Part> toMultipartParts(ArrayList<FileAttachment> attachments) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (attachments != null && !attachments.isEmpty()) {
            for (FileAttachment attachment : attachments) {
                if (!TextUtils.isEmpty(attachment.getMediaKey()) && attachment.getFileDescriptor() != null) {
                    parts.add(toMultipartPart(attachment));
                }
            }
        }
        return parts;
    }

    /**
     * The media key is the form field name. The MIME type is passed as the part's file name as
     * well as its content type. contentLength is not overridden, so the body's length is reported
     * as unknown.
     */
    public static MultipartBody.Part toMultipartPart(FileAttachment attachment) {
        if (attachment == null)
            return null;
        RequestBody fileReqBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse(attachment.getMimeType());
            }

            // The file is only streamed when the call comes from the network write step
            @Override
            public void writeTo(BufferedSink sink) throws IOException {

                // Any other caller that writes the body, such as a logging interceptor, gets no
                // bytes. The file is reopened on every qualifying call, so the body can be written
                // again on a retry. An IOException is printed and passed on to the caller.
                StackTraceElement[] elements = Thread.currentThread().getStackTrace();

                for (StackTraceElement traceElement : elements) {

                    // Matches OkHttp's network-write interceptor by canonical class name, ignoring
                    // case.
                    if (traceElement.getClassName().equalsIgnoreCase(CallServerInterceptor.class.getCanonicalName())) {

                        // try-with-resources closes the stream after each write.
                        try (FileInputStream inputStream = new FileInputStream(attachment.getFileDescriptor())) {
                            Source source = Okio.source(inputStream);
                            sink.writeAll(Okio.buffer(source));
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                    }
                }

            }
        };
        return MultipartBody.Part.createFormData(attachment.getMediaKey(),
                attachment.getMimeType(), fileReqBody);
    }

    public static MultipartBody.Part createFilePart(File file, String paramName, String fileName) {
        return file != null ? MultipartBody.Part.createFormData(paramName, fileName,
                createFileBody(file, 1)) : null;
    }

    public static RequestBody createTextBody(String value, boolean canBeEmpty) {

        if (canBeEmpty) {
            // Allow empty strings
            return RequestBody.create(MediaType.parse("text/plain"), value != null ? value : "");
        } else {
            // Return null if the string is null, empty, or equals "null"
            return TextUtils.isEmpty(value) || value.equalsIgnoreCase("null") ? null : RequestBody.create(
                    MediaType.parse("text/plain"), value);
        }
    }

    public static String mimeTypeFor(int type) {
        final String mimeType;
        switch (type) {

            case 3:
                mimeType = "video/*";
                break;
            case 2:
                mimeType = "audio/*";
                break;
            case 4:
                mimeType = "application/pdf";
                break;
            default:
                mimeType = "image/*";
                break;
        }
        return mimeType;
    }

    /**
     * A null Integer becomes the text "null", which createTextBody rejects, so the result is null.
     */
    public static RequestBody createIntBodyFromInteger(Integer value) {
        return createStringBody(String.valueOf(value));
    }

    public static RequestBody createIntBody(int value) {
        return createStringBody(String.valueOf(value));
    }

    /**
     * Goes through createTextBody with canBeEmpty false, so null, "" or "null" in any case give
     * null.
     */
    public static RequestBody createStringBody(String text) {
        return createTextBody(text, false);
    }

    public static RequestBody createFileBody(File file, int mediaType) {
        return file != null ? RequestBody.create(MediaType.parse(mimeTypeFor(mediaType)), file) : null;
    }

    public static RequestBody createFileBodyWithMime(File file, String mimeType) {
        return file != null ? RequestBody.create(MediaType.parse(mimeType), file) : null;
    }

}
