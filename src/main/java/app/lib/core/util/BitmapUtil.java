package app.lib.core.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * Writes the bitmap to the file as a JPEG at full quality. Returns false if it could not be written.
     */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
