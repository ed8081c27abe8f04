package com.yy.core.zennorio.bean;

import java.util.Map;

/**
 * What a cloud game was entered with: its host and the host's properties ("anchorUid").
 */
public class EnterZennoRioArgs {
    public GameHost gameHost;

    public static class GameHost {
        public Map<String, String> hostProp;
    }
}
