/*
 * Searches the table from SetupAllPhoneticCodeStrings with every other argument fixed at empty or
 * zero. fEntry turns a result into a table position: result[0] plus five characters for each step
 * of result[1].
 */
package com.example.savanakurav2demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class funtionSearchPhoneticTables_V3Test {

	int[] fSearch(String p_strPhonetic) {
		return funtionSearchPhoneticTables_V3.funtionSearchPhoneticTables_V3(SetupAllPhoneticCodeStrings.gstrCombinationCodesArrays, "", p_strPhonetic, 0, 0, 0, 0);
	}

	String fEntry(int[] p_iResult) {
		int iOffset = p_iResult[0] + 5 * p_iResult[1];
		return SetupAllPhoneticCodeStrings.gstrCombinationCodesArrays.substring(iOffset, iOffset + 5).trim();
	}

	@Test
	public void codeInTableIsPerfectMatch() {
		int[] iResult = fSearch("ka");
		assertEquals(1, iResult[2]);
		assertEquals(1, iResult[3]);
		assertEquals("ka", fEntry(iResult));
	}

	@Test
	public void unknownCodeStopsAtEndOfGroup() {
		// "kq" finds group k but no matching code, so the search ends on the group's "*****" mark
		// with result[3] at 0.
		int[] iResult = fSearch("kq");
		assertEquals(1, iResult[2]);
		assertEquals(0, iResult[3]);
		assertEquals("*****", fEntry(iResult));
	}

	@Test
	public void letterWithNoGroupIsNotFound() {
		int[] iResult = fSearch("@");
		assertEquals(0, iResult[2]);
		// 38425 is 53 groups of 725 characters, the whole table's length, so a missing group
		// points just past the end.
		assertEquals(38425, iResult[0]);
	}

	@Test
	public void emptyStringGivesMarkers() {
		assertArrayEquals(new int[] {11, 1, 111, 222, 0}, fSearch(""));
	}
}
