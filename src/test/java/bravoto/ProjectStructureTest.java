/*
 * Tests the project generator end to end by starting bravoto.ProjectStructure in a child JVM whose
 * working directory is a fresh copy of example/, then reading what it leaves under TestNG1.
 * copyExample runs before each test, so every run starts from the unmodified example forms.
 * runMain fails the test on any nonzero exit status, and read resolves paths inside TestNG1. One
 * test checks and compiles the generated project, one reruns main to check the backup and updated
 * folders, and one checks that a single argument writes nothing.
 */
package bravoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.tools.ToolProvider;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs main as a user does: its own JVM, working in a copy of example/. */
public class ProjectStructureTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private File project;

	@Before
	public void copyExample() throws Exception {
		project = tmp.newFolder("project");
		FileUtils.copyDirectory(new File("example"), project);
	}

	private void runMain(String... args) throws Exception {
		// The child uses this JVM's java binary and classpath, so it loads the same compiled
		// classes and libraries without a separate build.
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "bravoto.ProjectStructure"));
		command.addAll(List.of(args));
		// inheritIO sends the child's output to the test console, and waitFor blocks until it
		// exits, so every file is written before it is read.
		Process process = new ProcessBuilder(command).directory(project).inheritIO().start();
		assertEquals(0, process.waitFor());
	}

	private String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(project, "TestNG1/" + path).toPath()));
	}

	@Test
	public void generatesACompilingTestProject() throws Exception {
		// A non-form file among the mobile forms; the run must still exit 0 and add no extra
		// source.
		Files.write(new File(project, "forms/mobile/notes.txt").toPath(), "not a form".getBytes());
		runMain("MyApp", "mobile", "tablet");

		String pom = read("pom.xml");
		assertTrue(pom.contains("<artifactId>MyApp</artifactId>"));
		// Requiring more than 20 lines rejects a pom that holds little beyond the artifact id.
		assertTrue(pom.split("\n").length > 20);
		String mobileIds = read("src/test/resources/mobilewidgetid.properties");
		assertTrue(mobileIds.contains("frmLogin_btnLogin = btnLogin"));
		assertTrue(mobileIds.contains("frmHome_segItems = segItems"));
		assertTrue(mobileIds.contains("rowItem_lblItemName = lblItemName"));
		assertTrue(read("src/test/resources/tabletwidgetid.properties").contains("frmDashboard_btnRefresh = btnRefresh"));
		assertTrue(read("src/test/resources/sgconfig.properties").contains("appium.port=4723"));

		String forms = "src/test/java/com/kony/appiumtests/forms/";
		String login = read(forms + "frmLogin.java");
		for (String method : new String[] { "isFrmLoginShown()", "clickBtnLogin()", "enterTxtUserName(String text)",
				"getLblTitleText()", "clickFlxHeader()" }) {
			assertTrue(method, login.contains(method));
		}
		String home = read(forms + "frmHome.java");
		for (String method : new String[] { "isFrmHomeShown()", "getRchWelcomeText()", "clickCalDate()",
				"selectSegItemsRow(int index)" }) {
			assertTrue(method, home.contains(method));
		}
		assertFalse(home.contains("SegEmpty"));
		assertTrue(read(forms + "frmDashboard.java").contains("clickBtnRefresh()"));

		Collection<File> sources = FileUtils.listFiles(new File(project, "TestNG1/src"), new String[] { "java" }, true);
		// The count covers every Java file under TestNG1/src, so an extra class or a missing form
		// makes it fail.
		assertEquals(6, sources.size());
		List<String> javac = new ArrayList<>(List.of("-d", tmp.newFolder("classes").toString(), "-cp",
				System.getProperty("java.class.path")));
		for (File source : sources) {
			javac.add(source.toString());
		}
		// Compiling against the test classpath proves that the generated code builds with the
		// libraries present here; null streams fall back to System.in, out and err.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])));
	}

	@Test
	public void rerunKeepsChangedFormsApart() throws Exception {
		runMain("MyApp", "mobile");
		runMain("MyApp", "mobile");
		// After two identical runs, updated/ must be empty, so unchanged forms are never copied
		// there.
		assertEquals(0, new File(project, "TestNG1/updated").list().length);

		// Adding a button makes frmHome differ from the previous run: the old class is expected in
		// backup/ and the new one in updated/, while the untouched frmLogin stays out of updated/.
		Files.write(new File(project, "forms/mobile/frmHome.sm/btnLogout.json").toPath(),
				"{\"wType\":\"Button\",\"id\":\"btnLogout\"}".getBytes());
		runMain("MyApp", "mobile");
		assertFalse(read("backup/frmHome.java").contains("clickBtnLogout()"));
		assertTrue(read("updated/frmHome.java").contains("clickBtnLogout()"));
		assertFalse(new File(project, "TestNG1/updated/frmLogin.java").exists());
	}

	@Test
	public void fewerThanTwoArgumentsWritesNothing() throws Exception {
		// With one argument, main must still exit 0 yet create no TestNG1 folder.
		runMain("MyApp");
		assertFalse(new File(project, "TestNG1").exists());
	}
}
