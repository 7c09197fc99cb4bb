/*
 * Exercises the picture chooser, the image viewer and the avatar flows end to end under
 * Robolectric. Pictures are real PNG files written under external storage; for the chooser, the
 * tests also add rows to Table and then serve it as the media provider with the PICTURES columns.
 * The chooser's scan waits on a storage permission that answerThePermissionRequest plays once the
 * chooser has been built, and the grid fills only after an allowed answer. Viewer tests locate
 * pages by their offset from the pager's scroll position with page, and move between pages without
 * animation through swipeTo.
 */
package com.weltedex.boosgo;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.github.chrisbanes.photoview.PhotoView;
import com.weltedex.common.activity.ChoiceImageActivity;
import com.weltedex.common.activity.ImagesShowerActivity;
import com.weltedex.common.adapter.ViewPagerImageAdapter;
import com.weltedex.common.beans.ImageBean;
import com.weltedex.common.utils.FileUtils;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.MallMainActivity;
import com.weltedex.mall.activity.SettingActivity;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ImageChoiceTest extends AppTestBase {

    /** The columns of the device's MediaStore that the chooser reads. */
    private static final String[] PICTURES = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.DATE_MODIFIED};

    /** A PNG file of the given size in an album of the external storage. */
    private String picture(String album, String name, int width, int height) throws Exception {
        // ImageIO writes a real PNG of the given size; a new TYPE_INT_RGB image is all zero
        // pixels, so it is a black picture whose dimensions decoders can read, for example a 60 by
        // 1200 long picture.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + album);
        dir.mkdirs();
        File file = new File(dir, name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }

    /** A picture the media provider lists. */
    private String listed(String album, String name, long modified) throws Exception {
        // The row reports 40 by 30, matching the file written just above; only the album, name and
        // modification time differ between pictures.
        String path = picture(album, name, 40, 30);
        Table.rows.add(new Object[]{path, album, "image/png", 40, 30, modified});
        return path;
    }

    /** The main screen on the me tab, once the tab has loaded the user and the figures. */
    private MallMainActivity meTab() throws Exception {
        // The wait ends once ck_today shows a yuan sign followed by user 1's gather value, for
        // instance the text ¥3.20 for a value of 3.20, which means the tab has loaded the user
        // from the server.
        MallMainActivity main = next(MallMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(R.id.action_me);
        TextView today = pageOf(main, R.id.yaoqingma).findViewById(R.id.ck_today);
        String figure = "¥" + server.store.users.get(1).getJSONObject("gather").getString("todayEstimateShareIntegral");
        waitUntil("the me tab's figures", () -> today.getText().toString().equals(figure));
        return main;
    }

    /** Plays the system's permission prompt that AndPermission's bridge screen opens. */
    private void answerThePermissionRequest(boolean allow) throws Exception {
        // A one-element array lets the wait condition keep the intent it took, since a captured
        // local must be effectively final.
        Intent[] request = new Intent[1];
        // the chooser's own start may still be queued; only the bridge screen is taken
        waitUntil("the permission request", () -> (request[0] = shadowOf(app).getNextStartedActivity()) != null
                && new ComponentName(app, BridgeActivity.class).equals(request[0].getComponent()));
        // Building the bridge screen from that intent runs its permission request, which the
        // shadow records so it can be read back.
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, request[0]).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(bridge).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Only an allowed answer changes the application's granted permissions; a denial reaches
        // the bridge solely through the result array.
        if (allow) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        bridge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void theSettingsAvatarPicksAPictureFromAnAlbumAndCropsIt() throws Exception {
        // Two pictures in different albums, so the chooser lists them under the all-pictures entry
        // and under two buckets.
        String cat = listed("Camera", "cat.png", 300);
        listed("Screenshots", "shot.png", 200);
        Table.serve("media", PICTURES);
        saveLogin(1);
        launch();
        MallMainActivity main = meTab();
        click(pageOf(main, R.id.yaoqingma).findViewById(R.id.setting));
        SettingActivity setting = next(SettingActivity.class);
        click(setting.findViewById(R.id.photo_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.choice_image));

        // The chooser is built from the intent the settings screen asked to start, and the same
        // intent is used later to deliver its result back with receiveResult.
        Intent asked = shadowOf(setting).getNextStartedActivityForResult().intent;
        ChoiceImageActivity chooser = Robolectric.buildActivity(ChoiceImageActivity.class, asked).setup().get();
        answerThePermissionRequest(true);
        RecyclerView grid = chooser.findViewById(R.id.recyclerView);
        // The scan runs after the permission answer and asynchronously, so the test waits for both
        // pictures instead of checking at once.
        waitUntil("the scan of the pictures", () -> grid.getAdapter().getItemCount() == 2);
        TextView album = chooser.findViewById(R.id.xiangce);
        assertEquals("所有照片(2)", album.getText().toString());

        // the album list: all pictures first, then each bucket; picking one shows only its pictures
        click(chooser.findViewById(R.id.xiangce_layout));
        BottomSheetDialogFragment albums = (BottomSheetDialogFragment) chooser.getSupportFragmentManager().findFragmentByTag("ImageChoiceFragment");
        RecyclerView buckets = albums.getDialog().findViewById(R.id.recyclerView);
        // Three rows: the all-pictures entry plus one bucket each for Camera and Screenshots.
        assertEquals(3, buckets.getAdapter().getItemCount());
        View camera = null;
        // The Camera row is found by its name rather than by position, so this does not depend on
        // the order of the buckets.
        for (int i = 0; i < buckets.getChildCount(); i++) {
            TextView name = buckets.getChildAt(i).findViewById(R.id.thumb_list_item_name);
            if (name.getText().toString().equals("Camera")) {
                camera = buckets.getChildAt(i);
            }
        }
        click(camera);
        // One second of looper time lets the sheet's delayed dismissal run, after which the label
        // and grid show only the Camera bucket.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(albums.isAdded());
        assertEquals("Camera(1)", album.getText().toString());
        assertEquals(1, grid.getAdapter().getItemCount());

        // a tap on the picture hands it back to the settings, which crop it
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 1280);
        click(grid.getChildAt(0).findViewById(R.id.image));
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent picked = shadowOf(chooser).getResultIntent();
        assertEquals(cat, ((ImageBean) picked.getSerializableExtra("image")).getOriginalPath());
        // Feeding the chooser's result back to the settings screen triggers the crop request that
        // is checked next.
        shadowOf(setting).receiveResult(asked, Activity.RESULT_OK, picked);
        ShadowActivity.IntentForResult crop = shadowOf(setting).getNextStartedActivityForResult();
        // The crop asks for request code 1003 with the camera crop action, on a URI that FileUtils
        // builds for the picked file.
        assertEquals(1003, crop.requestCode);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(FileUtils.getUriForFile(new File(cat)), crop.intent.getData());
    }

    @Test
    public void theMeAvatarOpensInTheViewer() throws Exception {
        saveLogin(1);
        launch();
        MallMainActivity main = meTab();
        click(pageOf(main, R.id.yaoqingma).findViewById(R.id.photo));
        ImagesShowerActivity viewer = next(ImagesShowerActivity.class);
        // The viewer receives the user's icon as a single image_path extra rather than a list of
        // paths.
        assertEquals(server.store.users.get(1).getString("icon"), viewer.getIntent().getStringExtra("image_path"));
        PhotoView photo = viewer.findViewById(R.id.show_iv);
        // The avatar loads asynchronously, so the test waits for the drawable before reading the
        // page counter.
        waitUntil("the avatar from the stand-in", () -> photo.getDrawable() != null);
        assertEquals("1", ((TextView) viewer.findViewById(R.id.currenttv)).getText().toString());
        assertEquals("/1", ((TextView) viewer.findViewById(R.id.totaltv)).getText().toString());
        // a tap hides the title bar and another shows it again; back closes the viewer
        click(photo);
        // The first tap hides the title bar as INVISIBLE, not GONE; the second restores it.
        assertEquals(View.INVISIBLE, viewer.findViewById(R.id.vptvlayout).getVisibility());
        click(photo);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.vptvlayout).getVisibility());
        click(viewer.findViewById(R.id.backbtn));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aDeniedReadPermissionListsNothingAndSaysSo() throws Exception {
        // No login is saved here; the chooser is built directly from a plain intent, and only the
        // permission answer matters.
        listed("Camera", "cat.png", 300);
        Table.serve("media", PICTURES);
        ChoiceImageActivity chooser = Robolectric.buildActivity(ChoiceImageActivity.class, new Intent(app, ChoiceImageActivity.class)).setup().get();
        answerThePermissionRequest(false);
        // The denial opens a dialog asynchronously, so the test waits for one to appear before
        // reading its message.
        waitUntil("the denial", () -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("您已禁止应用访问相册及外部存储权限，相应功能可能受限，如需使用请点击手动授权", message.getText().toString());
        // With the scan never run, the progress bar stays visible and the grid is empty even
        // though a picture is listed.
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.progressbar).getVisibility());
        assertEquals(0, ((RecyclerView) chooser.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** The page the pager shows at position, found by its place beside the current one. */
    private View page(ViewPager pager, int position) {
        // ViewPager lays pages side by side, one width apart, and the current page's left edge
        // equals scrollX. With a width of 720, current item 1 and scrollX 720, page 0 sits at 0
        // and page 2 at 1440. The method returns null for a page the pager does not hold.
        int left = pager.getScrollX() + (position - pager.getCurrentItem()) * pager.getWidth();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == left) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    private void swipeTo(ViewPager pager, int position) {
        // Jumping without smooth scrolling moves at once, and idling lets the pager build and drop
        // pages before the test inspects them.
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theViewerShowsAPhotoALongPictureAndAGifAndEveryPageAsItIsSwipedTo() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture("Camera", "wide.png", 40, 30));
        paths.add(picture("Camera", "long.png", 60, 1200));
        File gif = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/dot.gif");
        // The GIF's bytes come from a Base64 literal and are written as dot.gif in the same album.
        Files.write(gif.toPath(), Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7"));
        paths.add(gif.getAbsolutePath());
        paths.add(picture("Camera", "last.png", 40, 30));
        // pos 1 opens the viewer on the long picture, so the counter reads 2 of 4.
        Intent intent = new Intent(app, ImagesShowerActivity.class).putExtra("image_paths", paths).putExtra("pos", 1);
        ImagesShowerActivity viewer = Robolectric.buildActivity(ImagesShowerActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.vPager);
        // A long picture is shown in show_big_iv while show_iv is GONE; an ordinary picture uses
        // show_iv.
        waitUntil("the long picture", () -> page(pager, 1).findViewById(R.id.show_big_iv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page(pager, 1).findViewById(R.id.show_iv).getVisibility());
        assertEquals("2", ((TextView) viewer.findViewById(R.id.currenttv)).getText().toString());
        assertEquals("/4", ((TextView) viewer.findViewById(R.id.totaltv)).getText().toString());
        // Page 0 is built as a neighbour of the current page, within ViewPager's default offscreen
        // limit of one.
        waitUntil("the photo", () -> ((PhotoView) page(pager, 0).findViewById(R.id.show_iv)).getDrawable() != null);

        swipeTo(pager, 2);
        waitUntil("the gif", () -> ((PhotoView) page(pager, 2).findViewById(R.id.show_iv)).getDrawable() != null);
        // Jumping to 3 leaves pages 2 and 3 held, so pages 0 and 1 are dropped.
        swipeTo(pager, 3);
        assertEquals("4", ((TextView) viewer.findViewById(R.id.currenttv)).getText().toString());
        waitUntil("the last picture", () -> ((PhotoView) page(pager, 3).findViewById(R.id.show_iv)).getDrawable() != null);
        // pages the pager let go are built again on the way back
        swipeTo(pager, 1);
        swipeTo(pager, 0);
        waitUntil("the first picture again", () -> ((PhotoView) page(pager, 0).findViewById(R.id.show_iv)).getDrawable() != null);
        assertEquals(2, pager.getChildCount());
    }

    @Test
    public void theViewerShowsThePagesItIsGivenAfterItsFirstOnes() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture("Camera", "wide.png", 40, 30));
        paths.add(picture("Camera", "last.png", 40, 30));
        // Without a pos extra the viewer starts at page 0.
        Intent intent = new Intent(app, ImagesShowerActivity.class).putExtra("image_paths", paths);
        ImagesShowerActivity viewer = Robolectric.buildActivity(ImagesShowerActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.vPager);
        // The two inflated pages go to the adapter through setData; assertSame shows the pager
        // then displays the given view at position 0, and the wait shows the picture is loaded
        // into it.
        ArrayList<View> pages = new ArrayList<>();
        pages.add(viewer.getLayoutInflater().inflate(R.layout.showimagelayout, null));
        pages.add(viewer.getLayoutInflater().inflate(R.layout.showimagelayout, null));
        ((ViewPagerImageAdapter) pager.getAdapter()).setData(pages);
        ShadowLooper.idleMainLooper();
        assertSame(pages.get(0), page(pager, 0));
        waitUntil("the photo on the new page", () -> ((PhotoView) pages.get(0).findViewById(R.id.show_iv)).getDrawable() != null);
    }
}
