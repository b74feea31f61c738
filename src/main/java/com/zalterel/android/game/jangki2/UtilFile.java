package com.zalterel.android.game.jangki2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Plain file I/O on the paths given.
 */
public class UtilFile {

	public static boolean isExistFile(String path) {
		return new File(path).isFile();
	}

	/**
	 * @return the file's bytes, or an empty array when it cannot be read.
	 */
	public static byte[] readFile(String path) {
		try {
			return Files.readAllBytes(new File(path).toPath());
		} catch (IOException e) {
			e.printStackTrace();
			return new byte[0];
		}
	}

	/**
	 * @return true when the directory exists afterwards.
	 */
	public static boolean mkDir(File dir) {
		return dir.isDirectory() || dir.mkdirs();
	}

	public static void write(File file, byte[] data) throws IOException {
		Files.write(file.toPath(), data);
	}
}
