/*
 * Runs functionReadAnyFile on real files in a JUnit temporary folder, which is created before the
 * test and removed after it.
 */
package com.example.savanakurav2demo;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClassGlobalFunctionsTest {

	@Rule
	public TemporaryFolder myFolder = new TemporaryFolder();

	@Test
	public void readAnyFileJoinsLinesOrGivesEmpty() throws Exception {
		String strDirPath = myFolder.getRoot().getAbsolutePath() + "/";
		// The lines "Ye" and "s" must come back as "Yes", which shows that line ends are dropped
		// and the pieces are joined.
		Files.write(new File(strDirPath + "FlagFirstTimeRequestSent.txt").toPath(), "Ye\ns\n".getBytes());

		assertEquals("Yes", ClassGlobalFunctions.functionReadAnyFile(strDirPath, "FlagFirstTimeRequestSent.txt"));
		assertEquals("", ClassGlobalFunctions.functionReadAnyFile(strDirPath, "Missing.txt"));
	}
}
