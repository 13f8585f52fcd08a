/*
 * Static flags shared across the app; proVersion turns ads off and amazonVersion picks the store
 * link.
 */
package com.pritera.zooSoundBoard;

import android.app.Application;

public class MyApp extends Application {
    static boolean proVersion = false;
    static boolean soundOn;
    static boolean backOn = false;
    static boolean autoOn = false;
    static boolean amazonVersion = false;
}
