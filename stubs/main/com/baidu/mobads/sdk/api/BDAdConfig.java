// Stand-in for the Baidu ad SDK's config: the builder keeps the extra parameters it is given.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public final class BDAdConfig {
    private BDAdConfig() {
    }

    public static final class Builder {
        public final Map<String, String> extraParams = new HashMap<>();

        public Builder putExtraParam(String key, String value) {
            extraParams.put(key, value);
            return this;
        }
    }
}
