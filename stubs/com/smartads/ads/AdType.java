/*
 * Stand-in for the ad plugin SDK's ad kinds (see com.smartads.Plugins).
 */
package com.smartads.ads;

public enum AdType {
    Ngs
}
