/*
 * Builds a test automation project under the working directory's TestNG1 folder, for one
 * application and one or more channels. main takes the application name and the channel names. For
 * each channel it creates the folder tree, extracts pom.xml and sgconfig.properties from the
 * classpath and fills a widget-id properties file. It then renders Java sources from Velocity
 * templates loaded from templates/ on the classpath. Widget ids come from per-form folders under
 * forms/<channel>, and each file in them is read through CommonUtils.readJson. The collected names
 * go into the static userDataMap, which every render receives, so keys set by earlier steps stay
 * visible to later templates.
 */
package bravoto;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

/**
 * All state is static; the instance in projstruc exists only to call the private generator
 * methods, and several of them call projstruc.start, so main must assign projstruc before any of
 * them run.
 */
public class ProjectStructure {
	private static String AutomationFolder = "TestNG1";
	private static String AutomationTestSubfolder = "src/test";
	private static String testJavaFolder = "java";
	private static String testResFolder = "resources";
	private static String forms = "com/kony/appiumtests/forms";
	private static String tests = "com/kony/appiumtests/tests";
	public static String applicationname = null;
	public static String channelname = null;
	public static ProjectStructure projstruc = null;
	/**
	 * Template model shared by every render; a value stays in place across forms and channels
	 * until a later put replaces the same key.
	 */
	public static java.util.Map<String, Object> userDataMap = new HashMap<String, Object>();
	/**
	 * Resolved once, when the class loads, from user.dir; createAutomStruc creates both folders
	 * before createForms writes rendered forms to updated and copies replaced ones into backup.
	 */
	public static File backupfolder = new File(System.getProperty("user.dir") + "/" + AutomationFolder + "/backup");
	public static File updatefolder = new File(System.getProperty("user.dir") + "/" + AutomationFolder + "/updated");
	public static String arr[] = new String[2];

	/**
	 * Expects the application name first and at least one channel after it; with fewer than two
	 * arguments the loop body never runs and nothing is generated.
	 */
	public static void main(String[] args) throws Exception {
		projstruc = new ProjectStructure();
		// One full pass per channel, starting at index 1; for example, arguments Shop android ios
		// give two passes, with channelname android and then ios.
		for (int i = 1, j = args.length; i < j; i++) {
			applicationname = args[0];
			channelname = args[i];
			projstruc.createAutomStruc(applicationname, channelname);
			projstruc.createBaseTestClass();
			projstruc.createWidgetIdClass();
			File formfolder = new File(System.getProperty("user.dir"));
			String copysrcfile = formfolder.toString();
			File pomDestFolder = new File(System.getProperty("user.dir") + "/" + AutomationFolder);
			// Refreshes TestNG1/pom.xml from the bundled resource on every pass, so changePOMValue
			// below always edits an unmodified template and substitutes the current application
			// name.
			projstruc.copyResources(copysrcfile, pomDestFolder.toString(), "pom.xml");
			projstruc.changePOMValue();
			// The properties file is created before the existence check below, so the check fails
			// only if creation did not leave a file behind.
			projstruc.createWidgetIdProperties();
			File FileName = new File(System.getProperty("user.dir") + "/" + AutomationFolder + "/"
					+ AutomationTestSubfolder + "/" + testResFolder + "/" + channelname + "widgetid.properties");
			if (FileName.exists()) {
				String formspath = System.getProperty("user.dir") + "/" + "forms" + "/" + channelname;
				String temppath = System.getProperty("user.dir") + "/" + "templates" + "/" + channelname;
				projstruc.generatewidget(formspath, FileName, temppath);
			}
			// Runs after createWidgetIdClass has stored channelname and after the form package
			// folder's parents exist; createSampleTestClass then renders with the map as the last
			// form of this channel left it.
			projstruc.createForms(channelname);
			projstruc.createSampleTestClass();
			projstruc.copyResources(copysrcfile, System.getProperty("user.dir") + "/" + AutomationFolder + "/"
					+ AutomationTestSubfolder + "/" + testResFolder, "sgconfig.properties");

		}

	}

	/**
	 * Loads the whole file, joining lines with CRLF, then applies replaceAll, which treats
	 * projname as a regular expression. It rewrites Automation.xml in place and uses backslash
	 * separators.
	 */
	private void automationxml(String destFolder, String applicationname, String channelname) throws IOException {
		File file = new File(destFolder + "\\Automation.xml");
		BufferedReader reader = new BufferedReader(new FileReader(file));
		String line = "", oldtext = "";
		while ((line = reader.readLine()) != null) {
			oldtext += line + "\r\n";
		}
		reader.close();
		// replace a word in a file
		String newtext = oldtext.replaceAll("projname", applicationname);
		FileWriter writer = new FileWriter(destFolder + "\\Automation.xml");
		writer.write(newtext);
		writer.close();
	}

	/**
	 * mkdir is enough for the top folder because user.dir exists, while the nested folders need
	 * mkdirs.
	 */
	private void createAutomStruc(String applicationname, String channel) throws Exception {
		File automationfolder = new File(System.getProperty("user.dir") + "/" + AutomationFolder);
		File srcTestFolder = new File(System.getProperty("user.dir") + "/" + AutomationFolder + "/"
				+ AutomationTestSubfolder);
		File srcTestJavaFolder = new File(System.getProperty("user.dir") + "/" + AutomationFolder + "/"
				+ AutomationTestSubfolder + "/" + testJavaFolder);
		File srcTestResFolder = new File(System.getProperty("user.dir") + "/" + AutomationFolder + "/"
				+ AutomationTestSubfolder + "/" + testResFolder);
		if (!automationfolder.exists()) {
			automationfolder.mkdir();
		}
		if (!srcTestFolder.exists()) {
			srcTestFolder.mkdirs();
		}
		// The package folder used by the base test, widget id and form classes is created only
		// together with the java folder, so later mkdir calls beneath it depend on this first run.
		if (!srcTestJavaFolder.exists()) {
			srcTestJavaFolder.mkdirs();
			File appiumTests = new File(System.getProperty("user.dir") + "/" + AutomationFolder + "/"
					+ AutomationTestSubfolder + "/" + testJavaFolder + "/com/kony/appiumtests");
			appiumTests.mkdirs();
		}
		if (!srcTestResFolder.exists()) {
			srcTestResFolder.mkdirs();
		}
		// backup and updated are created when either is missing.
		if (!backupfolder.exists() || !(updatefolder.exists())) {
			backupfolder.mkdir();
			updatefolder.mkdir();
		}
	}

	/**
	 * Generates one form class per subdirectory of forms/<channel>. It reads the static
	 * channelname, not the channel parameter, and the directory must exist, because listFiles
	 * returns null otherwise.
	 */
	private void createForms(String channel) throws Exception {
		File file = null;
		File[] files = null;
		List<String> formname = null;
		file = new File(System.getProperty("user.dir") + "/" + "forms" + "/" + channelname);
		files = file.listFiles();
		formname = new ArrayList<String>();
		String temp[] = new String[2];
		// Plain files in the channel folder are skipped; only form directories are processed.
		for (File f : files) {
			if (!f.isDirectory()) {
				continue;
			}
			// The form name is the directory name up to its first dot; for example, Login.sm gives
			// Login, and the widgets are then read back from forms/<channel>/Login.sm.
			temp = f.getName().split("\\.");
			String FormName = temp[0];
			formname.add(FormName);
			File formfile = new File(System.getProperty("user.dir") + "/" + AutomationFolder + "/"
					+ AutomationTestSubfolder + "/" + testJavaFolder + "/" + forms + "/" + FormName + ".java");
			File upformfile = new File(updatefolder + "/" + FormName + ".java");
			// Each call rereads every file in the form folder, so a form is parsed eight times,
			// once for each widget type.
			List<String> btnnamelist = getWidgets(FormName + ".sm", "button");
			List<String> txtnamelist = getWidgets(FormName + ".sm", "text");
			List<String> rchtxtnamelist = getWidgets(FormName + ".sm", "richtext");
			List<String> labelmethodnamelist = getWidgets(FormName + ".sm", "label");
			List<String> calmethodnamelist = getWidgets(FormName + ".sm", "calender");
			List<String> segmethodnamelist = getWidgets(FormName + ".sm", "segment");
			List<String> formnamelist = getWidgets(FormName + ".sm", "form");
			List<String> flexContainer = getWidgets(FormName + ".sm", "FlexContainer");
			userDataMap.put("formName", FormName);
			userDataMap.put("btnmethods", btnnamelist);
			userDataMap.put("txtmethods", txtnamelist);
			userDataMap.put("rchtxtmethods", rchtxtnamelist);
			userDataMap.put("labelmethods", labelmethodnamelist);
			userDataMap.put("calmethods", calmethodnamelist);
			userDataMap.put("segmethods", segmethodnamelist);
			userDataMap.put("loadformname", formnamelist);
			userDataMap.put("flexname", flexContainer);
			// The first run writes the form class directly; later runs leave the existing class in
			// place and compare a fresh render against it.
			if (!formfile.exists()) {
				File formFolder = new File(System.getProperty("user.dir") + "/" + AutomationFolder + "/"
						+ AutomationTestSubfolder + "/" + testJavaFolder + "/" + forms);
				if (!formFolder.exists()) {
					formFolder.mkdir();
				}
				formfile.createNewFile();
				projstruc.start("formtemplate.vm", formfile.toString(), userDataMap);
			} else {
				if (!upformfile.exists()) {
					upformfile.createNewFile();
				}
				projstruc.start("formtemplate.vm", upformfile.toString(), userDataMap);
				// If the render differs, the old class is copied to backup and the new render
				// stays in updated; if they match, the copy in updated is deleted.
				boolean comparefiles = FileUtils.contentEquals(formfile, upformfile);
				if (!comparefiles) {
					FileUtils.copyFileToDirectory(formfile, backupfolder);
				}
				if (comparefiles) {
					upformfile.delete();
				}
			}

		}
	}

	/**
	 * Copies <channel>widgetid.properties from one folder to another under the same name,
	 * overwriting the destination.
	 */
	private void copyWidgetProperties(String srcfolder, String destfolder, String channel) {
		// A failed copy is only printed, not rethrown.
		File source = new File(srcfolder + "/" + channel + "widgetid.properties");
		File dest = new File(destfolder + "/" + channel + "widgetid.properties");
		try {
			FileUtils.copyFile(source, dest);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creates an empty <channel>widgetid.properties in the test resources folder only when none
	 * exists, so ids written earlier are kept.
	 */
	private void createWidgetIdProperties() throws Exception {
		File widgetprop = new File(System.getProperty("user.dir") + "/" + AutomationFolder + "/" + AutomationTestSubfolder
					+ "/" + testResFolder + "/" + channelname + "widgetid.properties");
			if (!widgetprop.exists()) {
				widgetprop.createNewFile();
			} 
	}

	/**
	 * Copies the file and then renames a file of the same name under TestNG1\src to
	 * <application>i18Names.properties, using the static applicationname.
	 */
	private void copyI18(String src, String dest, String filename) throws Exception {
		File sourcefile = new File(src + "/" + filename);
		File destfile = new File(dest + "/" + filename);
		FileUtils.copyFile(sourcefile, destfile);
		renameI18(filename, applicationname + "i18Names" + ".properties");

	}

	/**
	 * First writes the classpath resource resources/<filename> to a relative file of that name,
	 * which resolves against the working directory. It then copies src/<filename> to dest; main
	 * passes user.dir as src, so the copy picks up the file just written.
	 */
	private void copyResources(String src, String dest, String filename) throws Exception {
		InputStream in = ClassLoader.getSystemResourceAsStream("resources/" + filename);
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		PrintWriter writer = new PrintWriter(new File(filename));
		String line = null;
		while ((line = reader.readLine()) != null) {
			writer.println(line);
		}
		reader.close();
		writer.close();
		File sourcefile = new File(src + "/" + filename);
		File destfile = new File(dest + "/" + filename);
		FileUtils.copyFile(sourcefile, destfile);
	}	

	/**
	 * Collects the ids of one widget type from the files of a form folder. readJson's element 0
	 * holds the type and element 1 the id, and the type is compared trimmed and
	 * case-insensitively. For example, a file read as Button and btnLogin, with widget button,
	 * adds btnLogin.
	 */
	private List<String> getWidgets(String Formname, String widget) throws Exception {
		File formFolder = null;
		File[] listOfFiles = null;
		List<String> widgetnames;
		formFolder = new File(
				System.getProperty("user.dir") + "/" + "forms" + "/" + channelname + "/" + Formname + "/");
		listOfFiles = formFolder.listFiles();
		widgetnames = new ArrayList<String>();
		List<String> idvaluenames = new ArrayList<String>();

		// Subdirectories inside a form folder are ignored; only direct files are read.
		for (File f : listOfFiles) {
			if (f.isDirectory() == false) {
				String[] btnmethodname = null;
				String[] txtmethodname = null;
				String[] rchtxtmethodname = null;
				String[] labelmethodname = null;
				String[] calmethodname = null;
				String[] segmethodname = null;
				String[] frmmethodname = null;
				String[] flexContainerName = null;
				widgetnames.add(f.getName());
				if (widget.equalsIgnoreCase("button")) {
					btnmethodname = CommonUtils.readJson(formFolder + "/" + f.getName().toString());
					if (btnmethodname[0].toString().trim().equalsIgnoreCase("Button")) {

						idvaluenames.add(btnmethodname[1].toString());
					}
				}
				if (widget.equalsIgnoreCase("text")) {
					txtmethodname = CommonUtils.readJson(formFolder + "/" + f.getName().toString());
					if (txtmethodname[0].toString().trim().equalsIgnoreCase("TextField")) {
						idvaluenames.add(txtmethodname[1].toString());
					}
				}
				if (widget.equalsIgnoreCase("richtext")) {
					rchtxtmethodname = CommonUtils.readJson(formFolder + "/" + f.getName().toString());
					if (rchtxtmethodname[0].toString().trim().equalsIgnoreCase("RichText")) {
						idvaluenames.add(rchtxtmethodname[1].toString());
					}
				}
				if (widget.equalsIgnoreCase("label")) {
					labelmethodname = CommonUtils.readJson(formFolder + "/" + f.getName().toString());
					if (labelmethodname[0].toString().trim().equalsIgnoreCase("Label")) {
						idvaluenames.add(labelmethodname[1].toString());
					}
				}
				if (widget.equalsIgnoreCase("calender")) {
					calmethodname = CommonUtils.readJson(formFolder + "/" + f.getName().toString());
					if (calmethodname[0].toString().trim().equalsIgnoreCase("Calender")) {
						idvaluenames.add(calmethodname[1].toString());
					}
				}
				// Segments also need element 2, and the id is joined with it by a colon; for
				// example, Segment, segList and rowTmpl give segList:rowTmpl. If element 2 is
				// null, the segment is skipped.
				if (widget.equalsIgnoreCase("segment")) {
					segmethodname = CommonUtils.readJson(formFolder + "/" + f.getName().toString());
					if (segmethodname[0].toString().trim().equalsIgnoreCase("Segment")) {
						if (segmethodname[2] != null) {
							idvaluenames.add(segmethodname[1].toString() + ":" + segmethodname[2].toString());
						}
					}
				}
				if (widget.equalsIgnoreCase("form")) {
					frmmethodname = CommonUtils.readJson(formFolder + "/" + f.getName().toString());
					if (frmmethodname[0].toString().trim().equalsIgnoreCase("Form")) {
						idvaluenames.add(frmmethodname[1].toString());
					}
				}
				if (widget.equalsIgnoreCase("FlexContainer")) {
					flexContainerName = CommonUtils.readJson(formFolder + "/" + f.getName().toString());
					if (flexContainerName[0].toString().trim().equalsIgnoreCase("FlexContainer")) {
						idvaluenames.add(flexContainerName[1].toString());
					}

				}
			}
		}
		return idvaluenames;
	}

	/**
	 * Builds a new engine on each call, set to load templates from the classpath, and renders
	 * templates/<templatein> into FileName. The FileWriter truncates any existing content, and
	 * closing it flushes the merged output.
	 */
	private void start(String templatein, String FileName, java.util.Map<String, Object> userdatavalue) throws Exception {
		Properties props = new Properties();
		props.put("resource.loader", "class");
		props.put("class.resource.loader.class",
				"org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader");
		VelocityEngine ve = new VelocityEngine(props);
		ve.init(props);
		Template template = ve.getTemplate("templates/" + templatein);
		// The context wraps the given map, so templates see every key set so far.
		VelocityContext vc = new VelocityContext(userdatavalue);
		FileWriter writer = new FileWriter(FileName);
		BufferedWriter bw = new BufferedWriter(writer);
		bw.write(writer.toString());
		template.merge(vc, writer);
		writer.close();
	}

	/**
	 * Both paths are under TestNG1\src with backslash separators; renameTo returns false instead
	 * of throwing, and that case is only printed.
	 */
	private void renameI18(String oldname, String newname) {
		File file = new File(System.getProperty("user.dir") + "\\" + AutomationFolder + "\\src\\" + oldname);
		File file2 = new File(System.getProperty("user.dir") + "\\" + AutomationFolder + "\\src\\" + newname);
		boolean success = file.renameTo(file2);
		if (!success) {
			System.out.println("File Not Renamed");
		}
	}

	/**
	 * The application name keys are stored before the existence check, so later templates such as
	 * the sample test receive them even when the base test class already exists.
	 */
	private void createBaseTestClass() throws Exception {

		File createbasetest = new File(System.getProperty("user.dir") + "/" + AutomationFolder + "/"
				+ AutomationTestSubfolder + "/" + testJavaFolder + "/com/kony/appiumtests" + "/"
				+ applicationname + "BaseTest.java");

		userDataMap.put("applicationname", applicationname);
		userDataMap.put("applicationnameBaseTest", applicationname + "BaseTest");

		try {
			// The class is rendered only when it is missing, so edits made to an existing base
			// test survive reruns.
			if (!createbasetest.exists()) {
				createbasetest.createNewFile();
				System.out.println("File already exists");

				projstruc.start("basetestclass.vm", createbasetest.toString(), userDataMap);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void createWidgetIdClass() throws Exception {

		File createwidgetid = new File(System.getProperty("user.dir") + "/" + AutomationFolder + "/"
				+ AutomationTestSubfolder + "/" + testJavaFolder + "/com/kony/appiumtests" + "/"
				+ applicationname + "WidgetId.java");

		// Stored even when the class exists, because later renders in this pass read channelname
		// from the shared map.
		userDataMap.put("channelname", channelname);
		userDataMap.put("applicationnameWidgetId", applicationname + "WidgetId");

		if (!createwidgetid.exists()) {
			createwidgetid.createNewFile();
			projstruc.start("widgetid.vm", createwidgetid.toString(), userDataMap);
		}
	}

	/**
	 * The tests folder's parent was created by createAutomStruc, which is why a single mkdir
	 * suffices. The sample test is rendered once and is not regenerated on later channels.
	 */
	private void createSampleTestClass() throws Exception {

		File appiumTestsFolder = new File(System.getProperty("user.dir") + "/"
				+ AutomationFolder + "/" + AutomationTestSubfolder + "/" + testJavaFolder + "/"
				+ tests);
		if (!appiumTestsFolder.exists()) {
			appiumTestsFolder.mkdir();
		}
		
		File sampletestFile = new File(
				System.getProperty("user.dir") + "/" + AutomationFolder + "/" + AutomationTestSubfolder
						+ "/" + testJavaFolder + "/" + tests + "/" + "SampleTest.java");
		if (!sampletestFile.exists()) {
			sampletestFile.createNewFile();
			projstruc.start("testtemplate.vm", sampletestFile.toString(), userDataMap);
		}
	}

	/**
	 * Builds the path with backslash separators and renders resourcesclass.vm only when
	 * <application>Names.java is missing.
	 */
	private void createResourceNameClass() throws Exception {
		File createresourcefile = new File(System.getProperty("user.dir") + "\\" + AutomationFolder + "\\"
				+ AutomationTestSubfolder + "\\" + testJavaFolder + "\\com\\kony\\appiumtests" + "\\"
				+ applicationname + "Names.java");
		if (!createresourcefile.exists()) {
			createresourcefile.createNewFile();
			projstruc.start("resourcesclass.vm", createresourcefile.toString(), userDataMap);
		}
	}

	/**
	 * Hands WidgetPropertyGen the form folders, the properties file, the channel and each widget
	 * type in turn. Only the form pass includes seglbl. The pass is then repeated for segments,
	 * headers, footers and maps under templates/<channel>, each only if that folder exists.
	 */
	void generatewidget(String formspath, File FileName, String temppath) throws Exception {
		WidgetPropertyGen Wid = new WidgetPropertyGen();
		Wid.generatePropertiesFile(formspath, FileName, channelname, "button");
		Wid.generatePropertiesFile(formspath, FileName, channelname, "text");
		Wid.generatePropertiesFile(formspath, FileName, channelname, "richtext");
		Wid.generatePropertiesFile(formspath, FileName, channelname, "label");
		Wid.generatePropertiesFile(formspath, FileName, channelname, "calender");
		Wid.generatePropertiesFile(formspath, FileName, channelname, "segment");
		Wid.generatePropertiesFile(formspath, FileName, channelname, "seglbl");
		Wid.generatePropertiesFile(formspath, FileName, channelname, "form");
		Wid.generatePropertiesFile(formspath, FileName, channelname, "flexcontainer");
		//Checking for multi-template
		File tempsub = new File(temppath);
		if (tempsub.exists()) {
			File tempseg = new File(tempsub + "/segments");
			if (tempseg.exists()) {
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "button");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "text");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "richtext");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "label");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "calender");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "segment");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "form");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "flexcontainer");
			}
		}
		if (tempsub.exists()) {
			File tempseg = new File(tempsub + "/headers");
			if (tempseg.exists()) {
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "button");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "text");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "richtext");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "label");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "calender");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "segment");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "form");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "flexcontainer");
			}
		}
		if (tempsub.exists()) {
			File tempseg = new File(tempsub + "/footers");
			if (tempseg.exists()) {
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "button");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "text");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "richtext");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "label");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "calender");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "segment");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "form");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "flexcontainer");
			}
		}
		if (tempsub.exists()) {
			File tempseg = new File(tempsub + "/maps");
			if (tempseg.exists()) {
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "button");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "text");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "richtext");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "label");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "calender");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "segment");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "form");
				Wid.generatePropertiesFile(tempseg.toString(), FileName, channelname, "flexcontainer");
			}
		}
	}
	
	/**
	 * Replaces every occurrence of BravoTo in TestNG1\pom.xml with the application name.
	 * Any failure is printed and the method returns normally.
	 */
	void changePOMValue() {
        // All lines are buffered first because opening the FileWriter truncates pom.xml; writing
        // while still reading would lose the rest of the file.
        ArrayList<String> lines = new ArrayList<String>();
        String line = null;
        File f1 = null;
        FileReader fr = null;
        BufferedReader br = null;
        FileWriter fw = null;
        BufferedWriter out = null;
        try {
            //Replace Default Name
            f1 = new File(
                    System.getProperty("user.dir") + "/" + AutomationFolder + "/" + "pom.xml");
            fr = new FileReader(f1);
            br = new BufferedReader(fr);
            while ((line = br.readLine()) != null) {
                if (line.contains("BravoTo")) {
                    // String.replace matches the literal text, not a pattern, and replaces every
                    // occurrence on the line.
                    line = line.replace("BravoTo", applicationname);
                }
                lines.add(line);
            }
            fw = new FileWriter(f1);
            out = new BufferedWriter(fw);
            for (String s : lines) {
                out.write(s);
                // newLine writes the platform line separator, so the original line endings of the
                // file are not kept.
                out.newLine();
            }
            out.flush();

            fr.close();
            br.close();
            out.close();
            return;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
