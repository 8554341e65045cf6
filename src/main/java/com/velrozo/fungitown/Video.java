package com.velrozo.fungitown;

import android.app.Activity;

/**
 * The activity that ActionResolverAndroid.showVideo starts. Nothing calls showVideo and nothing
 * says what it plays, so it is a plain Activity.
 */
public class Video extends Activity {
}
