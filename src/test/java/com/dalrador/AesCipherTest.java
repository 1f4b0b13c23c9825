package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {

	@Test
	public void requestLineSurvivesTheBackendCodec() throws Exception {
		String key = "YOUR_16_BYTE_KEY";
		String line = "v00.046|11|司机01|pwd|IMEI000";
		String sent = AesCipher.encrypt(key, line);
		assertNotEquals(line, sent);
		assertEquals(sent, java.util.Base64.getEncoder().encodeToString(java.util.Base64.getDecoder().decode(sent)));
		assertEquals(line, AesCipher.decrypt(key, sent));
	}
}
