/*
 * The start: the app's host here is Robolectric, so this launches MainActivity under it, with the
 * backend stand-in answering, and saves the screen it shows as target/screen.png. It is no test
 * (the test run leaves it out); run it with the README's start command.
 */
package stubs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evdarix.evdarix.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.Backend;
import stubs.backend.Routing;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        Routing.install();
        System.out.println("[start] backend stand-in at " + Backend.get().address());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] saved target/screen.png");
    }
}
