/*
 * Runs a full-screen sound board. A SurfaceView panel draws a paged grid onto a fixed 480×800
 * bitmap on its own thread and scales it to the screen. Touches arrive on the UI thread and are
 * mapped back into that bitmap's coordinates to change page, open a store listing, or play one of
 * the raw sound clips. Unless MyApp.proVersion is set, the activity also adds a banner and keeps
 * an interstitial loaded. The panel waits a random delay, shows a blinking wait message for a set
 * number of frames, then shows the interstitial, and closing it starts the cycle again. onResume
 * and onPause start and stop the render thread.
 */
package com.pritera.zooSoundBoard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class zooSoundBoard extends Activity {

    private AdView ad;
    private InterstitialAd interstitial;
    RelativeLayout rl;
    MyApp myapp;
    private Panel _panel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        rl = new RelativeLayout(this);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Anchors the banner to the right edge; the panel is added first, so the banner is drawn
        // over it.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

        _panel = new Panel(this);
        rl.addView(_panel);

        // Ads are built only when proVersion is false; otherwise ad and interstitial stay null,
        // and every later use of them is reached only through this same flag.
        if (!MyApp.proVersion) {
            ad = new AdView(this);
            ad.setAdSize(AdSize.SMART_BANNER);
            ad.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

            ad.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                    ad.setVisibility(View.GONE);
                    ad.setVisibility(View.VISIBLE);
                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            ad.loadAd(adRequest);
            rl.addView(ad, params);

            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

            // After each interstitial closes, a fresh one is requested and the panel's random
            // countdown restarts, so ads keep recurring.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    AdRequest adRequest = new AdRequest.Builder().build();

                    interstitial.loadAd(adRequest);

                    _panel.scheduleAd();
                }
            });

            // Requests the first interstitial; the panel's constructor has already started its
            // first countdown.
            interstitial.loadAd(new AdRequest.Builder().build());

        }

        setContentView(rl);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a new render thread each time the activity resumes.
        _panel.resume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Blocks until the render thread ends, so no frame is drawn after the activity pauses.
        _panel.pause();
    }

    class Panel extends SurfaceView implements Runnable,
            SurfaceHolder.Callback {

        /**
         * The holder is also the lock shared by the render loop and the main-thread callback in
         * scheduleAd that writes adTimer.
         */
        SurfaceHolder holder;
        /**
         * Volatile so the loop in run sees the false written by pause on the UI thread.
         */
        volatile boolean running = false;
        private Thread _thread;
        private Canvas frameCanvas;

        private Paint paint = new Paint();

        // Rect used for full screen drawing
        private Rect fromrec = new Rect();
        private Rect torec = new Rect();

        // used for screen drawing
        private Bitmap frame = Bitmap.createBitmap(480, 800,
                Bitmap.Config.ARGB_8888);

        /**
         * Factors from screen to frame coordinates for touches. For example, a 1080-pixel-wide
         * screen gives 480/1080 ≈ 0.444, so a touch at x=540 maps to frame x=240.
         */
        float scaleX;
        float scaleY;

        private Bitmap backPic = BitmapFactory.decodeResource(getResources(),
                R.drawable.back);

        private Bitmap bottPic1 = BitmapFactory.decodeResource(getResources(),
                R.drawable.bottom1);
        private Bitmap bottPic2 = BitmapFactory.decodeResource(getResources(),
                R.drawable.bottom2);
        private Bitmap bottPic3 = BitmapFactory.decodeResource(getResources(),
                R.drawable.bottom3);

        private int tempX, tempY;

        Random rand = new Random();

        private int pressed = 0;
        private int page = 0;
        /**
         * Background offset, moved each frame toward -page*480 by backSpeed pixels.
         */
        private int backX = 0;
        private int backSpeed = 40;
        /**
         * An inclusive bound, so sound indices 0 to 35 are accepted.
         */
        private int maxSounds = 35;
        private int maxPage = 3;

        MediaPlayer mp;

        /**
         * Frames left of the wait message. It becomes positive only when scheduleAd sets it, and
         * the frame on which it reaches zero triggers the interstitial. Starting at -1 keeps it
         * from reaching zero on its own.
         */
        private int adTimer = -1;

        private int pleaseWaitDelay = 100;

        public Panel(Context context) {
            super(context);

            // set up fromrec/torec
            fromrec.left = 1;
            fromrec.top = 1;
            fromrec.right = frame.getWidth();
            fromrec.bottom = frame.getHeight();

            torec.left = 1;
            torec.top = 1;
            torec.right = getContext().getResources().getDisplayMetrics().widthPixels;
            torec.bottom = getContext().getResources().getDisplayMetrics().heightPixels;

            scaleX = (float) frame.getWidth()
                    / (float) getContext().getResources().getDisplayMetrics().widthPixels;
            scaleY = (float) frame.getHeight()
                    / (float) getResources().getDisplayMetrics().heightPixels;

            frameCanvas = new Canvas(frame);

            paint.setStrokeWidth(3);
            paint.setTextSize(30);
            paint.setColor(Color.BLACK);

            holder = getHolder();

            _thread = new Thread(this);

            setFocusable(true);

            if (!MyApp.proVersion)
                scheduleAd();

        }

        /**
         * Posts to the UI thread because updatePhysics calls this from the render thread. If the
         * ad is not loaded yet, the countdown restarts instead.
         */
        private void showInterstitial() {
            runOnUiThread(new Runnable() {
                public void run() {
                    if (!MyApp.proVersion) {
                        if (interstitial.isLoaded()) {
                            interstitial.show();
                        } else
                            scheduleAd();
                    }
                }
            });
        }

        @Override
        public void run() {
            // Each pass updates state and draws one frame, with no sleep. The pace of adTimer and
            // of the scroll therefore follows how fast the surface accepts frames. A pass is
            // skipped while the surface is not valid.
            while (running) {

                if (!_panel.holder.getSurface().isValid())
                    continue;

                Canvas canvas = null;

                try {

                    canvas = holder.lockCanvas(null);
                    // Holding the holder lock here keeps the write to adTimer in scheduleAd from
                    // landing mid-frame.
                    synchronized (holder) {
                        _panel.updatePhysics();
                        _panel.myDraw(canvas);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posts only a canvas that was actually locked, because lockCanvas can return
                    // null.
                    if (canvas != null)
                        holder.unlockCanvasAndPost(canvas);
                }
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {

        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

        }

        public void resume() {
            running = true;
            // A Thread can start only once, so each resume makes a new one; the thread created in
            // the constructor is replaced before it ever runs.
            _thread = new Thread(this);
            _thread.start();
        }

        public void pause() {
            running = false;

            // The join is retried after an interruption, so pause never returns while the render
            // thread may still touch the surface.
            while (true) {
                try {
                    _thread.join();
                    break;
                } catch (InterruptedException e) {
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {

            try {
                // Sleeps 16 ms on the UI thread for every touch event, which limits how fast
                // events are handled.
                Thread.sleep(16);
            } catch (InterruptedException e1) {
            }

            // The press point is stored in frame coordinates; the release branch decides
            // everything from it, taking only x from the release for swipes.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                tempX = (int) (event.getX() * scaleX);
                tempY = (int) (event.getY() * scaleY);
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                int tx = (int) (event.getX() * scaleX);

                // swipe left/right changes page
                if ((tx + 200) < tempX) {
                    if (page < maxPage - 1)
                        page++;
                    return true;
                }
                if ((tx - 200) > tempX) {
                    if (page > 0)
                        page--;
                    return true;
                }

                // bottom buttons

                if (tempY > 725) {
                    if (tempX > 400) {
                        if (page < maxPage - 1)
                            page++;
                    }
                    if (tempX < 80) {
                        if (page > 0)
                            page--;
                    }

                    if (tempX > 140 && tempX < 340) // more games & apps
                    {
                        // amazonVersion chooses which listing opens. If startActivity throws, for
                        // example when nothing can handle the link, the noNetwork dialog is shown.
                        if (MyApp.amazonVersion) {
                            try {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri
                                        .parse("http://www.amazon.com/gp/mas/dl/android?p=com.example.games&showAll=1"));

                                startActivity(i);
                            } catch (Exception e) {// no network
                                noNetwork();
                            }
                        } else {
                            try {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri
                                        .parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));

                                startActivity(i);
                            } catch (Exception e) {// no network
                                noNetwork();
                            }
                        }
                    }

                } else {
                    // grid of 160px cells, 3 per row, 12 per page
                    pressed = tempX / 160 + (((tempY - 75) / 160) * 3)
                            + (page * 12);

                    // The cell index is column + row*3 + page*12. A press at (200, 300) on page 1
                    // gives 200/160=1, then (225/160)*3=3, then +12, so sound 16. Presses above
                    // y=75 still count as row 0 because integer division truncates toward zero.
                    // Indices outside 0..maxSounds are ignored.
                    if (pressed >= 0 && pressed <= maxSounds) {
                        try {
                            // The clip is looked up by the name raw/sound<index>. If no such
                            // resource exists, the id is 0, create returns null, and the resulting
                            // exception is caught and printed.
                            mp = MediaPlayer.create(zooSoundBoard.this,
                                    getResources().getIdentifier(
                                            "raw/sound" + pressed,
                                            null, getContext()
                                                    .getPackageName()));

                            // Each player releases itself when it finishes, so rapid taps play
                            // overlapping sounds; mp only holds the latest player.
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp.release();
                                }
                            });

                            // MediaPlayer.create has already prepared the player
                            mp.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

            }
            // Always consumes the event, so the matching release is delivered after the press.
            return true;
        }

        public void scheduleAd() {
            // Picks a delay of 30 to 74 seconds.
            int scheduleFor = rand.nextInt(45) + 30;

            // Posted to the main looper, so the check runs on the UI thread. If the interstitial
            // is not ready yet, another random delay is scheduled.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (interstitial.isLoaded())
                        synchronized (holder) {
                            // The blinking message shows for pleaseWaitDelay frames before the ad
                            // appears.
                            adTimer = pleaseWaitDelay;
                        }
                    else
                        scheduleAd();

                }
            }, scheduleFor * 1000);// time is in ms
        }

        public void updatePhysics() {
            // Decremented every frame. Reaching exactly zero fires showInterstitial once; after
            // that the value goes negative and stays inert until it is rescheduled.
            adTimer--;
            if (adTimer == 0)
                showInterstitial();

            // backSpeed divides 480, so the offset lands exactly on -page*480. For example, going
            // from page 0 to page 2 moves from 0 to -960 in 24 frames.
            if (-page * 480 > backX)
                backX += backSpeed;
            if (-page * 480 < backX)
                backX -= backSpeed;

        }

        public void myDraw(Canvas canvas) {
            frameCanvas.drawColor(Color.BLACK);

            frameCanvas.drawBitmap(backPic, backX, 0, null);

            // The bottom bar image depends on whether the page is the first, the last or a middle
            // one.
            if (page == 0)
                frameCanvas.drawBitmap(bottPic1, 0, 725, null);
            else if (page == maxPage - 1)
                frameCanvas.drawBitmap(bottPic3, 0, 725, null);
            else
                frameCanvas.drawBitmap(bottPic2, 0, 725, null);

            // message to user
            if (adTimer > 0) {
                paint.setStrokeWidth(4);
                paint.setTextSize(60);

                // adTimer/15 changes parity every 15 frames, which makes the text blink. For
                // example, 100 gives 6 (black) and 89 gives 5 (white).
                if ((adTimer / 15) % 2 == 1)
                    paint.setColor(Color.WHITE);
                else
                    paint.setColor(Color.BLACK);

                frameCanvas.drawText("Please Wait", 80, 780, paint);

            } else {
                // Restores the constructor's paint settings, which the wait branch changes.
                paint.setStrokeWidth(3);
                paint.setTextSize(30);
                paint.setColor(Color.BLACK);
                frameCanvas.drawText("More Games & Apps", 105, 770, paint);
            }

            // Scales the whole logical frame to the display rectangle in one call.
            canvas.drawBitmap(frame, fromrec, torec, null);

        }

    }// end of panel

    /**
     * Shown when a store link cannot be opened; the OK button only dismisses it.
     */
    public void noNetwork() {
        new AlertDialog.Builder(this).setTitle("No Network")
                .setMessage("Sorry cannot compete action, no internet access at this time.")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }
}
