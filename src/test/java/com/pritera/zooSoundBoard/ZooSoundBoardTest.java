/*
 * Tests drive the sound-board launcher activity under Robolectric by dispatching scaled touch
 * events to its drawing panel and rendering single frames by hand. The start method builds the
 * activity from the manifest's launch intent and keeps the controller, the activity and its panel
 * for every test. Helpers call updatePhysics and then myDraw on a throwaway canvas and return the
 * recorded draw calls as text. Other helpers read and write private fields by reflection,
 * including the panel's frameCanvas, whose text history shows the latest label. The stub ad
 * classes load at once, and a shown interstitial closes at once, so the ad countdown runs without
 * a network.
 */
package com.pritera.zooSoundBoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Drives the launcher activity as Robolectric starts it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class ZooSoundBoardTest {

    private ActivityController<zooSoundBoard> controller;
    private zooSoundBoard activity;
    private zooSoundBoard.Panel panel;

    @Before
    public void start() throws Exception {
        // Resolving the launch intent through the package manager checks that the manifest names
        // this activity as the launcher, not merely that the class can be built.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pritera.zooSoundBoard");
        assertEquals(zooSoundBoard.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so the panel is already attached when the tests
        // touch it.
        controller = Robolectric.buildActivity(zooSoundBoard.class, launch).setup();
        activity = controller.get();
        // The panel is taken as the layout's first child; the banner test shows the ad view is the
        // second.
        panel = (zooSoundBoard.Panel) activity.rl.getChildAt(0);
    }

    @Test
    public void startsFullScreenAndDrawsTheBoard() throws Exception {
        assertTrue(activity.getApplication() instanceof MyApp);
        Window window = activity.getWindow();
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
        assertSame(activity.rl, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        String frame = frame();
        // The name followed directly by a newline is an entry with no "at" offset, meaning the
        // background is drawn unshifted on page 0.
        assertTrue(frame, frame.contains("drawable/back\n"));
        assertTrue(frame, frame.contains("drawable/bottom1 at (0,725)"));
        ShadowCanvas.TextHistoryEvent text = lastText();
        assertEquals("More Games & Apps", text.text);
        assertEquals(Color.BLACK, text.paint.getColor());

        controller.pause();
    }

    @Test
    public void tapPlaysItsSoundAndOnlyWithinTheGrid() throws Exception {
        int sound19 = R.raw.sound19;
        // ShadowMediaPlayer needs media info registered for the exact resource URI the player will
        // use; here that is a 500 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + activity.getPackageName() + "/" + sound19), new ShadowMediaPlayer.MediaInfo(500, 0));
        swipe(400, 100);
        tap(200, 400); // column 1, row 2, page 1: 1 + 6 + 12

        MediaPlayer player = panel.mp;
        assertEquals(sound19, shadowOf(player).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        // Firing completion by hand must leave the player in END, which shows the panel releases
        // it when the sound finishes.
        shadowOf(player).invokeCompletionListener();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        swipe(400, 100);
        tap(10, 720); // row 4 on the last page gives 36, past maxSounds
        // The player is still the same object, which shows that an index past the last sound
        // starts nothing.
        assertSame(player, panel.mp);
    }

    @Test
    public void swipeChangesPageWithinThreePages() throws Exception {
        swipe(400, 150);
        // After eleven frames the scroll has reached page 1 at -480, and the second check shows it
        // stays there instead of overshooting.
        for (int i = 0; i < 11; i++)
            frame();
        assertTrue(frame().contains("drawable/back at (-480,0)"));
        assertTrue(frame().contains("drawable/back at (-480,0)"));

        swipe(400, 150);
        // The second forward swipe from page 2 has no effect, so the offset stops at -960.
        swipe(400, 150);
        assertTrue(settle().contains("drawable/back at (-960,0)"));

        swipe(100, 400);
        // Three backward swipes from page 2 need only two pages, so the extra one tests the clamp
        // at page 0.
        swipe(100, 400);
        swipe(100, 400);
        assertTrue(settle().contains("drawable/back\n"));
    }

    @Test
    public void bottomBarButtonsPageAndShowThePagesBar() throws Exception {
        assertTrue(frame().contains("bottom1 at (0,725)"));
        // At y=760, x=40 is the back button and x=450 the forward button; each bottom image marks
        // the current page and stops changing at either end.
        tap(40, 760);
        assertTrue(frame().contains("bottom1 at (0,725)"));
        tap(450, 760);
        assertTrue(frame().contains("bottom2 at (0,725)"));
        tap(450, 760);
        assertTrue(frame().contains("bottom3 at (0,725)"));
        tap(450, 760);
        assertTrue(frame().contains("bottom3 at (0,725)"));
        tap(40, 760);
        assertTrue(frame().contains("bottom2 at (0,725)"));
    }

    @Test
    public void moreGamesOpensTheStoreOrTellsOfNoNetwork() throws Exception {
        tap(240, 760);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper",
                intent.getDataString());

        // With checkActivities on, Robolectric throws when no activity resolves an intent, which
        // takes the activity down its no-network dialog path.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(240, 760);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Network", shadowOf(dialog).getTitle().toString());
        assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void bannerIsLaidOutAboveThePanelAtTheRight() {
        assertEquals(2, activity.rl.getChildCount());
        AdView banner = (AdView) activity.rl.getChildAt(1);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
    }

    @Test
    public void interstitialCountdownShowsTheAdAndWaitsAgain() throws Exception {
        // Two rounds show that the countdown is scheduled again after each ad closes.
        for (int round = 0; round < 2; round++) {
            frame();
            assertEquals("More Games & Apps", lastText().text);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(75));

            frame();
            assertEquals("Please Wait", lastText().text);
            assertEquals(Color.BLACK, lastText().paint.getColor());
            // The label turns from black to white after fifteen frames, and after eighty-four more
            // the normal label returns.
            for (int i = 0; i < 15; i++)
                frame();
            assertEquals(Color.WHITE, lastText().paint.getColor());
            for (int i = 0; i < 84; i++)
                frame();
            assertEquals("More Games & Apps", lastText().text);
        }

        set(activity, "interstitial", new InterstitialAd(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(75));
        frame();
        assertEquals("More Games & Apps", lastText().text);
        assertNotEquals(0, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
    }

    @Test
    public void proVersionStartsWithoutAdsAndKeepsRunning() {
        // The flag is static, so the finally block resets it; otherwise it would leak into later
        // tests.
        MyApp.proVersion = true;
        try {
            zooSoundBoard pro = Robolectric.buildActivity(zooSoundBoard.class).setup().get();
            // A single child means no banner was added in the pro build.
            assertEquals(1, pro.rl.getChildCount());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(75));
        } finally {
            MyApp.proVersion = false;
        }
    }

    private void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Only DOWN and UP are sent, at a fixed y of 400, so the gesture is judged by its horizontal
     * distance alone.
     */
    private void swipe(int fromX, int toX) {
        touch(MotionEvent.ACTION_DOWN, fromX, 400);
        touch(MotionEvent.ACTION_UP, toX, 400);
    }

    private void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Tests give positions in board units; dividing by the panel's scale factors turns them
        // into view pixels.
        panel.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x / panel.scaleX, y / panel.scaleY, 0));
    }

    /** Draws one frame as the panel's thread does and returns what it drew. */
    private String frame() {
        Canvas screen = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        // Physics runs before drawing, in the same order as one tick of the panel's thread.
        panel.updatePhysics();
        panel.myDraw(screen);
        String all = shadowOf(screen).getDescription();
        // Only the text from the last "draw color" entry on is returned, which drops anything
        // recorded on this canvas before that point.
        return all.substring(all.lastIndexOf("draw color"));
    }

    private String settle() {
        // Twenty-five frames in all give a page scroll time to finish before the final frame is
        // returned.
        for (int i = 0; i < 24; i++)
            frame();
        return frame();
    }

    private ShadowCanvas.TextHistoryEvent lastText() throws Exception {
        // The text history on the panel's own frameCanvas builds up across frames, so its last
        // entry is the label drawn most recently.
        ShadowCanvas frame = shadowOf((Canvas) get(panel, "frameCanvas"));
        return frame.getDrawnTextEvent(frame.getTextHistoryCount() - 1);
    }

    private static Object get(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void set(Object owner, String name, Object value) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
