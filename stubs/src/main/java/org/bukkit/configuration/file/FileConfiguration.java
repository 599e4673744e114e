/** Stand-in for the Bukkit API's FileConfiguration: flat YAML keys, read and written with SnakeYAML. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/** Reads the file, if it exists, over the defaults. */
	public FileConfiguration(File file, InputStream defaults) {
		values.putAll(new Yaml().<Map<String, Object>>load(defaults));
		if (!file.exists()) return;
		try (FileReader reader = new FileReader(file)) {
			values.putAll(new Yaml().<Map<String, Object>>load(reader));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String path) {
		// The path is a single flat key; Bukkit splits dotted paths into nested sections.
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public double getDouble(String path) {
		return values.get(path) instanceof Number number ? number.doubleValue() : 0;
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	/**
	 * Wraps failures in UncheckedIOException; Bukkit's save declares IOException.
	 */
	public void save(File file) {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			new Yaml(options).dump(values, writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
