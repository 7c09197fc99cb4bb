/*
 * Follows the invite-share screen opened from the Me page through one sequence: the posters load,
 * the poster link is copied, a long press saves the poster after the storage permission is
 * granted, the preview screen opens, and the image is shared. The steps share one ShareActivity
 * and must run in this order. The external-storage change is made only just before sharing,
 * because it changes the roots FileProvider builds for the saved file's URI.
 */
package com.weltedex.boosgo;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.weltedex.common.Constant;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.HaiBaoPreviewActivity;
import com.weltedex.mall.activity.ShareActivity;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import javax.imageio.ImageIO;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareTest extends MeLinkTestBase {

    /**
     * On a device the download folder lies under the external storage FileProvider's external-path
     * names; Robolectric keeps the two apart, and FileProvider keeps the roots of an earlier test.
     */
    private static void deviceLikeExternalStorage() throws Exception {
        // Sets the shadow external storage directory to the download folder's parent. It then
        // empties FileProvider's static sCache by reflection, so the next URI lookup builds its
        // roots from the new directory instead of reusing roots cached by an earlier test.
        ShadowEnvironment.setExternalStorageDirectory(new File(Constant.DOWNLOAD_SAVE_PATH).getParentFile().toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void thePosterWithTheUsersCodeIsViewedSavedSharedAndItsLinkCopied() throws Exception {
        // Opened for user 1 from the Me page. The indicator reads "1/3" once the three posters are
        // loaded and the first is shown.
        ShareActivity share = openFromMe(1, R.id.yaoqingfenxiang, ShareActivity.class);
        TextView indicator = share.findViewById(R.id.indictor_text);
        waitUntil("the posters", () -> indicator.getText().toString().equals("1/3"));

        click(share.findViewById(R.id.copy_layout));
        waitUntil("the copied link", () -> "链接已复制".equals(toast()));
        String url = app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link is the store's fileBase followed by the poster file name.
        assertEquals(server.store.fileBase + "poster-1-BG8K2Q.png", url);

        // The long press asks for storage permission through BridgeActivity. The test checks that
        // the manifest resolves it and that a permission request was started, grants
        // WRITE_EXTERNAL_STORAGE, and answers request code 2 as granted.
        assertTrue(share.findViewById(R.id.view_layout).performLongClick());
        BridgeActivity ask = next(BridgeActivity.class);
        assertNotNull("declared in the manifest", app.getPackageManager().resolveActivity(ask.getIntent(), 0));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ask.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        waitUntil("the saved poster", () -> String.valueOf(toast()).startsWith("保存在["));
        String saved = toast();
        // The toast reads 保存在[path]. substring(4, length - 1) drops the four characters 保存在[ and
        // the closing ], leaving the path.
        File poster = new File(saved.substring(4, saved.length() - 1));
        assertEquals(Constant.DOWNLOAD_SAVE_PATH, poster.getParent());
        // The saved file decodes as an image 900 pixels high.
        assertEquals("the stand-in's 600x900 poster", 900, ImageIO.read(poster).getHeight());

        click(share.findViewById(R.id.view_layout));
        HaiBaoPreviewActivity preview = next(HaiBaoPreviewActivity.class);
        // The preview receives the same URL that was copied.
        assertEquals(url, preview.getIntent().getStringExtra("url"));
        ImageView shown = preview.findViewById(R.id.image);
        waitUntil("the poster on the preview", () -> shown.getDrawable() != null);
        // Done after the preview has its image and before the share menu is used, so the share URI
        // is built against a root that contains the download folder.
        deviceLikeExternalStorage();
        shadowOf(preview).clickMenuItem(R.id.share);
        Intent[] chooser = new Intent[1];
        waitUntil("the share chooser", () -> (chooser[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The started intent is a chooser whose EXTRA_INTENT targets the com.tencent.mm package.
        // Its stream URI path must be /external/Download/ followed by a numeric .jpg name.
        Intent toWeChat = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        Uri stream = toWeChat.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString(), stream.getPath().matches("/external/Download/\\d+\\.jpg"));
    }
}
