/*
 * Stand-in for the ads SDK's AdRequest, which no package registry serves: it carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
