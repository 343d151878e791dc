package com.evdarix.evdarix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.Routing;

/** Runs each test under Robolectric with the backend stand-in answering the app's URLs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        Routing.install();
        backend = Backend.get();
        backend.reset();
    }

    private HttpServer relay;
    /** The query and body of each request the relay got, in order. */
    protected final List<String> relayed = new CopyOnWriteArrayList<>();
    /** How many requests the relay has answered. */
    protected final AtomicInteger answered = new AtomicInteger();

    /**
     * Points the app at a test server that passes each request on to the backend stand-in. A request
     * whose query or body holds a match of the regex {@code what} first waits for {@code release} (when given), then gets
     * {@code answer} with this HTTP status instead (when answer is given).
     */
    protected void relay(String what, CountDownLatch release, int status, String answer) throws IOException {
        Pattern held = Pattern.compile(what);
        relay = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        relay.setExecutor(Executors.newCachedThreadPool());
        relay.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String request = exchange.getRequestURI() + " " + new String(body, StandardCharsets.UTF_8);
            relayed.add(request);
            boolean matched = held.matcher(request).find();
            byte[] out;
            int code = status;
            if (matched && release != null) {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            if (matched && answer != null) {
                out = answer.getBytes(StandardCharsets.UTF_8);
            } else {
                HttpURLConnection c = (HttpURLConnection) new URL(backend.address() + exchange.getRequestURI()).openConnection();
                c.setRequestMethod(exchange.getRequestMethod());
                if (body.length > 0) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
                    c.getOutputStream().write(body);
                }
                out = c.getInputStream().readAllBytes();
                code = c.getResponseCode();
            }
            exchange.sendResponseHeaders(code, out.length);
            try (OutputStream o = exchange.getResponseBody()) {
                o.write(out);
            }
            answered.incrementAndGet();
        });
        relay.start();
        System.setProperty("backend", "http://127.0.0.1:" + relay.getAddress().getPort());
    }

    @After
    public void stopRelay() {
        if (relay != null) {
            System.clearProperty("backend");
            relay.stop(0);
        }
    }

    /** Lets Volley's threads answer and the main looper deliver, until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a toast with this text. */
    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Stores a session as a log in of this seeded user does. */
    protected static void signIn(String fname, String lname, String email, String uid, String type) {
        new SessionManager(RuntimeEnvironment.getApplication()).createSession(fname, lname, email, uid, type);
    }

    protected static void signInAdmin() {
        signIn("Admin", "User", "admin@example.com", "TPP20200000", "1");
    }

    // ---- record screens (PanTest, VoterTest, LicenceRationTest) ----

    protected adminActivity admin;

    /** Opens this drawer item of adminActivity (started on first use, once its balance shows); returns the screen's view. */
    protected View open(int item) {
        if (admin == null) {
            admin = Robolectric.buildActivity(adminActivity.class).setup().get();
            await(() -> balance().length() > 0);
        }
        ((NavigationView) admin.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return current().requireView();
    }

    /** The fragment adminActivity shows. */
    protected Fragment current() {
        return admin.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_admin)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The balance in the drawer header. */
    protected String balance() {
        return text(((NavigationView) admin.findViewById(R.id.nav_view)).getHeaderView(0), R.id.rcedata);
    }

    protected static void type(View v, int id, String text) {
        ((EditText) v.findViewById(id)).setText(text);
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The colour of the picture pick() answers with. */
    protected static final int PICKED = 0xff3366cc;

    /** Clicks the button that opens the gallery and answers the pick with a small PNG. */
    protected void pick(View v, int button) {
        Bitmap bm = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bm.eraseColor(PICKED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/" + button);
        shadowOf(admin.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        v.findViewById(button).performClick();
        Intent pickIntent = shadowOf(admin).getNextStartedActivity();
        if (!Intent.ACTION_PICK.equals(pickIntent.getAction())) {
            throw new AssertionError("not a gallery pick: " + pickIntent);
        }
        shadowOf(admin).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picture an ImageView shows, or null. */
    protected static Bitmap picture(View v, int id) {
        Drawable d = ((ImageView) v.findViewById(id)).getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /** How many requests the backend logged whose line holds this text. */
    protected long requests(String what) {
        return backend.log().lines().filter(l -> l.contains(what)).count();
    }

    /** The list row at this position, scrolled into view. */
    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the row's menu button and chooses this popup item. */
    protected static void menu(View row, int button, int item) {
        row.findViewById(button).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
