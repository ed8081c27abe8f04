package com.yy.core.cloudgamequeue.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The game the user plays: its images by kind ("squareIcon") and where a jump into it came from.
 */
public class GameingMessageBean {
    public String playId;
    public long gameId;
    public Map<String, String> gameImage = new HashMap<>();
    public int from;
}
