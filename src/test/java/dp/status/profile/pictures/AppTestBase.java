/*
 * Gives each Robolectric test a MockWebServer that answers DpAndStatus.json with the feed field
 * and every other path with the matching file under stubs/content. It also points the
 * application's Retrofit at that server. serve clears the static AdController and MainActivity
 * state so that nothing carries over from an earlier test. Tests may change feed or feedStatus
 * before startMain, because the dispatcher reads both on each request. waitUntil, next and
 * fragment let tests step the main looper while network threads run.
 */
package dp.status.profile.pictures;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdController;
import dp.status.profile.pictures.modules.SplashScreen;
import dp.status.profile.pictures.modules.main.MainActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Serves the stubs' feed (or a test's own) and its pictures on loopback, and runs the app from its start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static final Path CONTENT = Paths.get("stubs", "content");

    protected MockWebServer server = new MockWebServer();
    /**
     * The dispatcher reads this on each request, so a test may edit it after serve and before the
     * app asks for the feed.
     */
    protected String feed;
    protected int feedStatus = 200;

    @Before
    public void serve() throws IOException {
        // These statics outlive a single test, so they are cleared to stop one test's state
        // leaking into the next.
        AdController.instance = null;
        MainActivity.jsonData = null;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Drops the leading slash so the path resolves relative to the content folder.
                String path = request.getPath().substring(1);
                try {
                    if (path.equals("DpAndStatus.json")) return new MockResponse().setResponseCode(feedStatus).setBody(feed);
                    return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(CONTENT.resolve(path))));
                } catch (IOException e) {
                    // A missing file makes readAllBytes throw, and that is answered with 404.
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        // The feed's picture urls name a fixed loopback port. They are rewritten to this server's
        // url, which is only known after start.
        feed = new String(Files.readAllBytes(CONTENT.resolve("DpAndStatus.json")), StandardCharsets.UTF_8)
                .replace("http://127.0.0.1:8765/", server.url("/").toString());
        BestDpAndStatus app = (BestDpAndStatus) RuntimeEnvironment.getApplication();
        // Replaces the application's Retrofit client with one whose base url is this server and
        // which converts JSON through Gson.
        app.retrofit = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    /** Idles the main looper while other threads work, until the condition holds or 10 s pass. */
    public static boolean waitUntil(BooleanSupplier condition) {
        // Runs 200 rounds of 50 ms looper time and 50 ms of real sleep. The sleep lets background
        // threads progress, and the idle delivers what they post.
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    /** SplashScreen, then the MainActivity it starts once it has the feed. */
    protected MainActivity startMain() {
        return (MainActivity) next(Robolectric.buildActivity(SplashScreen.class).setup().get());
    }

    /** Builds the activity that the given one started last. */
    protected static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        // The intent is stored in a one-element array because a lambda can only capture
        // effectively final locals.
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull("nothing started", started[0]);
        try {
            return Robolectric.buildActivity(Class.forName(started[0].getComponent().getClassName())
                    .asSubclass(Activity.class), started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Uses the same one-element array trick, and the last matching fragment in the manager's
        // list wins.
        T[] found = (T[]) new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f)) found[0] = (T) f;
            return found[0] != null;
        });
        assertNotNull(type.getSimpleName(), found[0]);
        return found[0];
    }
}
