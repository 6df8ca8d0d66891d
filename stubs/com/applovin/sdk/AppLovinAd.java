// Stand-in for the AppLovin SDK: an ad, with nothing in it.
package com.applovin.sdk;

public interface AppLovinAd {
}
