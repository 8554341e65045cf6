// Stand-in for the Scoreloop client SDK's User: the player whose scores are recorded.
package com.scoreloop.client.android.core.model;

public class User {
}
