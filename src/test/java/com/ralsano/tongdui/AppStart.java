package com.ralsano.tongdui;

import static com.ralsano.tongdui.MallTestSupport.waitFor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.ralsano.tongdui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import mallserver.MallServer;

/**
 * The program's start (README, start.sh): the replacement mall server on port mall.port, then the
 * launcher MainActivity under Robolectric; prints what the first screen shows and writes a
 * screenshot to target/start-screen.png. Not one of the tests: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        MallServer server = MallServer.start(Integer.getInteger("mall.port", 8099));
        System.setProperty("mall.base.url", "http://127.0.0.1:" + server.port() + "/");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final GridView goods = activity.findViewById(R.id.recycler_goods_list);
        final ImageView ad = activity.findViewById(R.id.ad_3);
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getCount() > 1 && ad.getDrawable() != null);
        View root = activity.getWindow().getDecorView();
        System.out.println("== first screen ==");
        for (String text : MallTestSupport.texts(root)) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screenshot", "target/start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
    }
}
