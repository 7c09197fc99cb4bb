package com.weltedex.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.weltedex.common.CommonAppContext;
import com.weltedex.common.beans.ImageBean;
import com.weltedex.common.beans.PhotoBucketBean;

import org.xutils.x;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * File, camera, crop and gallery helpers. Uris for other apps go through the FileProvider with
 * authority "<package>.fileprovider" (paths in res/xml/file_paths.xml).
 */
public class FileUtils {

    public interface ScanImageLisenter {
        /**
         * Albums keyed by bucket name; called after getResult.
         */
        void getList(HashMap<String, PhotoBucketBean> list);

        /**
         * Every image, newest first.
         */
        void getResult(List<ImageBean> imageBeans);
    }

    public interface TakePhotoLisenter {
        void onPath(String path);
    }

    public static Uri getUriForFile(File file) {
        return getUriForFile(CommonAppContext.sInstance, file);
    }

    public static Uri getFileUri(File file) {
        return getUriForFile(file);
    }

    private static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    public static String createCropImagePath() {
        File dir = CommonAppContext.sInstance.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(dir, "crop_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * Intent of the system crop screen: crops source to an outputX:outputY frame scaled to
     * outputX x outputY and writes a JPEG to outputPath.
     */
    public static Intent getCropIntent(Context context, File source, int outputX, int outputY, String outputPath, boolean returnData) {
        Uri output = getUriForFile(context, new File(outputPath));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(getUriForFile(context, source), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", outputX);
        intent.putExtra("aspectY", outputY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", returnData);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Writes the image again as a JPEG, lowering the quality in steps of 10 (down to 10) until it
     * fits in maxKb. Returns the path of the new file beside the original, or null when the image
     * cannot be read or the new file cannot be written.
     */
    public static String compressImage(String path, int maxKb) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        File target = new File(new File(path).getParentFile(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            target.delete();
            return null;
        }
        return target.getAbsolutePath();
    }

    /**
     * Opens the camera for a full-size photo. The file path is passed to lisenter before the
     * camera starts; the result arrives in the activity under request code 1002.
     */
    public static void takePhoto(Activity activity, TakePhotoLisenter lisenter) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        lisenter.onPath(file.getAbsolutePath());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(activity, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 1002);
    }

    /**
     * Mime type from the file extension; the wildcard type when the extension is unknown.
     */
    public static String getMimeType(String path) {
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "*/*";
    }

    /**
     * Reads the pictures of the MediaStore on a background thread and reports them on the main
     * thread: getResult with every image, then getList with the albums. GIFs are left out unless
     * showGif is true.
     */
    public static void scanImages(Context context, boolean showGif, ScanImageLisenter lisenter) {
        x.task().run(() -> {
            List<ImageBean> images = new ArrayList<>();
            HashMap<String, PhotoBucketBean> buckets = new HashMap<>();
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                    MediaStore.Images.Media.DATE_MODIFIED};
            Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    if (!showGif && "image/gif".equals(cursor.getString(2))) {
                        continue;
                    }
                    ImageBean bean = new ImageBean();
                    bean.setOriginalPath(cursor.getString(0));
                    bean.setWidth(cursor.getInt(3));
                    bean.setHeight(cursor.getInt(4));
                    bean.setModifyTime(cursor.getLong(5) * 1000);
                    images.add(bean);
                    String bucketName = cursor.getString(1);
                    PhotoBucketBean bucket = buckets.get(bucketName);
                    if (bucket == null) {
                        bucket = new PhotoBucketBean();
                        bucket.setName(bucketName);
                        buckets.put(bucketName, bucket);
                    }
                    bucket.addImageBean(bean);
                }
                cursor.close();
            }
            x.task().post(() -> {
                lisenter.getResult(images);
                lisenter.getList(buckets);
            });
        });
    }
}
