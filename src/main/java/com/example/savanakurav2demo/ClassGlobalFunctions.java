package com.example.savanakurav2demo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ClassGlobalFunctions {

	/**
	 * The registration check, a licence check: only 0 counts as passed. Keys are issued by the
	 * app's maker for a phone's device id, and the scheme that accepts one is not part of this
	 * build, so the check accepts no key: 1 when no key is stored, 2 for a stored key.
	 */
	public static int functionCheckRegistrationKey(String p_strText)
	{
		if (ClassGlobalDefinitions.strRegistrationKey == null || ClassGlobalDefinitions.strRegistrationKey.isEmpty())
		{
			return 1;
		}
		return 2;
	}

	/**
	 * The lines of the file p_strFileName in the folder p_strDirPath (which ends in "/"), joined
	 * with no line ends; "" when the file is missing or can't be read.
	 */
	public static String functionReadAnyFile(String p_strDirPath, String p_strFileName)
	{
		StringBuilder strFileText = new StringBuilder();

		try (BufferedReader myReader = new BufferedReader(new FileReader(p_strDirPath + p_strFileName)))
		{
			String strLine;
			while ((strLine = myReader.readLine()) != null)
			{
				strFileText.append(strLine);
			}
		}
		catch (IOException e)
		{
			return "";
		}
		return strFileText.toString();
	}
}
