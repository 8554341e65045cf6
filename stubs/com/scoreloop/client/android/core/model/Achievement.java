// Stand-in for the Scoreloop client SDK's Achievement: a value, achieved once it reaches the
// award's achieving value.
package com.scoreloop.client.android.core.model;

public class Achievement {
	private final int achievingValue;
	private int value;

	public Achievement(int achievingValue) {
		this.achievingValue = achievingValue;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public boolean isAchieved() {
		return value >= achievingValue;
	}
}
