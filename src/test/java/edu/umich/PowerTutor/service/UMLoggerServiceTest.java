/*
 * Checks that UMLoggerService is declared in the main Android manifest, and that once Robolectric
 * creates and starts it, onBind returns null so no client can bind to it.
 */
package edu.umich.PowerTutor.service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UMLoggerServiceTest {

	@Test
	public void isDeclaredStartsAndRefusesBinding() throws Exception {
		// The path is relative to the working directory, so the test must run from the module
		// root.
		String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")));
		assertTrue(manifest.contains("<service android:name=\"" + UMLoggerService.class.getName() + "\""));

		UMLoggerService service = Robolectric.buildService(UMLoggerService.class, new Intent())
				.create().startCommand(0, 1).get();
		assertNull(service.onBind(new Intent()));
	}
}
