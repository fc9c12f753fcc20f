// Stand-in for vivo's ad SDK: called members only.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private String positionId;

    public String getPositionId() {
        return positionId;
    }

    /** An empty position id makes a load fail. */
    public VivoAdError checkPositionId() {
        return positionId.isEmpty() ? new VivoAdError("position id is empty") : null;
    }

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
