// Stand-in for the Scoreloop client SDK's Continuation: a callback with a value or an error.
package com.scoreloop.client.android.core.model;

public interface Continuation<T> {
	void withValue(T value, Exception error);
}
