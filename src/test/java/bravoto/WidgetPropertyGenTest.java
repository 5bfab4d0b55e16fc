/*
 * Tests WidgetPropertyGen.generatePropertiesFile on a copy of the mobile example forms and reads
 * the result back with java.util.Properties. The first test calls it twice with different widget
 * types on a file that already holds an entry and expects the entries to add up. The second test
 * resets the static key field and adds a plain text file. It then checks that the open descriptor
 * count returns to its starting value and that only the text widget is written.
 */
package bravoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.management.UnixOperatingSystemMXBean;

public class WidgetPropertyGenTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesIdsOfAskedTypesAndKeepsExistingEntries() throws Exception {
		File forms = tmp.newFolder("mobile");
		FileUtils.copyDirectory(new File("example/forms/mobile"), forms);
		File file = tmp.newFile("mobilewidgetid.properties");
		// This entry must survive both calls, so the generator must add to the file rather than
		// replace it.
		Files.write(file.toPath(), "kept = yes\n".getBytes());

		new WidgetPropertyGen().generatePropertiesFile(forms.toString(), file, "mobile", "button");
		new WidgetPropertyGen().generatePropertiesFile(forms.toString(), file, "mobile", "label");

		Properties props = new Properties();
		try (Reader in = new FileReader(file)) {
			props.load(in);
		}
		assertEquals("btnLogin", props.getProperty("frmLogin_btnLogin"));
		assertEquals("lblTitle", props.getProperty("frmLogin_lblTitle"));
		assertEquals("yes", props.getProperty("kept"));
		// Keys take the form form_id; the form itself and grpRemember, which is neither a button
		// nor a label, must be absent, so the size is 3, the two ids plus kept.
		assertNull(props.getProperty("frmLogin_frmLogin"));
		assertNull(props.getProperty("frmLogin_grpRemember"));
		assertEquals(3, props.size());
	}

	@Test
	public void firstCallForTextSkipsPlainFilesAndClosesTheFile() throws Exception {
		File forms = tmp.newFolder("mobile");
		FileUtils.copyDirectory(new File("example/forms/mobile"), forms);
		Files.write(new File(forms, "notes.txt").toPath(), "not a form".getBytes());
		File file = tmp.newFile("mobilewidgetid.properties");
		// The cast only succeeds on Unix-like JVMs and throws ClassCastException elsewhere.
		UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
		long openFiles = os.getOpenFileDescriptorCount();
		// Clearing the static field makes this call behave as a first call, whatever earlier tests
		// in the same JVM left there.
		WidgetPropertyGen.key = null;

		new WidgetPropertyGen().generatePropertiesFile(forms.toString(), file, "mobile", "text");

		// Equal counts mean that every file opened during the call was closed again.
		assertEquals(openFiles, os.getOpenFileDescriptorCount());
		Properties props = new Properties();
		try (Reader in = new FileReader(file)) {
			props.load(in);
		}
		assertEquals("txtUserName", props.getProperty("frmLogin_txtUserName"));
		assertEquals(1, props.size());
	}
}
