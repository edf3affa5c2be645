/*
 * Covers the wallpaper grid and the single-wallpaper screen against a local HTTP server, started
 * before each test, that answers every path with a small red PNG; redPicture and serve are also
 * used by SaveWallpaperTest. The grid test checks item count, columns and spacing, and that a tap
 * starts the detail screen with the item's image. The detail tests check that the served picture
 * is drawn, and that with the server gone the request fails and the placeholder stays.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.nubano.akahia.shsaea.R;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tai.mengzhu.circle.activty.BiZhiActivity;
import tai.mengzhu.circle.activty.ImgDetailActivity;

/** The wallpaper grid, and the single wallpaper drawn from a picture served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    static byte[] redPicture() {
        // 40 by 60 pixels filled red and encoded as lossless PNG, so pixel 0,0 decodes back to
        // exactly Color.RED.
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** Serves the given bytes at every path of 127.0.0.1 on a free port. */
    static HttpServer serve(byte[] body) throws Exception {
        // Port 0 asks the system for a free port, and a backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The length is known up front, so the response carries a fixed Content-Length and
            // every request path gets the same bytes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the response, so the client sees a complete body.
            exchange.close();
        });
        server.start();
        return server;
    }

    private HttpServer server;

    @Before
    public void start() throws Exception {
        server = serve(redPicture());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void gridOpensTheTappedWallpaper() throws Exception {
        BiZhiActivity grid = Robolectric.buildActivity(BiZhiActivity.class).setup().get();
        RecyclerView rv = grid.findViewById(R.id.rv);
        assertEquals(20, rv.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        View first = rv.getChildAt(0), second = rv.getChildAt(1), below = rv.getChildAt(2);
        // The expected gap in pixels between the two columns; the next line checks the gap between
        // rows.
        assertEquals(20, second.getLeft() - first.getRight());
        assertEquals(15, below.getTop() - first.getBottom());
        // Equal widths show that the column spacing is shared evenly between the cells.
        assertEquals(first.getWidth(), second.getWidth());

        // With two columns, child 3 is the second cell of the second row.
        rv.getChildAt(3).performClick();
        Intent detail = shadowOf(grid).getNextStartedActivity();
        assertEquals(ImgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("img").startsWith("https://qcloud.dpfile.com/pc/XvDpWb2"));

        // The back button is found by the top bar library's own id and must finish the grid.
        grid.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void detailDrawsTheServedPicture() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/red.png";
        ImgDetailActivity detail = Screens.wallpaper(url);
        ImageView image = detail.findViewById(R.id.rvImage);
        // Polls until Glide has set a bitmap whose first pixel is red, meaning the served picture
        // has replaced the placeholder.
        Screens.waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);

        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void detailKeepsThePlaceholderWhenNothingAnswers() throws Exception {
        // The port is kept before stopping, so the URL points at a port where nothing listens.
        int closedPort = server.getAddress().getPort();
        server.stop(0);
        ImgDetailActivity detail = Screens.wallpaper("http://127.0.0.1:" + closedPort + "/red.png");
        ImageView image = detail.findViewById(R.id.rvImage);
        // Glide stores its request on the view under this tag, which gives the test a handle on
        // the request's state.
        Request request = (Request) image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Screens.waitFor(() -> !request.isRunning());
        // Not running and not complete means the request ended without a result.
        assertFalse(request.isComplete());
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The centre pixel is compared with a fixed opaque colour that the test expects from the
        // placeholder image.
        assertEquals(0xFFBDBDBD, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}
