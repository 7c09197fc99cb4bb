/*
 * Runs the app the way a user starts it and writes PNG screenshots. It first shoots the launcher
 * activity with its agreement dialog, accepts the agreement, then selects each of the three
 * bottom-navigation tabs and shoots each one. NATIVE graphics mode makes the views draw real
 * pixels into the bitmaps.
 */
package com.weltedex.boosgo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.MallMainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: the stand-in and the app from its LAUNCHER activity, the agreement
 * accepted, the three tabs of the main screen, each screen written to target/screenshots/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity launcher = launch();
        // The agreement is taken as the latest dialog shown after launch, and it is drawn over the
        // launcher in the first shot.
        Dialog agreement = ShadowDialog.getLatestDialog();
        shoot("1-agreement", launcher.getWindow().getDecorView(), agreement.getWindow().getDecorView());
        click(agreement.findViewById(R.id.confirm_tv));
        MallMainActivity main = next(MallMainActivity.class);
        BottomNavigationView tabs = main.findViewById(R.id.bnv_menu);
        int[] items = {R.id.action_home, R.id.action_boss, R.id.action_me};
        String[] names = {"2-home", "3-boss", "4-me"};
        for (int i = 0; i < items.length; i++) {
            tabs.setSelectedItemId(items[i]);
            // The condition never holds, so this only lets time pass, giving the tab's pictures a
            // chance to arrive before the shot.
            waitUntil("pictures", () -> false, 3000);
            shoot(names[i], main.getWindow().getDecorView());
        }
    }

    private void shoot(String name, View... layers) throws Exception {
        View root = layers[0];
        // The bitmap takes the size of the first layer. Every layer is centred on it; for example,
        // a 900-wide dialog on a 1080-wide root is shifted (1080 - 900) / 2 = 90 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View layer : layers) {
            canvas.save();
            canvas.translate((root.getWidth() - layer.getWidth()) / 2f, (root.getHeight() - layer.getHeight()) / 2f);
            layer.draw(canvas);
            canvas.restore();
        }
        // A path relative to the working directory. mkdirs leaves an existing folder as it is, and
        // PNG ignores the quality value.
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
