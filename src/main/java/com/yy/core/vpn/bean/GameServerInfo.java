package com.yy.core.vpn.bean;

/**
 * Server of a game played through the VPN plugin, as VpnManager hands it on.
 */
public class GameServerInfo {
}
