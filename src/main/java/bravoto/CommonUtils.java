package bravoto;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

public class CommonUtils {

	/**
	 * Parses one widget file and returns its type (wType), its id and its row template
	 * (rowTemplate, null when the widget has none).
	 */
	public static String[] readJson(String path) throws Exception {
		JSONObject widget = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
		return new String[] { widget.optString("wType"), widget.optString("id"), widget.optString("rowTemplate", null) };
	}
}
