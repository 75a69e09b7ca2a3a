/*
 * Checks that each public field of R$string matches the resource table that aapt builds from the
 * manifest and res folder, with the field's value as the id and the field's name as the string
 * name.
 */
package android.support.v7.appcompat;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RStringTest {
	@Test
	public void eachFieldNamesItsResourceAtItsId() throws Exception {
		Process aapt = new ProcessBuilder("sh", "-c", "aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -F target/resources.ap_ && aapt dump resources target/resources.ap_").redirectErrorStream(true).start();
		// Using "\\A" as the delimiter reads the whole output as one token, before waitFor, so the
		// pipe is drained.
		String table = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
		// The dump is the failure message, so aapt errors show up.
		assertEquals(table, 0, aapt.waitFor());
		// For example, a value of 0x7f0a0001 must appear as "0x7f0a0001
		// android.support.v7.appcompat:string/<name>:".
		for (Field field : R$string.class.getFields())
			assertTrue(field.getName(), table.contains(String.format("0x%08x android.support.v7.appcompat:string/%s:", field.getInt(null), field.getName())));
	}
}
