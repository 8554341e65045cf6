// Stand-in for the Scoreloop client SDK's leaderboards screen: a plain Activity.
package com.scoreloop.client.android.ui;

import android.app.Activity;

public class LeaderboardsScreenActivity extends Activity {
}
