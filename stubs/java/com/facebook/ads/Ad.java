/*
 * Stand-in for the Audience Network SDK's Ad (an ad service, not rebuilt).
 */
package com.facebook.ads;

public interface Ad {
}
