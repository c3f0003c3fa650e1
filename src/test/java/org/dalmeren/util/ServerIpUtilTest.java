/*
 * Checks that ServerIpUtil.getServerIp returns exactly the value of ServerInfo.ServerIp.
 */
package org.dalmeren.util;

import static org.junit.Assert.assertEquals;

import org.dalmeren.config.ServerInfo;
import org.junit.Test;

public class ServerIpUtilTest {

	@Test
	public void givesTheSameUrlAsServerInfo() {
		assertEquals(ServerInfo.ServerIp, ServerIpUtil.getServerIp());
	}
}
