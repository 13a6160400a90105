// Stand-in for Google's ad SDK (com.google.android.gms.ads), which needs Google's ad servers.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
