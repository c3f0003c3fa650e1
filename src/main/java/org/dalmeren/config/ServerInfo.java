package org.dalmeren.config;

public interface ServerInfo {

	/**
	 * Base URL with scheme and port; same value as ServerIpUtil.getServerIp(), so change both
	 * together.
	 */
	String ServerIp = "http://172.16.101.160:3000";
}
