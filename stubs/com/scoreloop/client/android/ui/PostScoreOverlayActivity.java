// Stand-in for the Scoreloop client SDK's post-score overlay: a plain Activity.
package com.scoreloop.client.android.ui;

import android.app.Activity;

public class PostScoreOverlayActivity extends Activity {
}
