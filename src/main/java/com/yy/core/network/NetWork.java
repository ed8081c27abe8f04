package com.yy.core.network;

/**
 * Network state, carried by OnNetWorkChangeStateWithoutDiff.
 */
public class NetWork {
}
