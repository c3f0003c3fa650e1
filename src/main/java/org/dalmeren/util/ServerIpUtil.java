package org.dalmeren.util;

public class ServerIpUtil {

	/**
	 * Returns the same base URL as ServerInfo.ServerIp, so change both together.
	 */
	public static String getServerIp() {
		
		String ip = null;
		
		ip =  "http://172.16.101.160:3000";
		return ip;
	}
}
