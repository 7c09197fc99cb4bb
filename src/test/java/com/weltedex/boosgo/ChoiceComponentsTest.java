/*
 * Drives two of the app's picking widgets under Robolectric: a bottom-sheet single-choice list and
 * a picture strip with an add cell, delete marks, a link to the viewer and sequential uploads.
 * Each test builds its own host screen and taps rows through row, which lays a list out at a fixed
 * size first. Results are read back through listener callbacks, the next started intent and the
 * latest dialog. The strip test uses AppTestBase's saved login and server store, which receives
 * the uploaded bytes and supplies the remote path that has to come back unchanged.
 */
package com.weltedex.boosgo;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weltedex.common.activity.AbsActivity;
import com.weltedex.common.activity.ImagesShowerActivity;
import com.weltedex.mall.R;
import com.weltedex.mall.beans.ImageBean;
import com.weltedex.mall.fragment.SingleChoiceItemFragment;
import com.weltedex.mall.views.ChoiceImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChoiceComponentsTest extends AppTestBase {

    /** A screen of the app's kind to hold the components. */
    public static class Host extends AbsActivity {
        /**
         * Host exists only so AbsActivity can be set up with a real layout and an empty initData;
         * the strip test then replaces its content view with the strip under test.
         */
        @Override
        public int getLayoutId() {
            return R.layout.choice_image_view_layout;
        }

        @Override
        public void initData() {
        }
    }

    /**
     * RecyclerView creates view holders only during layout, so without the measure and layout
     * calls findViewHolderForAdapterPosition returns null for every row. A measure spec of 0 is
     * UNSPECIFIED mode, and the 720 by 1280 bounds leave room for the few rows these tests use.
     */
    private RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theSingleChoiceSheetReportsThePickedTextAndCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SingleChoiceItemFragment sheet = new SingleChoiceItemFragment(Arrays.asList("男", "女", "保密"));
        // A one-element array lets the listener lambda write the picked text, since a captured
        // local must be effectively final.
        String[] picked = new String[1];
        sheet.setSingleChoiceLisenter(text -> picked[0] = text);
        sheet.show(host.getSupportFragmentManager(), "gender");
        // Idling runs the pending fragment transaction, so the dialog and its list exist before
        // getDialog is called.
        ShadowLooper.idleMainLooper();
        RecyclerView list = sheet.getDialog().findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        TextView second = row(list, 1).itemView.findViewById(R.id.textview);
        assertEquals("女", second.getText().toString());
        click(second);
        assertEquals("女", picked[0]);
        // Advancing the main looper by one second lets delayed work queued by the click, such as
        // the sheet's dismissal, run before isAdded is checked.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(sheet.isAdded());
    }

    /**
     * Writes size bytes, each equal to (byte) size, under DCIM; for example 300 casts to 44. The
     * two sizes used differ, so the files differ in length and content and a byte comparison
     * cannot match an upload to the wrong file.
     */
    private String picture(String name, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) size);
        Files.write(file.toPath(), bytes);
        return file.getAbsolutePath();
    }

    @Test
    public void theImageStripAddsUpToItsLimitAndUploadsTheLocalPicturesOneAfterTheOther() throws Exception {
        saveLogin(1);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ChoiceImageView strip = new ChoiceImageView(host);
        host.setContentView(strip);
        // With a limit of 3 and no pictures, the strip's only row is the add cell at position 0,
        // which the first click taps.
        strip.setMax(3);
        int[] addClicks = new int[1];
        strip.setChoiceImageLisenter(v -> addClicks[0]++);
        RecyclerView list = strip.findViewById(R.id.recyclerView);
        // the last cell asks the caller for pictures; the caller adds what it got
        click(row(list, 0).itemView);
        assertEquals(1, addClicks[0]);
        String first = picture("a.jpg", 300);
        // This path already names a file in the server store, so the upload has to hand it back as
        // it is (checked below) instead of sending it again.
        String remote = server.store.putFile("old.png", new byte[]{1, 2, 3});
        String second = picture("b.jpg", 500);
        for (String path : new String[]{first, remote, second}) {
            ImageBean bean = new ImageBean();
            bean.setPath(path);
            strip.adapter.addItem(bean);
        }
        // at the limit the add cell is gone
        assertEquals(3, strip.getItemCount());
        assertEquals(3, list.getAdapter().getItemCount());
        // a picture opens the viewer on all of them
        click(row(list, 1).itemView);
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(ImagesShowerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets every path in strip order plus the tapped index as pos, so tapping row 1
        // opens it on the remote picture.
        assertEquals(Arrays.asList(first, remote, second), viewer.getStringArrayListExtra("image_paths"));
        assertEquals(1, viewer.getIntExtra("pos", -1));

        List<String> urls = new ArrayList<>();
        strip.adapter.startUploadImage(urls::addAll, true);
        TextView progress = ShadowDialog.getLatestDialog().findViewById(R.id.text);
        // The progress text already counts the remote path as one of three before any upload
        // finishes.
        assertEquals("正在上传图片  1/3", progress.getText().toString());
        // The callback receives all three paths at once, so the wait is on three entries even
        // though only the two local files are sent.
        waitUntil("both uploads", () -> urls.size() == 3);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(remote, urls.get(1));
        assertArrayEquals(Files.readAllBytes(new File(first).toPath()), uploaded(urls.get(0)));
        assertArrayEquals(Files.readAllBytes(new File(second).toPath()), uploaded(urls.get(2)));

        // each delete mark removes its own picture, also after an earlier delete; the add cell comes back
        click(row(list, 0).itemView.findViewById(R.id.delete));
        click(row(list, 0).itemView.findViewById(R.id.delete));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(second, strip.getData().get(0).getPath());
    }

    /**
     * Derives the store's URL prefix by storing an empty file named base and cutting that name out
     * of its path, then checks that the URL lies under upload/ and returns the bytes stored under
     * the rest of the URL.
     */
    private byte[] uploaded(String url) {
        String base = server.store.putFile("base", new byte[0]).replace("base", "");
        assertTrue(url, url.startsWith(base + "upload/"));
        return server.store.files.get(url.substring(base.length()));
    }
}
