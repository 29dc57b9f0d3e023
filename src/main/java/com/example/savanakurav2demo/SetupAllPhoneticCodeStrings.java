package com.example.savanakurav2demo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SetupAllPhoneticCodeStrings {

	/**
	 * The phonetic code table that funtionSearchPhoneticTables_V3 searches: 53 groups of 725
	 * characters. A group holds the codes that begin with its first character, 5 characters each
	 * and padded with spaces, then the end mark "*****", then spaces.
	 */
	public static String gstrCombinationCodesArrays = fSetupCombinationCodes();

	private static String fSetupCombinationCodes()
	{
		String[] strConsonants = {"k", "kh", "g", "gh", "c", "ch", "j", "t", "th", "d", "dh", "n", "p", "ph", "b", "bh",
				"m", "y", "r", "l", "v", "s", "sh", "h", "f", "T", "D", "N", "L", "S"};
		String[] strVowels = {"a", "aa", "ae", "aae", "i", "ii", "u", "uu", "e", "ee", "ai", "o", "oo", "au"};

		// The groups, by first letter, in the order the letters first come.
		Map<Character, StringBuilder> myGroups = new LinkedHashMap<>();

		for (String strConsonant : strConsonants)
		{
			fAddCode(myGroups, strConsonant);
			for (String strVowel : strVowels)
			{
				fAddCode(myGroups, strConsonant + strVowel);
			}
		}
		for (String strVowel : strVowels)
		{
			fAddCode(myGroups, strVowel);
		}

		// Groups past the letters' own hold only the end mark.
		List<StringBuilder> myGroupList = new ArrayList<>(myGroups.values());
		StringBuilder strTable = new StringBuilder();
		for (int i = 0; i < 53; i++)
		{
			StringBuilder strGroup = i < myGroupList.size() ? myGroupList.get(i) : new StringBuilder();
			strGroup.append("*****");
			while (strGroup.length() < 725)
			{
				strGroup.append(' ');
			}
			strTable.append(strGroup);
		}
		return strTable.toString();
	}

	private static void fAddCode(Map<Character, StringBuilder> p_myGroups, String p_strCode)
	{
		p_myGroups.computeIfAbsent(p_strCode.charAt(0), k -> new StringBuilder()).append(String.format("%-5s", p_strCode));
	}
}
