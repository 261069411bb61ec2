// Stands in for the bytedance GroMore ad SDK ad slot (plain stand-in): the size is not used here.
package com.bytedance.msdk.api;

public class AdSlot {
    public static class Builder {
        public Builder setImageAdSize(int width, int height) { return this; }
        public AdSlot build() { return new AdSlot(); }
    }
}
