package org.dalmeren.util;

import org.dalmeren.config.ServerInfo;

public class ServerIpUtil {

	/**
	 * Returns the base URL in ServerInfo.ServerIp.
	 */
	public static String getServerIp() {
		return ServerInfo.ServerIp;
	}
}
