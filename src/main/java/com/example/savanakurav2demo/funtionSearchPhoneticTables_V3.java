/*
 * Looks up a phonetic input string in the fixed-width table held in
 * SetupAllPhoneticCodeStrings.gstrCombinationCodesArrays. It first finds the 725-character group
 * whose first character equals the input's first character. It then walks that group's 5-character
 * entries looking for one equal to the input, and reports where it stopped as an int array.
 */
package com.example.savanakurav2demo;

public class funtionSearchPhoneticTables_V3 {

	/**
	 * Returns [j, L, found, match, 0], and the fifth slot stays 0. The reported entry starts at
	 * character j + 5*L; for example, group i=2 gives j=1450, and entry L=3 then starts at 1465.
	 */
	public static int[] funtionSearchPhoneticTables_V3(String p_strCombinationCodesArrays, String p_strGlyphArrays,  String p_gstrPhoneticCharacter, int p_iMatchingString, int p_iMatchingEntry, int p_L, int p_J)
	{
		
		int L = 0;
		
		int iHighMatch = 0;
	   
		int iReturnValues[] = new int[5];
		
		if (!p_gstrPhoneticCharacter.isEmpty())
		{
		   String strFirstPhoneticCh = p_gstrPhoneticCharacter.substring(0, 1);
		   
		   int iFirstCharacterFound = 0;
		   int iPerfectMatch = 0;
		   int iEndOfTable = 0;
		   int j = 0;
		   
		   String m_strCombinationCodesArrays;
		 
		   // Each phonetic group occupies 725 characters (145 entries of 5 characters).
		   for (int i = 0; i < 53; i++)
		   {
			   m_strCombinationCodesArrays = SetupAllPhoneticCodeStrings.gstrCombinationCodesArrays.substring(j, j + 1);
				
				if (m_strCombinationCodesArrays != null && m_strCombinationCodesArrays.equals(strFirstPhoneticCh))
		         {
		        	   iFirstCharacterFound = 1;
		              break; 
		         }    
				// j advances by 725 per group, so a miss leaves j at 53*725 = 38425. Before a
				// match, the string must be long enough for each group read, or substring throws.
				j = j + 725;
		   }   
		   
		   
		   if (iFirstCharacterFound != 0)
		   {
			   int iMatchSearch = 0;
			   
			   int k_iJ = 0;
			   
			   m_strCombinationCodesArrays = SetupAllPhoneticCodeStrings.gstrCombinationCodesArrays.substring(j, j + 725);
		       
			   for (L = 0; L < 145; L++)
			    {
				   // The entry is trimmed, so padding spaces in a 5-character slot do not count
				   // toward its length.
				   String k_strPhoneticSubString = m_strCombinationCodesArrays.substring(k_iJ, k_iJ + 5).trim();

			       // "*****" marks the end of the table.
				   if (k_strPhoneticSubString.equals("*****"))
			        {
			        	iEndOfTable = 1;
			            break;
			        }   	    
				        
				   int iMainStringLength = p_gstrPhoneticCharacter.length();
				       
				   int iSubStringLength = k_strPhoneticSubString.length();
				       
				       int iKeyDepressed = 0;
				       
				       int M;
				       
				       if (iMainStringLength == iSubStringLength)
				       {
				    	   // M is the shorter of the two lengths, which keeps the
				    	   // character-by-character comparison in range.
				    	   M = iMainStringLength;
				       }
				       else if ((iMainStringLength < iSubStringLength))
				       {
				    	   M = iMainStringLength;
				       }
				       else
				       {
				    	   M = iSubStringLength;
				       }
				       
				       // Count the leading characters both strings have in common.
				       for (int n = 0; n < M && p_gstrPhoneticCharacter.substring(n, n + 1).equals(k_strPhoneticSubString.substring(n, n + 1)); n++)
				       {
				           // For example, input ka against entry kha gives 1, because k matches
				           // and a against h stops the loop; ka against ka gives 2.
				           iKeyDepressed = iKeyDepressed + 1;
				       }   
				                         
				       if (iKeyDepressed > iHighMatch)
				       {
				           iHighMatch = iKeyDepressed;
				       }
				       
				       // Perfect match: every character matches and the lengths are equal.
				       if (iKeyDepressed == p_gstrPhoneticCharacter.length() && iMainStringLength == iSubStringLength)
				       {
				    	   // A match needs both a full prefix and equal lengths, so input ka does
				    	   // not match entry kaa. On a match, L holds that entry's index.
				    	   iPerfectMatch = 1;
				    	   break;						
				       }                                                        

				       if (iKeyDepressed > iMatchSearch)
				       {
				    	   iMatchSearch = iKeyDepressed;
				       }

				       k_iJ = k_iJ + 5;
			       }
		   }   
		   
		   // L is 145 when no entry matched and no end marker was met, and it stays 0 when no
		   // group matched.
		   int iMatchFound = iEndOfTable == 1 ? 0 : iPerfectMatch;
		   
		   iReturnValues[0]= j;
		   
		   iReturnValues[1]= L;
		   
		   iReturnValues[2]= iFirstCharacterFound;
		   
		   iReturnValues[3]= iMatchFound;
		   
		   return iReturnValues;
		}   
		
		// An empty input gets these fixed values instead of a search result.
		iReturnValues[0]= 11;
		
		iReturnValues[1]= 1;
		
		iReturnValues[2]= 111;
		
		iReturnValues[3]= 222;
		

		return iReturnValues;
	}		
	  	
}
