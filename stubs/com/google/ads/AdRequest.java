// Stand-in for legacy AdMob's AdRequest.
package com.google.ads;

public class AdRequest {
}
