// Stand-in for legacy AdMob's AdSize.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
