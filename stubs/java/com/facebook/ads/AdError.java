/*
 * Stand-in for the Audience Network SDK's AdError (an ad service, not rebuilt).
 */
package com.facebook.ads;

public final class AdError {
}
