package com.alsatro.seed;

import android.app.Activity;

/**
 * The game's activity. The game engine's view is no part of this program, so it is a plain
 * Activity.
 */
public class Main extends Activity {
}
