package org.dalmeren.config;

public interface ServerInfo {

	/**
	 * Base URL with scheme and port; ServerIpUtil.getServerIp() returns it.
	 */
	String ServerIp = "http://172.16.101.160:3000";
}
