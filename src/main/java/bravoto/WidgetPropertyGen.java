/*
 * Builds or updates a properties file that maps form-prefixed widget keys to widget names by
 * walking a project directory. Each subdirectory of the project directory is treated as a form.
 * Its widget folder is the last subdirectory found inside it, or the form folder itself when it
 * has none. Each file in that folder is parsed with CommonUtils.readJson, and an entry is kept
 * when the parsed type matches the requested widget kind. The target file is loaded first and
 * saved back at the end, so earlier entries survive unless a key is overwritten.
 */
package bravoto;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.configuration.PropertiesConfigurationLayout;

public class WidgetPropertyGen {
	
	 ProjectStructure	projstruct	= new ProjectStructure();
		/**
		 * Static scratch values shared by every instance and overwritten on each matching widget;
		 * only the last key and value remain after a call.
		 */
		static String key = null;
		static String value = null;
		static File[] listW = null;
		
		
		/**
		 * Generate properties file for given project, channel and widget type (i.e FlexContainer, Button, Label etc)
		 * @param pathToProjectDir
		 * @param FileName
		 * @param channel
		 * @param widget
		 * @throws Exception
		 */
		public void generatePropertiesFile(String pathToProjectDir,File FileName,
				String channel, String widget) throws Exception {
			// Loading the target file first lets existing keys and the layout's comments carry
			// over into the rewritten file.
			PropertiesConfiguration pc = new PropertiesConfiguration(FileName);
			PropertiesConfigurationLayout layout = pc.getLayout();
			File projectDir = new File(pathToProjectDir);
			File[] listF = null;
			// listFiles returns null when the path is not a directory, and the loop below would
			// then throw a NullPointerException.
			listF = projectDir.listFiles();
			List<String> widgetnames = new ArrayList<>();
			List<String> Formname = new ArrayList<>();
			// Each folder in the project directory is treated as a form folder, and its name
			// becomes the key prefix.
			for (File f : listF) {
				if (!f.isDirectory()) {
					continue;
				}
				Formname.add(f.getName());
				// Defaults to the form folder itself, so a form without subdirectories still has
				// its own files scanned as widgets.
				File widgetFolder = new File(pathToProjectDir + "/"
						+ f.getName() + "/");
				// When a form holds several subdirectories, each one reassigns widgetFolder, so
				// only the last one in listing order is scanned; listing order is not guaranteed.
				for (File innerfile : f.listFiles()) {
					if (innerfile.isDirectory()) {
						String foldname = innerfile.getName();
						File platformFolderName = new File(pathToProjectDir
								+ "/" + f.getName() + "/" + foldname + "/");
						if (platformFolderName.exists()) {
							listW = platformFolderName.listFiles();
							widgetFolder = platformFolderName;
							System.out.println(widgetFolder);

						}
					}
				}
				// Recomputed here because the loop above only sets listW when a subdirectory
				// exists.
				listW = widgetFolder.listFiles();
				for (File w : listW) {
					widgetnames.add(w.getName());
					String[] btnmethodname = null;
					String[] txtmethodname = null;
					String[] rchtxtmethodname = null;
					String[] labelmethodname = null;
					String[] calmethodname = null;
					String[] segmethodname = null;
					String[] seglblname = null;
					String[] frmmethodname = null;
					String[] grpmethodname = null;
					String[] flexcontainer=null;
					widgetnames.add(f.getName());
					// The widget argument is compared without regard to case, and at most one of
					// the branches below can match per call.
					if (widget.equalsIgnoreCase("button")) {
						btnmethodname = CommonUtils.readJson(widgetFolder + "/"
								+ w.getName().toString());
                		// The code reads element 0 of the array returned by readJson as the widget
                		// type and element 1 as its name; a file with fewer elements would throw
                		// an ArrayIndexOutOfBoundsException.
                		if (btnmethodname[0].toString().trim().equalsIgnoreCase("Button")) {
							// split takes a regular expression, so the dot matches any character;
							// for example, form folder "Login.sm" and name "btnSubmit" give the
							// key "Login_btnSubmit".
							key = f.getName().split(".sm")[0] + "_"
									+ (btnmethodname[1]);
							value = btnmethodname[1];
							// A duplicate key from another widget replaces the earlier value
							// rather than adding a second entry.
							pc.setProperty(key, value);
						}
					}
				if (widget.equalsIgnoreCase("form")) {
					frmmethodname = CommonUtils.readJson(widgetFolder + "/"
							+ w.getName().toString());
					if (frmmethodname[0].toString().trim().equalsIgnoreCase("Form")) {
						key = f.getName().split(".sm")[0] + "_"
								+ (frmmethodname[1]);
						value = frmmethodname[1];
						pc.setProperty(key, value);
					}
				}
				if (widget.equalsIgnoreCase("group")) {
					grpmethodname = CommonUtils.readJson(widgetFolder + "/"
							+ w.getName().toString());
					if (grpmethodname[0].toString().trim()
							.equalsIgnoreCase("Group")) {
						key = f.getName().split(".sm")[0] + "_"
								+ (grpmethodname[1]);
						value = grpmethodname[1];
						pc.setProperty(key, value);
					}
				}

				if (widget.equalsIgnoreCase("text")) {
					txtmethodname = CommonUtils.readJson(widgetFolder + "/"
							+ w.getName().toString());
					if (txtmethodname[0].toString().trim()
							.equalsIgnoreCase("TextField")) {
						key = f.getName().split(".sm")[0] + "_"
								+ (txtmethodname[1]);
						value = txtmethodname[1];
						pc.setProperty(key, value);
					}

				}
				if (widget.equalsIgnoreCase("richtext")) {
					rchtxtmethodname = CommonUtils.readJson(widgetFolder + "/"
							+ w.getName().toString());
					if (rchtxtmethodname[0].toString().trim()
							.equalsIgnoreCase("RichText")) {
						key = f.getName().split(".sm")[0] + "_"
								+ (rchtxtmethodname[1]);
						value = rchtxtmethodname[1];
						pc.setProperty(key, value);
					}

				}
				if (widget.equalsIgnoreCase("label")) {
					labelmethodname = CommonUtils.readJson(widgetFolder + "/"
							+ w.getName().toString());
					if (labelmethodname[0].toString().trim()
							.equalsIgnoreCase("Label")) {
						key = f.getName().split(".sm")[0] + "_"
								+ (labelmethodname[1]);
						value = labelmethodname[1];
						pc.setProperty(key, value);
					}

				}
				if (widget.equalsIgnoreCase("calender")) {
					calmethodname = CommonUtils.readJson(widgetFolder + "/"
							+ w.getName().toString());
					if (calmethodname[0].toString().trim()
							.equalsIgnoreCase("Calender")) {
						key = f.getName().split(".sm")[0] + "_"
								+ (calmethodname[1]);
						value = calmethodname[1];
						pc.setProperty(key, value);
					}

				}
				if (widget.equalsIgnoreCase("segment")) {
					segmethodname = CommonUtils.readJson(widgetFolder + "/"
							+ w.getName().toString());
					if (segmethodname[0].toString().trim()
							.equalsIgnoreCase("Segment")) {
						key = f.getName().split(".sm")[0] + "_"
								+ (segmethodname[1]);
						value = segmethodname[1];
						pc.setProperty(key, value);
					}

				}
				if (widget.equalsIgnoreCase("FlexContainer")) {
					flexcontainer = CommonUtils.readJson(widgetFolder + "/"
							+ w.getName().toString());
					if (flexcontainer[0].toString().trim()
							.equalsIgnoreCase("FlexContainer")) {
						key = f.getName().split(".sm")[0] + "_"
								+ (flexcontainer[1]);
						value = flexcontainer[1];
						pc.setProperty(key, value);
					}

				}
			}
			}
			// FileWriter truncates the original file, so the save must come after every property
			// has been set.
			Writer outfile = new FileWriter(FileName);
			layout.save(outfile);
			outfile.close();
		}

		
	}
